package d.h.a.f;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App package information.
 */
public final class a_2 {

    private a_2() {
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String b(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
