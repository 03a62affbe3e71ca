/*
 * Starts CmpRateListAct with a one-order list staged and checks its total amount and order count.
 * It then taps the row by its serial number and starts CmpRateDetailAct with the intent that tap
 * opened, checking that the detail was requested by order number and shows the order.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 算力充值订单: the order list with its totals; a row opens its detail, which loads the order by number. */
public class CmpRateListActTest extends DevAreaScreens {
    @Test
    public void rowOpensTheOrderDetail() throws Exception {
        reply("cmp/list/1/10", "{\"list\":[{\"orderNo\":\"C01\",\"sn\":\"SN77\",\"rechargeAmount\":\"30\",\"outMerchantName\":\"小店\"}]}");
        reply("cmp/detail/C01", "{\"orderNo\":\"C01\",\"sn\":\"SN77\",\"rechargeAmount\":\"30\",\"rewardAmount\":\"3\"}");
        Activity list = start(CmpRateListAct.class, new Intent());
        assertTrue(shows(list), shows(list).contains("30元|") && shows(list).contains("1笔|"));
        assertTrue(StartPath.tap(list.getWindow().getDecorView(), "SN77"));
        // The opened intent must carry C01 as orderNo. Started with it, the detail screen is
        // expected to request cmp/detail/C01.
        Intent detail = opened();
        assertEquals("C01", detail.getStringExtra("orderNo"));
        Activity screen = start(CmpRateDetailAct.class, detail);
        assertTrue(StartPath.paths(server).contains("/cmp/detail/C01"));
        assertTrue(shows(screen), shows(screen).contains("30元|") && shows(screen).contains("SN77|"));
    }
}
