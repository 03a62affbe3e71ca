package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.Date;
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
public class ActivateQueryLimitRewardFilterAct extends BaseMvpActivity implements HardwareTypeView2 {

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

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String companyNo = "";
    private String jzStatusName = "";
    private String jzStatusValue = "";
    private String beginTime = "";
    private String endTime = "";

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
        devTypeName = bundle.getString("devTypeName", "");
        devTypeValue = bundle.getString("devTypeValue", "");
        companyName = bundle.getString("companyName", "");
        companyNo = bundle.getString("companyNo", "");
        jzStatusName = bundle.getString("jZStatusNme", "");
        jzStatusValue = bundle.getString("jZStatusValue", "");
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        tvTotalCount.setText("共" + bundle.getInt("totalCount", 0) + "条");
        showValues();
    }

    @Override
    protected void initData() {
        hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
    }

    @Override
    protected void eventOnClick() {
    }

    private void showValues() {
        tvDevType.setText(devTypeName);
        tvJzStatus.setText(jzStatusName);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> list) {
        hardwareTypes = list == null ? new ArrayList<ComHardwareTypeListRsBean.DataBean>() : list;
    }

    @OnClick({R.id.tv_dev_type, R.id.tv_jz_status, R.id.tv_begin_time, R.id.tv_end_time, R.id.btn_reset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_dev_type) {
            List<SelectItem> items = new ArrayList<>();
            for (ComHardwareTypeListRsBean.DataBean type : hardwareTypes) {
                items.add(new SelectItem(type.getHardwareModel(), type.getHardwareNo(), type.getCompanyName(), type.getCompanyNo()));
            }
            if (items.isEmpty()) {
                showError("设备种类数据异常,请重试");
                return;
            }
            SelectDialog.createBuilder(mContext).setItems(items).build().show(tvDevType, new SelectDialog.SelectCallback() {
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
            PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                    showValues();
                }
            });
        } else if (id == R.id.tv_end_time) {
            PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                    showValues();
                }
            });
        } else if (id == R.id.btn_reset) {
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
            if (beginTime.length() > 0 && endTime.length() > 0 && beginTime.compareTo(endTime) > 0) {
                showError("开始时间不能大于结束时间");
                return;
            }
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
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
