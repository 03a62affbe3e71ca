// Stand-in for Android-PickerView's TimePickerBuilder under its hidden name d.c.a.d.b_2; not served by any registry.
package d.c.a.d;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import d.c.a.c.PickerOptions;
import d.c.a.f.a_2;
import d.c.a.f.f_2;
import d.c.a.h.c_2;

/**
 * Builds a date/time picker.
 */
public class b_2 {

    private final PickerOptions options;

    public b_2(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** A layout of the app's own for the picker; the callback gets it to wire its buttons. */
    public b_2 s(int layoutRes, a_2 customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    /** Hears every turn of a wheel. */
    public b_2 E(f_2 listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public b_2 J(boolean[] type) {
        options.type = type;
        return this;
    }

    /** Colour of the items above and below the selection. */
    public b_2 i(int color) {
        options.textColorOut = color;
        return this;
    }

    /** Colour of the selected item. */
    public b_2 z(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** Wheel background colour. */
    public b_2 h(int color) {
        options.bgColor = color;
        return this;
    }

    /** How many rows each wheel shows. */
    public b_2 q(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    /** Row height as a multiple of the text height. */
    public b_2 t(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Title bar background colour. */
    public b_2 F(int color) {
        options.titleBgColor = color;
        return this;
    }

    /** Item text size in sp. */
    public b_2 y(int sp) {
        options.contentTextSize = sp;
        return this;
    }

    /** Show in a dialog instead of over the activity. */
    public b_2 f(boolean dialog) {
        options.dialog = dialog;
        return this;
    }

    public c_2 b() {
        return new c_2(options);
    }
}
