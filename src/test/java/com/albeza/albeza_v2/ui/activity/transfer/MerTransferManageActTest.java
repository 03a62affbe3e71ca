/*
 * Lists one served merchant, checks all with 全选, confirms, and inspects the intent that opens the
 * recipient picker: recipient type 2 and the checked merchant numbers.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

import java.util.Arrays;

/** 商户迁移: lists my merchants; 全选 then confirm opens the subordinate picker with the merchant numbers. */
public class MerTransferManageActTest extends DevAreaScreens {
    @Test
    public void movesTheCheckedMerchants() throws Exception {
        reply("terminal/searchUserTerminal/1/10", "[{\"merchantNo\":\"M01\",\"merchantName\":\"小店\"}]");
        MerTransferManageAct screen = start(MerTransferManageAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("小店|M01|"));
        screen.findViewById(R.id.cb_all_devactives_check).performClick();
        // Lets the list redraw with every row checked before confirming.
        settle();
        screen.findViewById(R.id.btn_confirm).performClick();
        Intent next = opened();
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("recipientType"));
        // The extra is named snList but carries merchant numbers here, one for each checked
        // merchant.
        assertEquals(Arrays.asList("M01"), next.getStringArrayListExtra("snList"));
    }
}
