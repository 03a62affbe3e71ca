/*
 * Shows one device's SN from the extra sn and opens the transaction or refund query for that
 * device. Both rows build the same extras and differ only in the route they open.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * "设备详情" of one device (extra "sn"): its SN, and its transactions and refunds, which open the
 * transaction and refund queries with the SN as the search key.
 */
@Route(path = "/dev/DevDetailAct")
public class DevDetailAct extends BaseMvpActivity {

    /**
     * This screen's own route path, sent to the queries as intent_flag.
     */
    private static final String INTENT_FLAG = "/dev/DevDetailAct";

    @BindView(R.id.tv_dev_sn)
    TextView tvDevSn;

    private String sn = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_detail;
    }

    @Override
    protected String setTitle() {
        return "设备详情";
    }

    @Override
    protected void initView() {
        // A missing extra leaves an empty SN, which is shown and sent on.
        sn = bundle.getString("sn", "");
        tvDevSn.setText(sn);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_trans_query, R.id.rl_refund_query})
    public void onViewClicked(View view) {
        // Built on every tap, before the id is checked.
        Bundle extras = new Bundle();
        extras.putString("intent_flag", INTENT_FLAG);
        // The key is SN here, while this screen reads sn.
        extras.putString("SN", sn);
        switch (view.getId()) {
            case R.id.rl_trans_query:
                goActivity("/home/TransactionQueryAct", extras);
                break;
            case R.id.rl_refund_query:
                goActivity("/home/TransactionRefundQueryAct", extras);
                break;
            // Any other id opens nothing.
            default:
                break;
        }
    }
}
