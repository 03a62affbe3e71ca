/*
 * Shows a bottom-anchored filter dialog for device-type and date-range choices, then reports the
 * chosen values to the caller. The constructor only stores the caller's maps, lists and listener
 * and finds the default display. builder() must run before show(), setCancelable() or
 * setCanceledOnTouchOutside(), because it restores the earlier choices from screenListMap, builds
 * the grids and creates the dialog. Preset taps, date pickers and reset all edit the fields and
 * the date labels. Confirm writes the final values back into the caller's own screenListMap and
 * then hands that map and checkHardwareGroup to the listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each instance wraps one Dialog, which builder() creates and which dismiss() and show() drive.
 */
public class PopupPbDevHomeScreen {
    private Dialog dialog;
    private Display display;
    private List<ListBuyingTypeRsBean.DataBean> mTimeRangeList;
    private Context mContext;
    /**
     * Shared with the caller; builder() reads the keys jjmcType, beginTime, endTime and
     * timeRangeTypeIndex, and confirm writes them back along with timeRangeValue.
     */
    private Map<String, Object> screenListMap;

    private RelativeLayout rlBeginTime, rlEndTime;
    private TextView tvBeginTime, tvEndTime;
    private MyGridView gvTimeRange, gvJjmc;
    private AutoSelectAdapter4 jjmcAdapter = null;
    private HardwareGroupAdapter2 mGropAdapter;

    private HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData = null;
    /**
     * Selected hardware values per group, owned by the caller; reset clears this same map object
     * in place, and confirm joins it when the hardware data is grouped.
     */
    private Map<String, List<String>> checkHardwareGroup;

    private List<AutoSelectItem> jjmcTypeList = new ArrayList<>(); // 机具型号
    private ProfitTypeGridAdapter2 mTimeRangeListAdapter = null;
    private List<AutoSelectItem> timeRangeTypeList = new ArrayList<>();

    /**
     * Position in the time-range grid; manual date picks and reset all set it back to 0.
     */
    private int timeRangeTypeIndex = 0;
    /**
     * Value of the tapped time-range item; it is not restored from screenListMap, so confirming
     * without tapping a preset writes an empty string.
     */
    private String timeRangeValue = "";
    private String beginTime = "";
    private String endTime = "";
    private String jjmcType = "";

    private OnOnClickListener onClickListener;
    //构造函数
    public PopupPbDevHomeScreen(Context mContext, Map<String, Object> screenListMap, HardwareTypeListGroupRsBean.DataDTO hardwareTypeListGroupData,
                                Map<String, List<String>> checkHardwareGroup, List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> timeRangeTypeList,
                                OnOnClickListener onClickListener) {
        this.mContext = mContext;
        this.mHardwareTypeListGroupData = hardwareTypeListGroupData;
        this.checkHardwareGroup = checkHardwareGroup;
        this.screenListMap = screenListMap;
        this.jjmcTypeList = jjmcTypeList;
        this.timeRangeTypeList = timeRangeTypeList;
        this.onClickListener = onClickListener;

        //得到屏幕的宽度
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the dialog to the screen.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Sets the begin date from today and always uses today as the end date. For example, on the
     * 20th of month M, "1" starts on the 1st of M, "2" on the 1st of M-2 and "3" on the 1st of
     * M-5. The labels are updated too, because confirm reads the dates back from them.
     */
    private void setTimeRangeByType(String type) {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        switch (type) {
            case "1": // 本月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                beginTime = PickerDialogUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
                endTime = PickerDialogUtils2.formatDate(currentDate, "yyyy-MM-dd");
                break;
            case "2": // 近三个月
                // Calendar.add rolls across the year boundary, so in January this lands on
                // November of the previous year before the day is set to 1.
                calendar.add(Calendar.MONTH, -2); 
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                beginTime = PickerDialogUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
                endTime = PickerDialogUtils2.formatDate(currentDate, "yyyy-MM-dd");
                break;
            case "3": // 近半年
                calendar.add(Calendar.MONTH, -5);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                beginTime = PickerDialogUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
                endTime = PickerDialogUtils2.formatDate(currentDate, "yyyy-MM-dd");
                break;
             case "4": // 去年1月1日至今
                // Going back one year and then to day 1 of that year gives January 1 of the
                // previous year.
                calendar.add(Calendar.YEAR, -1);
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                beginTime = PickerDialogUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
                endTime = PickerDialogUtils2.formatDate(currentDate, "yyyy-MM-dd");
                break;
            // The custom choice clears both dates so the user fills them in with the pickers; the
            // calendar change here is never used.
            case "0": // 自定义
                calendar.set(Calendar.DAY_OF_MONTH, 1); 
                beginTime = ""; 
                endTime = ""; 
                break;
            default:
                // An unknown value leaves the fields and labels as they were.
                return;
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    /**
     * Restores the last applied filter from screenListMap. A missing key makes toString() throw,
     * and a timeRangeTypeIndex that is not numeric makes parseInt throw.
     */
    public PopupPbDevHomeScreen builder() {
        // 获取popup_pb_dev_home_screen布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_pb_dev_home_screen, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        gvJjmc = (MyGridView) view.findViewById(R.id.gv_jjmc);

        gvTimeRange = (MyGridView) view.findViewById(R.id.gv_time_range); // 时间范围Grid

        rlBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        tvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);

        rlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);

        // 获取自定义Button和变量
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        this.jjmcType = screenListMap.get("jjmcType").toString();
        this.beginTime = screenListMap.get("beginTime").toString();
        this.endTime = screenListMap.get("endTime").toString();
        this.timeRangeTypeIndex = Integer.parseInt(screenListMap.get("timeRangeTypeIndex").toString());

        // 使用工厂类构建硬件适配器
        Bundle extras = new Bundle();
        // Passes the current type string so the adapter the factory builds can start with those
        // items checked.
        extras.putString("jjmcType", jjmcType);
        
        Object adapter = GridAdapterFactory.buildHardwareAdapter(
            mContext, gvJjmc, mHardwareTypeListGroupData, checkHardwareGroup, jjmcTypeList, extras);
        
        // Only one of the two adapter fields is set, depending on the type returned; the reset
        // handler checks both for null.
        if (adapter instanceof HardwareGroupAdapter2) {
            this.mGropAdapter = (HardwareGroupAdapter2) adapter;
        } else if (adapter instanceof AutoSelectAdapter4) {
            this.jjmcAdapter = (AutoSelectAdapter4) adapter;
        }

        // 使用工厂类设置单选Grid
        if (null != this.timeRangeTypeList && !this.timeRangeTypeList.isEmpty()) {
            // The grid is built only for a non-empty list; otherwise mTimeRangeListAdapter stays
            // null, which is why every later use checks it first.
            mTimeRangeListAdapter = GridAdapterFactory.setupSingleSelectGrid(
                mContext, gvTimeRange, this.timeRangeTypeList, this.timeRangeTypeIndex,
                new GridAdapterFactory.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, AutoSelectItem item) {
                        // A preset tap stores the position and value and then rewrites both date
                        // labels through setTimeRangeByType.
                        timeRangeTypeIndex = position;
                        timeRangeValue = item.getValue();
                        setTimeRangeByType(timeRangeValue);
                    }
                });
        }
        // Restored dates replace the label text only when they are not empty.
        if (!TextUtils.isEmpty(this.beginTime)) {
            tvBeginTime.setText(this.beginTime);
        }
        if (!TextUtils.isEmpty(this.endTime)) {
            tvEndTime.setText(this.endTime);
        }

        rlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A hand-picked date moves the grid to position 0, so a preset never stays
                        // highlighted after its range has been edited; only the begin date changes
                        // here.
                        timeRangeTypeIndex = 0;
                        if (null != mTimeRangeListAdapter) {
                            mTimeRangeListAdapter.setSelectedPosition(timeRangeTypeIndex);
                        }
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                // The picker only opens here; its callback runs later when the user confirms a
                // date.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same as the begin picker, but only the end date changes.
                        timeRangeTypeIndex = 0;
                        if (null != mTimeRangeListAdapter) {
                            mTimeRangeListAdapter.setSelectedPosition(timeRangeTypeIndex);
                        }
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears the dialog's selections and the shared checkHardwareGroup, but
                // screenListMap keeps its old values until confirm.
                jjmcType = "";
                if (null != mGropAdapter) {
                    mGropAdapter.clearSelection();
                }
                checkHardwareGroup.clear();
                if (null != jjmcAdapter) {
                    jjmcAdapter.clearChecked();
                }
                timeRangeTypeIndex = 0;
                timeRangeValue = "";
                if (null != mTimeRangeListAdapter) {
                    mTimeRangeListAdapter.setSelectedPosition(timeRangeTypeIndex);
                }
                beginTime = "";
                endTime = "";
                tvBeginTime.setText("");
                tvEndTime.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logged before the updates below, so the output shows the previous filter.
                LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(screenListMap));

                // Read from the labels, so presets, picker dates and restored dates all reach the
                // map the same way.
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                // Grouped hardware data takes its value from the joined per-group selections;
                // otherwise it comes from the flat adapter's checked values.
                if ("1".equals(mHardwareTypeListGroupData.getIsGroup())) {
                    jjmcType = HardwareSelectHelper.joinAll(checkHardwareGroup);
                } else {
                    jjmcType = jjmcAdapter.getCheckedValues();
                }

                // Writes into the caller's own map object, so the caller sees these values even
                // apart from the callback.
                screenListMap.put("jjmcType", jjmcType);
                screenListMap.put("timeRangeTypeIndex", timeRangeTypeIndex);
                screenListMap.put("timeRangeValue", timeRangeValue);
                screenListMap.put("beginTime", beginTime);
                screenListMap.put("endTime", endTime);

                // The listener runs before the dialog closes.
                onClickListener.onPopupOnClick(screenListMap, checkHardwareGroup);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        Point p = new Point();
        display.getSize(p);
        params.width = p.x;
        // Full display width and 70% of its height; a display 2000 px tall gives a 1400 px dialog.
        params.height = (int) (p.y * 0.7);

        // Anchors the sheet to the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setAttributes(params);

        return this;
    }

    /**
     * Does nothing if builder() has not created the dialog yet.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike show() and dismiss(), this uses the dialog without a null check, so it has to be
     * called after builder(); it returns this so calls can be chained.
     */
    public PopupPbDevHomeScreen setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupPbDevHomeScreen setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Receives the updated filter map and the hardware selections when the user confirms.
     */
    public interface OnOnClickListener {
        void onPopupOnClick(Map<String, Object> screenListMap, Map<String, List<String>> checkHardwareGroup);
    }
}
