package com.albeza.albeza_v2.ui.activity.brand;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 品牌管理 (job 10): the 指定品牌 page lists the terminals a brand can be assigned to. */
public class BrandActivityManageTabActTest extends DevAreaScreens {
    @Test
    public void listsTheTerminals() throws Exception {
        reply("brandManage/brandList/1/10", "[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]");
        String shown = shows(start(BrandActivityManageTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("数量: 1台") && shown.contains("SN0001"));
    }
}
