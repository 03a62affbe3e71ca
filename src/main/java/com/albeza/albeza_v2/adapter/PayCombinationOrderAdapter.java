/*
 * Binds group-purchase order rows with the goods name, the formatted transaction amount and the
 * item count in parentheses, using the item_pay_combination_order layout. A selected position, -1
 * until set, is stored for callers, and setting it notifies the adapter so that every row is
 * redrawn.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class PayCombinationOrderAdapter extends CommonAdapter<SelectGroupPurchaseOrderInfo.Data> {
    private int selectedPosition = -1;
    public PayCombinationOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(CommonViewHolder helper, SelectGroupPurchaseOrderInfo.Data model, int position) {
        TextView tvDevName = (TextView) helper.getView(R.id.tv_dev_name);
        TextView tvDevMoeny = (TextView) helper.getView(R.id.tv_dev_money);
        TextView tvDeviCount = (TextView) helper.getView(R.id.tv_dev_count);

        tvDevName.setText(model.getGoodsName());
        // The amount is converted to a string before NumberUtils formats it to two decimals.
        tvDevMoeny.setText(NumberUtils.truncateToTwoDecimalsOrZero(String.valueOf(model.getTransAmount())));
        tvDeviCount.setText("(共" + model.getNum() +"件)");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is accepted, including -1 to clear the selection, and the adapter is notified every
     * time.
     */
    public void setSelectedPosition(int tempItem) {
        this.selectedPosition = tempItem;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_combination_order;
    }
}
