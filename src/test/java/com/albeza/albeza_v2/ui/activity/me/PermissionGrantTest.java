/*
 * Checks that a permission answer given to a screen leads on to the action that asked for it. Each
 * flow taps through to the request and reads the last request Robolectric recorded. It grants
 * those permissions to the application and feeds the same request code back through
 * onRequestPermissionsResult, then inspects the started activity. A dismissed prompt is played as
 * an empty answer, and the test checks that no new request replaces it.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A permission the person grants reaches the screen: the album, the camera and the scanner then open. */
public class PermissionGrantTest extends DevAreaScreens {
    @Test
    public void avatarAlbumAndCameraOpenAfterTheGrant() throws Exception {
        assertEquals(Intent.ACTION_PICK, avatarAfterGrant("我的相册").getAction());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, avatarAfterGrant("拍照").getAction());
    }

    @Test
    public void scannerOpensAfterTheGrant() throws Exception {
        Activity screen = start(PromoteCheckAct.class, new Intent());
        // The scan row asks for the camera before it opens the scanner.
        screen.findViewById(R.id.rl_scan_sn_select).performClick();
        grant(screen);
        assertEquals(CaptureActivity.class.getName(), opened().getComponent().getClassName());
    }

    /** A prompt dismissed without an answer (empty results) counts as denied: the camera does not ask again at once. */
    @Test
    public void aDismissedPromptIsNotAskedAgain() throws Exception {
        Activity screen = start(PersonalCenterAct.class, new Intent());
        screen.findViewById(R.id.ctl_header).performClick();
        assertTrue(StartPath.tap(top(), "拍照"));
        assertTrue(StartPath.tap(top(), "确定"));
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        // Empty permission and result arrays stand for a prompt that was closed without an answer.
        screen.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        settle();
        // The same request object still being the last one shows the screen did not ask again.
        assertSame(asked, Shadows.shadowOf(screen).getLastRequestedPermission());
    }

    /** 个人中心: the avatar sheet's item, its explanation's 确定, then the grant. */
    private Intent avatarAfterGrant(String item) throws Exception {
        Activity screen = start(PersonalCenterAct.class, new Intent());
        screen.findViewById(R.id.ctl_header).performClick();
        assertTrue(StartPath.tap(top(), item));
        assertTrue(StartPath.tap(top(), "确定"));
        grant(screen);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    private static void grant(Activity screen) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        // The permissions are granted in the shadow application first, so any check the screen
        // makes after the callback sees them as held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every requested
        // permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        settle();
    }

    private static View top() {
        // Returns the decor view of whichever dialog was shown last: the avatar sheet or its
        // explanation.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
