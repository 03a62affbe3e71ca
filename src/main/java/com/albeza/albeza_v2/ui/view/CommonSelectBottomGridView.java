/*
 * Shows a popup with a three-column grid of option names. setDatas fills two parallel lists: items
 * holds the SelectItem objects and the adapter holds their names in the same order. A tap on grid
 * position n therefore reports items.get(n), then closes the popup. The popup spans the width and
 * closes on a tap outside.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet showing options by name in a three-column grid; picking one reports it and
 * closes the sheet.
 */
public class CommonSelectBottomGridView extends PopupWindow {

    private final ArrayAdapter<String> adapter;
    /**
     * Kept index-aligned with the adapter's names. Both are cleared and refilled together in
     * setDatas.
     */
    private final List<SelectItem> items = new ArrayList<>();
    private CommonSelectView.OnDataSelectedListener listener;

    public CommonSelectBottomGridView(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        GridView gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setGravity(Gravity.CENTER);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position check keeps a tap from reading past the end of items. The popup
                // closes whether or not a listener is set.
                if (listener != null && position < items.size()) {
                    listener.onDataSelected(items.get(position));
                }
                dismiss();
            }
        });
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable, together with setOutsideTouchable, lets a tap outside
        // close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focus lets the popup receive the back key, so back closes it before it reaches the
        // screen below.
        setFocusable(true);
    }

    /**
     * A null list empties the grid. Otherwise each item's name is added in order, so item 0's name
     * appears in the first cell.
     */
    public void setDatas(List<SelectItem> datas) {
        items.clear();
        adapter.clear();
        if (datas != null) {
            items.addAll(datas);
            for (SelectItem item : datas) {
                adapter.add(item.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setDataSelectedListener(CommonSelectView.OnDataSelectedListener listener) {
        this.listener = listener;
    }
}
