/*
 * Loads one model with its device count, checks that the name and count appear as adjacent texts,
 * then clicks the row and expects the ratio settings screen to be opened.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 设备划拨: lists the models that have devices to transfer; a model opens the ratio settings. */
public class DevTransferClassListActTest extends DevAreaScreens {
    @Test
    public void listsModelsAndOpensTheRatioSettings() throws Exception {
        reply("terminal/snListGroupByHardwareNo/1/10", "[{\"hardwareModel\":\"P8 Pro\",\"count\":\"12\"}]");
        DevTransferClassListAct screen = start(DevTransferClassListAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("P8 Pro|12|"));
        ListView list = screen.findViewById(R.id.lv_data);
        // The row is clicked through the ListView's item handler, the same path a real tap takes.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = opened();
        assertEquals(DevRewardProSettingAct.class.getName(), next.getComponent().getClassName());
    }
}
