/*
 * Starts PurchaseOrderIntegralAct with tab-visibility flags staged from getPurchaseOrderTabShow
 * and checks three cases. An unpaid order is cancelled through a confirm dialog. An order without
 * cashMode is listed with its total price. When only the deliver tab's flag is set, team orders
 * are requested.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的订单: an unpaid order reads its amount after its label, and 取消订单 confirmed closes it on the server. */
public class PurchaseOrderIntegralActTest extends DevAreaScreens {
    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        // With purchaseTab 1 and the other flags 0, the orders are expected from
        // listPurchaseOrder.
        reply("goods/getPurchaseOrderTabShow", "{\"purchaseTab\":\"1\",\"platformTab\":\"0\",\"deliverPurchaseTab\":\"0\"}");
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"PO1\",\"orderStatus\":\"0\",\"cashMode\":\"1\",\"goodsName\":\"大POS P8\","
                + "\"num\":\"1\",\"transAmount\":\"99\",\"goodsType\":\"pos\",\"integralExchangeMode\":\"0\"}]");
        reply("goods/revokeBuyingOrder/PO1", "\"ok\"");
        Activity screen = start(PurchaseOrderIntegralAct.class, new Intent());
        // Status 0 with cashMode 1 shows the amount still to pay after its label, with 99 taken
        // from transAmount.
        assertTrue(shows(screen), shows(screen).contains("待付金额: |¥|99|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "取消订单"));
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.paths(server).contains("/goods/revokeBuyingOrder/PO1"));
    }

    @Test
    public void orderWithNoCashModeIsListed() throws Exception {
        reply("goods/getPurchaseOrderTabShow", "{\"purchaseTab\":\"1\",\"platformTab\":\"0\",\"deliverPurchaseTab\":\"0\"}");
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"PO2\",\"orderStatus\":\"1\",\"goodsName\":\"大POS P8\","
                + "\"num\":\"1\",\"totalPrice\":\"99\",\"goodsType\":\"pos\"}]");
        String shown = shows(start(PurchaseOrderIntegralAct.class, new Intent()));
        // This order has no cashMode, status 1 and no transAmount, so the price shown is 99 from
        // totalPrice.
        assertTrue(shown, shown.contains("订单编号：PO2") && shown.contains("总价: ¥99"));
    }

    @Test
    public void deliverOnlyTabShowsTheDeliverOrders() throws Exception {
        reply("goods/getPurchaseOrderTabShow", "{\"purchaseTab\":\"0\",\"platformTab\":\"0\",\"deliverPurchaseTab\":\"1\"}");
        start(PurchaseOrderIntegralAct.class, new Intent());
        // Only the path is checked here, so no reply is staged for listTeamPurchaseOrder.
        assertTrue(StartPath.paths(server).toString(), StartPath.paths(server).contains("/goods/listTeamPurchaseOrder/1/10"));
    }
}
