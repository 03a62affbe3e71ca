/*
 * Fills a shared DropDownView with either a ListView of options or a filter panel built in code.
 * An ArrowListener makes the anchor's arrow follow expand and collapse. Every entry point first
 * checks isExpanded and collapses instead of opening, so the same tap toggles the panel. The
 * option list reports the picked position and item after collapsing. The filter panel works on a
 * copy of the given params and reports only on "确定", with every value as a string.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Panels shown in a {@link DropDownView} under a filter bar: a list of options (sort or filter)
 * and the filter of the activation statistics. Calling one while its panel is open closes it.
 */
public final class DropDownUtils {

    private DropDownUtils() {
    }

    /**
     * Called after the panel has collapsed, with the list position and the item the adapter holds
     * there.
     */
    public interface OnOptionSelectListener {
        void onSelect(int position, OptionTypeInfo option);
    }

    /**
     * Carries the same data as OnOptionSelectListener. The overloads taking this type wrap it in
     * one, so showOptions has a single callback type.
     */
    public interface OnOptionSelectedListener {
        void onSelected(int position, OptionTypeInfo option);
    }

    /**
     * Receives a new map holding the caller's original entries plus the four filter keys; the map
     * given to showFilterDropDown is never written.
     */
    public interface FilterPopupListener {
        /**
         * @param operateType "confirm"
         * @param params      the filter: search, query_time, trans_number_postion,
         *                    team_member_postion
         */
        void onPopupOnClick(String operateType, Map<String, Object> params);
    }

    /** The options, none marked; a pick closes the panel and is reported. */
    public static void showDropDown(Context context, TextView anchor, DropDownView dropDownView,
                                    List<OptionTypeInfo> options, final OnOptionSelectedListener listener) {
        // Passing -1 leaves each option's checked flag as it is, so a mark from an earlier pick
        // stays.
        showOptions(context, anchor, dropDownView, options, -1, new OnOptionSelectListener() {
            @Override
            public void onSelect(int position, OptionTypeInfo option) {
                // This wrapper calls listener without a null check, so this overload needs a
                // non-null listener.
                listener.onSelected(position, option);
            }
        });
    }

    /** The options with the one at {@code selected} marked. */
    public static void showDropDown(Context context, TextView anchor, DropDownView dropDownView,
                                    List<OptionTypeInfo> options, int selected, OnOptionSelectListener listener) {
        showOptions(context, anchor, dropDownView, options, selected, listener);
    }

    /** Same as {@link #showDropDown(Context, TextView, DropDownView, List, int, OnOptionSelectListener)}. */
    public static void showDropDownWithSelection(Context context, TextView anchor, DropDownView dropDownView,
                                                 List<OptionTypeInfo> options, int selected,
                                                 final OnOptionSelectedListener listener) {
        showOptions(context, anchor, dropDownView, options, selected, new OnOptionSelectListener() {
            @Override
            public void onSelect(int position, OptionTypeInfo option) {
                listener.onSelected(position, option);
            }
        });
    }

