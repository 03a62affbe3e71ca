/*
 * Starts OrderExpressLogActivity with an orderNo extra against a StubServer rooted at a temporary
 * folder, where the tracking reply is written as a JSON file. It waits for the reply and its
 * main-thread callback, then counts the items in the tracking list's adapter. Setup points
 * Retrofit at the server and clears any stored user; teardown stops the server.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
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

/** 物流信息: the order's tracking entries come from goods/getLogisticsInformation/{orderNo}. */
@RunWith(RobolectricTestRunner.class)
public class OrderExpressLogActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = new StubServer(data.getRoot().toPath());
        RetrofitManager.getInstance().initConfig(server.baseUrl());
        UserData.getInstance().removeUserInfo(); // no user left signed in by an earlier test
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheTrackingEntries() throws Exception {
        // The reply file path is the request path with PO1, the order number given in the intent,
        // plus .json.
        Path reply = data.getRoot().toPath().resolve("goods/getLogisticsInformation/PO1.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"success\":true,\"data\":[{\"time\":\"2024-01-02 10:00\",\"context\":\"已签收\",\"phone\":\"\"}]}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent();
        intent.putExtra("orderNo", "PO1");
        OrderExpressLogActivity screen = Robolectric.buildActivity(OrderExpressLogActivity.class, intent).setup().get();
        // Forty rounds of a 50 ms sleep and a 100 ms main-looper idle allow about two seconds for
        // the answer and for its callback to fill the list.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        RecyclerView list = screen.findViewById(R.id.rv_express_log);
        // The reply's data holds one entry, so the adapter must hold one item.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
