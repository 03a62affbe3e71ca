/*
 * Tests transfer with reward ratios on one screen and the device picker it opens. The picker's
 * result is fed back to the screen through receiveResult with the same intent it started. The
 * recipient is fed back the same way with the intent opened returns. Every reply is written before
 * the screen starts, because the rates, types, user info, checks and the transfer are all
 * requested later in the flow.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Transfer with reward ratios: the device picker filters by SN and keeps its scan entry; the reward part shows
 * once devices are picked; the chosen ratio and the picked recipient go out with the transfer, and a ratio below 100%
 * ends in the "划拨成功" dialog.
 */
public class DevRewardProSettingActTest extends DevAreaScreens {
    @Test
    public void transfersThePickedDevicesWithTheChosenRatio() throws Exception {
        // Only the cash ratio for activation has a value, "100", so it is the only reward row
        // shown. activeChooseCashMapShow gives the options in the ratio dialog.
        reply("terminal/getTransferSnRate", "{\"activeCashShow\":true,\"toActiveRewardRateShow\":\"100\",\"toActiveIntegralRewardRateShow\":\"\","
                + "\"toStandardRewardRateShow\":\"\",\"toStandardIntegralRewardRateShow\":\"\",\"toTrafficRateShow\":\"\",\"toCmpRateShow\":\"\","
                + "\"activeChooseCashMapShow\":[{\"t1\":\"100\",\"t2\":\"全给\"},{\"t1\":\"50\",\"t2\":\"一半\"}]}");
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H1\"}]");
        reply("user/getVvInfo", "{}");
        reply("terminal/checkTerminalCanTransferNew", "{\"hardwareNo\":\"H1\",\"companyNo\":\"C1\"}");
        reply("terminal/transfer", "\"ok\"");
        // The group bean is built from JSON and handed over as the keyBean extra the screen reads
        // on start.
        SnListGroupByHardwareDataBean group = new Gson().fromJson("{\"hardwareModel\":\"P8 Pro\",\"hardwareNo\":\"H1\",\"groupNo\":\"G1\",\"onlyGeneral\":true,\"transferRateFlag\":\"0\"}", SnListGroupByHardwareDataBean.class);
        DevRewardProSettingAct screen = start(DevRewardProSettingAct.class, new Intent().putExtra("keyBean", group));
        View root = screen.getWindow().getDecorView();
        // Until devices are picked, the reward part is expected to be absent from the shown texts.
        assertFalse(shows(screen), shows(screen).contains("奖励设置"));
        assertTrue(StartPath.tap(root, "机具型号"));
        Intent pick = opened();
        // The picker is started with the intent the screen fired, so it gets the extras the screen
        // gave it.
        DevMachineListByActiveAct picker = start(DevMachineListByActiveAct.class, pick);
        assertTrue(StartPath.tap(picker.getWindow().getDecorView(), "筛选"));
        ((EditText) picker.findViewById(R.id.et_begin_sn)).setText("SN0002");
        // Tapping inside ctb_ok limits the search for "确定" to that bar, away from any other button
        // with the same text.
        assertTrue(StartPath.tap(picker.findViewById(R.id.ctb_ok), "确定"));
        assertTrue(StartPath.body(server, "/terminal/terminalListByChange/1/10").contains("\"startSn\":\"SN0002\""));
        assertNotNull(StartPath.find(picker.getWindow().getDecorView(), "扫码"));
        // Feeding the result back with the same intent the screen started makes it look like the
        // picker returned one SN, a group and an activity.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0002"))).putExtra("groupNo", "G1").putExtra("activityNo", "A1"));
        settle();
        // With devices picked, the reward part appears, showing the default cash ratio of 100%.
        assertTrue(shows(screen), shows(screen).contains("奖励设置|激活奖励|现金比例|100%|"));
        assertTrue(StartPath.tap(root, "现金比例"));
        GridView ratios = ShadowDialog.getLatestDialog().findViewById(R.id.mgv_data);
        // Cell 1 is the second option, with t1 "50"; the transfer body below must carry that
        // value.
        ratios.performItemClick(ratios.getChildAt(1), 1, 1);
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(StartPath.tap(root, "接收人"));
        // opened() settles first and returns the picker intent fired by the 接收人 tap; the result
        // hands back U2.
        Shadows.shadowOf(screen).receiveResult(opened(), Activity.RESULT_OK, new Intent().putExtra("userName", "李四").putExtra("toUserNo", "U2"));
        settle();
        assertTrue(StartPath.tap(root, "确定"));
        // The screen's 确定 opens a confirm dialog, and the transfer goes out only after this second
        // 确定.
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String body = StartPath.body(server, "/terminal/transfer");
        assertTrue(body, body.contains("\"activeRewardRateShow\":\"50\"") && body.contains("\"toUserNo\":\"U2\"") && body.contains("[\"SN0002\"]"));
        // The ratio of 50 is below 100%, and the test expects the flow to end in the 划拨成功 dialog.
        assertTrue(StartPath.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "划拨成功") != null);
    }
}
