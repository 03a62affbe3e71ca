package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 领设备 orders (job 11): the 我的订单 page lists my claim orders; an order's button sends its request. */
public class RecDevDetailsActTest extends DevAreaScreens {
    @Test
    public void listsMyClaimOrders() throws Exception {
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"P01\",\"goodsName\":\"P8 套装\",\"num\":\"2\"}]");
        String shown = shows(start(RecDevDetailsAct.class, new Intent()));
        assertTrue(shown, shown.contains("订单编号：P01") && shown.contains("P8 套装"));
    }

    @Test
    public void confirmsTheReceiptOfAnOrder() throws Exception {
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"P02\",\"goodsName\":\"P9\",\"num\":\"1\",\"orderStatus\":\"2\",\"cashMode\":\"1\",\"goodsType\":\"matter\"}]");
        RecDevDetailsAct screen = start(RecDevDetailsAct.class, new Intent());
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.paths(server).toString(), StartPath.paths(server).contains("/goods/receivedGoods/P02"));
    }
}
