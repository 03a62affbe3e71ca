/*
 * Starts ThirdDateQueryAct with totals and one partner staged, then opens the filter screen from
 * the intent that 筛选 starts. A search is typed and confirmed there, and the filter screen's result
 * is handed back to the list by hand. The list must then be requested again with that searchKey.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** 合作方数据查询: the partner list and totals; its filter screen hands a search back and the list is asked again with it. */
public class ThirdDateQueryActTest extends DevAreaScreens {
    @Test
    public void searchFromTheFilterScreenReloadsTheList() throws Exception {
        reply("trans/transTotalBy", "{\"totalTransAmount\":\"900.00\"}");
        reply("trans/treeTransList/1/10", "[{\"userName\":\"王五\",\"userNo\":\"U9\",\"totalTransAmount\":\"900.00\"}]");
        Activity list = start(ThirdDateQueryAct.class, new Intent());
        assertTrue(shows(list), shows(list).contains("王五|") && shows(list).contains("900.00|"));
        assertTrue(StartPath.tap(list.getWindow().getDecorView(), "筛选"));
        Intent filter = opened();
        assertEquals(ThirdDataQueryScreenActivity.class.getName(), filter.getComponent().getClassName());
        Activity screen = start(ThirdDataQueryScreenActivity.class, filter);
        ((EditText) screen.findViewById(R.id.et_input)).setText("王五");
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确定"));
        assertTrue(screen.isFinishing());
        // The two screens were started separately, so the filter's result intent is delivered to
        // the list through receiveResult, as RESULT_OK for the filter request intent.
        Shadows.shadowOf(list).receiveResult(filter, Activity.RESULT_OK, Shadows.shadowOf(screen).getResultIntent());
        settle();
        assertTrue(StartPath.body(server, "/trans/treeTransList/1/10").contains("\"searchKey\":\"王五\""));
    }
}
