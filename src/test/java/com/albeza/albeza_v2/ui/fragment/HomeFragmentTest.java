/*
 * Starts the main screen with canned public data, notices, home layout, performance totals and
 * dialog count. The home tab must show the notice, the formatted totals and the pending-delivery
 * dialog. A tap on the statistics tab must then be followed by a data-home request.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home tab loads what it shows when the main screen shows it; the statistics tab hears it was selected. */
public class HomeFragmentTest extends DevAreaScreens {
    @Test
    public void homeTabShowsServedDataAndPendingDialog() throws Exception {
        reply("common/getPublicData", "{\"waitDeliverNumDialog\":\"2\"}");
        reply("notice/scrollNoticeList", "[{\"title\":\"系统升级通知\"}]");
        // Only MOD003 is switched on here, the performance module that the totals must appear in.
        reply("app/getAppCustomConfig", "{\"home\":[{\"moduleNo\":\"MOD003\",\"status\":\"1\"}]}");
        // transCount 1234 must show grouped as 1,234 before 交易量, with teamNumber 7 after it.
        reply("app/totalPerformance", "{\"transCount\":\"1234\",\"teamNumber\":\"7\"}");
        reply("goods/deliverDialogTimes", "\"1\"");
        MainAutoActivity main = start(MainAutoActivity.class, new Intent());
        // The served notice in the marquee, the served total in the configured performance module.
        assertTrue(shows(main).contains("|系统升级通知|") && shows(main).contains("|1,234|交易量|7|"));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && StartPath.find(d.getWindow().getDecorView(), "您当前有2笔订单待发货") != null));
        assertTrue(StartPath.paths(server).contains("/goods/deliverDialogTimes"));
        // A brand code with no ad address asks nothing (it was once sent to the API server as an address).
        assertFalse(StartPath.paths(server).contains("/"));
        // Only requests after the tap are searched, so a dataHome call made at start-up cannot
        // satisfy the check.
        int before = server.requests().size();
        assertTrue(StartPath.tap(main.findViewById(R.id.tl_2), "统计分析"));
        assertTrue(StartPath.paths(server).subList(before, server.requests().size()).contains("/dataCount/dataHome"));
    }
}
