/*
 * Fills and submits the registration form of LoginAppAct against a StubServer whose app config
 * reply turns jgLogin off. It then checks the SMS request, the register request, the sign-in and
 * public-data requests that follow it, the stored token and the next activity. The form's fragment
 * is looked up only after its tab is tapped. Each click goes through tap, so StartPath.settle()
 * runs before anything is read.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.stub.StubServer;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Registration on the second tab: SMS code, register, then the same sign-in as the first tab's. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAppFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Set at the start of the test; stopServer would throw on null if the test failed before that.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registerSignsInAndOpensMain() throws Exception {
        // Without one-key sign-in in the app's config, the second tab is the form.
        server = StartPath.serve(data.getRoot().toPath(), "app/getAppCustomConfig", "{\"code\":200,\"data\":{\"jgLogin\":false}}");
        LoginAppAct act = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        StartPath.settle();
        // Switches to the register tab by its text, and the test expects StartPath.tap to report
        // true.
        assertTrue(StartPath.tap(act.getWindow().getDecorView(), "注册"));
        View form = null;
        for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
            // form stays null when no RegisterAppFragment exists, and the setText calls below then
            // throw.
            form = fragment instanceof RegisterAppFragment ? fragment.getView() : form;
        }
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_register_invite)).setText("INV01");
        ((EditText) form.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) form.findViewById(R.id.etxt_imagecode)).setText("abcd");
        // At most two taps, stopping once the box is ticked, as in the sign-in test.
        for (int i = 0; i < 2 && !((Checkable) form.findViewById(R.id.cb_xy)).isChecked(); i++) {
            tap(form, R.id.cb_xy);
        }
        tap(form, R.id.cbtn_get_regist_captcha);
        assertTrue(StartPath.body(server, "/common/sendSmsCode").contains("\"type\":\"REGISTER\""));
        ((EditText) form.findViewById(R.id.et_captcha)).setText("123456");
        tap(form, R.id.cbtn_register);
        List<String> paths = StartPath.paths(server);
        // Register must be third from last and the public data request last, as in [...,
        // /user/register, /user/login/, /common/getPublicData]; the whole list is the failure
        // message.
        assertEquals(paths.toString(), "/user/register", paths.get(paths.size() - 3));
        assertTrue(StartPath.body(server, "/user/register").contains("\"inviteCode\":\"INV01\""));
        assertTrue(StartPath.body(server, "/user/login/").contains("\"mobileNo\":\"13800000001\""));
        assertEquals("/common/getPublicData", paths.get(paths.size() - 1));
        assertEquals("tok-1", UserData.getUserDataInSP().getLoginToken());
        assertEquals(MainAutoActivity.class.getName(), StartPath.next());
    }

    /** A tap, then the main looper runs (ButterKnife takes one click until it has). */
    private static void tap(View form, int id) throws InterruptedException {
        form.findViewById(id).performClick();
        StartPath.settle();
    }
}
