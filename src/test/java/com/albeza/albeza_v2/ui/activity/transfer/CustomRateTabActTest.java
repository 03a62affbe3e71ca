/*
 * Tests the custom rate log screen against canned replies. On the merchant tab, one served change
 * is listed and its row opens the merchant detail with that merchant number. With showCmp set,
 * tapping the device tab must send exactly one more log request with changeType 3. deviceLoads
 * counts those requests from the server's record, so the second test compares counts taken before
 * and after the tap.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 自定义费率记录: lists the merchants' rate changes; a row opens that merchant; the device tab reloads its list. */
public class CustomRateTabActTest extends DevAreaScreens {
    @Test
    public void listsRateChangesAndOpensTheMerchant() throws Exception {
        reply("terminal/listTerminalChangeRateLog/1/10", "[{\"outMerchantName\":\"王记小店\",\"merchantNo\":\"M001\",\"sn\":\"SN0001\",\"oldBpName\":\"0.60%\",\"newBpName\":\"0.55%\",\"status\":\"1\"}]");
        CustomRateTabAct screen = start(CustomRateTabAct.class, new Intent());
        String shown = shows(screen);
        // 共计1条 is the total drawn from the one served row; the new rate 0.55% must also show.
        assertTrue(shown, shown.contains("共计1条") && shown.contains("王记小店") && shown.contains("0.55%"));
        ListView list = screen.findViewById(R.id.lv_change_dev_query);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = opened();
        assertEquals(MerchantManagerDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("M001", next.getExtras().getString("merchantNo"));
    }

    @Test
    public void theDeviceTabReloadsTheDeviceList() throws Exception {
        PubDataInfo.DataBean pub = new PubDataInfo.DataBean();
        // showCmp is set on a fresh public-data bean and saved before the screen starts, so the
        // device tab is there to tap.
        pub.setShowCmp(true);
        UserData.getInstance().setPubDataBean(pub);
        UserData.getInstance().saveUserInfo();
        CustomRateTabAct screen = start(CustomRateTabAct.class, new Intent());
        // Counted after start, so any device-list loads at start-up do not count toward the single
        // reload.
        long before = deviceLoads();
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "设备费率记录"));
        assertEquals(before + 1, deviceLoads());
    }

    /**
     * Only page-one requests whose body has changeType 3 count; other loads on the same path are
     * left out.
     */
    private long deviceLoads() {
        return server.requests().stream().filter(r -> r.path.equals("/terminal/listTerminalChangeRateLog/1/10")
                && r.body.contains("\"changeType\":\"3\"")).count();
    }
}
