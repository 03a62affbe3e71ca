/*
 * Starts DevPurchaseActivity with one tab and one goods staged, then taps the goods and checks
 * that its details were requested by goods number. It then starts DevPurchaseDetailsActivity with
 * the opened intent and checks the name, the price, the 立即领取 button, and that no 暂无数据 note
 * appears.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.me.Taps;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 领取设备: the goods of the tab; a tapped goods is fetched and its details show it, with no empty-page note over it. */
public class DevPurchaseActivityTest extends DevAreaScreens {
    @Test
    public void tappedGoodsOpensItsDetails() throws Exception {
        reply("goods/getGoodsTabInfo", "{\"tabs\":[{\"tabName\":\"POS机\",\"goodsType\":\"pos\",\"subType\":\"1\"}]}");
        reply("goods/listGoods/1/10", "{\"goodsInfos\":[{\"goodsNo\":\"G1\",\"goodsName\":\"大POS P8\",\"sellPrice\":\"99\"}]}");
        reply("goods/getGoodsDetails/G1", "{\"goodsInfo\":{\"goodsNo\":\"G1\",\"goodsName\":\"大POS P8\",\"goodsType\":\"pos\",\"subType\":\"1\",\"sellPrice\":\"99\",\"imgList\":[]}}");
        Activity list = start(DevPurchaseActivity.class, new Intent());
        Taps.tap(list.getWindow().getDecorView(), "大POS P8");
        // The details path is checked before the detail screen is started, so the request must
        // come from the list screen's tap.
        assertTrue(StartPath.paths(server).contains("/goods/getGoodsDetails/G1"));
        Intent details = opened();
        assertEquals(DevPurchaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        String shown = shows(start(DevPurchaseDetailsActivity.class, details));
        assertTrue(shown, shown.contains("大POS P8|99|") && shown.contains("立即领取|"));
        assertFalse(shown, shown.contains("暂无数据"));
    }
}
