package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** The device picker loads its first page on start: SupportBindSnListPresenter through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManagerDetailDevInfoActTest {
    private static final String PAGE = "terminal/getSupportBindSnList/1/10.json";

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
    public void showsTheLoadedDevices() throws Exception {
        Path page = data.getRoot().toPath().resolve(PAGE);
        Files.createDirectories(page.getParent());
        Files.write(page, "{\"code\":200,\"count\":1,\"data\":[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        ListView list = start().findViewById(R.id.lsitview);
        assertEquals("SN0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dev_no_value)).getText().toString());
    }

    @Test
    public void failureReachesTheErrorToast() throws Exception {
        start();
        assertEquals("no stub data for /" + PAGE.replace(".json", ""), ShadowToast.getTextOfLatestToast());
    }

    private MerchantManagerDetailDevInfoAct start() throws InterruptedException {
        MerchantManagerDetailDevInfoAct screen = Robolectric.buildActivity(MerchantManagerDetailDevInfoAct.class).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return screen;
    }
}
