// Stand-in for the status-bar colour helper the code reaches as com.b.a.d_2 (hidden name); not served by any registry.
package com.b.a;

import android.app.Activity;

public final class d_2 {

    private d_2() {
    }

    /** Same as {@link d.i.a.d_2#b}: the status bar colour and whether its icons are dark. */
    public static void a(Activity activity, int color, boolean darkIcons) {
        d.i.a.d_2.b(activity, color, darkIcons);
    }
}
