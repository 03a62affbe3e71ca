/*
 * Follows an order from DevPurDetSubmitOrderV3Act to PayModeAct. The submit screen is started with
 * a goods bean as its goodsInfo extra and loads the pre-order data with the receive address. On
 * 立即付款 it posts buyingGoods and opens the pay screen. That intent is then used to start
 * PayModeAct, which must show the order number and the way to pay that buyingGoods returned.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 提交订单: a submitted order reaches the pay screen with the ways to pay that buyingGoods returned. */
public class DevPurDetSubmitOrderV3ActTest extends DevAreaScreens {
    @Test
    public void submittedOrderReachesThePayScreenWithItsWaysToPay() throws Exception {
        // The pre-order reply carries receive address A1. Its address text is checked on screen,
        // and its id must come back in the buyingGoods body.
        reply("goods/beforeBuyingGoods/G1", "{\"baseGoodsInfo\":{\"goodsName\":\"P8\",\"sellPrice\":\"99\",\"packageUnit\":\"1\",\"supportIntegral\":\"0\",\"color\":[],\"size\":[]},"
                + "\"receiveAddress\":{\"id\":\"A1\",\"receiver\":\"张三\",\"receiverPhone\":\"13900000000\",\"address\":\"北京路1号\"},\"goodsExtraInfo\":[]}");
        reply("goods/buyingGoods", "{\"purchaseOrder\":{\"orderNo\":\"PO1\",\"transAmount\":\"99\",\"cashMode\":\"1\"},"
                + "\"supportPayMethod\":[{\"payName\":\"余额支付\",\"payType\":\"1003\",\"balance\":\"500\",\"checked\":true}]}");
        GoodsDetailsInfo.DataBean.GoodsInfoBean goods = new GoodsDetailsInfo.DataBean.GoodsInfoBean();
        goods.setGoodsNo("G1");
        goods.setGoodsName("P8");
        // Only the goods number and name are set on the bean. G1 must come back as goodNo in the
        // order body.
        Activity screen = start(DevPurDetSubmitOrderV3Act.class, new Intent().putExtra("goodsInfo", goods));
        assertTrue(shows(screen), shows(screen).contains("北京路1号|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "立即付款"));
        String order = StartPath.body(server, "/goods/buyingGoods");
        assertTrue(order, order.contains("\"goodNo\":\"G1\"") && order.contains("\"receiveAddressId\":\"A1\""));
        Intent pay = opened();
        assertEquals(PayModeAct.class.getName(), pay.getComponent().getClassName());
        String shown = shows(start(PayModeAct.class, pay));
        assertTrue(shown, shown.contains("订单编号：PO1|") && shown.contains("余额支付|"));
    }
}
