package com.albeza.albeza_v2.presenter.transfer;

/**
 * Screen that confirms a transfer and shows its order record.
 */
public interface TransferConfirmView2 extends TransferConfirmView, TransferOrderRecordView {
}
