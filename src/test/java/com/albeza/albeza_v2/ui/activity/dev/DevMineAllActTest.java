/*
 * Tests 我的设备's 全部 tab. The list shows a total count next to the rows. Picking the first
 * activation-time preset in the filter and confirming is expected to send a begin date equal to
 * DateUtils.getSevenDaysAgo().
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 我的设备: the 全部 tab lists my terminals with the total. */
public class DevMineAllActTest extends DevAreaScreens {
    @Test
    public void listsMyTerminals() throws Exception {
        reply("terminalCount/terminalListPersonAll/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]");
        String shown = shows(start(DevMineAllAct.class, new Intent()));
        assertTrue(shown, shown.contains("总计:1台") && shown.contains("SN0001"));
    }

    @Test
    public void aPresetActivationRangeFiltersTheList() throws Exception {
        // isGroup "1" makes the filter show model groups; the list reply is empty, since only the
        // request body is checked.
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"1\",\"listGroup\":[{\"groupNo\":\"G1\",\"groupName\":\"传统POS\","
                + "\"list\":[{\"hardwareNo\":\"H7\",\"hardwareModel\":\"P8\"}]}]}");
        reply("terminalCount/terminalListPersonAll/1/10", "[]");
        DevMineAllAct screen = start(DevMineAllAct.class, new Intent());
        screen.findViewById(R.id.ll_select).performClick();
        settle();
        GridView presets = screen.findViewById(R.id.gv_active_time);
        // performItemClick on child 0 simulates tapping the first preset cell.
        presets.performItemClick(presets.getChildAt(0), 0, 0);
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确定"));
        String sent = StartPath.body(server, "/terminalCount/terminalListPersonAll/1/10");
        // The expected date is worked out when the assertion runs, from the same DateUtils call
        // the test names.
        assertTrue(sent, sent.contains("\"activeTimeBegin\":\"" + DateUtils.getSevenDaysAgo() + "\""));
    }
}
