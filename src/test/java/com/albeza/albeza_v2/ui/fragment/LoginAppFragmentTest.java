/*
 * Drives the sign-in fragment of LoginAppAct under Robolectric against a StubServer rooted in a
 * temporary folder, then checks what the server recorded, the stored UserData, the latest toast
 * and what StartPath.next reports. Each test must call open() first. It sets server, which
 * stopServer stops after the test, and through screen() it sets the view that type, tap and
 * tickAgreement search by id. A second screen() call builds a fresh LoginAppAct against the same
 * server, so the test can check state that outlives one activity.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.stub.StubServer;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in on the sign-in tab, with a password or an SMS code, and the messages it gives instead. */
@RunWith(RobolectricTestRunner.class)
public class LoginAppFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Null until open() runs, so a test that never calls open() fails in stopServer with a
     * NullPointerException.
     */
    private StubServer server;
    private View screen;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void passwordSignInStoresTheUserAndOpensMain() throws Exception {
        open();
        type(R.id.et_phone, "13800000000");
        type(R.id.et_pwd, "abc123");
        tickAgreement();
        tap(R.id.cbtn_login);
        String login = StartPath.body(server, "/user/login/");
        // The body must name the password login type and the phone, and must not hold the typed
        // password text anywhere; the body itself is the failure message.
        assertTrue(login, login.contains("\"loginType\":\"PASSWORD_LOGIN\"") && login.contains("\"mobileNo\":\"13800000000\"")
                && !login.contains("abc123"));
        // The public data request has to be the last one recorded, after the login.
        assertEquals("/common/getPublicData", StartPath.paths(server).get(StartPath.paths(server).size() - 1));
        assertEquals("tok-1", UserData.getUserDataInSP().getLoginToken());
        assertNotNull(UserData.getUserDataInSP().getPubDataBean());
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    @Test
    public void smsSignInSendsTheCodeForTheCaptchaShown() throws Exception {
        open();
        type(R.id.et_phone, "13800000000");
        tickAgreement();
        tap(R.id.tv_tologin_sms);
        type(R.id.etxt_imagecode, "abcd");
        tap(R.id.cbtn_get_captcha);
        // Keeps the last captcha path recorded, since reduce returns the later of each pair: for
        // .../genGraphicVerify/a then .../genGraphicVerify/b it gives the b path. get() throws if
        // no captcha was fetched.
        String captcha = StartPath.paths(server).stream().filter(p -> p.startsWith("/common/genGraphicVerify/"))
                .reduce((a, b) -> b).get();
        String send = StartPath.body(server, "/common/sendSmsCode");
        // The uuid is the text after the last '/', so for /common/genGraphicVerify/b it is b.
        assertTrue(send, send.contains("\"imageUuid\":\"" + captcha.substring(captcha.lastIndexOf('/') + 1) + "\"")
                && send.contains("\"type\":\"LOGIN\"") && send.contains("\"imageCode\":\"abcd\""));
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        type(R.id.et_captcha, "123456");
        tap(R.id.cbtn_login);
        String login = StartPath.body(server, "/user/login/");
        assertTrue(login, login.contains("\"loginType\":\"SMS_CODE_LOGIN\"") && login.contains("\"smsCode\":\"123456\""));
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    @Test
    public void emptyFieldsAndARefusedPasswordShowTheirMessages() throws Exception {
        // The reply arguments are a path and its reply. Each tap below fills one more field, so
        // the test fixes the order of checks: phone, password, agreement, then the server's
        // refusal.
        open("user/login/", "{\"code\":500,\"message\":\"密码错误，请重新输入\",\"data\":null}");
        tap(R.id.cbtn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13800000000");
        tap(R.id.cbtn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_pwd, "abc123");
        tap(R.id.cbtn_login);
        assertEquals("请阅读并勾选《隐私政策》", ShadowToast.getTextOfLatestToast());
        tickAgreement();
        tap(R.id.cbtn_login);
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A refused login stores no user and starts no activity.
        assertNull(UserData.getUserDataInSP());
        assertNull(StartPath.next());
    }

    @Test
    public void aSignInScreenOpenedAgainShowsTheTickedAgreement() throws Exception {
        open();
        tickAgreement();
        // As after a sign-out: a new sign-in screen; the person does not tick again.
        screen();
        // The new screen must show the box ticked without any tap.
        assertTrue(((Checkable) screen.findViewById(R.id.cb_xy)).isChecked());
        type(R.id.et_phone, "13800000000");
        type(R.id.et_pwd, "abc123");
        // Taps the button by its text rather than its id.
        assertTrue(StartPath.tap(screen, "登录"));
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    private void open(String... replies) throws Exception {
        server = StartPath.serve(data.getRoot().toPath(), replies);
        screen();
    }

    private void screen() throws Exception {
        LoginAppAct act = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        StartPath.settle();
        for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
            // The last LoginAppFragment found wins, and other fragments leave screen as it was.
            screen = fragment instanceof LoginAppFragment ? fragment.getView() : screen;
        }
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void tap(int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        // StartPath.settle() runs after every click, before the test reads requests or toasts.
        StartPath.settle();
    }

    /** A tap flips a static of the fragment's (kept from an earlier screen) and shows it: twice at most. */
    private void tickAgreement() throws InterruptedException {
        // Checking before each tap leaves a ticked box alone. Two taps cover a static left true
        // while the box shows unticked: the first tap flips it to false, and the second flips it
        // to true and ticks the box.
        for (int i = 0; i < 2 && !((Checkable) screen.findViewById(R.id.cb_xy)).isChecked(); i++) {
            tap(R.id.cb_xy);
        }
    }
}
