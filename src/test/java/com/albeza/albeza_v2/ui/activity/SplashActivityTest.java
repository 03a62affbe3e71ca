/*
 * Each test serves the start data with at most one reply changed, builds the splash screen,
 * settles, and presses the agreement dialog's positive button. It then checks which screen the
 * splash started and which requests it sent. The tests differ only in what the server or the
 * stored settings hold beforehand.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** First launch: app info, the version check, the app's config, the agreement, then the screen the data names. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchAsksForTheAgreementThenOpensSignIn() throws Exception {
        server = StartPath.serve(data.getRoot().toPath());
        Robolectric.buildActivity(SplashActivity.class).setup();
        StartPath.settle();
        // Before agreeing, exactly these two requests are sent, in this order, and no screen is
        // started.
        assertEquals(Arrays.asList("/app/getAppInfo", "/app/getAppCustomConfig"), StartPath.paths(server));
        assertNull(StartPath.next());
        agree();
        assertEquals(LoginAppAct.class.getName(), StartPath.next());
    }

    @Test
    public void failedAppInfoIsAskedSixTimesMoreThenTheStartGoesOn() throws Exception {
        // A null reply deletes getAppInfo.json from the copied data, so that request fails.
        server = StartPath.serve(data.getRoot().toPath(), "app/getAppInfo", null);
        launchAndAgree();
        // Seven requests means the first one plus six more, and the start still reaches sign-in.
        assertEquals(7, Collections.frequency(StartPath.paths(server), "/app/getAppInfo"));
        assertEquals(LoginAppAct.class.getName(), StartPath.next());
    }

    @Test
    public void guidePageWhenTheConfigAsksForIt() throws Exception {
        // leadPageShowStatus "1" selects the guide page instead of sign-in.
        server = StartPath.serve(data.getRoot().toPath(), "app/getAppCustomConfig", "{\"code\":200,\"data\":{\"leadPageShowStatus\":\"1\"}}");
        launchAndAgree();
        assertEquals(GuidePageActivity.class.getName(), StartPath.next());
    }

    @Test
    public void adPageWhenAnAdIsCached() throws Exception {
        server = StartPath.serve(data.getRoot().toPath());
        // newFile creates an empty file, so advert_path names a file that exists.
        SpUtils.putString("advert_path", data.newFile().getPath());
        launchAndAgree();
        assertEquals(AdvertPageAct.class.getName(), StartPath.next());
    }

    @Test
    public void storedTokenLoadsTheUserThenOpensMain() throws Exception {
        server = StartPath.serve(data.getRoot().toPath());
        UserData user = UserData.getInstance();
        user.setLoginToken("tok-1");
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
        launchAndAgree();
        // The last request must be the user-info fetch, sent with the saved token in its
        // LOGIN_TOKEN header.
        StubServer.Request last = server.requests().get(server.requests().size() - 1);
        assertEquals("/user/userInfo", last.path);
        assertEquals("tok-1", last.headers.get("LOGIN_TOKEN").get(0));
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    private void launchAndAgree() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        StartPath.settle();
        agree();
    }

    /**
     * Assumes the latest dialog is an android.app.AlertDialog; any other kind throws
     * ClassCastException at the cast.
     */
    private static void agree() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartPath.settle();
    }
}
