/*
 * Reads the versionName of the app's own package from the package manager; a null name and an
 * unknown package both give an empty string.
 */
package d.h.a.f;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App package information.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
