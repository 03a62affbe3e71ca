/*
 * Binds a MyGridView to one of three selection adapters and wires its item clicks.
 * buildHardwareAdapter picks by the data's isGroup flag: grouped data gets a HardwareGroupAdapter2
 * whose taps open a picker through GroupItemClickListener, and flat data gets an
 * AutoSelectAdapter4 pre-checked from the bundle's "jjmcType" string. The grouped path shares its
 * checkHardwareGroup map by reference with the click listener, so picker results land in the
 * caller's map. setupSingleSelectGrid and setupMultiSelectGrid are standalone setups that report
 * taps through the two callback interfaces, and every click handler also reports the tap to the
 * analytics tracker.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GridAdapterFactory {

    /**
     * 创建或获取硬件类型适配器
     */
    public static Object buildHardwareAdapter(Context context, MyGridView gridView,
                                              HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupData,
                                              Map<String, List<String>> checkHardwareGroup,
                                              List<AutoSelectItem> jjmcTypeList,
                                              Bundle bundle) {
        // The bundle must be non-null. The value read here is used only on the flat path; the
        // group path overwrites the key instead.
        String jjmcTypeValues = bundle.getString("jjmcType");

        // Only the exact string "1" selects the group adapter; null or any other value falls to
        // the flat adapter. The return type is Object because the two branches return different
        // adapter classes.
        if ("1".equals(hardwareTypeListGroupData.getIsGroup())) {
            // 使用组适配器
            return buildGroupAdapter(context, gridView, hardwareTypeListGroupData, checkHardwareGroup, bundle);
        } else {
            // 使用普通适配器
            return bindAndCreateAdapter(context, gridView, jjmcTypeList, jjmcTypeValues);
        }
    }

    /**
     * 构建组适配器
     */
    private static HardwareGroupAdapter2 buildGroupAdapter(Context context, MyGridView gridView,
                                                           HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupData,
                                                           Map<String, List<String>> checkHardwareGroup,
                                                           Bundle bundle) {
        HardwareGroupAdapter2 adapter = new HardwareGroupAdapter2(context);
        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = hardwareTypeListGroupData.getListGroup();
        adapter.setGroups(listGroup);
        adapter.setCheckedGroups(checkHardwareGroup);

        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 同步选中值
        String hardware = HardwareSelectHelper.joinAll(checkHardwareGroup);
        // The bundle is written only here, at build time, from whatever the map holds now;
        // GroupConfirmListener later updates the map and adapter, not the bundle.
        bundle.putString("jjmcType", hardware);

        // 设置组点击事件
        gridView.setOnItemClickListener(new GroupItemClickListener(adapter, listGroup, checkHardwareGroup, context));
        return adapter;
    }

    /**
     * 创建单选&多选适配器
     */
    private static AutoSelectAdapter4 bindAndCreateAdapter(
            Context context, MyGridView gridView,
            List<AutoSelectItem> jjmcTypeList, String jjmcTypeValues) {
        // 绑定选中状态
        applyCheckedValues(jjmcTypeList, jjmcTypeValues);
        // 创建适配器并绑定
        return createAutoSelectAdapter(context, gridView, jjmcTypeList);
    }

    /** 绑定选中状态到 List<AutoSelectItem> */
    private static void applyCheckedValues(List<AutoSelectItem> items, String checkedValues) {
        // With an empty or null value string the items keep whatever checked flags they already
        // carry.
        if (!TextUtils.isEmpty(checkedValues) && items != null) {
            // Matching is exact string equality with no trimming. For "A,C" over items A, B, C,
            // the result is A checked, B unchecked, C checked; with "A, C" only A matches, because
            // the second token is " C".
            List<String> checkedList = Arrays.asList(checkedValues.split(","));
            for (AutoSelectItem item : items) {
                item.setChecked(checkedList.contains(item.getValue()));
            }
        }
    }

    /** 使用 AutoSelectAdapter4 创建并绑定适配器 */
    private static AutoSelectAdapter4 createAutoSelectAdapter(
            Context context, MyGridView gridView, List<AutoSelectItem> items) {
        // An empty or null list yields a fresh adapter that is never attached, so the grid keeps
        // its previous adapter and listener.
        if (items == null || items.isEmpty()) {
            return new AutoSelectAdapter4(context);
        }

        AutoSelectAdapter4 adapter = new AutoSelectAdapter4(context, items);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.toggleChecked(position);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        return adapter;
    }


    /**
     * 初始化单选表格适配器
     *
     * @param context     上下文
     * @param gridView    表格控件
     * @param dataList      数据源
     * @param currentPos  当前选中的位置
     * @param listener    选择回调（可为空）
     * @return 返回新创建的适配器（可选）
     */
    public static ProfitTypeGridAdapter2 setupSingleSelectGrid(
            Context context,
            MyGridView gridView,
            List<AutoSelectItem> dataList,
            int currentPos,
            OnItemSelectedListener listener) {

        // Callers get null here and must check for it; the grid is left untouched.
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }

        ProfitTypeGridAdapter2 adapter = new ProfitTypeGridAdapter2(context, dataList);
        adapter.setSelectedPosition(currentPos);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long v) {
                adapter.setSelectedPosition(i);
                if (listener != null) {
                    // The item handed to the listener is looked up in the caller's list by the
                    // tapped position, so that list must stay in step with the adapter's contents.
                    listener.onItemSelected(i, dataList.get(i));
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // The constructor-time call above already applied currentPos; this one re-applies it after
        // the click listener is attached, unless it is -1.
        if (currentPos != -1) {
            adapter.setSelectedPosition(currentPos);
        }
        return adapter;
    }

    /** 单选项选中回调接口 */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, AutoSelectItem item);
    }

    /**
     * 初始化多选表格适配器
     *
     * @param context        上下文
     * @param gridView       表格控件
     * @param checkedValues  已选中的值，逗号分隔
     * @param jjmcTypeList   数据源
     * @param listener       选择回调（可为空）
     * @return 返回新创建的适配器
     */
    public static AutoSelectAdapter4 setupMultiSelectGrid(
            Context context,
            MyGridView gridView,
            String checkedValues,
            List<AutoSelectItem> jjmcTypeList,
            OnValueSelectedListener listener) {

        // Returns null rather than an adapter for empty input, leaving the grid as it was.
        if (jjmcTypeList == null || jjmcTypeList.isEmpty()) {
            return null;
        }

        // 1. 绑定选中状态
        if (!TextUtils.isEmpty(checkedValues)) {
            // This only ever sets flags to true: items not named in checkedValues keep their
            // existing state. For example, B stays checked for "A" if it was checked before, which
            // differs from applyCheckedValues, which clears B.
            List<String> checkedList = Arrays.asList(checkedValues.split(","));
            for (int i = 0; i < checkedList.size(); i++) {
                String value = checkedList.get(i);
                for (AutoSelectItem item : jjmcTypeList) {
                    if (value.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }

        // 2. 创建适配器
        AutoSelectAdapter4 adapter = new AutoSelectAdapter4(context, jjmcTypeList);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                adapter.toggleChecked(postion);
                if (listener != null) {
                    // The listener receives the adapter's full checked-value string after this
                    // tap's toggle, not just the tapped item.
                    listener.onValueSelected(postion, adapter.getCheckedValues());
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);
            }
        });
        return adapter;
    }

    /** 多选项选中回调接口 */
    public interface OnValueSelectedListener {
        void onValueSelected(int position, String checkedValues);
    }

    /** Same as {@link #buildHardwareAdapter}. */
    public static Object setupJjmcGrid(Context context, MyGridView gridView,
                                       HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupData,
                                       Map<String, List<String>> checkHardwareGroup,
                                       List<AutoSelectItem> jjmcTypeList,
                                       Bundle bundle) {
        // Pure delegate with the same arguments and result.
        return buildHardwareAdapter(context, gridView, hardwareTypeListGroupData, checkHardwareGroup, jjmcTypeList, bundle);
    }
}
