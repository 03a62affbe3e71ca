/*
 * Binds each member's trade totals to item_trade_list rows and shows the ll_trade_detail part only
 * for the selected row. A tap reports the row's position to the ItemSelectListener. The selection
 * changes only when the screen calls setSelectedPosition, which redraws the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 合作方数据: one row per member with the member's trade totals (amount, devices, active devices,
 * refunds). Tapping a row reports its position; the selected row shows its details.
 */
public class TradeListAdapter extends q_2<TreeTransListRsBean.DataBean> {

    /** -1 means no row is selected. */
    private int selectedPosition = -1;
    /**
     * Null until set; taps are then ignored.
     */
    private ItemSelectListener itemSelectListener;

    public TradeListAdapter(Context context) {
        super(context, null, R.layout.item_trade_list);
    }

    @Override
    public void b(r holder, int viewType, final int position, TreeTransListRsBean.DataBean item) {
        holder.j(R.id.tv_user_name, item.getUserName());
        holder.j(R.id.tv_user_no, item.getUserNo());
        holder.j(R.id.tv_trans_amount, item.getTotalTransAmount());
        holder.j(R.id.tv_dev_count, item.getTotalTerminal());
        holder.j(R.id.tv_dev_jh_count, item.getActiveTerminal());
        holder.j(R.id.tv_refund_amount, item.getTotalRefundAmount());
        // Set for every row so that a view reused from the selected row hides its detail again.
        // With -1 no position matches, so every detail is hidden.
        holder.A(R.id.ll_trade_detail).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // A tap does not change selectedPosition here. The screen decides, for instance by calling
        // setSelectedPosition with the position it was given.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(position);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Selects the row (-1 for none) and redraws the list. */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
