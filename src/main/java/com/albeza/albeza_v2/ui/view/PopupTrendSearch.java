/*
 * Builds a bottom-sheet filter dialog for a trend query and writes the user's choices into a map
 * shared with the caller. The constructor only stores references; builder() inflates the layout,
 * preloads the controls from listMap, wires their listeners and creates the Dialog; show() then
 * displays it. Hardware types come in one of two modes: grouped, where each group opens a
 * sub-dialog and the picks are kept per group number, or a flat checkable grid. The date pickers,
 * the grids and reset all edit listMap as the user acts, and confirm passes the final map back
 * through OnOnClickListener before closing.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.bean.DataMenuInfo;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.util.DateRangeUtil;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.g_2;
import com.orhanobut.logger.Logger;

import f.a.a.a.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Must be used in this order: construct, call builder(), then show(); setCancelable and
 * setCanceledOnTouchOutside also need builder() to have created the dialog first.
 */
public class PopupTrendSearch {
    private Context mContext;
    private Dialog dialog;
    private Display display;
    private OnOnClickListener onClickListener;
    /**
     * The caller's own map, not a copy, so every put here is visible to the caller at once, even
     * if the user never presses confirm.
     */
    private Map<String, Object> listMap;
    private AutoSelectAdapter4 devTypeAdapter;
    TextView tv_begin_time;
    TextView tv_end_time;
    private ProfitTypeGridAdapter2 dataScopeAadapter;
    /**
     * The initial empty list is replaced by the constructor argument, so the grid and the checked
     * flags work on the caller's AutoSelectItem objects.
     */
    private List<AutoSelectItem> devTypeList = new ArrayList<>();
    private List<AutoSelectItem> dataScopeList = new ArrayList<>();
    /**
     * Returned unchanged in the confirm callback, and compared with "per_thismonth_popup" to
     * choose the reset defaults.
     */
    private String type;
    private HardwareGroupAdapter2 mGropAdapter;
    private HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData;
    /**
     * Maps a group number to the hardware values checked in that group; it is mutated in place, so
     * the caller keeps the picks between openings.
     */
    private Map<String, List<String> > checkHardwareGroup ;

    /**
     *
     * @param context
     * @param type		区分不同类型的pop
     * @param mHardwareTypeListGroupData 硬件分组数据
     * @param checkHardwareGroup 记录硬件分组方式选择
     * @param listMap
     * @param devTypeList
     * @param dataScopeList
     */

    public PopupTrendSearch(Context context, String type, HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, Map<String,List<String>> checkHardwareGroup, Map<String,Object> listMap, List<AutoSelectItem> devTypeList,
                            List<AutoSelectItem> dataScopeList, final OnOnClickListener onClickListener) {
        // References are stored as given; nothing is copied.
        this.mContext = context;
        this.listMap = listMap;
        this.devTypeList = devTypeList;
        this.dataScopeList = dataScopeList;
        this.onClickListener = onClickListener;
        this.type = type;

        this.mHardwareTypeListGroupData =mHardwareTypeListGroupData;
        this.checkHardwareGroup=checkHardwareGroup;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the layout and the window to the screen.
        display = windowManager.getDefaultDisplay();
    }

    public PopupTrendSearch builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_opt_trend, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 获取自定义Dialog布局中的控件
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // The layout must declare MyGridView at these ids, or the casts fail.
        GridView gv_dev_type = (MyGridView) view.findViewById(R.id.gv_dev_type);
        GridView gv_data_scope = (MyGridView) view.findViewById(R.id.gv_data_scope);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        RelativeLayout rl_begin_time = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        // listMap must already hold non-null beginTime, endTime, dateType and teamPostion values,
        // because toString() or Integer.valueOf is applied to each; the flat mode also needs
        // devTypePostion.
        tv_begin_time.setText(listMap.get("beginTime").toString());
        tv_end_time.setText(listMap.get("endTime").toString());

        // Read once here; both pickers and their output formats use this value for the dialog's
        // whole life.
        final String dateType = listMap.get("dateType").toString();

