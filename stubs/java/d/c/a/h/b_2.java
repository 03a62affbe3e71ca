// Stand-in for Android-PickerView's OptionsPickerView under its hidden name d.c.a.h.b_2; not served by any registry.
package d.c.a.h;

import android.view.View;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import d.c.a.c.PickerOptions;

/**
 * One to three linked wheels of choices: the second column lists the entries that belong to the
 * first column's choice, the third those of the second's. An item shows its getPickerViewText()
 * when it has one, else its toString().
 */
public class b_2<T> extends BasePickerView {

    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public b_2(PickerOptions options) {
        super(options);
    }

    /** One column. */
    public b_2<T> M(List<T> options1) {
        O(options1, null, null);
        return this;
    }

    /** Two linked columns. */
    public void N(List<T> options1, List<? extends List<T>> options2) {
        O(options1, options2, null);
    }

    /** Three linked columns. */
    public void O(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        items1 = options1 == null ? Collections.<T>emptyList() : options1;
        items2 = options2;
        items3 = options3;
        wheelsLayout.removeAllViews();
        wheel1 = newWheel();
        wheel2 = items2 != null ? newWheel() : null;
        wheel3 = items3 != null ? newWheel() : null;
        fill(wheel1, items1);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshColumn2());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshColumn3());
        }
        refreshColumn2();
    }

    private void refreshColumn2() {
        if (wheel2 == null) {
            return;
        }
        int index1 = wheel1.getValue();
        fill(wheel2, index1 < items2.size() ? items2.get(index1) : null);
        refreshColumn3();
    }

    private void refreshColumn3() {
        if (wheel3 == null) {
            return;
        }
        int index1 = wheel1.getValue();
        int index2 = wheel2.getValue();
        List<? extends List<T>> group = index1 < items3.size() ? items3.get(index1) : null;
        fill(wheel3, group != null && index2 < group.size() ? group.get(index2) : null);
    }

    private void fill(NumberPicker wheel, List<? extends T> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = label(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        // Every refill returns to the first entry, so turning the first wheel resets the second
        // and third to 0. The library by default keeps the lower wheel's index and cuts it to the
        // new column's last entry.
        wheel.setValue(0);
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            if (text != null) {
                return text.toString();
            }
        } catch (ReflectiveOperationException ignored) {
            // no picker text of its own: fall back to toString
        }
        return item.toString();
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.a(wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), v);
        }
        i();
    }
}
