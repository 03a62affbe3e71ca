/*
 * Fills the settlement card form for a company account and follows the branch lookup. The area
 * dialog fills 开户地区 from the province tree, and the branch query sends the chosen city. The branch
 * picked in SelectBankActivity comes back as an activity result and is shown with its number.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.robolectric.Shadows;

/** 添加结算卡信息 for a company: the area picker sets 开户地区, the branch lookup opens SelectBankActivity and the picked branch comes back. */
public class BindNewSettleCardActTest extends DevAreaScreens {
    @Test
    public void companyCardPicksAreaAndLooksUpTheBranch() throws Exception {
        // One province with one city and one district, so the area dialog's 确定 takes the only path
        // without scrolling any wheel.
        reply("common/listProvinceAndCity", "[{\"name\":\"广东省\",\"code\":\"44\",\"children\":[{\"name\":\"深圳市\",\"code\":\"4403\","
                + "\"children\":[{\"name\":\"南山区\",\"code\":\"440305\"}]}]}]");
        reply("common/getBankAndCnap", "[{\"subBankName\":\"工商银行深圳南山支行\",\"cnapsNo\":\"102584000001\"}]");
        BindNewSettleCardAct screen = start(BindNewSettleCardAct.class, new Intent());
        View root = screen.getWindow().getDecorView();
        StartPath.tap(root, "账户类型");
        // 对公 is picked from the popup list that 账户类型 opens.
        Taps.tap(Taps.popup(), "对公");
        ((LabelEditText) screen.findViewById(R.id.let_card_no)).getEditText().setText("6222021234567890128");
        StartPath.tap(root, "开户地区");
        Taps.tap(Taps.dialog(), "确定");
        assertTrue(shows(screen).contains("开户地区|广东省深圳市南山区|"));
        Taps.tap(root, "点击查询开户支行");
        // The branch query carries the city of the area picked above.
        assertTrue(StartPath.body(server, "/common/getBankAndCnap").contains("深圳市"));
        Intent branches = opened();
        assertEquals(SelectBankActivity.class.getName(), branches.getComponent().getClassName());
        SelectBankActivity picker = start(SelectBankActivity.class, branches);
        Taps.tap(picker.getWindow().getDecorView(), "工商银行深圳南山支行");
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to the form here, with the same intent the form started.
        Shadows.shadowOf(screen).receiveResult(branches, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        assertTrue(shows(screen), shows(screen).contains("支行全称|工商银行深圳南山支行|联行号|102584000001|"));
    }
}
