// Stand-in for Android-PickerView's TimePickerView under its hidden name d.c.a.h.c_2; not served by any registry.
package d.c.a.h;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

import d.c.a.c.PickerOptions;

/**
 * Wheels for the parts of a date and time chosen by the builder's type (year, month, day, hour,
 * minute, second), starting at the current time.
 */
public class c_2 extends BasePickerView {

    /**
     * The library's default year range is also 1900 to 2100, but there the builder can narrow it
     * and set a start date. This stub always uses these years and always starts at the current
     * time.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public c_2(PickerOptions options) {
        super(options);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean[] type = options.type;
        for (int i = 0; i < wheels.length; i++) {
            if (type != null && i < type.length && type[i]) {
                NumberPicker wheel = newWheel();
                final int field = i;
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, newVal));
                wheels[i] = wheel;
            }
        }
        refreshWheels();
    }

    /** Reports the time on the wheels to the time listener (returnData). */
    public void N() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), submitView);
        }
    }

    @Override
    protected void onSubmit(View v) {
        N();
        i();
    }

    private void onWheelChanged(int field, int value) {
        if (field == 1) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, value - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == 0) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[field], value);
        }
        refreshWheels();
        if (options.timeSelectChangeListener != null) {
            Date date = calendar.getTime();
            options.timeSelectChangeListener.a(date);
        }
    }

    private void refreshWheels() {
        set(0, START_YEAR, END_YEAR, calendar.get(Calendar.YEAR));
        set(1, 1, 12, calendar.get(Calendar.MONTH) + 1);
        set(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, calendar.get(Calendar.MINUTE));
        set(5, 0, 59, calendar.get(Calendar.SECOND));
    }

    private void set(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }
}
