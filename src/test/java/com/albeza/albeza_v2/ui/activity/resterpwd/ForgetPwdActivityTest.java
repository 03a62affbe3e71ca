/*
 * Checks that the forgot-password screen sends the SMS code for checking with the typed phone and
 * the FORGOT_LOGIN_PASSWORD type. It sets up its own signed-in user and a stub server rooted in a
 * temporary folder. The verify reply is written as a JSON file under that folder, and every
 * request the server recorded is then scanned for a match.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** Forgot password: the SMS code is checked with the forgot-password type before the reset screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    /** These screens are reached signed in: a stored user with its public data. */
    @Before
    public void signIn() {
        // Saving an empty public-data bean gives the screen a stored, signed-in user with default
        // public data.
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        // The server serves files under the temporary folder, and Retrofit is pointed at it before
        // any screen starts, so every request in the test reaches it.
        server = new StubServer(data.getRoot().toPath());
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void checksTheSmsCodeForTheTypedPhone() throws Exception {
        // The reply for /common/verifySmsCode is read from common/verifySmsCode.json under the
        // server root, so its parent folder must exist before the write.
        Path reply = data.getRoot().toPath().resolve("common/verifySmsCode.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"data\":\"TOKEN1\"}".getBytes(StandardCharsets.UTF_8));
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Lets any requests made at start-up answer before the fields are filled.
        settle();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.etxt_imagecode)).setText("abcd");
        ((EditText) screen.findViewById(R.id.et_captcha)).setText("123456");
        screen.findViewById(R.id.btn_modify_next).performClick();
        settle();
        boolean checked = false;
        // Requests are searched rather than read by index because the screen may make others; a
        // match needs the path plus the type, phone and code all in one body.
        for (StubServer.Request request : server.requests()) {
            if (request.path.endsWith("/common/verifySmsCode") && request.body.contains("FORGOT_LOGIN_PASSWORD")
                    && request.body.contains("13800000000") && request.body.contains("123456")) {
                checked = true;
            }
        }
        // On failure the message lists every recorded request.
        assertTrue(server.requests().toString(), checked);
    }

    /**
     * Runs 40 rounds of a 50 ms sleep and a 100 ms main-looper drain, about two seconds in all, so
     * replies from network threads are posted and handled on the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
