/*
 * Runs ActivesProgressAct and MarkStandDetailAct under Robolectric against a StubServer rooted at
 * a temporary folder. Each test writes its reply as a JSON file whose path follows the request
 * path. Before each test, Retrofit is pointed at the server and a user with empty public data is
 * saved. After each test, the server is stopped. A test writes its reply first, starts the screen,
 * then lets the network answer and the main looper run before it checks the pager, the recorded
 * request bodies or the loading dialog.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** 活动进度: without tabs in the extras it loads the activity tabs, one page per activity; a standard's detail list loads without leaving 加载中 up. */
@RunWith(RobolectricTestRunner.class)
public class ActivesProgressActTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        // The server is rooted at the rule's folder, which is where the tests write their reply
        // files.
        server = new StubServer(data.getRoot().toPath());
        RetrofitManager.getInstance().initConfig(server.baseUrl());
        UserData user = UserData.getInstance();
        user.setUserNo("U1");
        // The user number and an empty public-data bean are set before saveUserInfo, so the
        // screens start with a stored user.
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadsOneTabPerActivity() throws Exception {
        Path reply = data.getRoot().toPath().resolve("extendRewardNew/selectMarketShowConfigTab.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"count\":2,\"data\":[{\"marketName\":\"月度工资\",\"marketType\":\"wage\",\"marketStatus\":\"1\"},{\"marketName\":\"拓展奖励\",\"marketType\":\"extend\",\"marketStatus\":\"1\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        ActivesProgressAct screen = Robolectric.buildActivity(ActivesProgressAct.class).setup().get();
        // Forty rounds of a 50 ms sleep and a 100 ms main-looper idle give the request about two
        // seconds to be answered and its callback to run on the main thread.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The reply has two entries and a count of 2, so the pager holds two pages, one per
        // activity.
        assertEquals(2, screen.viewpager.getAdapter().getCount());
        boolean askedForData = false;
        for (StubServer.Request request : server.requests()) {
            // At least one recorded body must carry wage, the first tab's marketType, as
            // singleString, which shows the data for that tab was requested.
            askedForData |= request.body.contains("\"singleString\":\"wage\"");
        }
        assertTrue(askedForData);
    }

    @Test
    public void standardDetailsLeaveNoLoadingDialog() throws Exception {
        Path reply = data.getRoot().toPath().resolve("extendRewardNew/selectStandardScheduleDetailList/1/10.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"success\":true,\"code\":200,\"data\":{\"standardDetailList\":[{\"userNo\":\"U2\",\"userName\":\"赵六\"}]}}"
                .getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent().putExtra("marketType", "privateBoard").putExtra("activityNo", "A1").putExtra("examineStandardMode", "1");
        MarkStandDetailAct screen = Robolectric.buildActivity(MarkStandDetailAct.class, intent).setup().get();
        StartPath.settle();
        assertNotNull(StartPath.find(screen.getWindow().getDecorView(), "赵六"));
        // Finding the row is not enough on its own: the latest dialog must also be dismissed once
        // the list has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
