/*
 * Lists a merchant's rate entries, each showing its service type and rate. Each entry also shows
 * either a grey prompt or the chosen rate name in another color. Tapping the select view hands the
 * row position and that entry's multi-rate list to the RateSelectCallback given to
 * setClickCallback, then reports the click to Sensors analytics. The callback is used without a
 * null check, so it must be set before any tap.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class MerchantRateAdapter extends q_2<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> {

    /**
     * position identifies the tapped entry, and the list holds that entry's selectable rates.
     */
    public interface RateSelectCallback {
        void onRateSelected(int position, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> customMerRateList);
    }

    private RateSelectCallback clickCallback;

    public MerchantRateAdapter(Context context, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> list) {
        super(context, list, R.layout.item_custom_mer_rate);
    }

    @Override
    public void b(r helper, int itemViewType, final int position, final ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean model) {
        if (model == null)
            return;

        helper.j(R.id.tv_cbpTitle, model.getServiceTypeName()+ "：" + model.getRateStr());
        //判断是否有选择的BP
        if(model.getCheckRateName().isEmpty()) {
            helper.j(R.id.tv_select, "请选择");
            helper.q(R.id.tv_select, D().getResources().getColor(R.color.color_BBBBBB));
        } else { //有选择的BP
            helper.j(R.id.tv_select, model.getCheckRateName());
            helper.q(R.id.tv_select, D().getResources().getColor(R.color.unify_text_color4));
        }

        // The lambda captures this call's position and model, so a tap reports the entry that was
        // last handled for this view.
        helper.n(R.id.tv_select, view -> {
            onSelectClick(position, model, view);
        });

    }

    @SensorsDataInstrumented
    private void onSelectClick(int position, ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean bean, View v) {
        clickCallback.onRateSelected(position, bean.getMultiRateList());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickCallback(RateSelectCallback clickListenerCallBack){
        this.clickCallback = clickListenerCallBack;
    }
}
