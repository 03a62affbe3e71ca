/*
 * Binds candidate transfer recipients to checkable rows. recipientType "8" shows a merchant: the
 * name falls back to the mobile number and the invite code is hidden. Any other type, including
 * null, shows a user with name, invite code and mobile phone. The checkbox only mirrors each
 * item's isCheck flag, which the adapter never changes. Row taps go to the OnItemCheckListener
 * with the container view, position and item. setRecipientType should be called before rows are
 * bound, because b reads it on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class TransferRecipientAdapter extends q_2<ListTransferTerminalUserInfoRsBean.DataBean> {
    private Context context;
    private OnItemCheckListener checkListener;
    private TeamListAdapter.TeamItemClickListener teamItemClickListener;
    private int otherItemIndex = -1;
    private String recipientType;//划拨对象类型
    public TransferRecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void b(r viewHolder, int viewType, int position, ListTransferTerminalUserInfoRsBean.DataBean item) {


        CheckBox cb_item_check = (CheckBox) viewHolder.A(R.id.cb_item_check);

        TextView tvName = (TextView) viewHolder.A(R.id.tv_name);
        TextView tv_invitecode = (TextView) viewHolder.A(R.id.tv_invitecode);
        TextView tv_phone = (TextView) viewHolder.A(R.id.tv_phone);
        // Set explicitly in both directions so a row rebound with another item does not keep the
        // previous checkbox state.
        if (item.isCheck()) {
            cb_item_check.setChecked(true);
        } else {
            cb_item_check.setChecked(false);
        }
        // The type is compared with "8".equals, so a null recipientType safely takes the user
        // branch.
        if("8".equals(recipientType)){//商户
            tv_invitecode.setVisibility(View.GONE);
            // TextUtils.isEmpty covers both null and "", so a merchant without a name shows its
            // mobile number in the name slot as well as in tv_phone.
            tvName.setText(TextUtils.isEmpty(item.getMerchantName())?item.getMobileNo():item.getMerchantName());
            tv_phone.setText(item.getMobileNo());
        }else{
            // Visibility is set on both branches, so a row's invite code is always shown or hidden
            // according to the current recipientType.
            tv_invitecode.setVisibility(View.VISIBLE);
            tvName.setText(item.getUserName());
            tv_invitecode.setText(item.getInviteCode());
            tv_phone.setText(item.getMobilePhone());
        }

        LinearLayout container = (LinearLayout) viewHolder.A(R.id.ll_item_container);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The null check lets rows be bound before a listener is registered. The click is
                // still tracked.
                if (checkListener != null) {
                    checkListener.onItemCheck(container, position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setCheckListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setShowOtherItem(int position) {
        otherItemIndex = position;
        O();
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    /**
     * Receives the tapped container view, the row position and its record.
     */
    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean item);
    }

}
