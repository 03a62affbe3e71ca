/*
 * Builds a full-width bottom popup in code: an optional title, a list of names and a cancel row,
 * stacked vertically on white. setDatas fills two parallel lists, the SelectItem objects and the
 * names the adapter shows, so a tapped row's position indexes the item to report. Tapping a row
 * tells the listener and closes the popup, while tapping cancel only closes it. The caller shows
 * the popup; this class only configures it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing options by name, with a title and a cancel row; picking one reports it
 * and closes the sheet.
 */
public class CommonSelectView extends PopupWindow {

    private final TextView titleView;
    private final ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter's names, so list position i always maps to
     * items.get(i); setDatas rebuilds both together.
     */
    private final List<SelectItem> items = new ArrayList<>();
    private OnDataSelectedListener listener;

    public interface OnDataSelectedListener {
        void onDataSelected(SelectItem item);
    }

    public CommonSelectView(Context context) {
        super(context);
        // Sizes below are given in dp and scaled by this factor, e.g. 14dp at density 3 becomes
        // 42px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF333333);
        titleView.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
        // Hidden until setTitle gets a non-empty text, so an untitled sheet has no empty gap at
        // its top.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check guards against a position with no matching item; the popup closes
                // either way, even with no listener set.
                if (listener != null && position < items.size()) {
                    listener.onDataSelected(items.get(position));
                }
                dismiss();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(0xFF666666);
        cancel.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable together let a tap outside the sheet dismiss it; the
        // transparent drawable adds no colour of its own around the white root.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setDatas(List<SelectItem> datas) {
        // Both lists are cleared first, so null input leaves an empty sheet and a second call
        // replaces the rows rather than appending; notifyDataSetChanged then redraws the list.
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

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }
}
