/*
 * Checks MyIntegralAct's balance from a staged getMyIntegral reply and IntegralTransferAct's
 * custom transfer field. Before each test a user with empty public data is saved, and Retrofit is
 * pointed at a StubServer that serves JSON files from a temporary folder. After each test the
 * server is stopped. The balance test waits for the reply on the main looper. The transfer test
 * never calls the server and reads the field straight after setText.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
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

/** My points: the balance comes from integral/getMyIntegral. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActTest {
    /** These screens are reached signed in: a stored user with its public data. */
    @Before
    public void signIn() {
        UserData user = UserData.getInstance();
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = new StubServer(data.getRoot().toPath());
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsThePointsBalance() throws Exception {
        Path reply = data.getRoot().toPath().resolve("integral/getMyIntegral.json");
        Files.createDirectories(reply.getParent());
        Files.write(reply, "{\"code\":200,\"data\":{\"integralNum\":\"120\",\"transferUnit\":\"10\"}}"
                .getBytes(StandardCharsets.UTF_8));
        MyIntegralAct screen = Robolectric.buildActivity(MyIntegralAct.class).setup().get();
        // Forty rounds of a 50 ms sleep and a 100 ms main-looper idle give the balance request
        // about two seconds to be answered and shown.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The integralNum of 120 from the reply appears in the balance view as the exact text
        // "120".
        assertEquals("120", ((TextView) screen.findViewById(R.id.tv_integral_num)).getText().toString());
    }

    @Test
    public void zeroInCustomTransferBecomesTheMinimum() {
        GetMyIntegralRsBean.DataBean integral = new GetMyIntegralRsBean.DataBean();
        // transferType 2, with 120 points passed in, is the custom-amount case, where a typed 0
        // must read back as 1.
        integral.setTransferType("2");
        Intent intent = new Intent().putExtra("integralNum", "120").putExtra("IntegralDataBean", integral);
        IntegralTransferAct screen = Robolectric.buildActivity(IntegralTransferAct.class, intent).setup().get();
        EditText number = screen.findViewById(R.id.et_point_transfer_number);
        // No looper idling follows setText, so the field must already read 1 when the next line
        // checks it.
        number.setText("0");
        assertEquals("1", number.getText().toString());
    }
}
