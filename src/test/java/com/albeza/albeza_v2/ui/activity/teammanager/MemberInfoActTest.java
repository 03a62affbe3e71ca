/*
 * Opens the member detail screen three ways, each with its own level model saved on the user and
 * its own canned level list. Each test taps the button that raises a level dialog, walks the
 * dialog to a level and confirms. The helper open sets up the shared member and the two
 * level-change replies, so each test adds only the list its dialog reads. The request body must
 * then carry the chosen level's value.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.me.Taps;

import org.junit.Test;

/** 代理商详情: each level dialog opened from the member screen sends its request on 确定. */
public class MemberInfoActTest extends DevAreaScreens {
    /**
     * A member with team support on, not yet a team leader and with level change allowed; V1 is
     * the current level, which the adjustment dialog shows as its first choice.
     */
    private static final String MEMBER = "{\"userNo\":\"U7\",\"userName\":\"李四\",\"inviteCode\":\"IC7\",\"supportTeamConfig\":\"1\","
            + "\"teamLeaderFlag\":\"0\",\"teamName\":\"团队长\",\"changeUserLevelSwitch\":\"1\",\"vipLevelText\":\"V1\"}";

    /**
     * levelModel is saved on the user before the screen starts, and the given button must be found
     * and tapped or the test fails here.
     */
    private void open(String levelModel, String button) throws Exception {
        UserData.getInstance().setLevelModel(levelModel);
        UserData.getInstance().saveUserInfo();
        reply("teamNew/memberInfo", MEMBER);
        reply("team/beforeCheckLevel", "\"ok\"");
        reply("teamNew/manualOperUserLevel", "\"ok\"");
        MemberInfoAct screen = start(MemberInfoAct.class, new Intent().putExtra("singleString", "U7"));
        assertEquals(true, StartPath.tap(screen.getWindow().getDecorView(), button));
    }

    /**
     * Each tap goes to the newest dialog, so the steps follow the dialogs as they open.
     */
    private static void tapInDialog(String text) throws Exception {
        Taps.tap(Taps.dialog(), text);
    }

    @Test
    public void userLevelSendsThePickedLevel() throws Exception {
        // The list offers V2 with value 2; the request must send the value, not the text shown.
        reply("team/userLevelData", "{\"userLevelText\":\"V1\",\"levels\":[{\"text\":\"V2\",\"value\":\"2\"}]}");
        open("0", "变更用户等级");
        tapInDialog("请选择");
        tapInDialog("V2");
        tapInDialog("确定");
        assertTrue(StartPath.body(server, "/teamNew/manualOperUserLevel").contains("\"targetLevel\":\"2\""));
    }

    @Test
    public void levelAdjustmentSendsThePickedLevel() throws Exception {
        reply("teamNew/levelManagement", "[{\"showName\":\"V3 店长\",\"vipLevel\":\"3\",\"protectDay\":\"2030-01-01\"}]");
        open("1", "等级调整");
        tapInDialog("V1");
        tapInDialog("V3 店长");
        tapInDialog("确定");
        assertTrue(StartPath.body(server, "/teamNew/manualOperUserLevel").contains("\"targetLevel\":\"3\""));
    }

    @Test
    public void teamLeaderUpgradeSendsTheLowestLevel() throws Exception {
        // vipLevel -1 must reach the request unchanged as teamLowestLevel.
        reply("team/showTeamLeaderList", "{\"currentRateShowName\":\"R0\",\"levels\":[{\"levelName\":\"团长\",\"vipLevel\":\"-1\"}]}");
        reply("team/changeTeamLeaderFlag", "\"ok\"");
        open("0", "升级团队长");
        tapInDialog("R0");
        tapInDialog("团长");
        tapInDialog("确定");
        assertTrue(StartPath.body(server, "/team/changeTeamLeaderFlag").contains("\"teamLowestLevel\":\"-1\""));
    }
}
