// Stand-in for ARouter's ClassUtils, which finds the generated route tables by reading the app's dex files: on the JVM
// (Robolectric) there are none, so this one lists the package's classes from the JVM class path instead.
package com.alibaba.android.arouter.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassUtils {
    /** The names of the classes in the package (and its subpackages), from the directories and jars of the class path. */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // The context argument is ignored here, while ARouter's own ClassUtils takes the app's
        // source paths from it.
        Set<String> names = new HashSet<>();
        String folder = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                collect(new File(file, folder), packageName, names);
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(folder + "/") && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void collect(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, packageName + "." + name, names);
            } else if (name.endsWith(".class")) {
                names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
