/*
 * Base class for the device-area screen tests. Before each test it starts a StubServer in a
 * temporary folder, points Retrofit at it, resets the router for the test's application and saves
 * a signed-in user. reply writes the file that answers one request path. start and settle pump the
 * main looper, so work finished on background threads is posted before any check. opened and shows
 * read what the screen did and what it shows.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.stub.StubServer;
import com.alibaba.android.arouter.core.RouterReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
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

/** Device-area screen tests: a signed-in user, the app pointed at the stand-in server, replies by request path. */
@RunWith(RobolectricTestRunner.class)
public abstract class DevAreaScreens {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Protected so subclasses can read the requests it recorded, through StartPath.body and
     * StartPath.paths.
     */
    protected StubServer server;

    @Before
    public void signIn() throws Exception {
        server = new StubServer(data.getRoot().toPath());
        RetrofitManager.getInstance().initConfig(server.baseUrl());
        // Resets the ARouter state against this test's application, since each Robolectric test
        // gets a new application.
        RouterReset.reset(RuntimeEnvironment.getApplication());
        // A login token and an empty public-data bean are saved before any screen starts, so
        // screens that read the user find one.
        UserData user = UserData.getInstance();
        user.setLoginToken("T1");
        user.setPubDataBean(new PubDataInfo.DataBean());
        user.saveUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Answers the request path with the Result envelope around data. */
    protected void reply(String path, String data) throws Exception {
        // The path is the request path without a leading slash; the file is named after it plus
        // ".json".
        Path file = this.data.getRoot().toPath().resolve(path + ".json");
        Files.createDirectories(file.getParent());
        // For example, reply("a/b", "[]") writes a/b.json containing
        // {"success":true,"code":200,"msg":"ok","count":1,"data":[]}. count is always 1, whatever
        // data holds.
        Files.write(file, ("{\"success\":true,\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() runs the screen to resumed; settle then lets the requests it made at creation
        // come back.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    protected static void settle() throws InterruptedException {
        // Forty rounds of a 40 ms sleep give background threads about 1.6 s to post their results.
        // Each round's idle runs whatever has been posted to the main looper by then.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The screen the app opened last (navigation runs through the route interceptors, off the main thread). */
    protected static Intent opened() throws InterruptedException {
        // Navigation runs off the main thread, so the looper must settle before the started intent
        // is queued.
        settle();
        // Each call takes the next started intent off the application's queue, so two calls in a
        // row see two different screens.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts the screen shows, in view order. */
    protected static String shows(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Only visible TextViews are added, each followed by "|", so the string also ends with a
        // bar.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        // The loop condition checks visibility as well, so the children of a group that is not
        // visible are never visited.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
