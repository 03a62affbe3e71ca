/*
 * Starts the activity-change record screen with canned replies and reads its text. With an empty
 * tab-info reply, the activity log is shown: a row with status 1 reads 修改成功, and a row with no
 * status still lists its SN and new activity. With showGoodsChangeHardware set to 1, the
 * hardware-change log is requested and its row, also without status, shows its old model.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 自定义设备活动记录: the activity-change log lists each terminal's change and its outcome. */
public class DevChangeActivesRecordTabActTest extends DevAreaScreens {
    @Test
    public void listsTheActivityChanges() throws Exception {
        reply("tabManage/getActivityTabInfo", "{}");
        reply("terminal/listTerminalChangeActiveLog/1/10", "[{\"sn\":\"SN0001\",\"oldActivityName\":\"旧活动A\",\"newActivityName\":\"新活动B\",\"status\":\"1\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("设备SN号:SN0001") && shown.contains("旧活动A") && shown.contains("修改成功"));
    }

    @Test
    public void listsAChangeWithNoStatus() throws Exception {
        reply("tabManage/getActivityTabInfo", "{}");
        // The row has no status field at all and must still be listed rather than dropped.
        reply("terminal/listTerminalChangeActiveLog/1/10", "[{\"sn\":\"SN0002\",\"oldActivityName\":\"旧活动A\",\"newActivityName\":\"新活动B\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("设备SN号:SN0002") && shown.contains("新活动B"));
    }

    @Test
    public void listsADeviceChangeWithoutStatus() throws Exception {
        reply("tabManage/getActivityTabInfo", "{\"showGoodsChangeHardware\":\"1\"}");
        // Only the hardware log gets a reply here; the row's SN and old model name must appear.
        reply("goodsChangeHardware/terminalChangeHardwareLogList/1/10", "[{\"sn\":\"SN0002\",\"oldGoodsName\":\"旧机型A\",\"newGoodsName\":\"新机型B\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("设备SN号:SN0002") && shown.contains("旧机型A"));
    }
}
