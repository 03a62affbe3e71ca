package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

import java.util.Arrays;

/** Quick transfer (job 2): lists transferable devices; 全选 then 划拨 checks them and opens the recipient picker with the SNs. */
public class DevMachineListActTest extends DevAreaScreens {
    @Test
    public void transfersTheCheckedDevicesToARecipient() throws Exception {
        reply("terminal/terminalListByChange/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]");
        reply("terminal/checkTerminalCanTransferNew", "{\"hardwareNo\":\"H1\"}");
        DevMachineListAct screen = start(DevMachineListAct.class, new Intent().putExtra("TYPE", "1"));
        assertTrue(shows(screen), shows(screen).contains("SN0001"));
        screen.findViewById(R.id.cb_all_devactives_check).performClick();
        settle();
        screen.findViewById(R.id.btn_confirm_tonext).performClick();
        Intent next = opened();
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("SN0001"), next.getStringArrayListExtra("snList"));
    }
}
