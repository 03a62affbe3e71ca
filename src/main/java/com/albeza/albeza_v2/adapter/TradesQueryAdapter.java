/*
 * Binds one transaction row: SN, model, activity, merchant, amounts, time, order number and trade
 * type, plus several optional reward rows shown only when their string is non-empty. Two click
 * targets call TradeClickListener with the bean and its position: tv_trade_frkcx triggers
 * onActionClick and the blockchain container triggers onItemClick. The blockchain row also depends
 * on global state in UserData and appears only when the public data bean exists, chain status is
 * on and the transaction has a chain id. Each flow-amount string is expanded into its own inflated
 * view.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 交易查询适配器
 */
public class TradesQueryAdapter extends q_2<TransListRsBean.DataBean> {
    private Context context;

    public TradesQueryAdapter(Context ctx) {
        super(ctx, null, R.layout.item_trades_query_list);
        this.context = ctx;
    }

    /**
     * Set through the two-argument constructor or setListener. While it is null, both clicks are
     * only tracked.
     */
    private TradeClickListener listener;

    public void setListener(TradeClickListener listener) {
        this.listener = listener;
    }

    public TradesQueryAdapter(Context ctx, TradeClickListener listener) {
        super(ctx, null, R.layout.item_trades_query_list);
        this.context = ctx;
        this.listener = listener;
    }

    @Override
    public void b(r helper, int viewType, int position, final TransListRsBean.DataBean bean) {
        helper.j(R.id.tv_query, "设备SN号: " + bean.getSn());
        helper.j(R.id.tv_merchinetype_value, bean.getHardwareModel());
        helper.j(R.id.tv_machineActivities_value, bean.getActivityName());
        helper.j(R.id.tv_merchant_value, bean.getOutMerchantName());
        helper.j(R.id.tv_merchantphone_value, bean.getOutMobileNo());
        helper.j(R.id.tv_machineActivities_value, bean.getActivityName());
        // The 元 suffix is added only to a non-empty amount. An empty amount clears this field.
        if (bean.getAmount() != null && !TextUtils.isEmpty(bean.getAmount())) {
            helper.j(R.id.tv_trade_amount_value, bean.getAmount() + "元");
        } else {
            helper.j(R.id.tv_trade_amount_value, "");
        }
        // Same rule as the amount above: "12.5" shows as "12.5元", while null or empty clears the
        // field.
        if (!TextUtils.isEmpty(bean.getProfitExcludeAmount())) {
            helper.j(R.id.tv_frkcx_value, bean.getProfitExcludeAmount() + "元");
        } else {
            helper.j(R.id.tv_frkcx_value, "");
        }
        helper.j(R.id.tv_yq_jhjlzt_value, bean.getTransTime());
        helper.j(R.id.tv_trade_orderno_value, bean.getOrderNo());
        // Here an empty value hides rl_secon_dbzt_value instead of clearing the text, and the text
        // is left untouched.
        if (!TextUtils.isEmpty(bean.getProfitAmountStr())) {
            helper.j(R.id.tv_secon_dbzt_value, bean.getProfitAmountStr() + "元");
            helper.A(R.id.rl_secon_dbzt_value).setVisibility(View.VISIBLE);
        } else {
            helper.A(R.id.rl_secon_dbzt_value).setVisibility(View.GONE);
        }

        ((TextView) helper.C(R.id.tv_trade_frkcx)).setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionClick(bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RelativeLayout chainContainer = (RelativeLayout) helper.C(R.id.rl_chain_container);
        TextView tvChainId = (TextView) helper.C(R.id.tv_trade_blockchain_id);
        // All three conditions must hold. getPubDataBean is checked for null before isChainStatus
        // is read, and a null or empty chain id hides the row.
        if (UserData.getInstance().getPubDataBean() != null && UserData.getInstance().getPubDataBean().isChainStatus() && !TextUtils.isEmpty(bean.getChainTxId())) {
            chainContainer.setVisibility(View.VISIBLE);
            tvChainId.setText(bean.getChainTxId());
        } else chainContainer.setVisibility(View.GONE);

        // The listener is attached even when the container is GONE, which is harmless because a
        // view that is gone receives no clicks.
        chainContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.j(R.id.tv_jylx_value, bean.getTradeType());
        // The following optional amounts share one pattern: a non-empty value gets the 元 suffix
        // and its container is shown, while null or empty hides the container.
        if (!TextUtils.isEmpty(bean.getSettleProfitAmountStr())) {
            helper.j(R.id.tv_txfjlje_value, bean.getSettleProfitAmountStr() + "元");
            helper.A(R.id.rl_txfjlje_container).setVisibility(View.VISIBLE);
        } else {
            helper.A(R.id.rl_txfjlje_container).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getExtraAddAwardAmountStr())) {
            helper.j(R.id.tv_jyjjjl_value, bean.getExtraAddAwardAmountStr() + "元");
            helper.A(R.id.rl_jyjjjl_container).setVisibility(View.VISIBLE);
        } else {
            helper.A(R.id.rl_jyjjjl_container).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getCommissionAmountStr())) {
            helper.j(R.id.tv_fwsfyjlje_value, bean.getCommissionAmountStr() + "元");
            helper.A(R.id.rl_fwsfyjlje_container).setVisibility(View.VISIBLE);
        } else {
            helper.A(R.id.rl_fwsfyjlje_container).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getMerchantAmountStr())) {
            // The merchant service-charge reward is shown as given, without the 元 suffix.
            helper.j(R.id.tv_mer_service_charge_reward_value, bean.getMerchantAmountStr());
            helper.A(R.id.rl_mer_service_charge_reward).setVisibility(View.VISIBLE);
        } else helper.A(R.id.rl_mer_service_charge_reward).setVisibility(View.GONE);

        // getFlowAmountStrList must be non-null, because size() is called on it directly. An empty
        // list hides rl_traffic_fee_reward, and otherwise the container is emptied first so
        // repeated binds do not stack views.
        if (bean.getFlowAmountStrList().size() > 0) {
            helper.A(R.id.rl_traffic_fee_reward).setVisibility(View.VISIBLE);
            LinearLayout updateTimeLay = (LinearLayout) helper.A(R.id.ll_traffic_fee_reward);
            updateTimeLay.removeAllViews();
            int size = bean.getFlowAmountStrList().size();
            for (int i = 0; i < size; i++) {
                // Inflating with updateTimeLay as parent and attachToRoot false takes layout
                // params from the parent, while the view is only added by the explicit addView
                // below.
                View updateView = LayoutInflater.from(context).inflate(R.layout.layout_flow_amount_str_list_view, updateTimeLay, false);
                TextView tv_title = (TextView) updateView.findViewById(R.id.tv_traffic_fee_reward_value);
                // Each element is cast to CharSequence, so the list must hold text values; for
                // ["3元","5元"], two views are added in that order.
                tv_title.setText((CharSequence) bean.getFlowAmountStrList().get(i));
                updateTimeLay.addView(updateView);
            }
        } else helper.A(R.id.rl_traffic_fee_reward).setVisibility(View.GONE);


    }


    /**
     * Both callbacks receive the bound bean and its position; which one fires depends only on the
     * view that was clicked.
     */
    public interface TradeClickListener {
        void onActionClick(TransListRsBean.DataBean bean, int position);

        void onItemClick(TransListRsBean.DataBean bean, int position);
    }
}
