/*
 * Shows a list of dispatch modes taken from a goods-info object passed in the launch bundle, and
 * returns the chosen mode to the caller. initView reads that object into goodsExtraInfos, and
 * eventOnClick hands the list to a DispatchTypeAdapter. Tapping a row highlights it and records
 * its distributionMode. Submit returns that mode with RESULT_OK, while close or back just
 * finishes. Every exit goes through the overridden finish, so each one plays the bottom slide
 * animation.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DispatchTypeAdapter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Route(path = "/home/DevDispatChingAct")
public class DevDispatChingAct extends BaseMvpActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.dc_listView)
    ListView dcListView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private BeforeBuyingGoodsInfo.DataBean beforeBuyingInfo = null;
    /**
     * Stays null when the goods info has an empty extra-info list; onItemClick indexes it by the
     * tapped row.
     */
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> goodsExtraInfos = null;
    private DispatchTypeAdapter dispatchingAdapter = null;
    /**
     * Starts as "", so submitting before any row is tapped returns an empty string.
     */
    private String distributionMode = "";

    protected void initSystemDataBeforeView() {

    }

    @Override
    public void eventOnClick() {
        // Builds the adapter from goodsExtraInfos, so it relies on initView having filled that
        // field first; a null list is passed through as is.
        dispatchingAdapter = new DispatchTypeAdapter(mContext);
        dispatchingAdapter.setData(goodsExtraInfos);
        dcListView.setAdapter(dispatchingAdapter);
        dcListView.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        beforeBuyingInfo = (BeforeBuyingGoodsInfo.DataBean) bundle.getSerializable("beforeinfo");
        // Only a non-empty list is kept; for an empty one the field keeps its null default.
        if (beforeBuyingInfo.getGoodsExtraInfo().size() > 0) {
            goodsExtraInfos = beforeBuyingInfo.getGoodsExtraInfo();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_dispat_ching;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row position and list index match because the adapter was given this same list.
        dispatchingAdapter.setSelectedPosition(position);
        distributionMode = goodsExtraInfos.get(position).getDistributionMode();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this pair of animations replaces the default close
        // transition.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    //按返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so finish runs once; held-key
        // repeats and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_close, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent();
                // Writes into the bundle that initView read, so the result extras carry everything
                // it already held, such as "beforeinfo", plus the chosen mode.
                bundle.putString("dispatChingType", distributionMode);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
