package com.albeza.albeza_v2.presenter.transaction;

import com.albeza.albeza_v2.presenter2.order.TransOrderView;

/**
 * Screen that shows the trades of an order.
 */
public interface TransactionDetailView extends TransOrderView {
}
