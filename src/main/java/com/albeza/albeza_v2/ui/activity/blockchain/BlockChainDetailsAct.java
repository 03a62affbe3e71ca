/*
 * Shows a transaction id and a business key from the launch bundle, plus a status line. initData
 * fills the two labels first. It then sets the status to 未上链 when there is no txId, or asks
 * reqGetTxInfo and sets the status from the outcome. Only success or failure matters. No field of
 * the response is read.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 上链详情：交易编号 txId、业务单号 baseKey，向 blockChain/getTxInfo 查询上链状态
 */
@Route(path = "/blockchain/BlockChainDetailsAct")
public class BlockChainDetailsAct extends BaseMvpActivity {

    private static final String TAG = "BlockChainDetailsAct";

    private TextView tvTxId;
    private TextView tvBaseKey;
    private TextView tvChainStatus;

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_details;
    }

    @Override
    protected String setTitle() {
        return "上链详情";
    }

    @Override
    protected void initView() {
        tvTxId = (TextView) findViewById(R.id.tv_tx_id);
        tvBaseKey = (TextView) findViewById(R.id.tv_base_key);
        tvChainStatus = (TextView) findViewById(R.id.tv_chain_status);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Both keys default to "", so the labels are never given null and the empty check below
        // also covers a missing key.
        String txId = bundle.getString("txId", "");
        String baseKey = bundle.getString("baseKey", "");
        tvTxId.setText(txId);
        tvBaseKey.setText(baseKey);
        // An empty txId means no request is sent, and the status says the record is not on chain.
        if (TextUtils.isEmpty(txId)) {
            tvChainStatus.setText("未上链");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("txId", txId);
        // baseKey is sent even when empty. BlockChainRecordAct always passes "" here.
        params.put("baseKey", baseKey);
        RetrofitManager.getInstance().getApi().reqGetTxInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<GetTxInfoRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GetTxInfoRsBean.DataBean data, int count) {
                        // Any successful response counts as on chain. The returned data is not
                        // read.
                        tvChainStatus.setText("已上链");
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The failure message itself becomes the status text, so the user sees the
                        // server or network reason.
                        tvChainStatus.setText(msg);
                    }
                });
    }
}
