// Stand-in for Android-PickerView's OnTimeSelectChangeListener under its hidden name d.c.a.f.f_2; not served by any registry.
package d.c.a.f;

import java.util.Date;

public interface f_2 {
    /** The time the wheels show now, after the user turned one of them. */
    void a(Date date);
}
