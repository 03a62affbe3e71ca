/*
 * Drives the rental-order filter end to end against canned replies. The main screen is started
 * first so the status dictionary is loaded. The rental list then opens the filter through 筛选, the
 * first status is picked and confirmed, and the filter's result is handed back to the list by
 * hand. The list's next page-one request must then carry that status.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 租借订单 filter: its status choices are the dictionary the home tab loaded; a chosen status filters the list. */
public class PbDevRentalScreenActTest extends DevAreaScreens {
    @Test
    public void filtersByAStatusFromTheDictionary() throws Exception {
        reply("common/sysDictListMap", "{\"PB_ORDER_STATUS\":[{\"name\":\"租借中\",\"value\":\"R1\"}]}");
        reply("pbRentOrder/list/1/10", "[]");
        // Started only so the dictionary reply is fetched before the filter opens; the filter's
        // status grid is checked for 租借中 below.
        start(MainAutoActivity.class, new Intent());
        PbDevRentalAct rentals = start(PbDevRentalAct.class, new Intent());
        assertTrue(StartPath.tap(rentals.getWindow().getDecorView(), "筛选"));
        Intent open = opened();
        PbDevRentalScreenAct filter = start(PbDevRentalScreenAct.class, open);
        assertTrue(shows(filter), shows(filter).contains("|租借中|"));
        GridView statuses = filter.findViewById(R.id.gv_order_status);
        statuses.performItemClick(statuses.getChildAt(0), 0, 0);
        assertTrue(StartPath.tap(filter.getWindow().getDecorView(), "确定"));
        // Robolectric does not pass results between activities on its own, so the filter's result
        // code and intent are delivered to the list against the same intent that opened the
        // filter.
        shadowOf(rentals).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
        assertTrue(StartPath.body(server, "/pbRentOrder/list/1/10").contains("\"orderStatus\":\"R1\""));
    }
}
