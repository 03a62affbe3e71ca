package com.albeza.albeza_v2.presenter.transaction;

import com.albeza.albeza_v2.presenter2.order.TransOrderPresenter;

/**
 * Presenter that loads the trades of an order for the refund query screen.
 */
public class TransactionDetailPresenter extends TransOrderPresenter {
}
