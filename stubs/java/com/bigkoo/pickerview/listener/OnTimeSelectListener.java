// Stand-in for Android-PickerView's time result listener (com.bigkoo.pickerview.listener.OnTimeSelectListener); not served by any registry.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The picked time; {@code v} is the view that confirmed it. */
    void onTimeSelect(Date date, View v);
}
