/*
 * Tests for the transfer record screen, which shows either an activity-change log or a
 * device-model change log. The base class's reply stubs a server answer by path, start opens the
 * screen, and shows gathers its visible text. The tab-info reply picks which log is asked for:
 * "{}" leads to terminal/listTerminalChangeActiveLog, and showGoodsChangeHardware "1" leads to
 * goodsChangeHardware/terminalChangeHardwareLogList. The filter tests change the panel without
 * confirming it, load a second page and read what the page-2 request body carries.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.fragment.DevChangeActivesRecordDeviceFragment;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** 自定义设备活动记录: the activity-change log lists each terminal's change and its outcome. */
public class DevChangeActivesRecordTabActTest extends DevAreaScreens {
    @Test
    public void listsTheActivityChanges() throws Exception {
        // With an empty tab-info answer only the activity-change log is stubbed, so the screen
        // must not need the device log.
        reply("tabManage/getActivityTabInfo", "{}");
        reply("terminal/listTerminalChangeActiveLog/1/10", "[{\"sn\":\"SN0001\",\"oldActivityName\":\"旧活动A\",\"newActivityName\":\"新活动B\",\"status\":\"1\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        // Passing shown as the message makes a failure print the whole screen text; status "1" is
        // expected to read as 修改成功.
        assertTrue(shown, shown.contains("设备SN号:SN0001") && shown.contains("旧活动A") && shown.contains("修改成功"));
    }

    @Test
    public void listsAChangeWithNoStatus() throws Exception {
        reply("tabManage/getActivityTabInfo", "{}");
        // The row has no status field, and the SN and new name must still be listed.
        reply("terminal/listTerminalChangeActiveLog/1/10", "[{\"sn\":\"SN0002\",\"oldActivityName\":\"旧活动A\",\"newActivityName\":\"新活动B\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("设备SN号:SN0002") && shown.contains("新活动B"));
    }

    @Test
    public void listsADeviceChangeWithoutStatus() throws Exception {
        // showGoodsChangeHardware "1" makes the device log the one stubbed and read, with old and
        // new model names instead of activity names.
        reply("tabManage/getActivityTabInfo", "{\"showGoodsChangeHardware\":\"1\"}");
        reply("goodsChangeHardware/terminalChangeHardwareLogList/1/10", "[{\"sn\":\"SN0002\",\"oldGoodsName\":\"旧机型A\",\"newGoodsName\":\"新机型B\"}]");
        String shown = shows(start(DevChangeActivesRecordTabAct.class, new Intent()));
        assertTrue(shown, shown.contains("设备SN号:SN0002") && shown.contains("旧机型A"));
    }

    @Test
    public void theDeviceTypeRowOffersTheDeviceTypes() throws Exception {
        reply("tabManage/getActivityTabInfo", "{}");
        // An isGroup of "0" with an empty group list leaves the flat hardwareTypeList below as the
        // source of the choices.
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[]}");
        reply("common/hardwareTypeList", "[{\"hardwareNo\":\"H9\",\"hardwareModel\":\"Q9\"}]");
        DevChangeActivesRecordTabAct screen = start(DevChangeActivesRecordTabAct.class, new Intent());
        // The device-type row sits inside the filter panel, so the panel is opened first.
        screen.findViewById(R.id.tv_tofilter).performClick();
        // The first tap loads the device types, the second picks from them.
        screen.findViewById(R.id.rl_dev_type).performClick();
        settle();
        screen.findViewById(R.id.rl_dev_type).performClick();
        settle();
        // The popup is searched for the model text Q9, not the number H9.
        assertTrue(StartPath.find(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Q9") != null);
    }

    @Test
    public void aDateLeftUnconfirmedDoesNotFilterTheNextPage() throws Exception {
        reply("tabManage/getActivityTabInfo", "{}");
        reply("common/hardwareTypeListGroup", "{\"isGroup\":\"0\",\"list\":[]}");
        reply("terminal/listTerminalChangeActiveLog/1/10", "[{\"sn\":\"SN0001\"}]");
        DevChangeActivesRecordTabAct screen = start(DevChangeActivesRecordTabAct.class, new Intent());
        pickADateAndLoadMore(screen.getWindow().getDecorView());
        // The "1/10" in the path became "2/10" after loading more; an empty startUpdateTime shows
        // the unconfirmed date was not sent.
        assertTrue(StartPath.body(server, "/terminal/listTerminalChangeActiveLog/2/10").contains("\"startUpdateTime\":\"\""));
    }

    @Test
    public void aResetLeftUnconfirmedKeepsTheSnFilter() throws Exception {
        reply("tabManage/getActivityTabInfo", "{\"showGoodsChangeHardware\":\"1\"}");
        reply("goodsChangeHardware/terminalChangeHardwareLogList/1/10", "[{\"sn\":\"SN0002\"}]");
        DevChangeActivesRecordTabAct screen = start(DevChangeActivesRecordTabAct.class, new Intent());
        View page = devicePage(screen);
        // The SN picker answers; the panel reopens and the SN is confirmed.
        screen.onActivityResult(4101, Activity.RESULT_OK, new Intent().putExtra("result", "comfirm").putExtra("mSelectTypeNo", "SN0002"));
        // Confirming the panel applies SN0002 as the filter before the reset is tried.
        assertTrue(StartPath.tap(page, "确定"));
        page.findViewById(R.id.tv_tofilter).performClick();
        assertTrue(StartPath.tap(page, "重置"));
        // This closes the panel after the reset without confirming it, so the applied SN should
        // survive onto page 2.
        page.findViewById(R.id.tv_tofilter).performClick();
        loadMore(page.findViewById(R.id.refreshLayout));
        assertTrue(StartPath.body(server, "/goodsChangeHardware/terminalChangeHardwareLogList/2/10").contains("\"sn\":\"SN0002\""));
    }

    @Test
    public void aDeviceDateLeftUnconfirmedDoesNotFilterTheNextPage() throws Exception {
        reply("tabManage/getActivityTabInfo", "{\"showGoodsChangeHardware\":\"1\"}");
        reply("goodsChangeHardware/terminalChangeHardwareLogList/1/10", "[{\"sn\":\"SN0002\"}]");
        DevChangeActivesRecordTabAct screen = start(DevChangeActivesRecordTabAct.class, new Intent());
        pickADateAndLoadMore(devicePage(screen));
        // The device log names its date field beginTime, where the activity log uses
        // startUpdateTime.
        assertTrue(StartPath.body(server, "/goodsChangeHardware/terminalChangeHardwareLogList/2/10").contains("\"beginTime\":\"\""));
    }

    private static View devicePage(DevChangeActivesRecordTabAct screen) {
        View page = null;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last device fragment found; if none is added the result is
            // null and the caller's findViewById throws.
            page = tab instanceof DevChangeActivesRecordDeviceFragment ? tab.getView() : page;
        }
        return page;
    }

    /** The user picks a begin date, closes the panel without confirming and scrolls to the end. */
    private static void pickADateAndLoadMore(View page) throws Exception {
        page.findViewById(R.id.tv_tofilter).performClick();
        page.findViewById(R.id.rl_begin_time).performClick();
        // 确定 here only confirms the date dialog; the panel itself is never confirmed.
        assertTrue(StartPath.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // This second tap closes the filter panel, leaving the picked date unapplied.
        page.findViewById(R.id.tv_tofilter).performClick();
        loadMore(page.findViewById(R.id.refreshLayout));
    }

    /** The user scrolls to the end of the list. */
    private static void loadMore(View refresh) throws Exception {
        // startLoadMore is looked up on SmartRefreshLayout and made accessible, so invoke throws
        // if the view passed is some other type.
        java.lang.reflect.Method loadMore = SmartRefreshLayout.class.getDeclaredMethod("startLoadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(refresh);
        // Settling lets the page-2 request reach the server before a test reads its body.
        settle();
    }
}
