/*
 * Drives RecDevDetailsAct against order replies staged through the shared DevAreaScreens setup.
 * One test checks that a listed order shows its number and goods name. The other lays out two
 * orders of different statuses, checks which buttons each row offers, and confirms a receipt
 * through the dialog before reading the request paths the server recorded.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StartPath;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 领设备 orders: the 我的订单 page lists my claim orders; an order's button sends its request. */
public class RecDevDetailsActTest extends DevAreaScreens {
    @Test
    public void listsMyClaimOrders() throws Exception {
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"P01\",\"goodsName\":\"P8 套装\",\"num\":\"2\"}]");
        String shown = shows(start(RecDevDetailsAct.class, new Intent()));
        assertTrue(shown, shown.contains("订单编号：P01") && shown.contains("P8 套装"));
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows laid out
    public void aReceivableOrderOffersOnlyItsReceipt() throws Exception {
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"P01\",\"goodsName\":\"P8\",\"num\":\"1\",\"orderStatus\":\"0\",\"cashMode\":\"1\",\"goodsType\":\"matter\"},"
                + "{\"orderNo\":\"P02\",\"goodsName\":\"P9\",\"num\":\"1\",\"orderStatus\":\"2\",\"cashMode\":\"1\",\"goodsType\":\"matter\"}]");
        RecDevDetailsAct screen = start(RecDevDetailsAct.class, new Intent());
        String shown = shows(screen);
        // The status-0 order P01 is the row that offers 取消订单 and 去付款 next to each other.
        assertTrue(shown, shown.contains("|取消订单|去付款|"));
        // The grandparent of P02's order-number label is taken as its row, so the button lookups
        // below stay inside that order and cannot match P01's 取消订单.
        View row = (View) StartPath.find(screen.getWindow().getDecorView(), "订单编号：P02").getParent().getParent();
        assertTrue(StartPath.find(row, "取消订单") == null && StartPath.find(row, "确定") == null);
        assertTrue(StartPath.tap(row, "确认收货"));
        // The receipt is confirmed with 确定 in the latest dialog before the path list is searched
        // for receivedGoods/P02.
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.paths(server).toString(), StartPath.paths(server).contains("/goods/receivedGoods/P02"));
    }
}
