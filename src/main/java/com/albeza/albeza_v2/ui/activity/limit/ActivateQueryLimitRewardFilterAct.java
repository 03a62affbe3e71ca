/*
 * Lets the user narrow the limited-time reward list by device type with its company, accounting
 * status and a begin/end date, then returns the choices to the caller as an activity result.
 * initView seeds the fields from the incoming bundle. Each picker callback writes its name/value
 * pair and calls showValues to repaint. The query button packs the same keys back into an Intent
 * and finishes. The date fields, the date pickers, the device-type dialog and checkDateOrder come
 * from BaseHardwareTypeFilterAct.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.ui.activity.BaseHardwareTypeFilterAct;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter of the limited-time 活动奖励 list: device type (with its company), accounting status and
 * the recharge date range. The values come in and go back under the keys the list screen uses
 * (devTypeName, devTypeValue, companyName, companyNo, jZStatusNme, jZStatusValue, beginTime,
 * endTime).
 */
@Route(path = "/limit/ActivateQueryLimitRewardFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class ActivateQueryLimitRewardFilterAct extends BaseHardwareTypeFilterAct {

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.tv_jz_status)
    TextView tvJzStatus;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;

    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;

    /**
     * Each choice is kept as a pair. The name is what the text views show, and the value travels
     * back to the list screen. Reset and the 全部 choice both store empty strings, so the caller
     * cannot tell an untouched field from a cleared one.
     */
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String companyNo = "";
    private String jzStatusName = "";
    private String jzStatusValue = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_reward_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        // Missing keys fall back to "", so a first open with no earlier filter shows blank fields
        // instead of null. The status keys are read as jZStatusNme and jZStatusValue exactly as
        // written, matching what btn_toquery puts back.
        devTypeName = bundle.getString("devTypeName", "");
        devTypeValue = bundle.getString("devTypeValue", "");
        companyName = bundle.getString("companyName", "");
        companyNo = bundle.getString("companyNo", "");
        jzStatusName = bundle.getString("jZStatusNme", "");
        jzStatusValue = bundle.getString("jZStatusValue", "");
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        // totalCount is only displayed, for example 37 gives 共37条. It is not put into the result
        // bundle.
        tvTotalCount.setText("共" + bundle.getInt("totalCount", 0) + "条");
        showValues();
    }

    @Override
    protected void initData() {
        // The hardware type list is requested with an empty parameter map, so no filter is sent
        // with the request.
        hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * Only the display names and the two dates are painted. The value fields and
     * companyName/companyNo never appear on screen.
     */
    @Override
    protected void showValues() {
        tvDevType.setText(devTypeName);
        tvJzStatus.setText(jzStatusName);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    @OnClick({R.id.tv_dev_type, R.id.tv_jz_status, R.id.tv_begin_time, R.id.tv_end_time, R.id.btn_reset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_dev_type) {
            // A device-type item carries four parts: name/value for the type and name2/value2 for
            // its company. All four are replaced together, so a new type is never left paired with
            // the previous company.
            showDevTypeDialog(tvDevType, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    devTypeName = item.getName();
                    devTypeValue = item.getValue();
                    companyName = item.getName2();
                    companyNo = item.getValue2();
                    showValues();
                }
            });
        } else if (id == R.id.tv_jz_status) {
            // 全部 maps to "", which clears the status filter; the other two options send "0" or
            // "1".
            List<SelectItem> items = new ArrayList<>();
            items.add(new SelectItem("全部", ""));
            items.add(new SelectItem("未入账", "0"));
            items.add(new SelectItem("已入账", "1"));
            SelectDialog.createBuilder(mContext).setItems(items).build().show(tvJzStatus, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    jzStatusName = item.getName();
                    jzStatusValue = item.getValue();
                    showValues();
                }
            });
        } else if (id == R.id.tv_begin_time) {
            pickBeginTime();
        } else if (id == R.id.tv_end_time) {
            pickEndTime();
        } else if (id == R.id.btn_reset) {
            // Reset only clears the fields and repaints. No result is set, so the list screen sees
            // nothing until the query button is pressed.
            devTypeName = "";
            devTypeValue = "";
            companyName = "";
            companyNo = "";
            jzStatusName = "";
            jzStatusValue = "";
            beginTime = "";
            endTime = "";
            showValues();
        } else if (id == R.id.btn_toquery) {
            // When checkDateOrder returns false, the screen stays open with the current choices
            // and no result is set.
            if (!checkDateOrder()) {
                return;
            }
            // All eight keys are always written, even when empty, so the result carries every
            // filter field and not only the ones the user changed.
            Bundle result = new Bundle();
            result.putString("devTypeName", devTypeName);
            result.putString("devTypeValue", devTypeValue);
            result.putString("companyName", companyName);
            result.putString("companyNo", companyNo);
            result.putString("jZStatusNme", jzStatusName);
            result.putString("jZStatusValue", jzStatusValue);
            result.putString("beginTime", beginTime);
            result.putString("endTime", endTime);
            Intent intent = new Intent();
            intent.putExtras(result);
            // The result is set before finish() so the caller receives RESULT_OK with the extras.
            // Leaving by back press sets no result.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
