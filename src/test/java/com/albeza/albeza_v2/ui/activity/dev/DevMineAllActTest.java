package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

/** 我的设备 (job 4): the 全部 tab lists my terminals with the total. */
public class DevMineAllActTest extends DevAreaScreens {
    @Test
    public void listsMyTerminals() throws Exception {
        reply("terminalCount/terminalListPersonAll/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]");
        String shown = shows(start(DevMineAllAct.class, new Intent()));
        assertTrue(shown, shown.contains("总计:1台") && shown.contains("SN0001"));
    }
}
