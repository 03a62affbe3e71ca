// Stand-in for Android-PickerView's OptionsPickerBuilder under its hidden name d.c.a.d.a_2; not served by any registry.
package d.c.a.d;

import android.content.Context;

import d.c.a.c.PickerOptions;
import d.c.a.f.e_2;
import d.c.a.h.b_2;

/**
 * Builds an options picker (one to three linked columns of choices).
 */
public class a_2 {

    private final PickerOptions options;

    public a_2(Context context, e_2 listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** Title text. */
    public a_2 I(String title) {
        options.title = title;
        return this;
    }

    /** Divider line colour. */
    public a_2 n(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Colour of the selected item. */
    public a_2 C(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** Title colour. */
    public a_2 G(int color) {
        options.titleColor = color;
        return this;
    }

    /** Confirm button colour. */
    public a_2 A(int color) {
        options.submitColor = color;
        return this;
    }

    /** Cancel button colour. */
    public a_2 i(int color) {
        options.cancelColor = color;
        return this;
    }

    /** Title bar background colour. */
    public a_2 F(int color) {
        options.titleBgColor = color;
        return this;
    }

    /** Whether column labels are drawn only on the selected row. */
    public a_2 u(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /** Item text size in sp. */
    public a_2 k(int sp) {
        options.contentTextSize = sp;
        return this;
    }

    /** Row height as a multiple of the text height. */
    public a_2 s(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Show in a dialog instead of over the activity. */
    public a_2 f(boolean dialog) {
        options.dialog = dialog;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public a_2 e(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** The picker, as a raw type so any item list can be set on it. */
    @SuppressWarnings("rawtypes")
    public b_2 b() {
        return new b_2(options);
    }
}
