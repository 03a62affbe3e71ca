// Stand-in for the status-bar colour helper library the code reaches as d.i.a.d_2 (hidden name); not served by any registry.
package d.i.a;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class d_2 {

    private d_2() {
    }

    /**
     * Paints the status bar with {@code color}; {@code darkIcons} switches its icons and text to
     * dark, for light colours.
     */
    public static void b(Activity activity, int color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