        //开始时间
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The bounds for the begin picker depend only on dateType, not on any date already
                // chosen.
                DataMenuInfo mMenuInfo = new DataMenuInfo();
                mMenuInfo.setDataType(dateType);
                mMenuInfo.setStartDate(DateRangeUtil.getEndCalendar(dateType));
                mMenuInfo.setEndDate(DateRangeUtil.getBeginCalendar(dateType));//最大的年份和月份
                Logger.d("==========:mDataMenuInfo:" + new Gson().toJson(mMenuInfo));
                PickerDialogUtils2.showDateRangeMonthPicker(mContext, mMenuInfo, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // For example, with dateType "MONTH" a pick of 5 March 2024 becomes
                        // "2024-03"; any other type gives "2024-03-05".
                        String pattern = dateType.equals("MONTH")?"yyyy-MM":"yyyy-MM-dd";
                        String ymdTime = PickerDialogUtils2.formatDate(date, pattern);
                        tv_begin_time.setText(ymdTime);
                        listMap.put("beginTime", ymdTime);
                        String endTime = tv_end_time.getText().toString();
                        // When a new begin time makes the existing end time invalid for this
                        // dateType, the end is cleared in both the view and the map, so the user
                        // has to pick it again.
                        if (StringUtils.isNotEmpty(ymdTime) && StringUtils.isNotEmpty(endTime)) {
                            boolean isCheckTimeSafe = DateRangeUtil.isRangeValid(ymdTime, endTime,dateType);
                            Logger.d("===========isCheckTimeSafe::" + isCheckTimeSafe);
                            if (!isCheckTimeSafe) {
                                tv_end_time.setText("");
                                listMap.put("endTime", "");
                            }
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //结束时间
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The end picker's bounds are derived from the begin text, so without a begin time
                // it shows a toast and returns.
                String beginTime = tv_begin_time.getText().toString();
                if (TextUtils.isEmpty(beginTime)) {
                    ToastUtil.showShort(mContext, "请先选择开始时间");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                DataMenuInfo mMenuInfo = new DataMenuInfo();
                mMenuInfo.setDataType(dateType);
                // Unlike the begin picker, both bounds here are computed from beginTime.
                mMenuInfo.setStartDate(DateRangeUtil.getBeginCalendarByType(dateType, beginTime));
                mMenuInfo.setEndDate(DateRangeUtil.getMinBeginCalendar(dateType, beginTime));
                Logger.d("==========:mDataMenuInfo:" + new Gson().toJson(mMenuInfo));
                PickerDialogUtils2.showDateRangeMonthPicker(mContext, mMenuInfo, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String pattern = dateType.equals("MONTH")?"yyyy-MM":"yyyy-MM-dd";
                        String ymdTime = PickerDialogUtils2.formatDate(date,pattern);
                        tv_end_time.setText(ymdTime);
                        listMap.put("endTime", ymdTime);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        /*****************下面的就是  选择硬件类型****************/



        mGropAdapter = new HardwareGroupAdapter2(mContext);
        // Only the exact string "1" selects grouped mode; any other value, including null, falls
        // to the flat grid below.
        String mIsGroup = mHardwareTypeListGroupData.getIsGroup();
        if ("1".equals(mIsGroup)) {

            final List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroups = mHardwareTypeListGroupData.getListGroup();

            mGropAdapter.setGroups(listGroups);
            mGropAdapter.setCheckedGroups(checkHardwareGroup);

            gv_dev_type.setAdapter(mGropAdapter);
            // A fully transparent selector hides the default press highlight, so only what the
            // adapter draws shows the state.
            gv_dev_type.setSelector(new ColorDrawable(0));

            // Set only in grouped mode, from the selection that is current when the dialog is
            // built; later group picks do not update it until confirm rebuilds devTypePostion.
            listMap.put("jjmcType", HardwareSelectHelper.joinAll(checkHardwareGroup));




            // 设置 硬件 类型
            gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {

                    // Highlights the tapped group while its sub-dialog is open; the highlight is
                    // cleared again with -1 once the sub-dialog confirms.
                    mGropAdapter.setSelectedPosition(postion);

                    // Preloads the sub-dialog with what is already checked for this group, so
                    // reopening a group shows its earlier picks.
                    List<String> mCheckListDatas=HardwareSelectHelper.getGroupHardware(listGroups.get(postion).getGroupNo(), checkHardwareGroup);
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> mOrginHardwareListDatas = listGroups.get(postion).getList();
                    CommomListGroupButtomDialog.with(mContext)
                            .setGroupNo(listGroups.get(postion).getGroupNo())
                            .setOrginHardwareListDatas(mOrginHardwareListDatas)
                            .setCheckListDatas(mCheckListDatas)
                            .setOnComfireListener(new CommomListGroupButtomDialog.OnComfireListener() {
                                @Override
                                public void onComfireToNext(String groupNo, List<String> checkList) {
                                    //选中的 item
                                    mGropAdapter.setSelectedPosition(-1);
                                    // Replaces the whole list for this group; the lists of other
                                    // groups stay as they were.
                                    checkHardwareGroup.put(groupNo,checkList);

                                    mGropAdapter.setCheckedGroups(checkHardwareGroup);
                                }
                            }).show();







                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        } else {
            // 设置硬件类型的值
            String devTypePostion = listMap.get("devTypePostion").toString();
            if (!TextUtils.isEmpty(devTypePostion)) {
                List<String> devTypes = Arrays.asList(devTypePostion.split(","));
                for (int i = 0; i < devTypes.size(); i++) {
                    String devtype = devTypes.get(i);
                    for (AutoSelectItem selectItem : devTypeList) {
                        if (devtype.equals(selectItem.getValue())) {
                            selectItem.setChecked(true);
                        }
                    }
                }
            }
            devTypeAdapter = new AutoSelectAdapter4(mContext, devTypeList);
            gv_dev_type.setAdapter(devTypeAdapter);
            gv_dev_type.setSelector(new ColorDrawable(0));
            // Writes back only the values that matched an item, so unknown values from the
            // incoming string drop out.
            listMap.put("devTypePostion", devTypeAdapter.getCheckedValues());
            // 设置 硬件 类型
            gv_dev_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // 设置点击在哪一项就保存那一项的行号
                    devTypeAdapter.toggleChecked(postion);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        }
        //列表数据权限
        dataScopeAadapter = new ProfitTypeGridAdapter2(mContext, dataScopeList);
        // teamPostion is stored as a string and must parse as an int, or Integer.valueOf throws
        // here.
        dataScopeAadapter.setSelectedPosition(Integer.valueOf(listMap.get("teamPostion").toString()));
        gv_data_scope.setAdapter(dataScopeAadapter);
        gv_data_scope.setSelector(new ColorDrawable(0));
        // 设置 数据权限 类型
        gv_data_scope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // 设置点击在哪一项就保存那一项的行号
                dataScopeAadapter.setSelectedPosition(postion);
                // Stored as a string, for example position 1 becomes "1", which is the same form
                // the builder parses on the next opening.
                listMap.put("teamPostion", postion + "");
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // 重置
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Resets both the controls and listMap at once, without notifying the caller.
                cleanPopupData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 确定
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                d.h.a.e.LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // In grouped mode the checked values of every group are joined into
                // devTypePostion, and the full group map is also stored as JSON under
                // checkHardwareGroup.
                if ("1".equals(mIsGroup)){
                    if (mGropAdapter != null) {
                        // 硬件类型
                        String values =HardwareSelectHelper.joinAll(checkHardwareGroup);
                        // A null or empty join is stored as "", so the caller never gets null for
                        // this key.
                        if (!TextUtils.isEmpty(values)) {
                            listMap.put("devTypePostion", values);
                        } else {
                            listMap.put("devTypePostion", "");
                        }
                        listMap.put("checkHardwareGroup", JsonUtils.toJsonString(checkHardwareGroup));
                    }
                }else {
                    // 硬件类型
                    String values = devTypeAdapter.getCheckedValues();
                    if (!TextUtils.isEmpty(values)) {
                        listMap.put("devTypePostion", values);
                    } else {
                        listMap.put("devTypePostion", "");
                    }
                }


                // The caller receives the same shared map it passed in, then the dialog closes.
                onClickListener.onPopupOnClick(type, listMap);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point point = new Point();
        display.getSize(point);
        lp.width = point.x;
        // The window spans the full screen width and 70% of the height, so a 1080x2000 screen
        // gives 1080 by 1400 pixels.
        lp.height = (int) (point.y * 0.7d);
        // Bottom gravity anchors the window to the screen's lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        return this;
    }

    // 重置数据
    public void cleanPopupData() {
        // 重置数据
        if (type.equals("per_thismonth_popup")) { //此月数据
            // Needs builder() to have run, since the time views and dataScopeAadapter are only set
            // there; this type defaults the scope to position 2 ("2"), while all other types
            // default to 0.
            if (devTypeAdapter != null) {
                devTypeAdapter.clearChecked();
            }
            dataScopeAadapter.setSelectedPosition(2);
            listMap.put("devTypePostion", "");
            listMap.put("teamPostion", "2");
            tv_end_time.setText("");
            tv_begin_time.setText("");
            listMap.put("beginTime", "");
            listMap.put("endTime", "");
        } else {

            // Other popup types reset the scope to the first position and clear the hardware picks
            // of whichever mode is in use.
            if (devTypeAdapter != null) {
                devTypeAdapter.clearChecked();
            }
            if (dataScopeAadapter != null) {
                dataScopeAadapter.setSelectedPosition(0);
            }
            listMap.put("devTypePostion", "");
            listMap.put("teamPostion", "0");

            // In grouped mode the caller's shared group map is emptied, so the earlier picks are
            // gone even if the user cancels.
            if ("1".equals(mHardwareTypeListGroupData.getIsGroup())) {
                if (mGropAdapter != null) {
                    if (checkHardwareGroup != null&&checkHardwareGroup.size()>0) {
                        checkHardwareGroup.clear();
                    }
                    mGropAdapter.clearSelection();
                }
            }else {

                if (devTypeAdapter != null) {
                    devTypeAdapter.clearChecked();
                }

            }



            // The dates are cleared in both the views and the map, so the end picker will ask for
            // a begin time first.
            tv_end_time.setText("");
            tv_begin_time.setText("");
            listMap.put("beginTime", "");
            listMap.put("endTime", "");
        }
    }


    /**
     * Safe to call before builder(), since a null dialog is skipped.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Needs builder() to have run; dialog is null before that.
     */
    public PopupTrendSearch setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupTrendSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Does nothing if builder() has not created the dialog.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Called once per confirm, with the popup type and the updated shared map.
     */
    public interface OnOnClickListener {
        void onPopupOnClick(String popupType, Map<String, Object> listMap);
    }

}
