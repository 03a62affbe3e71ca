/*
 * Tests the grouped hardware filter of 我的设备. Tapping a model group in the filter grid opens a
 * sheet dialog. Tapping the model's name checks its box, and confirming the sheet and then the
 * filter sends the model's hardwareNo with the list request.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.GridView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的设备 filter: a model group opens the hardware sheet; tapping a model's name there checks it and filters the list. */
public class DevMineAllHardwareSheetTest extends DevAreaScreens {
    @Test
    public void aModelTappedInTheSheetFiltersTheList() throws Exception {
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"1\",\"listGroup\":[{\"groupNo\":\"G1\",\"groupName\":\"传统POS\","
                + "\"list\":[{\"hardwareNo\":\"H7\",\"hardwareModel\":\"P8\"}]}]}");
        reply("terminalCount/terminalListPersonAll/1/10", "[]");
        DevMineAllAct screen = start(DevMineAllAct.class, new Intent());
        screen.findViewById(R.id.ll_select).performClick();
        settle();
        // With isGroup "1", the grid holds one cell per group; here there is a single cell for G1.
        GridView groups = screen.findViewById(R.id.gv_jjmc);
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        // The sheet opens after the tap is handled, so the looper settles before the latest dialog
        // is read.
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartPath.tap(sheet, "P8"));
        // The sheet has one model, so the first checkbox found by id is the one for P8.
        assertTrue(((Checkable) sheet.findViewById(R.id.cb_item_hardware_check)).isChecked());
        // The sheet is confirmed first and the filter second; the list is asked for again only
        // after the second.
        assertTrue(StartPath.tap(sheet, "确定"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确定"));
        String sent = StartPath.body(server, "/terminalCount/terminalListPersonAll/1/10");
        assertTrue(sent, sent.contains("\"hardwareNo\":\"H7\""));
    }
}
