/*
 * Lets the user pick a new rate for every service type of a merchant and submits them together for
 * one device. initView takes the rows from the launch extras and clears their chosen names. The
 * adapter's callback hands a row's position and its selectable rates to showRateDialog. The
 * dialog's choice writes the display name into the row and the rate code into checkedRates under
 * that position. submit walks the rows in order and sends the codes only when every row has one,
 * and showReplaceCustomMerchantRate finishes with RESULT_OK on success.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.MerchantRateAdapter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRatePresenter;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRateView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "自定义商户费率" for a merchant with several rates (one per service type): each row shows a
 * service type and its current rate, and its "请选择" opens the rates that service type can change
 * to. Confirm sends the chosen rates for the device's SN and, on success, closes with RESULT_OK
 * (the merchant detail screen reloads on it).
 * <p>
 * Extras: "mSn" (the device SN) and "canReplaceBpInfoRsBean" (a ListCanReplaceBpInfoRsBean.DataBean
 * whose merchantMultiRateList holds the rows).
 */
@Route(path = "/dev/DevCustomMerRateAct")
@RequiresPresenter(presenter = ReplaceCustomMerchantRatePresenter.class)
public class DevCustomMerRateAct extends BaseMvpActivity implements ReplaceCustomMerchantRateView {

    @InjectPresenter
    ReplaceCustomMerchantRatePresenter presenter;

    @BindView(R.id.lv_mer_rate)
    ListView lvMerRate;

    private String sn = "";
    private ListCanReplaceBpInfoRsBean.DataBean replaceBpInfo;
    private List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> multiRateList = new ArrayList<>();
    /** The chosen rate code per row position. */
    private final Map<Integer, String> checkedRates = new HashMap<>();
    private MerchantRateAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_mer_rate;
    }

    @Override
    protected String setTitle() {
        return "自定义商户费率";
    }

    @Override
    protected void initView() {
        sn = bundle.getString("mSn", "");
        replaceBpInfo = (ListCanReplaceBpInfoRsBean.DataBean) bundle.getSerializable("canReplaceBpInfoRsBean");
        // Either the bean or its list may be absent; in both cases the empty default list stays,
        // giving a screen with no rows rather than a null.
        if (replaceBpInfo != null && replaceBpInfo.getMerchantMultiRateList() != null) {
            multiRateList = replaceBpInfo.getMerchantMultiRateList();
        }
        // Rows start with nothing chosen, so each shows "请选择".
        for (ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean bean : multiRateList) {
            bean.setCheckRateName("");
        }
        adapter = new MerchantRateAdapter(mContext, multiRateList);
        lvMerRate.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        adapter.setClickCallback(new MerchantRateAdapter.RateSelectCallback() {
            @Override
            public void onRateSelected(int position, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> customMerRateList) {
                showRateDialog(position, customMerRateList);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void showRateDialog(final int position, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> rates) {
        // For a row with no alternatives, a message is shown and no dialog opens, so checkedRates
        // gets no entry for it and submit will stop on that row.
        if (rates == null || rates.isEmpty()) {
            showError("暂无可选费率");
            return;
        }
        List<SelectItem> items = new ArrayList<>();
        for (ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean rate : rates) {
            // The dialog lists each rate by its display name and keeps the rate code as the item's
            // value.
            items.add(new SelectItem(rate.getRateName(), rate.getRate()));
        }
        CommomTeamButtomDialog.with(mContext).setSelectDatas(items)
                .setTitle(true, multiRateList.get(position).getServiceTypeName())
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        // The name goes into the row for display and the code into checkedRates
                        // for submit; picking again for the same row replaces both.
                        multiRateList.get(position).setCheckRateName(selectItem.getName());
                        checkedRates.put(position, selectItem.getValue());
                        adapter.notifyDataSetChanged();
                    }
                }).show();
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // btn_reset closes the screen without setting a result, so no choice is kept.
                finish();
                break;
            case R.id.btn_confirm:
                submit();
                break;
            default:
                break;
        }
    }

    // Every service type needs a chosen rate before anything is sent.
    private void submit() {
        List<String> rateList = new ArrayList<>();
        for (int i = 0; i < multiRateList.size(); i++) {
            // Looked up by index, matching the position keys that showRateDialog stored. For
            // example, with three rows and choices only for 0 and 2, the loop stops at row 1,
            // names its service type, and sends nothing.
            String rate = checkedRates.get(i);
            if (TextUtils.isEmpty(rate)) {
                showError("请选择" + multiRateList.get(i).getServiceTypeName() + "费率");
                return;
            }
            rateList.add(rate);
        }
        // Reached only when there are no rows at all, since any missing choice has already
        // returned above.
        if (rateList.isEmpty()) {
            showError("暂无数据");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        // bpId falls back to an empty string when no bean came with the extras.
        params.put("bpId", replaceBpInfo == null ? "" : replaceBpInfo.getBpId());
        params.put("rateList", rateList);
        // rateList keeps the same order as the rows.
        presenter.reqReplaceCustomMerchantRate(params);
    }

    @Override
    public void showReplaceCustomMerchantRate(CommonObserverInfo info, int total) {
        if (info == null) {
            return;
        }
        // The server's message is shown on success and on failure alike; a null info shows
        // nothing.
        showError(info.getMessage());
        if (info.isSuccess()) {
            // RESULT_OK tells the caller that the rates changed.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
