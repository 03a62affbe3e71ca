/*
 * Answers the terminal list with one SN and the brand request with one channel, then checks the
 * row count text. It taps the row by its SN and presses 下一步, then checks the request body and the
 * dialog that follows.
 */
package com.albeza.albeza_v2.ui.activity.brand;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 品牌管理: the 指定品牌 page lists the terminals; a row tapped by its SN is checked and 下一步 opens the brand dialog. */
public class BrandActivityManageTabActTest extends DevAreaScreens {
    @Test
    public void listsTheTerminalsAndOpensTheBrandDialogForTheTappedRow() throws Exception {
        reply("brandManage/brandList/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]");
        // The brand reply is set before the screen starts, since 下一步 asks for it only after a row
        // is checked.
        reply("brandManage/beforeAppointBrand", "{\"channelList\":[{\"channelName\":\"品牌甲\",\"channelCode\":\"B1\"}]}");
        BrandActivityManageTabAct screen = start(BrandActivityManageTabAct.class, new Intent());
        String shown = shows(screen);
        // One row gives 数量: 1台; the shown texts are the failure message.
        assertTrue(shown, shown.contains("数量: 1台") && shown.contains("SN0001"));
        View root = screen.getWindow().getDecorView();
        assertTrue(StartPath.tap(root, "SN0001"));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_item_devactives_check)).isChecked());
        assertTrue(StartPath.tap(root, "下一步"));
        // The checked row's SN must be in the beforeAppointBrand request.
        assertTrue(StartPath.body(server, "/brandManage/beforeAppointBrand").contains("SN0001"));
        // The dialog opened after that reply must show the text 品牌.
        assertNotNull(StartPath.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "品牌"));
    }
}
