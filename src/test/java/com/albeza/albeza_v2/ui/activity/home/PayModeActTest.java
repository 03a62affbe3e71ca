/*
 * Runs PayModeAct with order details and a single points pay method passed as extras, then taps
 * the confirm button. The stub server answers pay/integralPayOrder from a reply file in a
 * temporary folder. The test checks the last recorded request and that the screen is finishing.
 * Setup points Retrofit at the server and removes any stored user; teardown stops the server.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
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
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** 支付方式: a points payment sends the order to pay/integralPayOrder and, once paid, leaves for the result. */
@RunWith(RobolectricTestRunner.class)
public class PayModeActTest {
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
    public void pointsPaymentOpensTheResult() throws Exception {
        Path reply = data.getRoot().toPath().resolve("pay/integralPayOrder.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"data\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8));
        // The methods go in as a serializable ArrayList extra under paymethoelist. Its only entry
        // is points, already checked, with a balance of 500 against a price of 99, and confirm is
        // expected to pay with it.
        ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> methods = new ArrayList<>();
        BuyingGoodsInfo.DataBean.SupportPayMethodBean points = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
        points.setPayType("integral");
        points.setPayName("积分支付");
        points.setBalance("500");
        points.setChecked(true);
        methods.add(points);
        Intent intent = new Intent();
        // The order number PO9 goes in under orderNO and must come back as orderNo in the payment
        // body.
        intent.putExtra("intent_flag", "submit_pay");
        intent.putExtra("orderNO", "PO9");
        intent.putExtra("price", "99");
        intent.putExtra("totalIntegral", "100");
        intent.putExtra("paymethoelist", methods);
        PayModeAct screen = Robolectric.buildActivity(PayModeAct.class, intent).setup().get();
        screen.findViewById(R.id.btn_confirm_pay).performClick();
        // Forty rounds of a 50 ms sleep and a 100 ms main-looper idle give the payment request and
        // its callback about two seconds.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Only the last recorded request is read, so the payment call must be the final request
        // the screen made within the wait.
        StubServer.Request paid = server.requests().get(server.requests().size() - 1);
        assertEquals("/pay/integralPayOrder", paid.path);
        assertTrue(paid.body.contains("\"orderNo\":\"PO9\""));
        // A paid order leaves the pay-mode screen for the result screen.
        assertTrue(screen.isFinishing());
    }
}
