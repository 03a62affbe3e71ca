/*
 * Lets the user narrow the limited-time tool purchase list by device type with its company, SN,
 * standard status, reward status and a begin/end date. The choices go back as an activity result.
 * initView seeds the fields and the SN box from the incoming bundle. Each picker callback writes
 * its name/value pair and calls showValues. One helper builds the dialog for both status fields,
 * choosing the option labels and the target pair by a flag. The query button re-reads the SN box,
 * packs everything under the same keys and finishes, after checkDateOrder from
 * BaseHardwareTypeFilterAct agrees.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Filter of the limited-time 工具购买 list: device type (with its company), SN, standard status,
 * reward status and the examine end date range. The values come in and go back under the keys the
 * list screen uses (devTypeName, devTypeValue, companyName, companyNo, sn, devDbRewardStatusName,
 * devDbRewardStatusValue, rewardSatatueName, rewardSatatueValue, beginTime, endTime).
 */
@Route(path = "/limit/ActivateQueryLimitToolFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class ActivateQueryLimitToolFilterAct extends BaseHardwareTypeFilterAct {

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.tv_standard_status)
    TextView tvStandardStatus;
    @BindView(R.id.tv_reward_status)
    TextView tvRewardStatus;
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
     * Each filter is a name shown on screen and a value returned to the caller. Empty strings mean
     * no choice, which is also what 全部 and reset produce. The SN has no field here: it lives only
     * in etSn.
     */
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String companyNo = "";
    private String standardStatusName = "";
    private String standardStatusValue = "";
    private String rewardStatusName = "";
    private String rewardStatusValue = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_tool_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        devTypeName = bundle.getString("devTypeName", "");
        devTypeValue = bundle.getString("devTypeValue", "");
        companyName = bundle.getString("companyName", "");
        companyNo = bundle.getString("companyNo", "");
        // The incoming keys devDbRewardStatus… feed the standardStatus fields, and the keys
        // rewardSatatue… feed the rewardStatus fields. These key spellings must match the ones
        // written at btn_toquery.
        standardStatusName = bundle.getString("devDbRewardStatusName", "");
        standardStatusValue = bundle.getString("devDbRewardStatusValue", "");
        rewardStatusName = bundle.getString("rewardSatatueName", "");
        rewardStatusValue = bundle.getString("rewardSatatueValue", "");
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        // The SN goes straight into the edit box and is read back only when the query button is
        // pressed.
        etSn.setText(bundle.getString("sn", ""));
        // The count is only displayed, for example 12 gives 共12条. It is not returned.
        tvTotalCount.setText("共" + bundle.getInt("totalCount", 0) + "条");
        showValues();
    }

    @Override
    protected void initData() {
        // The hardware type list is requested with an empty parameter map.
        hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * etSn is not touched here, so a repaint after any picker keeps whatever SN the user has
     * typed.
     */
    @Override
    protected void showValues() {
        tvDevType.setText(devTypeName);
        tvStandardStatus.setText(standardStatusName);
        tvRewardStatus.setText(rewardStatusName);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    /**
     * One dialog builder serves both status fields. The standard flag picks the option labels and
     * decides which pair the callback writes. For example, tapping tvRewardStatus passes false;
     * choosing 已发放 then sets rewardStatusName to 已发放 and rewardStatusValue to "1".
     */
    private void showStatusDialog(final TextView anchor, final boolean standard) {
        List<SelectItem> items = new ArrayList<>();
        // 全部 comes first with value "" in both modes, so choosing it clears that status filter.
        items.add(new SelectItem("全部", ""));
        if (standard) {
            items.add(new SelectItem("未达标", "0"));
            items.add(new SelectItem("已达标", "1"));
        } else {
            items.add(new SelectItem("未发放", "0"));
            items.add(new SelectItem("已发放", "1"));
        }
        SelectDialog.createBuilder(mContext).setItems(items).build().show(anchor, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                // The callback runs later, so it reads the final standard parameter captured when
                // the dialog was built.
                if (standard) {
                    standardStatusName = item.getName();
                    standardStatusValue = item.getValue();
                } else {
                    rewardStatusName = item.getName();
                    rewardStatusValue = item.getValue();
                }
                showValues();
            }
        });
    }

    @OnClick({R.id.tv_dev_type, R.id.tv_standard_status, R.id.tv_reward_status, R.id.tv_begin_time,
            R.id.tv_end_time, R.id.btn_reset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_dev_type) {
            // The type pair and the company pair (name2/value2) are replaced together, so a new
            // type never keeps the previous company.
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
        } else if (id == R.id.tv_standard_status) {
            showStatusDialog(tvStandardStatus, true);
        } else if (id == R.id.tv_reward_status) {
            showStatusDialog(tvRewardStatus, false);
        } else if (id == R.id.tv_begin_time) {
            pickBeginTime();
        } else if (id == R.id.tv_end_time) {
            pickEndTime();
        } else if (id == R.id.btn_reset) {
            devTypeName = "";
            devTypeValue = "";
            companyName = "";
            companyNo = "";
            standardStatusName = "";
            standardStatusValue = "";
            rewardStatusName = "";
            rewardStatusValue = "";
            beginTime = "";
            endTime = "";
            // The SN is cleared in the edit box because it has no field for the reset above to
            // clear.
            etSn.setText("");
            showValues();
        } else if (id == R.id.btn_toquery) {
            // When checkDateOrder returns false, nothing is returned and the screen stays open.
            if (!checkDateOrder()) {
                return;
            }
            Bundle result = new Bundle();
            result.putString("devTypeName", devTypeName);
            result.putString("devTypeValue", devTypeValue);
            result.putString("companyName", companyName);
            result.putString("companyNo", companyNo);
            // The SN is trimmed, so " A12 " is sent as "A12" and a box holding only spaces sends
            // "".
            result.putString("sn", etSn.getText().toString().trim());
            result.putString("devDbRewardStatusName", standardStatusName);
            result.putString("devDbRewardStatusValue", standardStatusValue);
            result.putString("rewardSatatueName", rewardStatusName);
            result.putString("rewardSatatueValue", rewardStatusValue);
            result.putString("beginTime", beginTime);
            result.putString("endTime", endTime);
            Intent intent = new Intent();
            intent.putExtras(result);
            // RESULT_OK with the extras is set before finish(). Leaving by back press sets no
            // result.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
