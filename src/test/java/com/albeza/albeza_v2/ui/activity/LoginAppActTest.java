/*
 * Builds the sign-in screen against StubServer with the start data, taps the one-key entry, and
 * checks what follows from the two kinds of exitMobileNo reply. Each test builds its own server in
 * a fresh temporary folder, and the @After stops it. oneKey is the shared path from building the
 * screen to the settled tap.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** One-key sign-in from the sign-in screen: the carrier's token (JVerification stand-in) goes to exitMobileNo. */
@RunWith(RobolectricTestRunner.class)
public class LoginAppActTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void knownNumberSignsInWithTheOneKeyTokenAndOpensMain() throws Exception {
        // No replies are laid over the start data, so exitMobileNo answers from the start data,
        // which this test expects to be a known number.
        server = StartPath.serve(data.getRoot().toPath());
        oneKey();
        // The exitMobileNo body must carry this loginToken key and value in JSON quoting.
        assertTrue(StartPath.body(server, "/app/exitMobileNo").contains("\"loginToken\":\"stand-in-login-token\""));
        String login = StartPath.body(server, "/user/login/");
        // The login body is the failure message, so a mismatch shows what was sent; both the login
        // type and the token k-1 must appear.
        assertTrue(login, login.contains("\"loginType\":\"JG_ONE_KEY_LOGIN\"") && login.contains("\"oneKeyToken\":\"k-1\""));
        // tok-1 must be the token saved for the user after sign-in.
        assertEquals("tok-1", UserData.getUserDataInSP().getLoginToken());
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    @Test
    public void unknownNumberGoesToOneClickRegistration() throws Exception {
        // existMobileNo false sends the flow to registration instead of sign-in, and the reply's
        // mobileNo and oneKeyToken must arrive there as extras.
        server = StartPath.serve(data.getRoot().toPath(), "app/exitMobileNo",
                "{\"code\":200,\"success\":true,\"data\":{\"existMobileNo\":false,\"mobileNo\":\"13900000000\",\"oneKeyToken\":\"k-2\"}}");
        oneKey();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.albeza.albeza_v2.ui.activity.resterpwd.RegistOneClickActivity", next.getComponent().getClassName());
        assertEquals("13900000000", next.getStringExtra("mobileNo"));
        assertEquals("k-2", next.getStringExtra("oneKeyToken"));
        // No request was sent to /user/login/ at all, so body returns null.
        assertNull(StartPath.body(server, "/user/login/"));
    }

    /** The second tab starts one-key sign-in where the app's config allows it (jgLogin). */
    private void oneKey() throws Exception {
        LoginAppAct screen = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        StartPath.settle();
        // tap returns false when the text is not shown, so the test fails here before any request
        // check.
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "注册"));
    }
}
