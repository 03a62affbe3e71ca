/*
 * Callback contract for PayQueryPresenter, which calls onCombinationPayReady with the batch's
 * orders and the count reported with the response.
 */
package com.albeza.albeza_v2.presenter2.grouppay;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;

import java.util.List;

/**
 * Receives the orders of a group purchase to pay together.
 */
public interface PayQueryView extends BaseView {
    void onCombinationPayReady(List<SelectGroupPurchaseOrderInfo.Data> data, int count);
}
