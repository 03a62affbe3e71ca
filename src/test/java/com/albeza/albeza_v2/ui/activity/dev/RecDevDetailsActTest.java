package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

/** 领设备 orders (job 11): the 我的订单 page lists my claim orders. */
public class RecDevDetailsActTest extends DevAreaScreens {
    @Test
    public void listsMyClaimOrders() throws Exception {
        reply("goods/listPurchaseOrder/1/10", "[{\"orderNo\":\"P01\",\"goodsName\":\"P8 套装\",\"num\":\"2\"}]");
        String shown = shows(start(RecDevDetailsAct.class, new Intent()));
        assertTrue(shown, shown.contains("订单编号：P01") && shown.contains("P8 套装"));
    }
}