    private static void showOptions(final Context context, final TextView anchor, final DropDownView dropDownView,
                                    List<OptionTypeInfo> options, int selected, final OnOptionSelectListener listener) {
        // A call while the panel is open only closes it and ignores the new options.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        // The mark is written onto the caller's own OptionTypeInfo objects, so it stays in that
        // list after the panel closes. An index past the end leaves every option unchecked.
        if (selected >= 0 && options != null) {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setChecked(i == selected);
            }
        }
        // Inflated without a parent, because DropDownView takes the view through setExpandedView.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        listView.setAdapter(new OptionTypeAdapter(context, options, R.layout.popu_item_data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Collapsing first means the panel is already closed when the listener runs.
                dropDownView.collapseDropDown();
                if (listener != null) {
                    listener.onSelect(position, (OptionTypeInfo) parent.getAdapter().getItem(position));
                }
            }
        });
        // The view and listener are replaced on every open, so the arrow follows whichever anchor
        // opened the panel last.
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new ArrowListener(context, anchor));
        dropDownView.expandDropDown();
    }

    /**
     * The activation-statistics filter: a name search, the query day or month ({@code dateType}
     * "DAY" or "MONTH"), the order and the member range. "确定" reports the filter; "重置" goes
     * back to the defaults.
     */
    public static void showFilterDropDown(final Context context, final String dateType, Map<String, Object> params,
                                          TextView anchor, final DropDownView dropDownView,
                                          List<AutoSelectItem> orderOptions, List<AutoSelectItem> memberOptions,
                                          final FilterPopupListener listener) {
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        // Working on a copy keeps the caller's map untouched; a null map starts from an empty
        // filter.
        final Map<String, Object> filter = new HashMap<>(params == null ? new HashMap<String, Object>() : params);
        float density = context.getResources().getDisplayMetrics().density;
        // 15 dp in pixels: at density 3 this is 45 px, and the time row uses half of it, 22 px.
        int padding = (int) (15 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(padding, padding, padding, padding);

        panel.addView(label(context, "姓名/手机号"));
        final EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        search.setHint("请输入");
        // Fields are pre-filled from the filter, so the last confirmed values reappear when the
        // caller passes that map back in.
        search.setText(value(filter, "search"));
        panel.addView(search);

        // Any dateType other than "MONTH" is treated as the day form, for both the label and the
        // picker's text format.
        panel.addView(label(context, "MONTH".equals(dateType) ? "查询月份" : "查询日期"));
        final TextView time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        time.setPadding(0, padding / 2, 0, padding / 2);
        time.setHint("请选择");
        time.setText(value(filter, "query_time"));
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        time.setText(PickerDialogUtils2.formatDate(date, "MONTH".equals(dateType) ? "yyyy-MM" : "yyyy-MM-dd"));
                    }
                });
            }
        });
        panel.addView(time);

        panel.addView(label(context, "排序"));
        // Saved positions are strings, so position parses them back; a missing or empty value
        // selects the first option.
        final ProfitTypeGridAdapter2 orderAdapter = grid(context, panel, orderOptions, position(filter, "trans_number_postion"));
        panel.addView(label(context, "成员"));
        final ProfitTypeGridAdapter2 memberAdapter = grid(context, panel, memberOptions, position(filter, "team_member_postion"));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        CustomButton reset = new CustomButton(context);
        reset.setText("重置");
        CustomButton confirm = new CustomButton(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.WHITE);
        confirm.setNormalBackgroundColor(ColorUtils.getThemeColor(context));
        // Zero width with weight 1 makes the two buttons share the row equally.
        buttons.addView(reset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the controls and reports nothing; the first grid option is the
                // default for both order and member.
                search.setText("");
                time.setText("");
                orderAdapter.setSelectedPosition(0);
                memberAdapter.setSelectedPosition(0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search or time is stored as "" rather than removed, so the map always
                // carries all four keys.
                filter.put("search", search.getText().toString().trim());
                filter.put("query_time", time.getText().toString());
                // Math.max turns a negative selection, such as -1 for nothing picked, into "0",
                // the same default that position uses for a missing value.
                filter.put("trans_number_postion", String.valueOf(Math.max(0, orderAdapter.getSelectedPosition())));
                filter.put("team_member_postion", String.valueOf(Math.max(0, memberAdapter.getSelectedPosition())));
                dropDownView.collapseDropDown();
                if (listener != null) {
                    listener.onPopupOnClick("confirm", filter);
                }
            }
        });
        dropDownView.setExpandedView(panel);
        dropDownView.setDropDownListener(new ArrowListener(context, anchor));
        dropDownView.expandDropDown();
    }

    /** Same as {@link #showFilterDropDown}. */
    public static void showTeamFilter(Context context, String dateType, Map<String, Object> params, TextView anchor,
                                      DropDownView dropDownView, List<AutoSelectItem> orderOptions,
                                      List<AutoSelectItem> memberOptions, FilterPopupListener listener) {
        showFilterDropDown(context, dateType, params, anchor, dropDownView, orderOptions, memberOptions, listener);
    }

    /**
     * Section heading: 14 sp, bold, dark grey, with 10 dp above it in pixels from the same density
     * as the panel padding.
     */
    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF333333);
        view.getPaint().setFakeBoldText(true);
        view.setPadding(0, (int) (10 * context.getResources().getDisplayMetrics().density), 0, 0);
        return view;
    }

    /**
     * A three-column grid whose taps only move the adapter's selection. The returned adapter is
     * read on confirm and set back by reset.
     */
    private static ProfitTypeGridAdapter2 grid(Context context, LinearLayout panel, List<AutoSelectItem> options, int selected) {
        MyGridView grid = new MyGridView(context);
        grid.setNumColumns(3);
        grid.setGravity(Gravity.CENTER);
        final ProfitTypeGridAdapter2 adapter = new ProfitTypeGridAdapter2(context, options);
        adapter.setSelectedPosition(selected);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
            }
        });
        panel.addView(grid);
        return adapter;
    }

    private static String value(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static int position(Map<String, Object> map, String key) {
        String value = value(map, key);
        // An empty value returns 0 without reaching StringUtils.toInt.
        return TextUtils.isEmpty(value) ? 0 : StringUtils.toInt(value);
    }

    /** The filter label's arrow points up while the panel is open. */
    private static final class ArrowListener implements DropDownView.DropDownListener {
        /**
         * The context resolves the arrow drawables; a null anchor makes both callbacks do nothing.
         */
        private final Context context;
        private final TextView anchor;

        ArrowListener(Context context, TextView anchor) {
            this.context = context;
            this.anchor = anchor;
        }

        @Override
        public void onExpandDropDown() {
            setArrow(R.mipmap.up_gary);
        }

        @Override
        public void onCollapseDropDown() {
            setArrow(R.mipmap.down_gary);
        }

        private void setArrow(int resId) {
            if (anchor == null) {
                return;
            }
            android.graphics.drawable.Drawable arrow = context.getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this it would draw with empty bounds.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            // All four compound drawables are replaced, so any left, top or bottom drawable on the
            // anchor is cleared.
            anchor.setCompoundDrawables(null, null, arrow, null);
        }
    }
}
