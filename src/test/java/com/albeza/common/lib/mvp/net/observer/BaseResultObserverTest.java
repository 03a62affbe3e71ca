/*
 * Checks that a request from MerchantManagerDetailDevInfoAct carries the stored token as
 * LOGIN_TOKEN. It also checks that a reply whose code field is 401 keeps status_code 401, removes
 * the stored user and starts LoginAppAct. RetrofitManager is pointed at the stub server, ARouter
 * is reset and the user is saved before the activity is built, so the activity starts against that
 * setup.
 */
package com.albeza.common.lib.mvp.net.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailDevInfoAct;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.stub.StubServer;
import com.alibaba.android.arouter.core.RouterReset;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseResultObserverTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** A signed-in user's request carries LOGIN_TOKEN; a 401 reply stores status_code, signs out and opens sign-in. */
    @Test
    public void sessionTokenIsSentAndA401SignsOut() throws Exception {
        // The reply is a file under the server's folder whose path mirrors the request path
        // terminal/getSupportBindSnList/1/10, plus .json.
        Path reply = data.getRoot().toPath().resolve("terminal/getSupportBindSnList/1/10.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":401,\"msg\":\"expired\"}".getBytes(StandardCharsets.UTF_8));
        StubServer server = new StubServer(data.getRoot().toPath());
        try {
            RetrofitManager.getInstance().initConfig(server.baseUrl());
            RouterReset.reset(RuntimeEnvironment.getApplication());
            UserData user = UserData.getInstance();
            user.setLoginToken("T0KEN");
            user.setPubDataBean(new PubDataInfo.DataBean());
            user.saveUserInfo();
            Robolectric.buildActivity(MerchantManagerDetailDevInfoAct.class).setup();
            // Forty rounds of a 50 ms sleep and up to 100 ms of main-looper work give the request
            // about two seconds to finish.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // get(0) throws if no request reached the server.
            assertEquals("T0KEN", server.requests().get(0).headers.get("LOGIN_TOKEN").get(0));
            assertEquals(401, SpUtils.getInt("status_code", 0));
            assertNull(UserData.getUserDataInSP());
            assertEquals(LoginAppAct.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }
}
