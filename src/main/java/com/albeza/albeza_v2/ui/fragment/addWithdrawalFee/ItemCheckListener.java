/*
 * Reacts to a row tap in the merchant-check dialog. It flips that row's checkbox and passes the
 * new state to the fragment's toggleMerchantCheck, which receives the shared checked list, the
 * adapter and the count view. It then sets the hidden check-all box from a comparison of sizes.
 * Taps whose data is null are ignored.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.AddWithdrawalFeeAdapter;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2_ltb.R;

class ItemCheckListener implements AddWithdrawalFeeAdapter.OnItemToCheckListener {
    final CheckDialogListener listener;
    final AddWithdrawalFeeAdapter adapter;
    final TextView chooseValueView;
    final CheckBox checkAllBox;

    ItemCheckListener(CheckDialogListener listener, AddWithdrawalFeeAdapter adapter, TextView chooseValueView, CheckBox checkAllBox) {
        this.listener = listener;
        this.adapter = adapter;
        this.chooseValueView = chooseValueView;
        this.checkAllBox = checkAllBox;
    }

    @Override
    public void onItemToCheck(View view, int position, AddWithdrawalFeeMerchantProvideInfo.Data data) {
        // A row with no data changes neither the checkbox nor the checked list.
        if(data==null)
            return;
        CheckBox itemCheckBox = (CheckBox) view.findViewById(R.id.cb_item_devactives_check);
        // The new state is the opposite of the current one, and the same value is passed to
        // toggleMerchantCheck: an unchecked row becomes checked and is reported with true.
        boolean isChecked = itemCheckBox.isChecked();
        if(isChecked){
            itemCheckBox.setChecked(false);
            listener.fragment.toggleMerchantCheck(listener.checkDialogList,adapter,chooseValueView,data,position,false);
        }else{
            itemCheckBox.setChecked(true);
            listener.fragment.toggleMerchantCheck(listener.checkDialogList,adapter,chooseValueView,data,position,true);
        }
        if(adapter!=null) {
            // The check-all box is ticked when E() is non-null, non-empty and the same size as
            // checkDialogList; with 5 and 5 it is ticked, with 5 and 4 it is cleared, and an empty
            // E() always clears it.
            if (adapter.E() != null && !adapter.E().isEmpty() && adapter.E().size() == listener.checkDialogList.size()) {
                checkAllBox.setChecked(true);
            } else {
                checkAllBox.setChecked(false);
            }
        }
    }
}
