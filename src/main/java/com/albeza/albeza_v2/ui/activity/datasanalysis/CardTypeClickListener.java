/*
 * Opens the card-type picker in the change-rate dialog, but only when the activity's selected pay
 * type has at least two sub-entries. It reads selectedRate from the activity and turns each
 * sub-entry into a SelectItem of name and card type. It then passes both lists to
 * showSonListSelector along with a CardTypeSelectCallback bound to this listener, so the chosen
 * entry updates the same views held here.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

class CardTypeClickListener implements View.OnClickListener {
    /**
     * The callback reaches the activity's shared selection state through this reference, and
     * reaches the fee views through the fields below.
     */
    final ChangeRateDialogListener changeRateDialogListener;
    final TextView tv_trade_card_type;
    final TextView tv_current_rate_value;
    final LinearLayout ll_topfee;
    final EditText et_topfee_value;

    CardTypeClickListener(ChangeRateDialogListener changeRateDialogListener, TextView tv_trade_card_type, TextView tv_current_rate_value, LinearLayout ll_topfee, EditText et_topfee_value) {
        this.changeRateDialogListener = changeRateDialogListener;
        this.tv_trade_card_type = tv_trade_card_type;
        this.tv_current_rate_value = tv_current_rate_value;
        this.ll_topfee = ll_topfee;
        this.et_topfee_value = et_topfee_value;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When no pay type has been chosen yet there is nothing to pick from, so only the click is
        // tracked.
        if (changeRateDialogListener.merchantManagerDetailAct.selectedRate == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = changeRateDialogListener.merchantManagerDetailAct.selectedRate.getSonList();
        // A null, empty or one-entry list returns early, so the picker opens only when there is a
        // real choice. Each early return still tracks the click.
        if (sonList == null || sonList.size() < 2) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // 转换为 SelectItem 列表
        List<SelectItem> items = new ArrayList<>();
        // Items are built in sonList order, and both lists are handed to the selector together.
        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son : sonList) {
            items.add(new SelectItem(son.getCardTypeName(), son.getCardType()));
        }

        changeRateDialogListener.merchantManagerDetailAct.showSonListSelector(sonList, tv_trade_card_type, items, new CardTypeSelectCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
