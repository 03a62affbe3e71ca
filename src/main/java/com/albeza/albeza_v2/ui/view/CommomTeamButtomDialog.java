/*
 * Shows a list of options picked from the bottom of the screen. The setters only fill fields, and
 * onCreate, which Dialog runs once before the first show, reads them to build a title row, a
 * ListView of item names and a cancel row. The row tapped in the list is mapped back to the
 * SelectItem at the same index in datas. The built view is then handed to the optional
 * ContentViewListener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing options by name, with an optional title and a cancel row: picking one
 * tells the listener and closes the sheet. The setters only store values; the sheet is built when
 * first shown.
 */
public final class CommomTeamButtomDialog extends Dialog {

    private final Context mContext;
    /**
     * A private list whose contents setSelectDatas replaces. Later changes to the caller's list do
     * not reach the sheet.
     */
    private final List<SelectItem> datas = new ArrayList<>();
    private boolean titleVisible;
    private String title;
    private OnDataSelectedListener dataSelectedListener;
    private ContentViewListener viewListener;

    public interface OnDataSelectedListener {
        void onSelected(SelectItem item);
    }

    public interface ContentViewListener {
        /** The sheet's content view, once built. */
        void onView(View contentView);
    }

    public CommomTeamButtomDialog(Context context) {
        super(context, R.style.FullScreenBottomDialogStyle);
        this.mContext = context;
    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    public CommomTeamButtomDialog setSelectDatas(List<SelectItem> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        return this;
    }

    /** Whether the title row shows, and its text. */
    public CommomTeamButtomDialog setTitle(boolean visible, String title) {
        this.titleVisible = visible;
        this.title = title;
        return this;
    }

    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener listener) {
        this.dataSelectedListener = listener;
        return this;
    }

    public CommomTeamButtomDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    /**
     * The view is built once. Setters called after the first show change the fields but not the
     * displayed sheet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = mContext.getResources().getDisplayMetrics().density;
        int rowPadding = (int) (14 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title row appears only when it is switched on and its text is non-empty.
        if (titleVisible && !TextUtils.isEmpty(title)) {
            TextView titleView = row(title, 0xFF333333);
            titleView.setPadding(0, rowPadding, 0, rowPadding);
            root.addView(titleView);
        }
        // Names are gathered in the same order as datas, which is what lets the list position
        // index datas directly.
        List<String> names = new ArrayList<>();
        for (SelectItem item : datas) {
            names.add(item.getName());
        }
        ListView listView = new ListView(mContext);
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener receives the chosen item before the sheet closes.
                if (dataSelectedListener != null) {
                    dataSelectedListener.onSelected(datas.get(position));
                }
                dismiss();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = row("取消", 0xFF666666);
        cancel.setPadding(0, rowPadding, 0, rowPadding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A tap outside the sheet also closes it.
        setCanceledOnTouchOutside(true);
        // The callback runs after the window is set up, so the caller gets the finished content
        // view to adjust.
        if (viewListener != null) {
            viewListener.onView(root);
        }
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
