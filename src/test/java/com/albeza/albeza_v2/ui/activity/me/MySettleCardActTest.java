/*
 * Runs the settlement card list against a stub server that answers from files in a temporary
 * folder. Sign-in data is stored first, the app's network client is pointed at the server, and the
 * one reply file is written before the screen starts. The main looper is then pumped until the
 * answer has come back, and the single row's summary text is checked.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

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

/** My settlement cards: the list comes from settleAccount/settleCardList. */
@RunWith(RobolectricTestRunner.class)
public class MySettleCardActTest {
    /** These screens are reached signed in: a stored user with its public data. */
    @Before
    public void signIn() {
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        // Saved so that the screen finds a stored, signed-in user when it starts.
        user.saveUserInfo();
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = new StubServer(data.getRoot().toPath());
        // Requests the app makes after this go to the stub server's base address.
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheCards() throws Exception {
        // The reply file's path is the request path plus .json under the folder root, so this file
        // answers settleAccount/settleCardList.
        Path reply = data.getRoot().toPath().resolve("settleAccount/settleCardList.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, ("{\"code\":200,\"data\":[{\"id\":\"1\",\"bankName\":\"工商银行\",\"accountName\":\"张三\","
                + "\"accountNo\":\"6222021234\"}]}").getBytes(StandardCharsets.UTF_8));
        MySettleCardAct screen = Robolectric.buildActivity(MySettleCardAct.class).setup().get();
        // The answer arrives on another thread. Up to 40 rounds of a 50 ms sleep plus a main
        // looper drain, at least two seconds in all, give the callback time to post the list.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ListView list = screen.findViewById(R.id.lv_card);
        assertEquals(1, list.getAdapter().getCount());
        // The row joins the bank and holder names with the last four digits of 6222021234, here
        // 1234.
        assertEquals("工商银行 张三(尾号:1234)",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_account_info)).getText().toString());
    }
}
