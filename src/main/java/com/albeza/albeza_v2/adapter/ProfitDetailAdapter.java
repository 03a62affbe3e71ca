/*
 * Shows profit ledger rows with order number, signed amount, time and service type. A blockchain
 * transaction id row appears only when the user's public data has chain status on and the entry
 * carries a chain id. A tap on that row is forwarded, with the row position and model, to the
 * listener set through setOnItemClickListener, and is then reported to Sensors analytics.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class ProfitDetailAdapter extends q_2<ProfitDetailsDataRsBean.DataBean.ListBean> {

    /**
     * 1、定义回调接口
     */
    public interface ProfitItemClickListener {
        void onItemClick(int position, ProfitDetailsDataRsBean.DataBean.ListBean data);
    }

    /**
     * 2、定义回调对象
     */
    private ProfitItemClickListener listener;

    private Context context;
    public ProfitDetailAdapter(Context context) {
        super(context, null, R.layout.item_profit_detils);
        this.context = context;
    }

    /**
     * 3、对外公共方法设置监听器
     */
    public void setOnItemClickListener(ProfitItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(r helper, int itemViewType, final int position, final ProfitDetailsDataRsBean.DataBean.ListBean model) {

        // Appending the empty string turns the value into text, so a null value shows as null.
        helper.j(R.id.tv_order,model.getHisNo() + "");

        // Only IN and OUT get a plus or minus sign; with any other transType, tv_money is left as
        // it was for this model.
        if("IN".equals(model.getTransType())){
            helper.j(R.id.tv_money, "+" + AmountFormatter.format(model.getAmount()));
        }else if("OUT".equals(model.getTransType())){
            helper.j(R.id.tv_money, "-" + AmountFormatter.format(model.getAmount()));
        }

        helper.j(R.id.tv_time, model.getCreateTime() + "");
        helper.j(R.id.tv_type, model.getServiceTypeValue() + "");

        /**
         * 开启区块链且有区块链ID时才显示区块链ID
         */
        RelativeLayout profit_chain_container = helper.C(R.id.rl_profit_chain_container);
        RelativeLayout rl_profit_chain_container = helper.C(R.id.rl_profit_chain_container);
        // Each link of the chain is checked for null before isChainStatus is read, and if any link
        // is missing or the chain id is empty, the container is hidden.
        if (UserData.getInstance() != null
                && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(model.getChainTxId())){
            rl_profit_chain_container.setVisibility(View.VISIBLE);
            helper.j(R.id.tv_profit_blockchain_id, model.getChainTxId());
        }else {
            rl_profit_chain_container.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after this call still receives taps; with
        // none set, the click is only tracked.
        rl_profit_chain_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 4、如果点击，回调item点击事件回调
                if (listener != null){
                    listener.onItemClick(position, model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
