/*
 * Tests the PB transfer screen and its records. openSetting starts the setting screen with a
 * device group parsed from JSON: hardware H1 and one activity A1. The first test follows a whole
 * transfer: it runs the device picker as its own screen, feeds the picker's result back through
 * receiveResult, sets a receiver the same way, confirms twice, and checks each request body along
 * the way. The second test returns a hand-built scan result holding a fusion device. The third
 * opens the records filter and reads its device-type popup.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** PB 设备划拨: the picker filters by SN and keeps its scan entry; a device row tapped there brings the reward rates;
 * the transfer then succeeds and 查看记录 opens the PB records. A scanned fusion device shows its activities; the
 * records' filter offers the device types. */
public class PbDevRewardProSettingActTest extends DevAreaScreens {
    @Test
    public void pickedDeviceLoadsRatesAndTransferSucceeds() throws Exception {
        // One device on the first page of the picker.
        reply("pbTransfer/terminalListByChange/1/10", "[{\"sn\":\"PB0001\"}]");
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H1\"}]");
        reply("terminal/getTransferSnRate", "{\"activeCashShow\":true,\"toActiveRewardRateShow\":\"90\"}");
        reply("user/getVvInfo", "{\"showDialog\":\"0\"}");
        reply("pbTransfer/checkTerminalCanTransferNew", "{\"companyNo\":\"C1\"}");
        reply("pbTransfer/transfer", "\"ok\"");
        PbDevRewardProSettingAct screen = openSetting();
        View root = screen.getWindow().getDecorView();

        assertTrue(StartPath.tap(root, "划拨设备"));
        // The picker's Intent is kept so its result can be paired with it later.
        Intent pick = opened();
        PbDevMachineListByActiveAct picker = start(PbDevMachineListByActiveAct.class, pick);
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "筛选"));
        ((EditText) picker.findViewById(R.id.et_begin_sn)).setText("PB0001");
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.body(server, "/pbTransfer/terminalListByChange/1/10").contains("\"startSn\":\"PB0001\""));
        // The scan entry stays shown after filtering.
        assertNotNull(StartPath.find(picker.getWindow().getDecorView(), "扫码划拨"));
        // Tapping the SN row checks its box.
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "PB0001"));
        assertTrue(((CheckBox) picker.findViewById(R.id.cb_item_devactives_check)).isChecked());
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "确定"));
        // The picker's result Intent goes back to the setting screen as if the picker had closed.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        // The rate request carries A1, the group's activity from openSetting.
        assertTrue(StartPath.body(server, "/terminal/getTransferSnRate").contains("\"activityNo\":\"A1\""));

        assertTrue(StartPath.tap(root, "接收人"));
        // toUserNo U1 is the receiver that the transfer request must name.
        shadowOf(screen).receiveResult(opened(), Activity.RESULT_OK, new Intent().putExtra("toUserNo", "U1").putExtra("userName", "张三"));
        settle();
        // The first 确定 opens a confirm dialog, and that dialog's 确定 sends the transfer.
        assertTrue(StartPath.tap(root, "确定"));
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.body(server, "/pbTransfer/transfer").contains("\"toUserNo\":\"U1\""));
        assertNotNull(StartPath.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "划拨成功"));
        // String.valueOf turns a missing toast into the text null, so this check also passes when
        // no toast was shown.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("网络错误"));
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看记录"));
        assertEquals(PbTransferRecordAct.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void scannedFusionDeviceShowsItsActivities() throws Exception {
        reply("terminal/getTransferSnRate", "{\"activeCashShow\":true}");
        PbDevRewardProSettingAct screen = openSetting();
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "划拨设备"));
        String scanned = "{\"blendTerminalFlag\":\"1\",\"blendTerminalName\":\"融合机\",\"activityNoList\":[{\"activityName\":\"活动甲\"}]}";
        // snList and deliverAndBeans carry the scanned SN and its parsed device bean, with the
        // fusion flag and one activity.
        Intent result = new Intent().putStringArrayListExtra("snList", new ArrayList<>(Collections.singletonList("PB0001")))
                .putExtra("deliverAndBeans", new ArrayList<>(Collections.singletonList(new Gson().fromJson(scanned, TerminalListByChangeDataRsBean.DataBean.class))));
        shadowOf(screen).receiveResult(opened(), Activity.RESULT_OK, result);
        settle();
        assertTrue(shows(screen), shows(screen).contains("融合机") && shows(screen).contains("活动甲"));
    }

    @Test
    public void recordFilterOffersTheDeviceTypes() throws Exception {
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[]}");
        // Both hardware lists answer; P8 comes from hardwareTypeList.
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H1\",\"hardwareModel\":\"P8\"}]");
        PbTransferRecordAct records = start(PbTransferRecordAct.class, new Intent());
        assertTrue(StartPath.tap(records.getWindow().getDecorView(), "筛选"));
        PbTransferRecordScreenAct filter = start(PbTransferRecordScreenAct.class, opened());
        assertTrue(StartPath.tap(filter.getWindow().getDecorView(), "设备名称"));
        assertNotNull(StartPath.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "P8"));
    }

    private PbDevRewardProSettingAct openSetting() throws InterruptedException {
        // The group bean has groupNo G1, hardware H1 and one activity, A1, which the rate request
        // later sends.
        String group = "{\"groupNo\":\"G1\",\"hardwareNo\":\"H1\",\"activeConfigList\":[{\"activityNo\":\"A1\"}]}";
        return start(PbDevRewardProSettingAct.class,
                new Intent().putExtra("keyBean", new Gson().fromJson(group, SnListGroupByHardwareDataBean.class)));
    }
}
