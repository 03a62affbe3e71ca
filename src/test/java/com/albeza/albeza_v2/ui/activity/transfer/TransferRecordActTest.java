/*
 * Shows one served transfer order and presses its 去确认 button, which must open the reward details
 * screen with that order's number.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 划拨记录: shows the received orders; 去确认 on a pending one opens its review. */
public class TransferRecordActTest extends DevAreaScreens {
    @Test
    public void showsOrdersAndOpensTheReview() throws Exception {
        // An incoming order (type IN) with status 2, the pending case whose row must carry 去确认.
        reply("terminal/transferRecord/1/10", "[{\"orderNo\":\"T01\",\"type\":\"IN\",\"orderStatus\":\"2\",\"transferType\":\"2\",\"sn\":\"SN0001\",\"userName\":\"张三\"}]");
        TransferRecordAct screen = start(TransferRecordAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("张三") && shows(screen).contains("SN0001"));
        ListView list = screen.findViewById(R.id.rv_list);
        // The button is found inside the first row's view, so the list must already have laid out
        // its rows.
        list.getChildAt(0).findViewById(R.id.ctb_jlbl_tocomfire).performClick();
        Intent next = opened();
        assertEquals(DevRewardProDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("T01", next.getExtras().getString("orderNo"));
    }
}
