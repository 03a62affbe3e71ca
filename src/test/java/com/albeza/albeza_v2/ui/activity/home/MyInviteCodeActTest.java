/*
 * Loads MyInviteCodeAct with an invite card staged and taps 保存图片 twice, once before and once after
 * 显示邀请链接. Each time it reads the shareSaveImage request body.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;

import org.junit.Test;

/** 我的邀请码: loads the user's invite card; 保存图片 asks mediaCatalog/shareSaveImage for the card with or without its link. */
public class MyInviteCodeActTest extends DevAreaScreens {
    @Test
    public void savesTheCardWithOrWithoutItsLink() throws Exception {
        reply("user/myInviteCode", "{\"sharePages\":[\"http://img/p1.png\"],\"name\":\"张三\",\"inviteCode\":\"ABC123\",\"codeLink\":\"http://c/ABC123\"}");
        reply("mediaCatalog/shareSaveImage", "\"http://img/saved.png\"");
        Activity screen = start(MyInviteCodeAct.class, new Intent());
        assertTrue(shows(screen), shows(screen).contains("张三|"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "保存图片"));
        String body = StartPath.body(server, "/mediaCatalog/shareSaveImage");
        // The first save sends the invite code, the first share page as mainImage, and
        // ignoreCodeLink 0, since the link toggle is still untouched.
        assertTrue(body, body.contains("\"inviteCode\":\"ABC123\"") && body.contains("\"mainImage\":\"http://img/p1.png\"") && body.contains("\"ignoreCodeLink\":\"0\""));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "显示邀请链接"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "保存图片"));
        // After 显示邀请链接 is tapped, the second save must send ignoreCodeLink 1.
        assertTrue(StartPath.body(server, "/mediaCatalog/shareSaveImage").contains("\"ignoreCodeLink\":\"1\""));
    }
}
