/*
 * Shows an app's background image and three actions for the app info passed through newInstance.
 * initView reads that info from the arguments and loads the image with Glide when a URL is
 * present. Tapping the image opens the download URL in a browser intent, share shows a toast, and
 * receive opens the order screen route.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

/**
 * app下载
 */

public class DevDatesAppDownloadFragment extends BaseMvpFragment {

    @BindView(R.id.iv_down_app)
    ImageView iv_down_app;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.btn_receive)
    Button btnReceive;

    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    /**
     * The app info is stored as a serializable argument, and initView reads it back under the same
     * "appInfo" key.
     */
    public static DevDatesAppDownloadFragment newInstance(GoodsDetailsInfo.DataBean.AppInfoBean appInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appInfo", appInfo);
        DevDatesAppDownloadFragment fragment = new DevDatesAppDownloadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The fragment must be created through newInstance with a non-null appInfo, because the
        // code below calls its getters without checking for null.
        appInfo = (GoodsDetailsInfo.DataBean.AppInfoBean) getArguments().getSerializable("appInfo");
        // When there is no background URL, the image view is left as it is.
        if (!TextUtils.isEmpty(appInfo.getBackgroundImg())) {
            Glide.with(mContext).load(appInfo.getBackgroundImg())
                .into(iv_down_app);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_download;
    }


    @OnClick({R.id.iv_down_app, R.id.btn_share,R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_down_app:
                // An empty download URL makes the tap do nothing. Otherwise the URL is opened
                // through an ACTION_VIEW intent marked BROWSABLE, so a browser can handle it.
                if (!TextUtils.isEmpty(appInfo.getDownloadUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(appInfo.getDownloadUrl());
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.btn_share:
                ToastUtils.showToast("分享");
                break;
            case R.id.btn_receive:
                // Opens the order screen by route path without passing any data.
                goActivity("/home/DevPurDetSubmitOrderV3Act");
                break;
        }
    }
}
