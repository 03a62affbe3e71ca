package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean.DataDTO;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import d.h.a.e.LogUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 筛选菜单弹框合集类
 */
public final class FilterPopups {
    
    /**
     * 筛选确认结果回调接口
     */
    public interface FilterCallback {
        /**
         * Receives the very map object that was passed to the show method, after confirm has
         * written the typed fields into it. Keys written earlier by grid taps and date picks are
         * already present. Key names differ from popup to popup (for example inputSearch versus
         * searchKey), so an implementation must read the keys that its own popup writes.
         */
        void onFilterConfirmed(Map<Object, String> filterMap);
    }
    
    /**
     * 筛选确认结果回调接口（带分组数据）
     */
    public interface FilterGroupCallback {
        /**
         * Pairs the filter map with a map from group keys to lists of checked values, which is the
         * same shape as the groupCheckedMap parameters taken by the show methods.
         */
        void onGroupFilterConfirmed(Map<Object, String> filterMap, Map<String, List<String>> groupCheckedMap);
    }
    
    /**
     * 选项选择结果回调接口
     */
    public interface OptionSelectCallback {
        /**
         * Reports a choice by its grid position together with the OptionTypeInfo at that position.
         */
        void onOptionSelected(int position, OptionTypeInfo typeInfo);
    }

