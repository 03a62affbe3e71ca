// Stand-in for Android-PickerView's CustomListener under its hidden name d.c.a.f.a_2; not served by any registry.
package d.c.a.f;

import android.view.View;

public interface a_2 {
    /** Called once with the inflated custom layout, to find and wire its views. */
    void a(View v);
}
