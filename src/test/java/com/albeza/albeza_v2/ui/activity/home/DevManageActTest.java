/*
 * Checks DevManageAct's device counts and that two menu cells share one grid row, with the second
 * to the right of the first. It also checks that 领取记录 opens PurchaseOrderIntegralAct. The cell
 * helper climbs from a label up to the GridView's direct child.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.me.Taps;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 设备管理: the counts of my devices, the menu laid out as a grid of cells, and 领取记录 opening the orders. */
public class DevManageActTest extends DevAreaScreens {
    @Test
    public void menuCellsShareARowAndOpenTheirScreen() throws Exception {
        reply("terminalCount/showTerminalNum/2", "{\"total\":\"10\",\"waitActiveNum\":\"3\"}");
        Activity screen = start(DevManageAct.class, new Intent());
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(screen), shows(screen).contains("全部设备|10|待激活|3|"));
        View transfer = cell(root, "设备划拨");
        View record = cell(root, "划拨记录");
        // Equal tops and a larger left edge place 划拨记录 to the right of 设备划拨 in the same row rather
        // than below it.
        assertEquals(transfer.getTop(), record.getTop());
        assertTrue(record.getLeft() > transfer.getLeft());
        Taps.tap(root, "领取记录");
        assertEquals(PurchaseOrderIntegralAct.class.getName(), opened().getComponent().getClassName());
    }

    private static View cell(View root, String text) {
        View view = StartPath.find(root, text);
        // The climb stops at the view whose parent is the GridView, which is the whole cell, so
        // the label passed in must lie inside a GridView.
        while (!(view.getParent() instanceof android.widget.GridView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
