package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.StartPath;

/** Taps a list row as a person does: by a text the row shows, through the list that holds it. */
final class Rows {
    private Rows() {
    }

    static void tap(View root, String text) throws InterruptedException {
        View row = StartPath.find(root, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        StartPath.settle();
    }
}
