/*
 * Tests quick transfer and its recipient picker. The first test loads two devices, taps one,
 * checks the selected count, and confirms that 划拨 opens the picker with only that SN. The second
 * starts the picker on its own, taps a recipient and confirms. It expects the recipient's user
 * number both in the check request and in the result intent.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * Quick transfer: lists transferable devices; tapping a row checks it, 划拨 checks the devices and opens the
 * recipient picker with the SNs; the picker hands back the recipient whose row was tapped.
 */
public class DevMachineListActTest extends DevAreaScreens {
    @Test
    public void transfersTheTappedDeviceToARecipient() throws Exception {
        reply("terminal/terminalListByChange/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\",\"companyNo\":\"C1\"},{\"sn\":\"SN0002\",\"hardwareModel\":\"P8\",\"companyNo\":\"C1\"}]");
        // This is the reply to the check that runs on 划拨; only after it does the picker open.
        reply("terminal/checkTerminalCanTransferNew", "{\"hardwareNo\":\"H1\"}");
        DevMachineListAct screen = start(DevMachineListAct.class, new Intent().putExtra("TYPE", "1"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "SN0002"));
        // The label and the count are separate text views, so the bars in "已选:|1台|" come from how
        // shows joins them.
        assertTrue(shows(screen), shows(screen).contains("已选:|1台|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "划拨"));
        Intent next = opened();
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        // Only the tapped device goes out in snList; the untapped SN0001 is left out.
        assertEquals(Arrays.asList("SN0002"), next.getStringArrayListExtra("snList"));
    }

    @Test
    public void pickerHandsBackTheTappedRecipient() throws Exception {
        reply("terminal/listTransferTerminalUserInfo/1/10", "[{\"userName\":\"张三\",\"toUserNo\":\"U1\"},{\"userName\":\"李四\",\"toUserNo\":\"U2\",\"mobilePhone\":\"13900000002\"}]");
        // A data of null is enough for the check request, which runs when the picker confirms.
        reply("user/checkVvInfo", "null");
        Activity picker = start(DevTransferTerminalChooseRecipientAct.class, new Intent().putExtra("recipientType", "1").putExtra("type", "4"));
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "李四"));
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "确定"));
        // The checked user is the one in the tapped row, U2, not the first row.
        assertTrue(StartPath.body(server, "/user/checkVvInfo").contains("\"userNo\":\"U2\""));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("U2", Shadows.shadowOf(picker).getResultIntent().getStringExtra("toUserNo"));
    }
}
