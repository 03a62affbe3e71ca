/*
 * Fills in the content of the bottom merchant-check dialog for OneClickAdddFragment. It shows a
 * count, hides the select-all checkbox and its label, and lists fragment.selectedMerchants in a
 * vertical RecyclerView. The adapter is given checkDialogList as its checked list. checkDialogList
 * is also read by ConfirmClickListener and passed to toggleMerchantCheck through
 * ItemCheckListener, so ticks made in the dialog reach the fragment when the user confirms.
 */
package com.albeza.albeza_v2.ui.fragment.addWithdrawalFee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.AddWithdrawalFeeAdapter;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.f.DensityUtils;

import java.util.ArrayList;

class CheckDialogListener implements CommomButtomDialog.ContentViewListener {
    final OneClickAdddFragment fragment;
    /**
     * Raw ArrayList of checked entries, shared between the adapter, the item listener and the
     * confirm button.
     */
    final ArrayList checkDialogList;

    CheckDialogListener(OneClickAdddFragment fragment, ArrayList checkDialogList) {
        this.fragment = fragment;
        this.checkDialogList = checkDialogList;
    }

    @Override
    public void onView(View view) {
        final TextView chooseValueView = (TextView) view.findViewById(R.id.tv_has_value);
        // The starting count comes from selectedMerchantNos, while the rows shown come from
        // selectedMerchants.
        chooseValueView.setText(fragment.selectedMerchantNos.size() + "户");
        final Button confirmBtn = (Button) view.findViewById(R.id.btn_confirm_tonext);
        final CheckBox checkAllBox = (CheckBox) view.findViewById(R.id.cb_all_devactives_check);
        final TextView checkAllText = (TextView) view.findViewById(R.id.tv_checkall);
        // Both controls are hidden, yet the checkbox is still passed to ItemCheckListener, which
        // keeps its checked state in step.
        checkAllBox.setVisibility(View.GONE);
        checkAllText.setVisibility(View.GONE);
        TextView dialogCloseView = (TextView) view.findViewById(R.id.tv_confirm);
        dialogCloseView.setOnClickListener(new DismissClickListener(this));
        confirmBtn.setOnClickListener(new ConfirmClickListener(this));
        final RecyclerView dataView = (RecyclerView) view.findViewById(R.id.rv_data);
        // If the RecyclerView's parent does not give it LinearLayout.LayoutParams, the cast
        // throws, the exception is swallowed, and the list keeps the height set in its layout.
        try {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataView.getLayoutParams();
            // With 10 or more merchants the list gets a fixed height from DensityUtils.dpToPx(390.0F, context);
            // with 9 or fewer it wraps its content.
            lp.height = fragment.selectedMerchants.size() >= 10 ? DensityUtils.dpToPx(390.0F, fragment.getContext()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            dataView.setLayoutParams(lp);
        } catch (Exception ignored) {
        }
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataView.setLayoutManager(manager);
        final AddWithdrawalFeeAdapter adapter = new AddWithdrawalFeeAdapter(fragment.getContext());
        dataView.setAdapter(adapter);
        // The items are passed to K before the checked list and the item listener are set on the
        // adapter.
        adapter.K(fragment.selectedMerchants);
        adapter.setCheckedList(checkDialogList);
        adapter.setOnItemToCheckListener(new ItemCheckListener(this, adapter, chooseValueView, checkAllBox));
    }
}
