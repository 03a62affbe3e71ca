/*
 * Builds the merchant detail screen from a merchantNo extra and a canned detail reply. The first
 * test changes the settlement type through its confirm dialog and checks the dialog's width and
 * the exact request body. The second test checks that a detail reply without most fields still
 * fills the screen.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 商户详情: changing a merchant's settlement type through its confirm dialog. */
public class MerchantManagerDetailActTest extends DevAreaScreens {
    @Test
    public void settlementTypeIsChangedFromItsDialog() throws Exception {
        reply("merchantManager/showTerminalDetail", "{\"merchantNo\":\"M1\",\"sn\":\"SN0001\",\"settleType\":\"1\",\"settleTypeShow\":\"1\","
                + "\"dialogSettleTypeMsg\":\"改为T0\",\"bindStatus\":\"BIND\",\"terminalList\":[]}");
        // Both terminal requests answer with a JSON null.
        reply("terminal/beforeReplaceSettleTypeAndRate", "null");
        reply("terminal/replaceSettleType", "null");
        Intent intent = new Intent();
        intent.putExtra("merchantNo", "M1");
        MerchantManagerDetailAct screen = start(MerchantManagerDetailAct.class, intent);
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "修改结算方式"));
        // A second settle, after the one inside tap, gives the dialog time to appear.
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartPath.find(dialog, "改为T0") != null);
        // The dialog is as wide as the app's own confirm dialogs, so its two buttons show their words.
        float density = screen.getResources().getDisplayMetrics().density;
        // Compares width in pixels against 280 dp; at density 2 that means at least 560 px.
        assertTrue(dialog.getWidth() >= 280 * density);
        assertTrue(StartPath.tap(dialog, "确定"));
        // The body must be exactly this JSON: the sn and settleType from the detail reply, in this
        // key order.
        assertEquals("{\"sn\":\"SN0001\",\"settleType\":\"1\"}", StartPath.body(server, "/terminal/replaceSettleType"));
    }

    @Test
    public void detailWithoutCombinationRewardsIsShownWhole() throws Exception {
        // This reply has no settleType, no dialog fields and no short name, and its reward list is
        // null.
        reply("merchantManager/showTerminalDetail", "{\"merchantNo\":\"M1\",\"sn\":\"SN0001\",\"terminalList\":[],\"statStandardRewardList\":null}");
        Intent intent = new Intent();
        intent.putExtra("merchantNo", "M1");
        MerchantManagerDetailAct screen = start(MerchantManagerDetailAct.class, intent);
        // A missing short name must show as "-".
        assertEquals("-", ((TextView) screen.findViewById(R.id.tv_merchant_shortname)).getText().toString());
    }
}
