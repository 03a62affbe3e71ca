/*
 * Shows the user's points balance and remark and links to the transfer and records screens. The
 * balance is fetched on every onResume. The last successful response is kept in integralData,
 * which the transfer button needs to build its extras. The activity is its own click listener for
 * both links and dispatches by view id.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;

/**
 * 我的积分：积分余额，积分转让（/integral/IntegralTransferAct），积分明细（/integral/IntegralDetailListAct）
 */
@Route(path = "/integral/MyIntegralAct")
public class MyIntegralAct extends BaseMvpActivity implements View.OnClickListener {

    private static final String TAG = "MyIntegralAct";

    private TextView tvIntegralNum;
    private TextView tvIntegralRemark;
    private View btnTransfer;
    private View rlIntegralDetail;

    /**
     * Null until the first successful load; a later failure leaves the previous value in place.
     */
    private GetMyIntegralRsBean.DataBean integralData;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected String setTitle() {
        return "我的积分";
    }

    @Override
    protected void initView() {
        tvIntegralNum = (TextView) findViewById(R.id.tv_integral_num);
        tvIntegralRemark = (TextView) findViewById(R.id.tv_integral_remark);
        btnTransfer = findViewById(R.id.btn_transfer);
        rlIntegralDetail = findViewById(R.id.rl_integral_detail);
    }

    @Override
    protected void eventOnClick() {
        btnTransfer.setOnClickListener(this);
        rlIntegralDetail.setOnClickListener(this);
    }

    /**
     * Left empty because loading happens in onResume, which also runs when the screen first
     * appears.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 转让后回到本页时刷新余额
        loadMyIntegral();
    }

    private void loadMyIntegral() {
        RetrofitManager.getInstance().getApi().reqGetMyIntegral(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<GetMyIntegralRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GetMyIntegralRsBean.DataBean data, int count) {
                        integralData = data;
                        // A missing or empty count shows as 0.
                        tvIntegralNum.setText(TextUtils.isEmpty(data.getIntegralNum()) ? "0" : data.getIntegralNum());
                        tvIntegralRemark.setText(data.getIntegralRemarkOne());
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Shows the message for any failure; the displayed numbers and
                        // integralData keep their last values.
                        showError(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_transfer) {
            // Blocks the transfer screen until a balance has loaded, so it never opens without
            // data.
            if (integralData == null) {
                showError("数据异常请重试！");
                return;
            }
            Bundle bundle = new Bundle();
            // Missing values fall back to 0 points and a transfer unit of 1. The whole bean is
            // also passed, and putSerializable requires it to be Serializable.
            bundle.putString("integralNum", TextUtils.isEmpty(integralData.getIntegralNum()) ? "0" : integralData.getIntegralNum());
            bundle.putString("transferUnit", TextUtils.isEmpty(integralData.getTransferUnit()) ? "1" : integralData.getTransferUnit());
            bundle.putSerializable("IntegralDataBean", integralData);
            goActivity("/integral/IntegralTransferAct", bundle);
        } else if (id == R.id.rl_integral_detail) {
            // The records screen is opened with no extras.
            goActivity("/integral/IntegralDetailListAct");
        }
    }
}
