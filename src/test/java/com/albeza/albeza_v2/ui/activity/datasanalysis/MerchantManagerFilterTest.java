/*
 * Opens the merchant manager screen with a hardware-type reply prepared. It looks for the 全部 tab's
 * fragment among the attached fragments, clicks that fragment's filter trigger, and settles. It
 * then checks that the shown texts include a merchant-range choice and the model name taken from
 * the reply.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.fragment.MerManagerAllFragment;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 商户管理: the 全部 tab's filter opens with its merchant-range choices (PopupHelper's one-line grid cells). */
public class MerchantManagerFilterTest extends DevAreaScreens {
    @Test
    public void filterShowsTheMerchantRanges() throws Exception {
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H7\",\"hardwareModel\":\"P8\"}]");
        MerchantManagerAct screen = start(MerchantManagerAct.class, new Intent());
        // Every attached fragment is checked because the test does not rely on where the 全部 tab
        // sits among them.
        for (androidx.fragment.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MerManagerAllFragment) {
                tab.getView().findViewById(R.id.ll_select).performClick();
            }
        }
        // The popup's contents come from a reply, so they can be read only after settling.
        settle();
        String shown = shows(screen);
        assertTrue(shown, shown.contains("直属商户(仅包含直营推广的商户)") && shown.contains("P8"));
    }
}
