/*
 * Uses the base class's reply, start, shows and opened to answer the hardware-type list, build the
 * screen, read its texts and read the intent it started.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 一键加收提现费: the one-click page shows the server's remark; 设备名称 opens the model picker. */
public class AddWithdrawalFeeManageTabActTest extends DevAreaScreens {
    @Test
    public void showsTheRemarkAndOpensTheModelPicker() throws Exception {
        // The reply carries a remark and one hardware row.
        reply("changeMerchantFee/addWithdrawalFeeHardwareTypeList", "{\"remark\":\"加收后次日生效\",\"list\":[{\"hardwareNo\":\"H1\",\"hardwareModel\":\"P8\"}]}");
        AddWithdrawalFeeManageTabAct screen = start(AddWithdrawalFeeManageTabAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("加收后次日生效"));
        // Clicks tv_devname by its id, not by its text.
        screen.findViewById(R.id.tv_devname).performClick();
        Intent next = opened();
        assertEquals(HardwareModelServiceProvideAct.class.getName(), next.getComponent().getClassName());
        // select_type must reach the picker's extras as dev_sn.
        assertEquals("dev_sn", next.getExtras().getString("select_type"));
    }
}
