/*
 * Checks the PB model list two ways against canned paged replies: a model row opens the ratio
 * settings, and once page 2 comes back empty, the footer row that appears opens nothing when
 * tapped.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** PB 设备划拨: lists the PB models with devices to transfer; a model opens the PB ratio settings. */
public class PbDevTransferClassListActTest extends DevAreaScreens {
    @Test
    public void listsModelsAndOpensTheRatioSettings() throws Exception {
        reply("pbTransfer/snListGroupByHardwareNo/1/10", "[{\"hardwareModel\":\"充电宝 A\",\"count\":\"5\"}]");
        PbDevTransferClassListAct screen = start(PbDevTransferClassListAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("充电宝 A|5|"));
        ListView list = screen.findViewById(R.id.lv_data);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(PbDevRewardProSettingAct.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void tappingTheNoMoreDataFooterOpensNothing() throws Exception {
        reply("pbTransfer/snListGroupByHardwareNo/1/10", "[{\"hardwareModel\":\"充电宝 A\",\"count\":\"5\"}]");
        reply("pbTransfer/snListGroupByHardwareNo/2/10", "[]");
        PbDevTransferClassListAct screen = start(PbDevTransferClassListAct.class, new Intent());
        // The user scrolls to the end of the list: page 2 comes back empty and the footer shows.
        java.lang.reflect.Method loadMore = SmartRefreshLayout.class.getDeclaredMethod("startLoadMore");
        // startLoadMore cannot be called from outside SmartRefreshLayout, so reflection opens it;
        // invoking it on the screen's refresh layout makes the screen ask for page 2.
        loadMore.setAccessible(true);
        loadMore.invoke(screen.findViewById(R.id.refreshLayout));
        settle();
        ListView list = screen.findViewById(R.id.lv_data);
        // Page 2's empty list adds exactly one footer, at position 1, right after the single model
        // row at position 0.
        assertEquals(1, list.getFooterViewsCount());
        // Position 1 is the footer, not a model, so the click must open no screen; a null view is
        // enough to reach the list's item listener.
        list.performItemClick(null, 1, 0);
        assertNull(opened());
    }
}
