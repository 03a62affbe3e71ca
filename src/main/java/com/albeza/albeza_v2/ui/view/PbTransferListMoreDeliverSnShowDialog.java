/*
 * Reuses the whole SN sheet of its parent and swaps only the request, so loading, the column
 * switch and cancelling on dismiss stay the parent's.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The SN sheet of a battery-pack (PB) transfer order: as {@link TransferListMoreDeliverSnShowDialog},
 * with the list from the PB transfer service.
 */
public class PbTransferListMoreDeliverSnShowDialog extends TransferListMoreDeliverSnShowDialog {

    public PbTransferListMoreDeliverSnShowDialog(Context context, String orderNo) {
        super(context, orderNo);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this subclass.
     */
    @Override
    public PbTransferListMoreDeliverSnShowDialog setCloseListener(OnCloseListener listener) {
        super.setCloseListener(listener);
        return this;
    }

    @Override
    protected Observable request(Map<String, Object> params) {
        // Same arguments as the parent's request: the order number from the parent's field, page 1
        // and PAGE_SIZE rows.
        return RetrofitManager.getInstance().getApi().reqPbTransferListTransferSnAndDeliverSn(orderNo, 1, PAGE_SIZE, params);
    }
}
