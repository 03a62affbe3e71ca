/*
 * Shows the details of one recharge order. initData reads the order number from the incoming
 * bundle and asks the presenter for the detail record. The presenter answers through
 * showCmpDetail, which keeps the record in detailData and fills the bound text views. The same
 * record drives the merchant row: the row shows a grey arrow and opens the merchant detail screen
 * only when the record carries a merchant name.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CmpDetailRsBean;
import com.albeza.albeza_v2.presenter.cmp.CmpRateDetailPresenter;
import com.albeza.albeza_v2.presenter.cmp.CmpRateDetailView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 详情
 */
@Route(path = "/home/CmpRateDetailAct")
@RequiresPresenter(presenter = CmpRateDetailPresenter.class)
public class CmpRateDetailAct extends BaseMvpActivity implements CmpRateDetailView{

    @BindView(R.id.rl_merchant_no)
    RelativeLayout rl_merchant_no;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_recharge_time)
    TextView tv_recharge_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_up_order_no)
    TextView tv_up_order_no;
    @BindView(R.id.tv_cmp_reward)
    TextView tv_cmp_reward;
    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @InjectPresenter
    CmpRateDetailPresenter presenter;
    private String orderNo = "";
    /**
     * This map is reused for every request, so loadDetail overwrites its single orderNo entry
     * rather than adding to it.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Stays null until showCmpDetail receives a response, and onViewClicked ignores taps on the
     * merchant row while it is null.
     */
    private CmpDetailRsBean.DataDTO detailData;

    @Override
    protected int getContentView() {
        return R.layout.activity_cmprate_detail;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        // The key matches the one CmpRateListAct puts into the bundle when a list row is tapped.
        orderNo = bundle.getString("orderNo");
        loadDetail();
    }
    /**
     * Sends the order number twice: once as its own argument and once inside the request map.
     */
    private void loadDetail(){
        requestParams.put("orderNo", orderNo);
        presenter.reqCmpDetail(orderNo,requestParams);
    }

    /**
     * On a null record this returns at once, so the views keep whatever text they already show.
     */
    private void showDetail(CmpDetailRsBean.DataDTO mData) {
        if(mData==null){
            return;
        }
        tv_merchant_name.setText(StringUtils.valueOrEmpty(mData.getOutMerchantName()));
        // An empty amount shows "-", and any other value gets the yuan suffix, so "100.00" becomes
        // "100.00元".
        tv_recharge.setText(StringUtils.isEmpty(mData.getRechargeAmount())?"-":mData.getRechargeAmount()+"元");
        tv_recharge_time.setText(StringUtils.valueOrEmpty(mData.getRechargeTime()));
        tv_order_no.setText(StringUtils.valueOrEmpty(mData.getOrderNo()));
        tv_up_order_no.setText(StringUtils.valueOrEmpty(mData.getOutAcqOrderNo()));
        // The reward and serial fields are set as received, without the empty-string fallback used
        // above.
        tv_cmp_reward.setText(mData.getRewardAmount());
        tv_sn.setText(mData.getSn());
        // Uses the same non-empty merchant name test as onViewClicked, so the arrow appears
        // exactly when tapping the row will navigate.
        setArrowVisible(tv_merchant_name, StringUtils.isNotEmpty(mData.getOutMerchantName()));
    }

    /**
     * Sets or clears the right-hand compound drawable. Passing all nulls removes any earlier
     * arrow, so a later call with false undoes an earlier call with true.
     */
    private void setArrowVisible(TextView targetTextView, boolean isShow){
        if(isShow){
            targetTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(mContext,R.mipmap.icon_arrow_grey),null);
        }else {
            targetTextView.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    null,null);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({ R.id.rl_merchant_no})
    public void onViewClicked(View view ) {
        switch (view.getId() ){
            case R.id.rl_merchant_no:
                if(detailData==null){
                    return;
                }
                // A record without a merchant name is treated as having no merchant to open,
                // matching the hidden arrow.
                if(StringUtils.isEmpty(detailData.getOutMerchantName())){
                    return;
                }
                // The merchant number, not the displayed name, is what the next screen receives.
                // Its serial extra is sent as an empty string.
                String rlMerchantNo = detailData.getMerchantNo();

                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", rlMerchantNo);
                bundle.putString("sn", "");
                ARouter.getInstance()
                        .build("/datasanalysis/MerchantManagerDetail")
                        .with(bundle)
                        .navigation((Activity) mContext);
                break;
        }
    }

    @Override
    public void showCmpDetail(CmpDetailRsBean mCmpDetailRsBean) {
        if(mCmpDetailRsBean==null){
            return;
        }
        // The record is stored before it is displayed, so later merchant-row taps see the latest
        // response.
        detailData = mCmpDetailRsBean.getData();
        showDetail(detailData);
    }
}
