/*
 * Tests the recipient picker with recipientType "6". It opens straight on its reward user list
 * without a tap. A row is then tapped through its container view, and after 确定 the picker must
 * return RESULT_OK with that row's user number.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** 选择奖励用户 (extra subsidies, type 6: auto refresh on): opens on its list, and the tapped row is handed back. */
public class DevTransferTerminalChooseRecipientActTest extends DevAreaScreens {
    @Test
    public void opensAndReturnsTheTappedRecipient() throws Exception {
        reply("extraStandard/rewardUserList/1/10", "[{\"userName\":\"张三\",\"toUserNo\":\"U9\"}]");
        Activity picker = start(DevTransferTerminalChooseRecipientAct.class, new Intent().putExtra("recipientType", "6"));
        // The separators on both sides make this match the name as one whole text view.
        assertTrue(shows(picker).contains("|张三|"));
        // The row's tap target (ll_item_container) holds none of its texts yet, so it is tapped by id.
        ((ListView) picker.findViewById(R.id.lv_data)).getChildAt(0).findViewById(R.id.ll_item_container).performClick();
        // The picker returns only after 确定; tapping the row alone sets no result.
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "确定"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("U9", Shadows.shadowOf(picker).getResultIntent().getStringExtra("toUserNo"));
    }
}
