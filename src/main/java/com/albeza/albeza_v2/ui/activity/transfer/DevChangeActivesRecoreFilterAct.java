/*
 * Keeps the eight filter values in fields, loads them from the incoming bundle and shows them in
 * the bound views. Each row changes one value through a dialog or a picker. Device types are
 * fetched only when that row is tapped: the presenter's reply arrives in showHardwareTypeList,
 * which opens the selection dialog. Reset only clears the form; nothing goes back to the caller
 * until confirm checks the date range and returns the values.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Filter of the device activity-change log (DevChangeActivesRecordAct, request code 101): device
 * type, SN, change date range and change status. It opens with the log's current filter and
 * returns the new one with RESULT_OK under the same keys: devType, devTypeName, devSnNo,
 * beginTime, endTime, devStatusTypeIndex, devStatusType, devStatusName.
 */
@Route(path = "/transfer/DevChangeActivesRecoreFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter.class)
public class DevChangeActivesRecoreFilterAct extends BaseMvpActivity implements HardwareTypeView2 {

    /** The change statuses of the log, as the log's rows show them. */
    private static final String[] STATUS_NAMES = {"处理中", "修改成功", "修改失败"};
    /**
     * These are the codes for STATUS_NAMES at the same index, so the two arrays must keep the same
     * length and order.
     */
    private static final String[] STATUS_VALUES = {"0", "1", "2"};

    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_dev_status)
    TextView tvDevStatus;

    private String devType = "";
    private String devTypeName = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * -1 means no status is chosen; otherwise this is the index of devStatusType in STATUS_VALUES.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangeactives_record_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        // Each key falls back to empty, or to -1 for the index, so opening with no prior filter
        // shows a blank form.
        devType = bundle.getString("devType", "");
        devTypeName = bundle.getString("devTypeName", "");
        devSnNo = bundle.getString("devSnNo", "");
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex", -1);
        devStatusType = bundle.getString("devStatusType", "");
        devStatusName = bundle.getString("devStatusName", "");
        showFilter();
    }

    /**
     * Writes the fields to the views; this is the only place the SN box is filled, and the box is
     * read back only on confirm.
     */
    private void showFilter() {
        tvDevType.setText(devTypeName);
        etDevSn.setText(devSnNo);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        tvDevStatus.setText(devStatusName);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // A null or empty reply shows a message and opens no dialog, leaving the chosen type
        // unchanged.
        if (dataList == null || dataList.isEmpty()) {
            showError("暂无数据");
            return;
        }
        List<SelectItem> items = new ArrayList<>();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataList) {
            // Items show the hardware model and carry the hardware number, so devTypeName becomes
            // the model and devType the number.
            items.add(new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }
        SelectDialog.createBuilder(mContext).setItems(items).build()
                .show(tvDevType, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        devTypeName = selectItem.getName();
                        devType = selectItem.getValue();
                        tvDevType.setText(devTypeName);
                    }
                });
    }

    private void showStatusDialog() {
        List<SelectItem> items = new ArrayList<>();
        // Builds the list from the two arrays by index, so the dialog shows the three names in
        // array order.
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            items.add(new SelectItem(STATUS_NAMES[i], STATUS_VALUES[i]));
        }
        SelectDialog.createBuilder(mContext).setItems(items).build()
                .show(tvDevStatus, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        devStatusName = selectItem.getName();
                        devStatusType = selectItem.getValue();
                        // Looks the chosen code up again to get its index; for example, choosing
                        // 修改失败 gives code 2 and index 2.
                        for (int i = 0; i < STATUS_VALUES.length; i++) {
                            if (STATUS_VALUES[i].equals(devStatusType)) {
                                devStatusTypeIndex = i;
                            }
                        }
                        tvDevStatus.setText(devStatusName);
                    }
                });
    }

    @OnClick({R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_dev_status,
            R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dev_type:
                // Every tap of the row sends a new request with an empty map; the dialog opens
                // only when the reply arrives.
                hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
                break;
            case R.id.rl_begin_time:
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored as yyyy-MM-dd text, the form that returnFilter compares.
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_dev_status:
                showStatusDialog();
                break;
            case R.id.btn_reset:
                // Clears only the fields and the views; the caller keeps its old filter until
                // confirm is pressed.
                devType = "";
                devTypeName = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";
                showFilter();
                break;
            case R.id.btn_confirm:
                returnFilter();
                break;
            default:
                break;
        }
    }

    private void returnFilter() {
        // Picked dates are zero-padded yyyy-MM-dd strings, which sort in the same order as their
        // dates, so a string comparison tells whether the start is later. The check is skipped
        // when either end is empty, so an open range passes.
        if (beginTime.length() > 0 && endTime.length() > 0 && beginTime.compareTo(endTime) > 0) {
            showError("开始时间不能晚于结束时间");
            return;
        }
        // The SN is taken from the edit box only now, so typing in it without confirming changes
        // nothing.
        devSnNo = etDevSn.getText().toString().trim();
        Bundle result = new Bundle();
        result.putString("devType", devType);
        result.putString("devTypeName", devTypeName);
        result.putString("devSnNo", devSnNo);
        result.putString("beginTime", beginTime);
        result.putString("endTime", endTime);
        result.putInt("devStatusTypeIndex", devStatusTypeIndex);
        result.putString("devStatusType", devStatusType);
        result.putString("devStatusName", devStatusName);
        Intent intent = new Intent();
        intent.putExtras(result);
        // The result uses the same eight keys the screen reads when it opens.
        setResult(RESULT_OK, intent);
        finish();
    }
}
