/*
 * Tests two pickers built on DevAreaScreens. The merchant picker loads a page of merchants, marks
 * a tapped row as checked and returns the picked number and name as its result. A failed load
 * still closes the loading dialog. The plan picker shows the plan description, refuses to submit
 * without a choice, and sends the chosen plan's id with the bind.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Pickers of the merchant area: a merchant for a filter, and the sales plan a bind goes with. */
public class MerchantPickersTest extends DevAreaScreens {

    @Test
    public void tappingAMerchantsNamePicksIt() throws Exception {
        reply("common/listFewMerchantInfo/1/10", "[{\"merchantNo\":\"M1\",\"merchantName\":\"小店\",\"mobileNo\":\"13900000000\"}]");
        Intent intent = new Intent();
        // These extras put the screen in merchant mode. searchTeam is passed as the string "1",
        // but the request is expected to carry it as the number 1.
        intent.putExtra("select_type", "merchant");
        intent.putExtra("searchTeam", "1");
        intent.putExtra("select_type_no", "");
        intent.putExtra("select_type_name", "");
        MerchantServiceProvideAct screen = start(MerchantServiceProvideAct.class, intent);
        assertTrue(StartPath.body(server, "/common/listFewMerchantInfo/1/10").contains("\"searchTeam\":1"));
        // shows joins texts with "|", so wrapping the title in separators matches a whole text
        // view and not part of a longer one.
        assertTrue(shows(screen), shows(screen).contains("|选择商户|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "小店"));
        // There is only one row, so the first checkbox found by id belongs to the tapped merchant.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_item_devactives_check)).isChecked());
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确定"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // The result intent carries the tapped row's merchant number and name under the keys
        // below.
        Intent picked = Shadows.shadowOf(screen).getResultIntent();
        assertEquals("M1", picked.getStringExtra("mSelectTypeNo"));
        assertEquals("小店", picked.getStringExtra("mSelectTypeName"));
    }

    @Test
    public void aFailedMerchantListTakesTheLoadingDialogAway() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("select_type", "merchant");
        MerchantServiceProvideAct screen = start(MerchantServiceProvideAct.class, intent);
        // Checks that the request was made at all, so the dialog check below is about a request
        // that failed, not one that never ran.
        assertTrue(StartPath.paths(server).contains("/common/listFewMerchantInfo/1/10"));
        // This expects the screen to have shown a dialog; getLatestDialog is null if none was ever
        // shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingAPlanBindsTheDeviceWithIt() throws Exception {
        reply("terminal/getSolutionInfo", "{\"solutionDesc\":\"方案说明\",\"solutionOptions\":[{\"value\":\"S1\",\"title\":\"方案一\",\"desc\":\"送流量\"}]}");
        // A data of null is the bind reply; the test expects it to end the flow without a plan
        // dialog.
        reply("merchantManager/toBindVersion2", "null");
        HashMap<String, Object> params = new HashMap<>();
        params.put("merchantNo", "M1");
        params.put("sn", "SN0001");
        Intent intent = new Intent();
        // The params map travels as a Serializable extra, the form the plan screen reads it in.
        intent.putExtra("paramsKey", params);
        SelectMarkPlanAct screen = start(SelectMarkPlanAct.class, intent);
        assertTrue(shows(screen).contains("方案说明"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "提交"));
        // Submitting before any plan is picked must only toast and send nothing.
        assertEquals("请选择卖进方案", ShadowToast.getTextOfLatestToast());
        // Tapping an option's description text selects that option, here the one with value S1.
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "送流量"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "提交"));
        assertTrue(StartPath.body(server, "/merchantManager/toBindVersion2").contains("\"solutionId\":\"S1\""));
        // A bind that needs no plan dialog ends the flow.
        assertTrue(screen.isFinishing());
    }
}