    /**
     * Builds the largest panel: search text, deliverSn, a begin/end date pair with three preset
     * ranges, the jjmc grid, and two single-choice grids. Preconditions: listMap must hold numeric
     * strings under actives_times_position, activesStatusType_position and
     * purcherMthodType_position, because each is parsed with Integer.valueOf and a null or
     * non-numeric value throws NumberFormatException. mHardwareTypeListGroupData must be non-null
     * because getIsGroup is called on it without a check.
     */
    public static void showMineAllFilter(
            final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
            DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
            List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> activesStatusTypeList,
            List<AutoSelectItem> purcherMethodTypeList, final FilterCallback callback) {
        // The layout is inflated without a parent. Each call therefore builds a fresh view tree
        // with fresh listeners, and the only state carried from one opening to the next is
        // whatever sits in listMap, groupCheckedMap and the item objects in the lists that are
        // passed in.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_devmanager_mine_all_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final GridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        GridView gv_actives_times = (MyGridView) expandedView.findViewById(R.id.gv_active_time);
        EditText et_send_num = (EditText) expandedView.findViewById(R.id.et_send_num);
        // The text fields show the last values stored in listMap. A missing key gives setText a
        // null, and whatever the user types reaches listMap only when confirm copies it.
        et_send_num.setText(listMap.get("deliverSn"));
        final TextView tvBeginTime = (TextView) expandedView.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = (TextView) expandedView.findViewById(R.id.tv_end_time);
        tvBeginTime.setText(listMap.get("beginTime"));
        tvEndTime.setText(listMap.get("endTime"));

        et_input.setText(listMap.get("inputSearch"));
        //激活状态
        final GridView gv_actives_status = (MyGridView) expandedView.findViewById(R.id.gv_actives_status);
        final GridView gv_purchasingMethod_type = (MyGridView) expandedView.findViewById(R.id.gv_purchasingMethod_type);
        //激活时长选项
        final List<AutoSelectItem> mAutoSelectItem =new ArrayList<>();
        // The preset values "0", "1" and "2" match grid positions 0, 1 and 2. The click handler
        // below maps those positions to DateUtils.getSevenDaysAgo, getOneMonthAgo and
        // getThreeMonthsAgo respectively.
        mAutoSelectItem.add(new AutoSelectItem("近7天","0"));
        mAutoSelectItem.add(new AutoSelectItem("近1个月","1"));
        mAutoSelectItem.add(new AutoSelectItem("近3个月","2"));

        // 激活时长
        final AutoSelectAdapter2 autoSelectAdapter2=new AutoSelectAdapter2(ctx, mAutoSelectItem );
        // Restores the preset highlight from the previous opening. Cancel stores "-1" and confirm
        // stores whatever getSelectedPosition returned, and either value is passed straight back
        // to setSelectedPosition here.
        autoSelectAdapter2.setSelectedPosition(Integer.valueOf(listMap.get("actives_times_position")));
        gv_actives_times.setAdapter(autoSelectAdapter2);
        gv_actives_times.setSelector(new ColorDrawable(0));
        gv_actives_times.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A preset tap always sets the end date to today and picks the begin date by
                // position. For example, tapping position 1 shows getOneMonthAgo() to getToday().
                // A position outside 0 to 2 changes only the end date. Both dates go into listMap
                // at once, so confirm does not need to read the date views again.
                autoSelectAdapter2.setSelectedPosition(position);
                tvEndTime.setText(DateUtils.getToday());
                if (position == 0) {
                    tvBeginTime.setText(DateUtils.getSevenDaysAgo());
                } else if (1 == position) {
                    tvBeginTime.setText(DateUtils.getOneMonthAgo());
                } else if (2 == position) {
                    tvBeginTime.setText(DateUtils.getThreeMonthsAgo());
                }
                listMap.put("beginTime", tvBeginTime.getText().toString());
                listMap.put("endTime", tvEndTime.getText().toString());
            }
        });

        // 开始时间
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a date by hand clears the preset highlight, so the grid no
                        // longer claims a preset range that the dates no longer match. The chosen
                        // date is stored as yyyy-MM-dd at once, in the same key a preset tap would
                        // use.
                        autoSelectAdapter2.clearSelection();
                        final String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });
            }
        });
        // 结束时间
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        autoSelectAdapter2.clearSelection();
                        final String strEndTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(strEndTime);
                        listMap.put("endTime", strEndTime);
                    }
                });
            }
        });

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        // Both adapters are built in every case, although only one of them is bound to the grid.
        // This means the cancel and confirm handlers can refer to either adapter without null
        // values, and they use isGroup to decide which one to read or clear.
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            // Group mode. The adapter and its click listener are both handed the caller's
            // groupCheckedMap object, so checks made in the grid stay in the caller's map after
            // the panel closes. jjmcType is recomputed from that map right away, so listMap
            // matches what the grid shows even before confirm.
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gv_jjmc.setAdapter(groupAdapter2);
            gv_jjmc.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps are handled by GroupItemClickListener4, which receives the adapter, the
            // group list and the shared checked map. The flat branch below wires its own toggle
            // handler instead.
            gv_jjmc.setOnItemClickListener(new GroupItemClickListener4(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            // Flat mode re-marks previously chosen items. The stored string is split on commas and
            // every item whose value equals a piece is set checked. For example, "a,c" against
            // items with values a, b and c checks a and c. Items are only ever set checked here
            // and never unchecked, so an item already checked in jjmcTypeList stays checked even
            // if the string omits it.
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gv_jjmc.setAdapter(autoSelectAdapter4);
            gv_jjmc.setSelector(new ColorDrawable(0));
            // listMap's jjmcType is replaced with the adapter's getCheckedValues right after
            // binding, so the stored string reflects the adapter's view of the checked items
            // rather than the raw text read above.
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A tap only flips the item in the adapter. In flat mode jjmcType in listMap
                    // is rebuilt only when confirm runs, so closing the panel any other way leaves
                    // the old string in the map while the items themselves stay toggled.
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        //激活状态
        final ProfitTypeGridAdapter2 profitTypeGridAdapter3=new ProfitTypeGridAdapter2(ctx, activesStatusTypeList);
        // Same precondition as the preset grid: activesStatusType_position must be a numeric
        // string, and cancel resets it to "0".
        profitTypeGridAdapter3.setSelectedPosition(Integer.valueOf(listMap.get("activesStatusType_position")));
        gv_actives_status.setAdapter(profitTypeGridAdapter3);
        gv_actives_status.setSelector(new ColorDrawable(0));
        gv_actives_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdapter3.setSelectedPosition(position);
                // The position and the value are written together. The position is used to restore
                // the highlight on the next opening, and the value at the same index in
                // activesStatusTypeList is what the caller filters on.
                listMap.put("activesStatusType_position", position + "");
                listMap.put("activesStatusType", activesStatusTypeList.get(position).getValue());

            }
        });

        //采购方式
        final ProfitTypeGridAdapter2 profitTypeGridAdapter4=new ProfitTypeGridAdapter2 (ctx,purcherMethodTypeList);
        // Works like the grid above for purcherMethodTypeList. Note that the map keys are spelled
        // purcherMthodType and purcherMthodType_position, and callers must use exactly those
        // spellings.
        profitTypeGridAdapter4.setSelectedPosition(Integer.valueOf(listMap.get("purcherMthodType_position")));
        gv_purchasingMethod_type.setAdapter(profitTypeGridAdapter4);
        gv_purchasingMethod_type.setSelector(new ColorDrawable(0));
        gv_purchasingMethod_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdapter4.setSelectedPosition(position);
                listMap.put("purcherMthodType_position", position + "");
                listMap.put("purcherMthodType", purcherMethodTypeList.get(position).getValue());
            }
        });

        // Reset blanks every view and rewrites listMap to defaults, but it neither collapses the
        // panel nor calls the callback. The caller sees the cleared values only after a later
        // confirm, or on the next read of its own map.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                et_send_num.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            // In group mode the caller's groupCheckedMap is emptied in place. The
                            // emptying therefore outlives the panel, even if the user closes it
                            // without confirming.
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }

                profitTypeGridAdapter3.clearSelection();
                profitTypeGridAdapter4.clearSelection();
                autoSelectAdapter2.clearSelection();//激活时长
                listMap.put("jjmcType", "");
                listMap.put("inputSearch", "");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");
                listMap.put("actives_times_position", "-1");

                listMap.put("activesStatusType", "");
                // The single-choice adapters were cleared above, but their position keys are reset
                // to "0" and not "-1". As a result, the next opening passes 0 to
                // setSelectedPosition and highlights the first option.
                listMap.put("activesStatusType_position", "0");
                listMap.put("purcherMthodType", "");
                listMap.put("purcherMthodType_position", "0");
                listMap.put("deliverSn", "");
            }
        });
        // Confirm copies the typed search text and deliverSn and records the preset position. The
        // dates and the two single-choice grids were already written when they were picked.
        // jjmcType is then rebuilt from whichever adapter the mode selected.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = et_input.getText().toString();
                listMap.put("inputSearch", strSearch);
                // Whatever getSelectedPosition reports is stored here, so the next opening
                // restores the same preset highlight, or the same cleared state after a
                // hand-picked date.
                int temp = autoSelectAdapter2.getSelectedPosition();//选中激活时长
                listMap.put("actives_times_position", temp + "");
                //赋值送货单号
                String strSendNum = et_send_num.getText().toString();
                listMap.put("deliverSn", strSendNum);

                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        // Only group mode writes checkHardwareGroup, as the JSON of the checked
                        // map. In flat mode that key keeps whatever value it already had in
                        // listMap.
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }
                listMap.put("jjmcType", result);
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // The panel is collapsed before the callback runs. A callback that reopens or
                // rebuilds the drop-down therefore starts from a collapsed state.
                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        // The new view replaces the drop-down's content before the toggle below runs. Calling
        // while the panel is already expanded swaps in the freshly built view and then collapses
        // it. Calling while it is collapsed opens the new view.
        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // The toggle lets one entry point serve both as the open action and as the close action
        // for the same filter button.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * Works like showMineAllFilter, but in flat mode only, with two assessment grids in place of
     * the activation-status and purchase-method grids. Preconditions: listMap must hold numeric
     * strings under actives_times_position, assPeriodType_position and assResultsType_position,
     * and assPeriodTypeList must be non-null because isEmpty is called on it.
     */
    public static void showMineOverAssFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                             List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> assPeriodTypeList,
                                             List<AutoSelectItem> assResultsTypeList, final FilterCallback callback) {

        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_devmanager_mine_overass_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final GridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        final TextView tvBeginTime = (TextView) expandedView.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = (TextView) expandedView.findViewById(R.id.tv_end_time);
        GridView gv_actives_times = (MyGridView) expandedView.findViewById(R.id.gv_active_time);
        EditText et_send_num = (EditText) expandedView.findViewById(R.id.et_send_num);

        et_input.setText(listMap.get("inputSearch"));
        tvBeginTime.setText(listMap.get("beginTime"));
        tvEndTime.setText(listMap.get("endTime"));
        et_send_num.setText(listMap.get("deliverSn"));
        //激活时长选项
        final List<AutoSelectItem> mAutoSelectItem =new ArrayList<>();
        mAutoSelectItem.add(new AutoSelectItem("近7天","0"));
        mAutoSelectItem.add(new AutoSelectItem("近1个月","1"));
        mAutoSelectItem.add(new AutoSelectItem("近3个月","2"));

        // 激活时长
        final AutoSelectAdapter2 autoSelectAdapter2=new AutoSelectAdapter2(ctx, mAutoSelectItem );
        // The stored preset position is parsed with Integer.valueOf. A null or non-numeric value
        // throws before the panel is shown.
        autoSelectAdapter2.setSelectedPosition(Integer.valueOf(listMap.get("actives_times_position")));
        gv_actives_times.setAdapter(autoSelectAdapter2);
        gv_actives_times.setSelector(new ColorDrawable(0));
        gv_actives_times.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Unlike showMineAllFilter, a preset tap here changes only the date views. The
                // dates reach listMap when confirm reads the views back, so a preset chosen and
                // then abandoned without confirm leaves the old dates in the map.
                autoSelectAdapter2.setSelectedPosition(position);
                tvEndTime.setText(DateUtils.getToday());
                if (position == 0) {
                    tvBeginTime.setText(DateUtils.getSevenDaysAgo());
                } else if (1 == position) {
                    tvBeginTime.setText(DateUtils.getOneMonthAgo());
                } else if (2 == position) {
                    tvBeginTime.setText(DateUtils.getThreeMonthsAgo());
                }
            }
        });

        //考核周期
        final TextView tv_assperiod_type = (TextView) expandedView.findViewById(R.id.tv_assperiod_type);
        final GridView gv_assperiod_type = (MyGridView) expandedView.findViewById(R.id.gv_assperiod_type);
        // The period label and grid are hidden when assPeriodTypeList has no entries. The grid
        // still receives its adapter further down, so its click handler exists but cannot be
        // reached while the grid is hidden.
        if (!assPeriodTypeList.isEmpty() && assPeriodTypeList.size() > 0) {
            tv_assperiod_type.setVisibility(View.VISIBLE);
            gv_assperiod_type.setVisibility(View.VISIBLE);
        } else {
            tv_assperiod_type.setVisibility(View.GONE);
            gv_assperiod_type.setVisibility(View.GONE);
        }
        //考核结果
        final GridView gv_assresults_type = (MyGridView) expandedView.findViewById(R.id.gv_assresults_type);

        // 开始时间
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A hand-picked date is written to listMap at once, and confirm later
                        // writes the same text again from the view. The preset highlight is not
                        // cleared here, unlike in showMineAllFilter.
                        final String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });
            }
        });
        // 结束时间
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String strEndTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(strEndTime);
                        listMap.put("endTime", strEndTime);
                    }
                });
            }
        });

        //选中之前的数据(机具名称)
        String stringHasCheck = listMap.get("jjmcType");
        // The same pre-check rule applies: every comma-separated piece of jjmcType sets matching
        // items in jjmcTypeList to checked, and no item is ever unchecked by this step.
        if (!TextUtils.isEmpty(stringHasCheck)) {
            List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
            for (int i = 0; i < listStrings.size(); i++) {
                String strJjmcType = listStrings.get(i);
                for (AutoSelectItem item : jjmcTypeList) {
                    if (strJjmcType.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        gv_jjmc.setAdapter(autoSelectAdapter4);
        gv_jjmc.setSelector(new ColorDrawable(0));
        listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                autoSelectAdapter4.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        //考核周期
        final ProfitTypeGridAdapter2 profitTypeGridAdaptera1=new ProfitTypeGridAdapter2(ctx, assPeriodTypeList);
        // Restores the period highlight. Cancel resets this key to "0", so after a reset the first
        // period option is highlighted on the next opening.
        profitTypeGridAdaptera1.setSelectedPosition(Integer.valueOf(listMap.get("assPeriodType_position")));
        gv_assperiod_type.setAdapter(profitTypeGridAdaptera1);
        gv_assperiod_type.setSelector(new ColorDrawable(0));
        gv_assperiod_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdaptera1.setSelectedPosition(position);
                listMap.put("assPeriodType_position", position + "");
                // assPeriodType takes the value at the tapped index, and its position is kept
                // alongside it for restoring the highlight later.
                listMap.put("assPeriodType", assPeriodTypeList.get(position).getValue());

            }
        });

        //考核结果
        final ProfitTypeGridAdapter2 profitTypeGridAdaptera2=new ProfitTypeGridAdapter2(ctx, assResultsTypeList);
        profitTypeGridAdaptera2.setSelectedPosition(Integer.valueOf(listMap.get("assResultsType_position")));
        gv_assresults_type.setAdapter(profitTypeGridAdaptera2);
        gv_assresults_type.setSelector(new ColorDrawable(0));
        gv_assresults_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdaptera2.setSelectedPosition(position);
                listMap.put("assResultsType_position", position + "");
                // assResultsType follows the same rule as the period grid. Both are written
                // immediately, with no confirm step needed.
                listMap.put("assResultsType", assResultsTypeList.get(position).getValue());

            }
        });

        // Reset clears all four adapters and blanks the text views. It rewrites the map's keys,
        // with each assessment position set to "0" and the preset position set to "-1".
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                et_send_num.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                autoSelectAdapter2.clearSelection();
                profitTypeGridAdaptera1.clearSelection();
                profitTypeGridAdaptera2.clearSelection();
                autoSelectAdapter4.clearChecked();

                listMap.put("jjmcType", "");
                listMap.put("inputSearch", "");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");
                listMap.put("actives_times_position", "-1");

                listMap.put("assPeriodType", "");
                listMap.put("assPeriodType_position", "0");
                listMap.put("assResultsType", "");
                listMap.put("assResultsType_position", "0");
                listMap.put("deliverSn", "");
            }
        });

        // Confirm reads the search text, both dates and deliverSn from their views, so dates set
        // by a preset tap are captured here. It also stores the current preset position so the
        // highlight returns on the next opening.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = et_input.getText().toString();
                String beginTime = tvBeginTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String strSendNum = et_send_num.getText().toString();
                listMap.put("inputSearch", strSearch);
                listMap.put("beginTime", beginTime);
                listMap.put("endTime", endTime);
                int temp = autoSelectAdapter2.getSelectedPosition();//选中激活时长
                listMap.put("actives_times_position", temp + "");
                listMap.put("deliverSn", strSendNum);

                // An empty or null result from getCheckedValues is stored as "", so jjmcType is
                // never left null after confirm.
                String result = autoSelectAdapter4.getCheckedValues();
                if (!TextUtils.isEmpty(result)) {
                    listMap.put("jjmcType", result);
                } else {
                    listMap.put("jjmcType", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /**
     * A smaller panel with only the search text, deliverSn and the jjmc grid, in group or flat
     * mode. mHardwareTypeListGroupData must be non-null. No stored position is parsed here, so
     * listMap needs no numeric keys.
     */
    public static void showMineBeActivesFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                               DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                               List<AutoSelectItem> jjmcTypeList, final FilterCallback callback) {
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_devmanager_mine_beactives_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final GridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        et_input.setText(listMap.get("inputSearch"));
        EditText et_send_num = (EditText) expandedView.findViewById(R.id.et_send_num);
        et_send_num.setText(listMap.get("deliverSn"));


        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gv_jjmc.setAdapter(groupAdapter2);
            gv_jjmc.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps here go to GroupItemClickListener and not to a numbered variant. It is
            // handed the same adapter, group list and shared checked map as the variants are.
            gv_jjmc.setOnItemClickListener(new GroupItemClickListener(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gv_jjmc.setAdapter(autoSelectAdapter4);
            gv_jjmc.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        // Reset clears the jjmc selection for the active mode and blanks both text fields. It also
        // writes empty beginTime and endTime, even though this panel shows no dates, so a shared
        // map loses any range set by another panel.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }

                et_input.setText("");
                et_send_num.setText("");
                listMap.put("jjmcType", "");
                listMap.put("inputSearch", "");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");
                listMap.put("deliverSn", "");
            }
        });

        // Confirm copies the two text fields and rebuilds jjmcType. In group mode it also stores
        // the checked map as JSON under checkHardwareGroup before collapsing the panel and calling
        // back.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = et_input.getText().toString();
                listMap.put("inputSearch", strSearch);
                //赋值送货单号
                String strSendNum = et_send_num.getText().toString();
                listMap.put("deliverSn", strSendNum);
                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }

                listMap.put("jjmcType", result);
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
    /**
     * 设备管理团队筛选
     * @param ctx
     */
    public static void showDevManagerTeamFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                                DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                                List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> jjslTypeList,
                                                List<AutoSelectItem> memberTypeList, final FilterCallback callback) {
        // Builds the team panel: search text, the jjmc grid, and two single-choice grids over
        // jjslTypeList and memberTypeList. listMap must hold numeric strings under
        // jjslType_postion and memberType_postion, keys spelled exactly that way, and
        // mHardwareTypeListGroupData must be non-null.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_devmanager_team_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        final GridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        GridView gv_jjsl = (MyGridView) expandedView.findViewById(R.id.gv_jjsl);
        GridView gv_teammember_type = (MyGridView) expandedView.findViewById(R.id.gv_teammember_type);

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gv_jjmc.setAdapter(groupAdapter2);
            gv_jjmc.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps are delegated to GroupItemClickListener3, which holds the shared
            // groupCheckedMap so that checks persist in the caller's map.
            gv_jjmc.setOnItemClickListener(new GroupItemClickListener3(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gv_jjmc.setAdapter(autoSelectAdapter4);
            gv_jjmc.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        et_input.setText(listMap.get("inputSearch"));

        final ProfitTypeGridAdapter2 profitTypeGridAdapter2 = new ProfitTypeGridAdapter2(ctx, jjslTypeList);
        // The stored position is parsed before binding. Reset writes "0" here, so after a reset
        // the first jjsl option is highlighted on the next opening.
        profitTypeGridAdapter2.setSelectedPosition(Integer.valueOf(listMap.get("jjslType_postion")));
        gv_jjsl.setAdapter(profitTypeGridAdapter2);
        gv_jjsl.setSelector(new ColorDrawable(0));
        gv_jjsl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdapter2.setSelectedPosition(position);
                // The position and the value are written at once. jjslType is the value at the
                // tapped index of jjslTypeList.
                listMap.put("jjslType_postion",position+"");
                listMap.put("jjslType", jjslTypeList.get(position).getValue());
            }
        });

        final ProfitTypeGridAdapter2 profitTypeGridAdapter5 = new ProfitTypeGridAdapter2(ctx, memberTypeList);
        // The member highlight is restored from memberType_postion. Reset stores "1" in that key,
        // not "0", so a reset panel reopens with the second option highlighted.
        profitTypeGridAdapter5.setSelectedPosition(Integer.valueOf(listMap.get("memberType_postion")));
        gv_teammember_type.setAdapter(profitTypeGridAdapter5);
        gv_teammember_type.setSelector(new ColorDrawable(0));
        gv_teammember_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                profitTypeGridAdapter5.setSelectedPosition(position);
                listMap.put("memberType_postion",position+"");
                listMap.put("memberType", memberTypeList.get(position).getValue());
            }
        });

        // Reset clears the search text and the jjmc selection for the active mode, then returns
        // both single-choice grids to their defaults, without collapsing the panel.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }

                profitTypeGridAdapter2.clearSelection();//机具数量
                profitTypeGridAdapter5.clearSelection();
                // After the clear, the member grid is set to position 1, and memberType and
                // memberType_postion are both written as "1". This only lines up if
                // memberTypeList's item at index 1 has the value "1", which the caller's list has
                // to provide.
                profitTypeGridAdapter5.setSelectedPosition(1);
                listMap.put("inputSearch", "");
                listMap.put("jjmcType", "");
                listMap.put("jjslType", "");
                listMap.put("jjslType_postion", "0");
                listMap.put("memberType","1");
                listMap.put("memberType_postion","1");

            }
        });

        // Confirm copies the search text and rebuilds jjmcType from the active adapter. In group
        // mode it adds checkHardwareGroup. The jjsl and member keys were already written when
        // tapped.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击确认按钮后
                String strSearch = et_input.getText().toString();
                listMap.put("inputSearch", strSearch);

                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }

                listMap.put("jjmcType", result);


                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
    /**
     * 商户划拨管理筛选
     *
     */
    public static void showMerTransferManFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                                List<AutoSelectItem> mDirectionTypeLists,
                                                final FilterCallback callback) {
        // Builds the transfer panel: two text fields, a direction grid over mDirectionTypeLists,
        // and a begin/end date pair. listMap must hold a numeric string under devDirectionNo.
        // Unlike most other panels, no drop-down listener is set here.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_mer_transfer_man_dir, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final EditText etDevSn = (EditText) expandedView.findViewById(R.id.et_dev_sn);
        final EditText etMerName = (EditText) expandedView.findViewById(R.id.et_mer_name);
        GridView gvDirection = (MyGridView) expandedView.findViewById(R.id.gv_mer_transfer_direction);
        RelativeLayout rlBeginTime=(RelativeLayout)expandedView.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime=(TextView)expandedView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime=(RelativeLayout)expandedView.findViewById(R.id.rl_end_time);
        TextView tvEndTime=(TextView)expandedView.findViewById(R.id.tv_end_time);

        //默认数据
        etDevSn.setText(listMap.get("devSn"));
        etMerName.setText(listMap.get("merName"));
        tvBeginTime.setText(listMap.get("beginTime"));
        tvEndTime.setText(listMap.get("endTime"));

        final AutoSelectAdapter3 autoSelectAdapter = new AutoSelectAdapter3(ctx,mDirectionTypeLists);
        // Restores the direction highlight with Integer.valueOf, which throws on a null or
        // non-numeric devDirectionNo.
        autoSelectAdapter.setSelectedPosition(Integer.valueOf(listMap.get("devDirectionNo")));
        gvDirection.setAdapter(autoSelectAdapter);
        gvDirection.setSelector(new ColorDrawable(0));
        gvDirection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                autoSelectAdapter.setSelectedPosition(position);
                // The index and the value are stored together, and devDirection is the value at
                // the tapped index.
                listMap.put("devDirectionNo",position+"");
                listMap.put("devDirection",mDirectionTypeLists.get(position).getValue());
            }
        });

        // The whole row is clickable, not just the text. The picked date is stored as yyyy-MM-dd
        // straight away, so confirm does not read the date views.
        rlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });

            }
        });

        rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDevSn.setText("");
                etMerName.setText("");
                // The reset sets the adapter to -1 but stores devDirectionNo as "0" and
                // devDirection as "all". The grid therefore shows nothing until the next opening,
                // which highlights position 0.
                autoSelectAdapter.setSelectedPosition(-1);
                tvBeginTime.setText("");
                tvEndTime.setText("");

                listMap.put("devSn","");
                listMap.put("merName","");
                listMap.put("devDirection","all");
                listMap.put("devDirectionNo","0");
                listMap.put("beginTime","");
                listMap.put("endTime","");
            }
        });

        // Confirm copies only the two text fields. The direction and dates were already written
        // when they were picked.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //设备SN
                String devSn=etDevSn.getText().toString();
                listMap.put("devSn",devSn);

                //商户名称
                String merName=etMerName.getText().toString();
                listMap.put("merName",merName);

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /**
     * 团队列表筛选
     */

    public static void showTeamListFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                          List<AutoSelectItem> fenrunTypeLists,List<AutoSelectItem> jylTypeLists,
                                          List<AutoSelectItem> authTypeLists,List<AutoSelectItem> memberTypeLists,
                                          final FilterCallback callback) {
        // Builds the team-list panel: search text, a date pair, and three single-choice grids over
        // fenrunTypeLists, authTypeLists and memberTypeLists. jylTypeLists is taken as a parameter
        // but is not bound to any grid here. listMap must hold numeric strings under
        // fenrunType_position, authType_position and memberType_position.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_team_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final EditText etInput = (EditText) expandedView.findViewById(R.id.et_input);
        RelativeLayout rlBeginTime=(RelativeLayout)expandedView.findViewById(R.id.rl_begin_time);
        final TextView tvBeginTime=(TextView)expandedView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime=(RelativeLayout)expandedView.findViewById(R.id.rl_end_time);
        final TextView tvEndTime=(TextView)expandedView.findViewById(R.id.tv_end_time);
        //分润方式
        final GridView gvFenrun = (MyGridView) expandedView.findViewById(R.id.gv_fenrun_type);
        //是否完成实名认证
        final GridView gvIsauth = (MyGridView) expandedView.findViewById(R.id.gv_isauth_type);
        //团队成员类型
        final GridView teammember = (MyGridView) expandedView.findViewById(R.id.gv_teammember_type);

        etInput.setText(listMap.get("inputSearch"));
        tvBeginTime.setText(listMap.get("beginTime"));
        tvEndTime.setText(listMap.get("endTime"));

        // Each date row opens the same confirm-style picker and writes yyyy-MM-dd into beginTime
        // or endTime at once.
        rlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });

            }
        });

        rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });
            }
        });

