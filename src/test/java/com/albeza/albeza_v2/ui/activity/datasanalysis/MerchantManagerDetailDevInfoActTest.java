/*
 * Tests the device picker screen against a StubServer that answers each request path with the JSON
 * file of that name under the test's temporary folder. Before each test the app's Retrofit client
 * is pointed at the server, and after it the server is stopped. A test writes its reply files
 * first, because the screen asks for its first page while it is being created. It then builds the
 * screen through start, which keeps pumping the main looper so replies from background threads
 * reach the UI before the assertions run.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.StartPath;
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

/** The device picker loads its first page on start, and a device picked by its SN is bound to the merchant. */
@RunWith(RobolectricTestRunner.class)
public class MerchantManagerDetailDevInfoActTest {
    /**
     * The reply file for the first page: the request path plus ".json". The failure test strips
     * the suffix to rebuild the path that the server names in its error.
     */
    private static final String PAGE = "terminal/getSupportBindSnList/1/10.json";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        // Rooting the server at the rule's folder keeps each test's replies apart, and JUnit
        // deletes them with the folder.
        server = new StubServer(data.getRoot().toPath());
        // This must run before any screen starts, or the first request goes to whatever base URL
        // was set before.
        RetrofitManager.getInstance().initConfig(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheLoadedDevices() throws Exception {
        Path page = data.getRoot().toPath().resolve(PAGE);
        // The page path has subfolders, so they must exist before the file can be written.
        Files.createDirectories(page.getParent());
        Files.write(page, "{\"code\":200,\"count\":1,\"data\":[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        // The id is used as it is spelled in the resources. Child 0 is the only row, and it exists
        // only because start let the list load.
        ListView list = start().findViewById(R.id.lsitview);
        assertEquals("SN0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dev_no_value)).getText().toString());
    }

    @Test
    public void tappingADevicesSnPicksItForTheBind() throws Exception {
        // Both replies are in place before start: the list is read at creation, and the bind reply
        // is read when the tap confirms.
        write(PAGE, "{\"code\":200,\"count\":1,\"data\":[{\"sn\":\"SN0001\",\"hardwareModel\":\"P8\"}]}");
        write("terminal/toBindOrUnBind.json", "{\"code\":200,\"success\":true,\"message\":\"绑定成功\"}");
        Intent intent = new Intent();
        // The test expects this flag, together with a merchant number, to make a tapped SN lead to
        // a bind request.
        intent.putExtra("intent_flag", "dev_info_add");
        intent.putExtra("merchantNo", "M1");
        MerchantManagerDetailDevInfoAct screen = start(intent);
        // tap returns false when no shown view has this exact text, so a row that is missing fails
        // here instead of later.
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "SN0001"));
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "确认"));
        // body gives the JSON that the server received on that path, so the test can check what
        // the app sent.
        String sent = StartPath.body(server, "/terminal/toBindOrUnBind");
        // The sent body doubles as the failure message, so a mismatch prints what actually went
        // out.
        assertTrue(sent, sent.contains("\"newSn\":\"SN0001\"") && sent.contains("\"operType\":\"1\""));
        // The screen is expected to finish once the bind reply reports success.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failureReachesTheErrorToast() throws Exception {
        // No reply file is written, so the page request fails and the screen shows the server's
        // message as a toast.
        start();
        // With PAGE "terminal/getSupportBindSnList/1/10.json", the expected toast is "no stub data
        // for /terminal/getSupportBindSnList/1/10".
        assertEquals("no stub data for /" + PAGE.replace(".json", ""), ShadowToast.getTextOfLatestToast());
    }

    private void write(String path, String reply) throws Exception {
        Path file = data.getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, reply.getBytes(StandardCharsets.UTF_8));
    }

    private MerchantManagerDetailDevInfoAct start() throws InterruptedException {
        return start(new Intent());
    }

    /**
     * setup() runs create, start and resume, so the first page request has already gone out when
     * the loop begins.
     */
    private MerchantManagerDetailDevInfoAct start(Intent intent) throws InterruptedException {
        MerchantManagerDetailDevInfoAct screen = Robolectric.buildActivity(MerchantManagerDetailDevInfoAct.class, intent).setup().get();
        // Forty rounds of a 50 ms sleep plus idling the main looper give background network
        // threads about two seconds to post their callbacks. Each idle then runs the callbacks
        // that have been posted by that point.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return screen;
    }
}
