/*
 * Shows two tabs with no view pager: showTab switches visibility between the model list and the
 * container that holds the record fragment. The fragment is reused if the fragment manager already
 * has one in the container; otherwise it is created for the logged-in user's number. The models
 * load in one request of up to 100 entries. Tapping a model opens the update screen with its
 * hardwareModel, and a RESULT_OK from it reloads the list. Every activity result is also passed on
 * to the record fragment.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.DevChangeRateAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeePresenter;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeeView;
import com.albeza.albeza_v2.ui.fragment.DevCustomServiceChargeRecordFragment;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "自定义服务费": tab 0 lists the device models with how many devices can get a custom service
 * fee; a model opens DevCustomServiceChargeUpdateAct for its devices. Tab 1 is the fee record
 * (DevCustomServiceChargeRecordFragment). The model list reloads when the update screen returns
 * RESULT_OK.
 */
@Route(path = "/transfer/DevCustomServiceChargeAct")
@RequiresPresenter(presenter = CustomMerchantServiceFeePresenter.class)
public class DevCustomServiceChargeAct extends BaseMvpActivity implements CustomMerchantServiceFeeView, OnTabSelectListener {

    /**
     * Matched in onActivityResult to know when the update screen has finished.
     */
    private static final int REQUEST_UPDATE = 102;
    /**
     * Only page 1 is requested, so at most 100 models are listed.
     */
    private static final int PAGE_SIZE = 100;

    @InjectPresenter
    CustomMerchantServiceFeePresenter serviceFeePresenter;

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.lv_service_charge)
    ListView lvServiceCharge;
    @BindView(R.id.fl_record)
    FrameLayout flRecord;

    /**
     * The array index equals the tab position that showTab receives.
     */
    private final String[] tabTitles = {"自定义服务费", "服务费记录"};
    private DevChangeRateAdapter adapter;
    /**
     * Kept so that a tapped list position can be turned into its hardwareModel.
     */
    private final List<CustomMerchantServiceFeeInfo.Data> models = new ArrayList<>();
    private Fragment recordFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_service_charge;
    }

    @Override
    protected String setTitle() {
        return "自定义服务费";
    }

    @Override
    protected void initView() {
        adapter = new DevChangeRateAdapter(mContext);
        lvServiceCharge.setAdapter(adapter);
        // The tab layout gets only titles; switching content is left to onTabSelect and showTab.
        slidingTabLayout.setNotViewPager(tabTitles);
        slidingTabLayout.setOnTabSelectListener(this);
        // After the activity is recreated, the fragment manager restores the fragment into
        // fl_record; looking it up first keeps a second copy from being added.
        recordFragment = getSupportFragmentManager().findFragmentById(R.id.fl_record);
        if (recordFragment == null) {
            recordFragment = DevCustomServiceChargeRecordFragment.newInstance("", UserData.getUserDataInSP().getUserNo());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_record, recordFragment).commit();
        }
        // Opens on the model list.
        showTab(0);
    }

    @Override
    protected void eventOnClick() {
        lvServiceCharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside models are ignored, so a tap arriving while the list is being
                // replaced cannot throw.
                if (position >= 0 && position < models.size()) {
                    Bundle extras = new Bundle();
                    extras.putString("hardwareModel", models.get(position).getHardwareModel());
                    goActivityForResult("/transfer/DevCustomServiceChargeUpdateAct", extras, REQUEST_UPDATE);
                }
                // The tracking call runs for every tap, including ignored ones.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected void initData() {
        loadModels();
    }

    private void loadModels() {
        Map<String, Object> params = new HashMap<>();
        // No filter is sent; the map is empty.
        serviceFeePresenter.reqCustomMerchantServiceFee(1, PAGE_SIZE, params);
    }

    @Override
    public void showCustomMerchantServiceFee(List<CustomMerchantServiceFeeInfo.Data> list, int total) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        // The adapter gets the models list itself, so the next clear here also changes what it
        // holds.
        adapter.replaceAll(models);
    }

    private void showTab(int position) {
        // Any position other than 0 or 1 would hide both views.
        lvServiceCharge.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        flRecord.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabSelect(int position) {
        showTab(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled update leaves the list as it is.
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            loadModels();
        }
        // The record tab's filter screen answers the fragment.
        if (recordFragment != null) {
            // Forwarded for every request code, REQUEST_UPDATE included, so the fragment must
            // ignore codes it did not start.
            recordFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