//分润方式

        final AutoSelectAdapter3 teamfenrunAdapter=new AutoSelectAdapter3(ctx,fenrunTypeLists );
        // The stored position is parsed with Integer.valueOf. The value for the tapped index is
        // written together with its position whenever the grid is clicked.
        teamfenrunAdapter.setSelectedPosition(Integer.valueOf(listMap.get("fenrunType_position")));
        gvFenrun.setAdapter(teamfenrunAdapter);
        gvFenrun.setSelector(new ColorDrawable(0));
        gvFenrun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                teamfenrunAdapter.setSelectedPosition(position);
                listMap.put("fenrunType_position",position+"");
                listMap.put("fenrunType", fenrunTypeLists.get(position).getValue());
            }
        });

        final AutoSelectAdapter3 authAdapter=new AutoSelectAdapter3(ctx, authTypeLists );
        authAdapter.setSelectedPosition(Integer.valueOf(listMap.get("authType_position")));
        gvIsauth.setAdapter(authAdapter);
        gvIsauth.setSelector(new ColorDrawable(0));
        gvIsauth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                authAdapter.setSelectedPosition(position);
                listMap.put("authType_position",position+"");
                listMap.put("authType", authTypeLists.get(position).getValue());
            }
        });

        final AutoSelectAdapter3 memberTypeListsAdapter=new AutoSelectAdapter3(ctx, memberTypeLists );
        // The member highlight is restored here. Reset sets it to position 0 and stores memberType
        // as "", so the caller can read an empty memberType while the first option is highlighted.
        memberTypeListsAdapter.setSelectedPosition(Integer.valueOf(listMap.get("memberType_position")));

        teammember.setAdapter(memberTypeListsAdapter);
        teammember.setSelector(new ColorDrawable(0));
        teammember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                memberTypeListsAdapter.setSelectedPosition(position);
                listMap.put("memberType_position",position+"");
                listMap.put("memberType", memberTypeLists.get(position).getValue());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears all three grids and then reselects member position 0. It blanks the
                // text and date views and rewrites every key to "" or "0".
                teamfenrunAdapter.clearSelection();
                authAdapter.clearSelection();
                memberTypeListsAdapter.clearSelection();
                memberTypeListsAdapter.setSelectedPosition(0);

                etInput.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                listMap.put("inputSearch","");
                listMap.put("fenrunType","");
                listMap.put("fenrunType_position","0");
                // The jylType keys are reset even though no grid in this panel writes them, so a
                // map shared with another panel loses its jyl choice on reset.
                listMap.put("jylType","");
                listMap.put("jylType_position","0");
                listMap.put("authType","");
                listMap.put("authType_position","0");
                listMap.put("memberType","");
                listMap.put("memberType_position","0");
                listMap.put("beginTime","");
                listMap.put("endTime","");
            }
        });

        // Confirm copies only the search text, under inputSearch. All other keys were written as
        // they were picked.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String merId=etInput.getText().toString();
                listMap.put("inputSearch",merId);

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }


    /**
     * 第三方数据列表筛选
     */
    public static void showThirdDataListFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                               final FilterCallback callback) {
        // Builds the third-data panel with two option lists created on every call: a two-entry
        // ordering list with values "1" and "2", and a three-entry list whose first value is "".
        // listMap must hold numeric strings under orderBy_position and directlyType_position.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_thirddata_list_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        GridView gv_trading_volume = (MyGridView) expandedView.findViewById(R.id.gv_trading_volume);
        GridView gv_directly_type = (MyGridView) expandedView.findViewById(R.id.gvDirectlyType);

        List<AutoSelectItem> mOrderByLists = new ArrayList<>();
        mOrderByLists.clear();
        mOrderByLists.add(new AutoSelectItem("本月交易量由高到低", "1"));
        mOrderByLists.add(new AutoSelectItem("本月交易量由低到高", "2"));
        //机构标签
        List<AutoSelectItem> mDirectlyTypeLists = new ArrayList<>();
        mDirectlyTypeLists.add(new AutoSelectItem("全部", ""));
        mDirectlyTypeLists.add(new AutoSelectItem("直属机构", "1"));
        mDirectlyTypeLists.add(new AutoSelectItem("间属机构", "2"));

        et_input.setText(listMap.get("inputSearch"));

        final AutoSelectAdapter3 autoSelectAdapter2 = new AutoSelectAdapter3(ctx, mOrderByLists);
        // Integer.parseInt throws on a null or non-numeric orderBy_position, so the caller must
        // seed that key before the first opening.
        autoSelectAdapter2.setSelectedPosition(Integer.parseInt(listMap.get("orderBy_position")));
        gv_trading_volume.setAdapter(autoSelectAdapter2);
        gv_trading_volume.setSelector(new ColorDrawable(0));
        gv_trading_volume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter2.setSelectedPosition(position);
                // The position and the value are kept in step. For example, tapping index 1 stores
                // orderBy_position "1" and orderBy "2".
                listMap.put("orderBy_position", "" + position);
                listMap.put("orderBy", mOrderByLists.get(position).getValue());
            }
        });

        final AutoSelectAdapter3 autoSelectAdapter = new AutoSelectAdapter3(ctx, mDirectlyTypeLists);
        autoSelectAdapter.setSelectedPosition(Integer.parseInt(listMap.get("directlyType_position")));
        gv_directly_type.setAdapter(autoSelectAdapter);
        gv_directly_type.setSelector(new ColorDrawable(0));
        gv_directly_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.setSelectedPosition(position);
                listMap.put("directlyType_position", "" + position);
                listMap.put("directlyType", mDirectlyTypeLists.get(position).getValue());
            }
        });

        // Reset returns both grids to index 0 and stores the values of those first entries.
        // orderBy becomes "1" and directlyType becomes "", matching what index 0 holds in each
        // list.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                listMap.put("inputSearch", "");
                listMap.put("orderBy_position", "0");
                listMap.put("orderBy", "1");
                listMap.put("directlyType_position", "0");
                listMap.put("directlyType", "");
                autoSelectAdapter2.setSelectedPosition(0);
                autoSelectAdapter.setSelectedPosition(0);
            }
        });

        // Confirm copies only the search text. The ordering and type keys were written on tap.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strInputSearch = et_input.getText().toString();
                listMap.put("inputSearch", strInputSearch);

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 交易查询筛选弹框（仅设置布局）
     */
    public static void showTransactionQueryFilterX(final Context ctx, DropDownView dropDownView, final FilterCallback callback) {
        // Only inflates the layout and toggles the drop-down. Nothing in the view is wired to
        // listeners, so no result reaches the caller from this method.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_transaction_query_list_filter_x, null, false);
        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 退单查询筛选
     */
    public static void showTransactionRefundQueryFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                                        DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                                        List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> jyfsTypeList,
                                                        final FilterCallback callback) {
        // Builds the refund panel: search text, merchant and device rows that open a separate
        // selection screen, a date pair, the jjmc grid, and a multi-select grid over jyfsTypeList.
        // ctx must be an Activity, because the selection rows cast it for navigation, and
        // mHardwareTypeListGroupData must be non-null.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_transaction_refund_query_list_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);

        final EditText etInput = (EditText) expandedView.findViewById(R.id.et_input);
        RelativeLayout rlMerchant=(RelativeLayout)expandedView.findViewById(R.id.rl_merchant);
        final TextView tvMerchant=(TextView)expandedView.findViewById(R.id.tv_merchant);
        RelativeLayout rlDevSn=(RelativeLayout)expandedView.findViewById(R.id.rl_dev_sn);
        final TextView tvDevSn=(TextView)expandedView.findViewById(R.id.tv_dev_sn);
        final GridView gvDevName = (MyGridView) expandedView.findViewById(R.id.gv_dev_name);
        final GridView gvTransactionType = (MyGridView) expandedView.findViewById(R.id.gv_transaction_type);
        RelativeLayout rl_begin_time=(RelativeLayout)expandedView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time=(TextView)expandedView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time=(RelativeLayout)expandedView.findViewById(R.id.rl_end_time);
        final TextView tv_end_time=(TextView)expandedView.findViewById(R.id.tv_end_time);


        //默认数据
        tv_begin_time.setText(listMap.get("beginTime"));
        tv_end_time.setText(listMap.get("endTime"));

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });

            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });

            }
        });

        // This panel keeps its search text under searchKey, not inputSearch. The merchant and
        // device rows display merName and devSnName from listMap, so any values the caller stores
        // there show up the next time the panel is built.
        etInput.setText(listMap.get("searchKey"));
        tvMerchant.setText(listMap.get("merName"));
        tvDevSn.setText(listMap.get("devSnName"));

        //点击选择商户
        rlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries the current merNo and merName so the selection screen can
                // start from them. Request code 1101 is what tells the merchant result apart from
                // the device result when it comes back to the Activity.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", listMap.get("merNo")); //商户编号
                bundle.putString("select_type_name", listMap.get("merName")); //商户名称

                //需要回传结果，带请求码跳转
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle)
                        .navigation((Activity) ctx, 1101);
                // The panel closes as the selection screen opens. Its contents are rebuilt from
                // listMap the next time this method runs.
                dropDownView.collapseDropDown();
            }
        });

        //选择设备sn
        rlDevSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same route is used for device selection, with select_type "dev_sn", the
                // current devSn and devSnName, and request code 2101.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "dev_sn");
                bundle.putString("select_type_no", listMap.get("devSn")); //设备sn
                bundle.putString("select_type_name", listMap.get("devSnName")); // 设备sn name

                //需要回传结果，带请求码跳转
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle)
                        .navigation((Activity) ctx, 2101);
                dropDownView.collapseDropDown();
            }
        });

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gvDevName.setAdapter(groupAdapter2);
            gvDevName.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps go to GroupItemClickListener7, which is handed the shared checked map, so
            // checks persist in the caller's groupCheckedMap.
            gvDevName.setOnItemClickListener(new GroupItemClickListener7(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            autoSelectAdapter4.setItems(jjmcTypeList);
            gvDevName.setAdapter(autoSelectAdapter4);
            gvDevName.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gvDevName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        //选中之前的数据(交易方式)
        String stringHasCheck1 = listMap.get("payType");
        // The pre-check rule used for jjmc also applies to payType. Each comma-separated piece
        // sets the matching item in jyfsTypeList to checked, and nothing is unchecked.
        if (!TextUtils.isEmpty(stringHasCheck1)) {
            List<String> listStrings = Arrays.asList(stringHasCheck1.split(","));
            for (int i = 0; i < listStrings.size(); i++) {
                String strJjmcType = listStrings.get(i);
                for (AutoSelectItem item : jyfsTypeList) {
                    if (strJjmcType.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }

        final AutoSelectAdapter4 autoSelectAdapter5 = new AutoSelectAdapter4(ctx, jyfsTypeList);
        gvTransactionType.setAdapter(autoSelectAdapter5);
        gvTransactionType.setSelector(new ColorDrawable(0));
        // payType is rewritten from the adapter's checked values at once, so it matches the grid
        // before any tap.
        listMap.put("payType", autoSelectAdapter5.getCheckedValues());
        gvTransactionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                autoSelectAdapter5.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        // Reset clears the text, merchant, device and date views along with their keys, and
        // empties both multi-select grids. In group mode it also empties the caller's
        // groupCheckedMap in place. The panel stays open.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                tvMerchant.setText("");//商户名称
                tvDevSn.setText("");//设备sn

                listMap.put("searchKey", "");
                listMap.put("merNo", "");
                listMap.put("merName", "");
                listMap.put("devSn", "");
                listMap.put("devSnName", "");
                tv_begin_time.setText("");
                tv_end_time.setText("");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");

                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }
                listMap.put("jjmcType", "");

                autoSelectAdapter5.clearChecked();
                listMap.put("payType", "");
            }
        });

        // Confirm copies searchKey and rebuilds jjmcType and payType from the adapters, storing ""
        // when nothing is checked. The merchant, device and date keys were already set elsewhere.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = etInput.getText().toString();
                listMap.put("searchKey", strSearch);
                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }
                listMap.put("jjmcType", result);

                String resultPayType = autoSelectAdapter5.getCheckedValues();
                if (!TextUtils.isEmpty(resultPayType)) {
                    listMap.put("payType", resultPayType);
                } else {
                    listMap.put("payType", "");
                }

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 交易查询筛选
     */
    public static void showTransactionQueryFilter(final String transType, final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                                 DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                                 List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> jyfsTypeList,
                                                 List<AutoSelectItem> mTransStatusLists,
                                                 final FilterCallback callback) {
        // Builds the transaction panel. It is the refund panel plus a single-choice status grid
        // over mTransStatusLists and a one-option toggle. transType must be non-null because
        // equals is called on it. mTransStatusLists must be non-empty, because confirm reads the
        // item at the selected status position.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_transaction_query_list_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);

        final EditText etInput = (EditText) expandedView.findViewById(R.id.et_input);
        RelativeLayout rlMerchant=(RelativeLayout)expandedView.findViewById(R.id.rl_merchant);
        final TextView tvMerchant=(TextView)expandedView.findViewById(R.id.tv_merchant);
        RelativeLayout rlDevSn=(RelativeLayout)expandedView.findViewById(R.id.rl_dev_sn);
        final TextView tvDevSn=(TextView)expandedView.findViewById(R.id.tv_dev_sn);
        final GridView gvDevName = (MyGridView) expandedView.findViewById(R.id.gv_dev_name);
        final GridView gvTransactionType = (MyGridView) expandedView.findViewById(R.id.gv_transaction_type);
        RelativeLayout rl_begin_time=(RelativeLayout)expandedView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time=(TextView)expandedView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time=(RelativeLayout)expandedView.findViewById(R.id.rl_end_time);
        final TextView tv_end_time=(TextView)expandedView.findViewById(R.id.tv_end_time);

        final GridView gvTopTransFee = (MyGridView) expandedView.findViewById(R.id.gv_is_top_fee);
        final TextView tvisTopTransFee = (TextView) expandedView.findViewById(R.id.tv_is_top_fee);
        final LinearLayout ll_trans_content = (LinearLayout) expandedView.findViewById(R.id.ll_trans_content);
        // When transType is exactly "FAIL", the top-fee toggle and its label are hidden and the
        // content block is shown. Any other value does the reverse.
        if (transType.equals("FAIL")) {//失败交易显示交易内容，隐藏最高手续费筛选
            gvTopTransFee.setVisibility(View.GONE);
            tvisTopTransFee.setVisibility(View.GONE);
            ll_trans_content.setVisibility(View.VISIBLE);
        } else {
            gvTopTransFee.setVisibility(View.VISIBLE);
            tvisTopTransFee.setVisibility(View.VISIBLE);
            ll_trans_content.setVisibility(View.GONE);
        }

        final GridView gvtransStatus=(MyGridView)expandedView.findViewById(R.id.gv_transstatus);

        //默认数据
        tv_begin_time.setText(listMap.get("beginTime"));
        tv_end_time.setText(listMap.get("endTime"));

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });
            }
        });

        etInput.setText(listMap.get("searchKey"));
        tvMerchant.setText(listMap.get("merName"));
        tvDevSn.setText(listMap.get("devSnName"));

        //点击选择商户
        rlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the refund panel: request code 1101 is for the merchant result and
                // 2101 for the device result, and the panel collapses before the routed screen
                // opens.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", listMap.get("merNo")); //商户编号
                bundle.putString("select_type_name", listMap.get("merName")); //商户名称

                //需要回传结果，带请求码跳转
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle)
                        .navigation((Activity) ctx, 1101);
                dropDownView.collapseDropDown();
            }
        });

        //选择设备sn
        rlDevSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "dev_sn");
                bundle.putString("select_type_no", listMap.get("devSn")); //设备sn
                bundle.putString("select_type_name", listMap.get("devSnName")); // 设备sn name

                //需要回传结果，带请求码跳转
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle)
                        .navigation((Activity) ctx, 2101);
                dropDownView.collapseDropDown();
            }
        });

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        final String isGroup = mHardwareTypeListGroupData.getIsGroup();
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gvDevName.setAdapter(groupAdapter2);
            gvDevName.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps go to GroupItemClickListener2, which works on the caller's
            // groupCheckedMap.
            gvDevName.setOnItemClickListener(new GroupItemClickListener2(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            autoSelectAdapter4.setItems(jjmcTypeList);
            gvDevName.setAdapter(autoSelectAdapter4);
            gvDevName.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gvDevName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        //选中之前的数据(交易方式)
        String stringHasCheck1 = listMap.get("payType");
        if (!TextUtils.isEmpty(stringHasCheck1)) {
            List<String> listStrings = Arrays.asList(stringHasCheck1.split(","));
            for (int i = 0; i < listStrings.size(); i++) {
                String strJjmcType = listStrings.get(i);
                for (AutoSelectItem item : jyfsTypeList) {
                    if (strJjmcType.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }

        final AutoSelectAdapter4 autoSelectAdapter5 = new AutoSelectAdapter4(ctx, jyfsTypeList);
        gvTransactionType.setAdapter(autoSelectAdapter5);
        gvTransactionType.setSelector(new ColorDrawable(0));
        listMap.put("payType", autoSelectAdapter5.getCheckedValues());
        gvTransactionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                autoSelectAdapter5.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        // The status highlight defaults to index 0. StatusTextUtil.findItemIndex is consulted only
        // when transStatus holds text, and its result is passed straight to setSelectedPosition.
        String strTransStatusPar = listMap.get("transStatus");
        final ProfitTypeGridAdapter2 profitTypeGridAdapter5 = new ProfitTypeGridAdapter2(ctx, mTransStatusLists);
        int index = 0;
        if (!StringUtils.isEmpty(strTransStatusPar)) {
            index = StatusTextUtil.findItemIndex(mTransStatusLists, strTransStatusPar);
        }
        profitTypeGridAdapter5.setSelectedPosition(index);
        gvtransStatus.setAdapter(profitTypeGridAdapter5);
        gvtransStatus.setSelector(new ColorDrawable(0));
        gvtransStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A status tap moves only the highlight. transStatus is written when confirm reads
                // the adapter's selected position, so a status tap without confirm leaves the map
                // unchanged.
                profitTypeGridAdapter5.setSelectedPosition(i);
                mTransStatusLists.get(i).getValue();

                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        //交易费用是否最高的单笔交易
        List<AutoSelectItem> mTransFeeTopOrNotList = new ArrayList<>();
        // The toggle grid holds a single option with value "1", so its only valid positions are 0
        // (selected) and -1 (nothing).
        mTransFeeTopOrNotList.add(new AutoSelectItem("是", "1"));
        final AutoSelectGridAdapter autoSelectAdapter = new AutoSelectGridAdapter(ctx, mTransFeeTopOrNotList);
        gvTopTransFee.setAdapter(autoSelectAdapter);
        gvTopTransFee.setSelector(new ColorDrawable(0));
        // A blank topTransFeeFlag_position means nothing is selected. Any stored text is parsed
        // with Integer.valueOf.
        String strTopTransFeeFlag_position = listMap.get("topTransFeeFlag_position");
        if (!TextUtils.isEmpty(strTopTransFeeFlag_position)) {
            autoSelectAdapter.setSelectedPosition(Integer.valueOf(strTopTransFeeFlag_position));
        } else {
            autoSelectAdapter.setSelectedPosition(-1);
        }
        gvTopTransFee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping again undoes the choice. If topTransFeeFlag already equals the tapped
                // value, the choice is cleared to "" and -1. For example, a first tap on "1"
                // stores "1" and position 0, and a second tap clears both.
                if (mTransFeeTopOrNotList.get(position).getValue().equals(listMap.get("topTransFeeFlag"))) {//判断点击的是否与之前一样
                    autoSelectAdapter.setSelectedPosition(-1);
                    listMap.put("topTransFeeFlag", "");
                    listMap.put("topTransFeeFlag_position", "-1");
                } else {
                    autoSelectAdapter.setSelectedPosition(position);
                    listMap.put("topTransFeeFlag", mTransFeeTopOrNotList.get(position).getValue());
                    listMap.put("topTransFeeFlag_position", "" + position);
                }
            }
        });

        // Reset blanks the text, merchant, device and date fields, clears the toggle to -1, and
        // sets the status grid back to index 0 while storing transStatus as "". It also empties
        // both multi-select grids.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                tvMerchant.setText("");//商户名称
                tvDevSn.setText("");//设备sn

                listMap.put("searchKey", "");
                listMap.put("merNo", "");
                listMap.put("merName", "");
                listMap.put("devSn", "");
                listMap.put("devSnName", "");
                tv_begin_time.setText("");
                tv_end_time.setText("");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");

                //交易状态
                listMap.put("topTransFeeFlag", "");
                listMap.put("topTransFeeFlag_position", "-1");
                listMap.put("transStatus", "");
                profitTypeGridAdapter5.setSelectedPosition(0);
                autoSelectAdapter.setSelectedPosition(-1);

                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }
                listMap.put("jjmcType", "");

                autoSelectAdapter5.clearChecked();
                listMap.put("payType", "");

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = etInput.getText().toString();
                listMap.put("searchKey", strSearch);
                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }
                listMap.put("jjmcType", result);

                String resultPayType = autoSelectAdapter5.getCheckedValues();
                if (!TextUtils.isEmpty(resultPayType)) {
                    listMap.put("payType", resultPayType);
                } else {
                    listMap.put("payType", "");
                }

                // The toggle is read from the adapter's own position rather than from the map. -1
                // stores an empty flag, and any other position stores that item's value.
                if (autoSelectAdapter.getSelectedPosition() == -1) {
                    listMap.put("topTransFeeFlag", "");
                    listMap.put("topTransFeeFlag_position", "-1");
                } else {
                    int position = autoSelectAdapter.getSelectedPosition();
                    listMap.put("topTransFeeFlag", mTransFeeTopOrNotList.get(position).getValue());
                    listMap.put("topTransFeeFlag_position", String.valueOf(position));
                }

                // The selected index must be valid for mTransStatusLists. get throws if the list
                // is shorter than the position the adapter reports.
                int transStatusPos = profitTypeGridAdapter5.getSelectedPosition();
                listMap.put("transStatus", mTransStatusLists.get(transStatusPos).getValue());

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 机具激活筛选
     */
    public static void showDevActivationFilter(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                               DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                               List<AutoSelectItem> jjmcTypeList, final FilterCallback callback) {
        // Builds the activation panel: search text, deliverSn, a date pair and the jjmc grid.
        // mHardwareTypeListGroupData must be non-null, and no numeric keys are parsed.
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_devmanager_activation_filter, null, false);
        final Button btnCancel = (CustomButton) expandedView.findViewById(R.id.ctb_cancel);
        final Button btnConfirm = (CustomButton) expandedView.findViewById(R.id.ctb_ok);
        final GridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        final EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        final EditText et_send_num = (EditText) expandedView.findViewById(R.id.et_send_num);
        final TextView tv_begin_time = (TextView) expandedView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = (TextView) expandedView.findViewById(R.id.tv_end_time);

        //初始化数据
        et_input.setText(listMap.get("inputSearch"));
        et_send_num.setText(listMap.get("deliverSn"));
        tv_begin_time.setText(listMap.get("beginTime"));
        tv_end_time.setText(listMap.get("endTime"));

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gv_jjmc.setAdapter(groupAdapter2);
            gv_jjmc.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // Group taps go to GroupItemClickListener5, which is handed the shared checked map.
            gv_jjmc.setOnItemClickListener(new GroupItemClickListener5(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gv_jjmc.setAdapter(autoSelectAdapter4);
            gv_jjmc.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        // 开始时间
        tv_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date is written to listMap as yyyy-MM-dd immediately, so confirm does
                // not read the date views.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });

            }
        });

        // 结束时间
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });

            }
        });

        // Reset blanks the text and date views, clears the jjmc selection for the active mode
        // (emptying the caller's group map in place), and writes "" to the matching keys.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input.setText("");
                et_send_num.setText("");
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }
                tv_begin_time.setText("");
                tv_end_time.setText("");

                listMap.put("jjmcType", "");
                listMap.put("inputSearch", "");
                listMap.put("deliverSn", "");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");

            }
        });

        // Confirm copies inputSearch and deliverSn, rebuilds jjmcType, and in group mode adds
        // checkHardwareGroup before collapsing the panel and calling back.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = et_input.getText().toString();
                String deliverSn = et_send_num.getText().toString();
                listMap.put("inputSearch", strSearch);
                listMap.put("deliverSn", deliverSn);
                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }

                listMap.put("jjmcType", result);
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(expandedView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Builds a team panel like showDevManagerTeamFilter, with dates added. The jjmc grid is
     * assembled by GridAdapterFactory.setupJjmcGrid. listMap must hold numeric strings under
     * jjslType_postion and memberType_postion, and mProfitGroupData must be non-null because its
     * isGroup is read in both buttons.
     */
    public static void showDevManagerFilterPb(final Context ctx, DropDownView dropDown, final Map<Object, String> listMap,
                                              DataDTO mProfitGroupData, Map<String, List<String>> groupCheckedMap,
                                              List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> jjslTypeList,
                                              List<AutoSelectItem> memberTypeList, final FilterCallback callback) {
        View expandedView = LayoutInflater.from(ctx).inflate(R.layout.popup_dev_manager_filter_pb, null, false);

        //团队成员类型
        GridView gv_teammember = (MyGridView) expandedView.findViewById(R.id.gv_teammember_type);
        EditText et_input = (EditText) expandedView.findViewById(R.id.et_input);
        final MyGridView gv_jjmc = (MyGridView) expandedView.findViewById(R.id.gv_jjmc);
        final GridView gv_jjsl = (MyGridView) expandedView.findViewById(R.id.gv_jjsl);
        //开始时间,结束时间
        final RelativeLayout rl_begin_time = (RelativeLayout) expandedView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) expandedView.findViewById(R.id.tv_begin_time);
        final RelativeLayout rl_end_time = (RelativeLayout) expandedView.findViewById(R.id.rl_end_time);
        final TextView tv_end_time = (TextView) expandedView.findViewById(R.id.tv_end_time);

        Button btnCancel = (Button) expandedView.findViewById(R.id.ctb_cancel);
        Button btnConfirm = (Button) expandedView.findViewById(R.id.ctb_ok);

        //适配器赋值
        HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);

        // The bundle carries the stored jjmcType to the factory call. It is also captured by the
        // confirm handler below, which writes into the same bundle.
        Bundle bundle = new Bundle();
        bundle.putString("jjmcType", listMap.get("jjmcType"));
        // 根据分组数据装配机具名称表格，返回实际使用的适配器
        Object gridAdapter = GridAdapterFactory.setupJjmcGrid(ctx, gv_jjmc, mProfitGroupData, groupCheckedMap, jjmcTypeList, bundle);
        if (gridAdapter instanceof HardwareGroupAdapter2) {
            groupAdapter2 = (HardwareGroupAdapter2) gridAdapter;
        } else if (gridAdapter instanceof AutoSelectAdapter4) {
            autoSelectAdapter4 = (AutoSelectAdapter4) gridAdapter;
        }

        et_input.setText(listMap.get("inputSearch"));


        final ProfitTypeGridAdapter2 autoSelectAdapter2 = new ProfitTypeGridAdapter2(ctx, jjslTypeList);
        // The jjsl highlight is parsed from jjslType_postion with Integer.valueOf. Reset stores
        // "0" in that key.
        autoSelectAdapter2.setSelectedPosition(Integer.valueOf(listMap.get("jjslType_postion")));
        gv_jjsl.setAdapter(autoSelectAdapter2);
        gv_jjsl.setSelector(new ColorDrawable(0));
        gv_jjsl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                autoSelectAdapter2.setSelectedPosition(position);
                listMap.put("jjslType_postion", position + "");
                listMap.put("jjslType", jjslTypeList.get(position).getValue());
            }
        });

        final ProfitTypeGridAdapter2 memberTypeAdapter = new ProfitTypeGridAdapter2(ctx, memberTypeList);
        // Reset sets this highlight to position 1 and stores memberType and memberType_postion as
        // "1", so the reset state depends on memberTypeList having value "1" at index 1.
        memberTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("memberType_postion")));
        gv_teammember.setAdapter(memberTypeAdapter);
        gv_teammember.setSelector(new ColorDrawable(0));
        gv_teammember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                memberTypeAdapter.setSelectedPosition(position);
                listMap.put("memberType_postion", position + "");
                listMap.put("memberType", memberTypeList.get(position).getValue());
            }
        });


        tv_begin_time.setText(listMap.get("beginTime"));
        tv_end_time.setText(listMap.get("endTime"));

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Date picks here update only the view. beginTime and endTime reach listMap when
                // confirm reads the views, so a date picked and then abandoned leaves the map
                // untouched.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(strBegitTime);
                    }
                });
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(strBegitTime);
                    }
                });
            }
        });

        // groupAdapter2 and autoSelectAdapter4 are reassigned above, so they are not effectively
        // final and cannot be captured by the anonymous listeners. These final copies are what the
        // buttons use.
        final HardwareGroupAdapter2 jjmcGroupAdapter = groupAdapter2;
        final AutoSelectAdapter4 jjmcSelectAdapter = autoSelectAdapter4;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et_input.setText("");
                tv_begin_time.setText("");
                tv_end_time.setText("");

                // Reset clears both adapters whichever mode is active; the unbound placeholder
                // clears harmlessly. The caller's groupCheckedMap is emptied only when isGroup is
                // "1".
                if (jjmcGroupAdapter != null) {
                    jjmcGroupAdapter.clearChecked();
                }
                if ("1".equals(mProfitGroupData.getIsGroup())) {
                    if (groupCheckedMap != null) {
                        groupCheckedMap.clear();
                    }
                }
                if (jjmcSelectAdapter != null) {
                    jjmcSelectAdapter.clearChecked();
                }

                autoSelectAdapter2.clearSelection();
                memberTypeAdapter.clearSelection();
                memberTypeAdapter.setSelectedPosition(1);
                listMap.put("inputSearch", "");
                //机具名称
                listMap.put("jjmcType", "");
                listMap.put("jjslType", "");
                listMap.put("jjslType_postion", "0");
                listMap.put("memberType", "1");
                listMap.put("memberType_postion", "1");
                listMap.put("beginTime", "");
                listMap.put("endTime", "");


            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strSearch = et_input.getText().toString();
                listMap.put("inputSearch", strSearch);


                listMap.put("jjmcType", "");
                String result;
                // In group mode the checked map's JSON goes into the local bundle and not into
                // listMap, so the callback does not receive checkHardwareGroup from this panel. In
                // flat mode, result comes from the adapter that setupJjmcGrid returned.
                if ("1".equals(mProfitGroupData.getIsGroup())) {
                    bundle.putString("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                } else {
                    result = jjmcSelectAdapter.getCheckedValues();
                }
                if (!TextUtils.isEmpty(result)) {
                    listMap.put("jjmcType", result);
                } else {
                    listMap.put("jjmcType", "");
                }
                listMap.put("jjmcType", result);
                // The dates are read from the views at confirm time, which is the only point where
                // this panel stores them.
                listMap.put("beginTime", tv_begin_time.getText().toString());
                listMap.put("endTime", tv_end_time.getText().toString());


                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDown.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(listMap);
                }
            }
        });

        dropDown.setExpandedView(expandedView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    /**
     * 分润明细列表菜单
     *
     * @param ctx
     */
    public static void showProfitStatisDetailFilter(final Context ctx, final String dateType, final String timeStr, final Map<Object, String> listMap,
                                                    List<AutoSelectItem> busiFilterLists, DropDownView dropDownView, final FilterCallback call) {
        // Builds the profit-detail panel: a date pair whose precision follows dateType, and a
        // multi-select grid over busiFilterLists. listMap must already hold beginTime and endTime,
        // because toString is called on them and a missing key throws a NullPointerException.
        View popView = LayoutInflater.from(ctx).inflate(R.layout.popup_new_profit_statis_detail_filter, null, false);
        final Button btnCancel = (CustomButton) popView.findViewById(R.id.ctb_cancel);
        Button btnConfirm = (CustomButton) popView.findViewById(R.id.ctb_ok);

        RelativeLayout rl_begin_time = (RelativeLayout) popView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = (TextView) popView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = (RelativeLayout) popView.findViewById(R.id.rl_end_time);
        final TextView tv_end_time = (TextView) popView.findViewById(R.id.tv_end_time);

        final GridView gv_type = (MyGridView) popView.findViewById(R.id.gv_type);


        //赋值开始结束时间
        tv_begin_time.setText(listMap.get("beginTime").toString());
        tv_end_time.setText(listMap.get("endTime").toString());

        final AutoSelectAdapter4 adapter = new AutoSelectAdapter4(ctx, busiFilterLists);
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(0));
        // The checked values of the type grid are stored under the key trans_number_postion, and
        // the same key is used by reset and confirm.
        listMap.put("trans_number_postion", adapter.getCheckedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        // 开始时间
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType "DAY" opens a day picker formatted yyyy-MM-dd. Any other value opens
                // the auto-button picker formatted yyyy-MM. In either case the result only updates
                // the view until confirm.
                if (dateType.equals("DAY")) {  // 选择日
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(strBegitTime);
                        }
                    });
                } else {  // 选择月
                    PickerDialogUtils2.showDatePickerWithAutoButtons(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(strBegitTime);
                        }
                    });
                }

            }
        });
        // 结束时间
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateType.equals("DAY")) {    // 选择日
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            tv_end_time.setText(strBegitTime);
                        }
                    });
                } else {         // 选择月
                    PickerDialogUtils2.showDatePickerWithAutoButtons(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                            tv_end_time.setText(strBegitTime);
                        }
                    });
                }

            }
        });

        //重置
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts timeStr back in both date views and writes it to listMap at once. It
                // clears the type grid but keeps the panel open.
                tv_begin_time.setText(timeStr);
                tv_end_time.setText(timeStr);
                listMap.put("beginTime", tv_begin_time.getText().toString());
                listMap.put("endTime", tv_end_time.getText().toString());

                adapter.clearChecked();
                listMap.put("trans_number_postion", "");
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listMap.put("beginTime", tv_begin_time.getText().toString());
                listMap.put("endTime", tv_end_time.getText().toString());

                String result = adapter.getCheckedValues();
                if (!TextUtils.isEmpty(result)) {
                    listMap.put("trans_number_postion", result);
                } else {
                    listMap.put("trans_number_postion", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // Here the callback runs before the panel collapses, which is the reverse of most
                // other panels. Work done inside the callback therefore sees the drop-down still
                // expanded.
                if (call != null) {
                    call.onFilterConfirmed(listMap);
                }
                dropDownView.collapseDropDown();
            }
        });

        dropDownView.setExpandedView(popView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 分润统计明细筛选菜单
     *
     * @param ctx
     */
    public static void showProfitStatisPopup(final Context ctx, final String dateType, final String timeStr, final Map<String, Object> listMap,
                                             List<AutoSelectItem> busiFilterLists, DropDownView dropDownView, final PopupHelper.OnPopupConfirmListener call) {
        // A variant of showProfitStatisDetailFilter that uses a Map<String, Object> and reports
        // through PopupHelper.OnPopupConfirmListener.onConfirm. beginTime and endTime must be
        // present, because toString is called on them.
        View popView = LayoutInflater.from(ctx).inflate(R.layout.popup_profit_statis_detils, null, false);

        RelativeLayout rl_begin_time = popView.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = popView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = popView.findViewById(R.id.rl_end_time);
        final TextView tv_end_time = popView.findViewById(R.id.tv_end_time);

        final GridView gv_type = popView.findViewById(R.id.gv_type);

        Button btnCancel = popView.findViewById(R.id.btn_reset);
        Button btnConfirm = popView.findViewById(R.id.btn_confirm);


        //赋值开始结束时间
        tv_begin_time.setText(listMap.get("beginTime").toString());
        tv_end_time.setText(listMap.get("endTime").toString());

        final AutoSelectAdapter4 adapter = new AutoSelectAdapter4(ctx, busiFilterLists);
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(0));
        // The initial checked values of the type grid are written into the map before any tap,
        // under trans_number_postion.
        listMap.put("trans_number_postion", adapter.getCheckedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        // 开始时间
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date precision follows dateType in the same way as in
                // showProfitStatisDetailFilter: "DAY" gives yyyy-MM-dd, and anything else gives
                // yyyy-MM.
                if (dateType.equals("DAY")) {  // 选择日
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(strBegitTime);
                        }
                    });
                } else {  // 选择月
                    PickerDialogUtils2.showDatePickerWithAutoButtons(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(strBegitTime);
                        }
                    });
                }

            }
        });
        // 结束时间
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateType.equals("DAY")) {    // 选择日
                    PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            tv_end_time.setText(strBegitTime);
                        }
                    });
                } else {         // 选择月
                    PickerDialogUtils2.showDatePickerWithAutoButtons(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM");
                            tv_end_time.setText(strBegitTime);
                        }
                    });
                }

            }
        });

        //重置
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset here clears only the type grid and its key. The date views keep whatever
                // they show.
                adapter.clearChecked();
                listMap.put("trans_number_postion", "");
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads both dates from the views, stores "" for an empty type selection,
                // calls onConfirm, and then collapses the panel.
                listMap.put("beginTime", tv_begin_time.getText().toString());
                listMap.put("endTime", tv_end_time.getText().toString());

                String result = adapter.getCheckedValues();
                if (!TextUtils.isEmpty(result)) {
                    listMap.put("trans_number_postion", result);
                } else {
                    listMap.put("trans_number_postion", "");
                }
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                if (call != null) {
                    call.onConfirm(listMap);
                }
                dropDownView.collapseDropDown();
            }
        });

        dropDownView.setExpandedView(popView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 机具详情筛选（本人）
     *
     * @param ctx
     * @param dropDownView
     * @param listMap
     * @param mHardwareTypeListGroupData       机具名称分组数据源
     * @param groupCheckedMap                  机具名称分组的勾选集合
     * @param payModelList                     交易模式
     * @param jjmcTypeList                     机具名称单选/多选
     * @param hardwarePbGroupData              品牌型号数据源
     * @param pbGroupCheckedMap                品牌型号勾选集合
     * @param jjmcTypeListPb                   品牌型号单选/多选
     * @param onPopupWindowOnClickListener
     */
    public static void showRevDevDetailsMine(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                             DataDTO mHardwareTypeListGroupData, Map<String, List<String>> groupCheckedMap,
                                             List<AutoSelectItem> payModelList, List<AutoSelectItem> jjmcTypeList,
                                             DataDTO hardwarePbGroupData, Map<String, List<String>> pbGroupCheckedMap,
                                             List<AutoSelectItem> jjmcTypeListPb, final FilterCallback onPopupWindowOnClickListener) {
        // Builds the personal detail panel with two equipment grids: jjmc, bound directly in group
        // or flat mode, and jjmcTypePb, bound through GridAdapterFactory. It also has a
        // single-choice pay-model grid and a date pair. listMap must hold a numeric
        // payType_position, and both DataDTO arguments must be non-null.
        View viewPopup = LayoutInflater.from(ctx).inflate(R.layout.popup_revdev_details_mine, null, false);
        final Button btnCancel = (CustomButton) viewPopup.findViewById(R.id.ctb_cancel);
        Button btnConfirm = (CustomButton) viewPopup.findViewById(R.id.ctb_ok);
        //开始时间,结束时间
        final TextView tvBeginTime = (TextView) viewPopup.findViewById(R.id.tv_begin_time);
        final TextView tvEndTime = (TextView) viewPopup.findViewById(R.id.tv_end_time);
        //交易模式
        final GridView gvTransPayModules = (MyGridView) viewPopup.findViewById(R.id.gv_purchaseorder_paymode);
        //机具名称
        final GridView gv_jjmc = (MyGridView) viewPopup.findViewById(R.id.gv_jjmc);
        //品牌型号
        final MyGridView gvJjmcPb = (MyGridView) viewPopup.findViewById(R.id.gv_jjmc_pb);


        //交易模式
        final ProfitTypeGridAdapter2 autoSelectAdapter = new ProfitTypeGridAdapter2(ctx, payModelList);
        // Integer.parseInt throws on a null or non-numeric payType_position. Reset writes "0" to
        // that key.
        autoSelectAdapter.setSelectedPosition(Integer.parseInt(listMap.get("payType_position")));
        gvTransPayModules.setAdapter(autoSelectAdapter);
        gvTransPayModules.setSelector(new ColorDrawable(0));
        gvTransPayModules.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.setSelectedPosition(position);
                // The pay-model position and its value are written together on every tap.
                listMap.put("payType_position", position + "");
                listMap.put("payType", payModelList.get(position).getValue());
            }
        });

        //机具名称，根据是否为分组选择分组的接口还是原来的接口
        final HardwareGroupAdapter2 groupAdapter2 = new HardwareGroupAdapter2(ctx);
        final AutoSelectAdapter4 autoSelectAdapter4 = new AutoSelectAdapter4(ctx, jjmcTypeList);

        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        //若是分组筛选
        if ("1".equals(isGroup)) {
            List<ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            //底部录入适配器数据、勾选的集合
            groupAdapter2.setListGroup(listGroup);
            groupAdapter2.setCheckedMap(groupCheckedMap);
            gv_jjmc.setAdapter(groupAdapter2);
            gv_jjmc.setSelector(new ColorDrawable(0));
            //初始化数据
            listMap.put("jjmcType", HardwareSelectHelper.getCheckedTypes(groupCheckedMap));
            // jjmc group taps go to GroupItemClickListener6, which is handed the caller's
            // groupCheckedMap.
            gv_jjmc.setOnItemClickListener(new GroupItemClickListener6(groupAdapter2, listGroup, groupCheckedMap, ctx));
        } else {
            //选中之前的数据(机具名称)
            String stringHasCheck = listMap.get("jjmcType");
            if (!TextUtils.isEmpty(stringHasCheck)) {
                List<String> listStrings = Arrays.asList(stringHasCheck.split(","));
                for (int i = 0; i < listStrings.size(); i++) {
                    String strJjmcType = listStrings.get(i);
                    for (AutoSelectItem item : jjmcTypeList) {
                        if (strJjmcType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            gv_jjmc.setAdapter(autoSelectAdapter4);
            gv_jjmc.setSelector(new ColorDrawable(0));
            listMap.put("jjmcType", autoSelectAdapter4.getCheckedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    autoSelectAdapter4.toggleChecked(i);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }


        //品牌型号
        HardwareGroupAdapter2 groupAdapter2Pb = new HardwareGroupAdapter2(ctx);
        AutoSelectAdapter4 autoSelectAdapter4Pb = new AutoSelectAdapter4(ctx, jjmcTypeListPb);

        // The factory receives jjmcTypePb under the bundle key jjmcType. Either of its adapter
        // results replaces the matching local, and the other stays as an unbound placeholder.
        Bundle bundle = new Bundle();
        bundle.putString("jjmcType", listMap.get("jjmcTypePb"));
        // 根据分组数据装配品牌型号表格，返回实际使用的适配器
        Object gridAdapter = GridAdapterFactory.setupJjmcGrid(ctx, gvJjmcPb, hardwarePbGroupData, pbGroupCheckedMap, jjmcTypeListPb, bundle);
        if (gridAdapter instanceof HardwareGroupAdapter2) {
            groupAdapter2Pb = (HardwareGroupAdapter2) gridAdapter;
        } else if (gridAdapter instanceof AutoSelectAdapter4) {
            autoSelectAdapter4Pb = (AutoSelectAdapter4) gridAdapter;
        }

        //开始时间
        tvBeginTime.setText(listMap.get("beginTime"));
        // Date picks here go straight into listMap as yyyy-MM-dd, so confirm does not need to read
        // the date views.
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(strBegitTime);
                        listMap.put("beginTime", strBegitTime);
                    }
                });
            }
        });


        //结束时间
        tvEndTime.setText(listMap.get("endTime"));
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strBegitTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(strBegitTime);
                        listMap.put("endTime", strBegitTime);
                    }
                });
            }
        });


        // The brand adapters are reassigned above, so these final copies are what the anonymous
        // button listeners capture.
        final HardwareGroupAdapter2 pbGroupAdapter = groupAdapter2Pb;
        final AutoSelectAdapter4 pbSelectAdapter = autoSelectAdapter4Pb;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset also clears inputSearch and jjmcType_position, keys this panel has no
                // field for, so a map shared with other panels loses those values too.
                listMap.put("inputSearch", "");
                tvBeginTime.setText("");
                listMap.put("beginTime", "");
                tvEndTime.setText("");
                listMap.put("endTime", "");


                //交易模式
                listMap.put("payType_position", "0");
                listMap.put("payType", "");
                // The pay-model grid returns to index 0 with an empty payType value.
                autoSelectAdapter.setSelectedPosition(0);


                listMap.put("jjmcType_position", "0");
                listMap.put("jjmcType", "");
                //机具名称，根据是否为分组选择分组的接口还是原来的接口
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        if (groupCheckedMap != null && groupCheckedMap.size() > 0) {
                            groupCheckedMap.clear();
                        }
                        groupAdapter2.clearChecked();
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        autoSelectAdapter4.clearChecked();
                    }
                }

                //品牌型号
                if (pbGroupAdapter != null) {
                    // Both brand adapters are cleared whichever mode is active. pbGroupCheckedMap
                    // is emptied in place only when hardwarePbGroupData reports isGroup "1".
                    pbGroupAdapter.clearChecked();
                }
                if ("1".equals(hardwarePbGroupData.getIsGroup())) {
                    if (pbGroupCheckedMap != null) {
                        pbGroupCheckedMap.clear();
                    }
                }
                if (pbSelectAdapter != null) {
                    pbSelectAdapter.clearChecked();
                }

                listMap.put("jjmcTypePb", "");//品牌型号


            }
        });

        // Confirm rebuilds jjmcType for the active jjmc mode, adding checkHardwareGroup in group
        // mode, and then rebuilds jjmcTypePb. Pay model and dates were already written.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String result = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter2 != null) {
                        result = HardwareSelectHelper.getCheckedTypes(groupCheckedMap);
                        listMap.put("checkHardwareGroup", JsonUtils.toJson(groupCheckedMap));
                    }
                } else {
                    if (autoSelectAdapter4 != null) {
                        result = autoSelectAdapter4.getCheckedValues();
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    listMap.put("jjmcType", result);
                } else {
                    listMap.put("jjmcType", "");
                }

                //品牌型号
                String resultPb = "";
                // The brand selection comes from pbGroupCheckedMap in group mode, or otherwise
                // from the adapter returned by setupJjmcGrid. No JSON of the brand group map is
                // stored.
                if ("1".equals(hardwarePbGroupData.getIsGroup())) {
                    resultPb = HardwareSelectHelper.getCheckedTypes(pbGroupCheckedMap);
                } else {
                    resultPb = pbSelectAdapter.getCheckedValues();
                }
                if (!TextUtils.isEmpty(resultPb)) {
                    listMap.put("jjmcTypePb", resultPb);
                } else {
                    listMap.put("jjmcTypePb", "");
                }


                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(viewPopup);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 机具详情筛选（团队）
     *
     * @param ctx
     * @param dropDownView
     * @param listMap
     * @param onPopupWindowOnClickListener
     */
    public static void showRevDevDetailsTeam(final Context ctx, DropDownView dropDownView, final Map<Object, String> listMap,
                                             final FilterCallback onPopupWindowOnClickListener) {
        // Builds the team detail panel, which has only a search field. Reset blanks the field and
        // the inputSearch key, and confirm copies the text back under inputSearch before
        // collapsing the panel and calling back.
        View popView = LayoutInflater.from(ctx).inflate(R.layout.popup_revdev_details_team, null, false);
        Button btnCancel = (CustomButton) popView.findViewById(R.id.ctb_cancel);
        Button btnConfirm = (CustomButton) popView.findViewById(R.id.ctb_ok);

        final EditText etInput = (EditText) popView.findViewById(R.id.et_input);

        // The field starts from inputSearch, and a missing key gives setText a null.
        etInput.setText(listMap.get("inputSearch"));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");

                listMap.put("inputSearch", "");

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strInputSearch = etInput.getText().toString();
                listMap.put("inputSearch", strInputSearch);


                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));

                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(listMap);
                }
            }
        });

        dropDownView.setExpandedView(popView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** Same as {@link #showTeamListFilter}. */
    public static void showFilterPopup(Context ctx, DropDownView dropDownView, Map<Object, String> listMap,
                                       List<AutoSelectItem> fenrunTypeLists, List<AutoSelectItem> jylTypeLists,
                                       List<AutoSelectItem> authTypeLists, List<AutoSelectItem> memberTypeLists,
                                       FilterCallback callback) {
        // Passes every argument through unchanged, so the same preconditions on listMap's numeric
        // position keys apply.
        showTeamListFilter(ctx, dropDownView, listMap, fenrunTypeLists, jylTypeLists, authTypeLists, memberTypeLists, callback);
    }
}
