/*
 * Builds the main screen with a saved user, presses back, and confirms the dialog that appears. It
 * then checks that the stored user is gone, the sign-in screen was started and the main screen is
 * finishing.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's back key asks first, then signs out and returns to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MainAutoActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void backKeyDialogSignsOutToSignIn() throws Exception {
        server = StartPath.serve(data.getRoot().toPath());
        // The user is saved before the activity is built, so the screen starts signed in and there
        // is a stored user for sign-out to clear.
        UserData user = UserData.getInstance();
        user.setLoginToken("tok-1");
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class).setup().get();
        StartPath.settle();
        // onKeyDown must report the back key as consumed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNotNull(StartPath.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定要退出吗？"));
        // The latest dialog is the one the back key opened; tap settles before the checks that
        // follow.
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertNull(UserData.getUserDataInSP());
        assertEquals(LoginAppAct.class.getName(), StartPath.next());
        assertTrue(main.isFinishing());
    }
}
