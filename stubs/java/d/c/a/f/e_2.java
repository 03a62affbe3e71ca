// Stand-in for Android-PickerView's OnOptionsSelectListener under its hidden name d.c.a.f.e_2; not served by any registry.
package d.c.a.f;

import android.view.View;

public interface e_2 {
    /** The picked position in each column (0 for a column that is not shown). */
    void a(int options1, int options2, int options3, View v);
}
