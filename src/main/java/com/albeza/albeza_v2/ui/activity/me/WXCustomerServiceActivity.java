/*
 * Offers two rows: one opens the dialer with the hotline number shown in tvCallNo, the other opens
 * WeChat customer service using values from the public data held in UserData. The three views are
 * @BindView fields, and they must be bound before eventOnClick runs. eventOnClick attaches this
 * activity as the one click listener for both rows, and onClick tells them apart by id.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.util.WeChatHelper;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import butterknife.BindView;

/**
 * 我的客服：客服热线、微信客服
 */
@Route(path = "/me/WXCustomerServiceActivity")
public class WXCustomerServiceActivity extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.tv_call_no)
    TextView tvCallNo;
    @BindView(R.id.rl_about_call)
    RelativeLayout rlAboutCall;
    @BindView(R.id.rl_to_wxservice)
    RelativeLayout rlToWxservice;

    @Override
    protected int getContentView() {
        return R.layout.activity_wx_customer_service;
    }

    @Override
    protected String setTitle() {
        return "我的客服";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
        rlAboutCall.setOnClickListener(this);
        rlToWxservice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_about_call) {
            // 拨打客服热线（只打开拨号界面）
            String phone = tvCallNo.getText().toString().trim();
            // The number is read from the displayed label, so an empty label makes the tap do
            // nothing; ACTION_DIAL needs no call permission.
            if (!TextUtils.isEmpty(phone)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        } else if (id == R.id.rl_to_wxservice) {
            PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
            // Public data may not be loaded yet; the user gets a retry message instead of a null
            // dereference.
            if (pubDataBean == null) {
                showError("数据异常请重试！");
                return;
            }
            // Both the work-WeChat id and the online URL are passed on; how they are used is left
            // to WeChatHelper.
            WeChatHelper.openCustomerService(mContext, pubDataBean.getAppWorkWechatId(), pubDataBean.getAppOnlineUrl());
        }
    }
}
