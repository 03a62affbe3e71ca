/*
 * Saves a new nickname through a stub server that answers from files in a temporary folder. The
 * user is stored as signed in, the app's client is pointed at the server, and the reply file for
 * user/updateNickName is written before the screen starts. After the save click the main looper is
 * pumped until the answer arrives. The test then checks that the stored user has the typed name
 * and that the screen is finishing.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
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

/** Edit the nickname: user/updateNickName, then the stored user has the new name and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNicknameActTest {
    /** These screens are reached signed in: a stored user with its public data. */
    @Before
    public void signIn() {
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        // Saved so that the screen starts with a stored, signed-in user.
        user.saveUserInfo();
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = new StubServer(data.getRoot().toPath());
        // All later requests go to the stub server's base address.
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        // Stopping the server after each test frees it before the next test builds a new one.
        server.stop();
    }

    @Test
    public void savesTheNickname() throws Exception {
        // The reply file's path mirrors the request path, with .json added.
        Path reply = data.getRoot().toPath().resolve("user/updateNickName.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"data\":\"修改成功\"}".getBytes(StandardCharsets.UTF_8));
        UpdateNicknameAct screen = Robolectric.buildActivity(UpdateNicknameAct.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("小明");
        screen.findViewById(R.id.btn_save).performClick();
        // A 50 ms sleep plus a main looper drain, up to 40 times, lets the network callback posted
        // from another thread run before the checks.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The name is read back from the UserData singleton, not from the screen.
        assertEquals("小明", UserData.getInstance().getNickName());
        // The screen has called finish once the save went through.
        assertTrue(screen.isFinishing());
    }
}
