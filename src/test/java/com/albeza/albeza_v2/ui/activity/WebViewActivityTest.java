/*
 * Drives the two web containers through Robolectric. Each test builds a screen whose Intent
 * carries the page address in the canps_query extra, finds the WebView by R.id.web_view, and calls
 * its shadowed clients directly. The camera tests pass a fake PermissionRequest to the chrome
 * client and record every grant call, so the recorded list shows when the screen grants and what
 * it grants. The download test turns on activity checking so that an intent no app resolves fails.
 * The folder test mounts external storage before the screen is set up.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The H5 containers: the page they are given and its camera/microphone request. */
public class WebViewActivityTest extends DevAreaScreens {
    @Test
    public void loadsTheGivenPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("title", "活动");
        intent.putExtra("canps_query", "https://example.com/page");
        // setup() takes the activity through create, start and resume, so by the time get()
        // returns the screen has already asked the WebView to load the extra's address;
        // getLastLoadedUrl reports that load.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = screen.findViewById(R.id.web_view);
        assertEquals("https://example.com/page", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageCameraWaitsForThePersonsConsent() throws Exception {
        grantsOnlyOnAgree(start(WebViewActivity.class, page()));
    }

    @Test
    public void richPageCameraWaitsForThePersonsConsent() throws Exception {
        grantsOnlyOnAgree(start(WebViewRichTxtAct.class, page()));
    }

    /**
     * Carries no title, so both containers are checked with only the page address.
     */
    private static Intent page() {
        return new Intent().putExtra("canps_query", "https://example.com/page");
    }

    /** The page asks for the camera: nothing is granted until the person taps 允许, then what it asked. */
    private static void grantsOnlyOnAgree(Activity screen) throws Exception {
        String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        List<String[]> granted = new ArrayList<>();
        WebView webView = screen.findViewById(R.id.web_view);
        // Calls the chrome client as the WebView would; the anonymous request adds each grant to
        // granted instead of reaching a device.
        Shadows.shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse("https://example.com"); }
            public String[] getResources() { return asked; }
            public void grant(String[] resources) { granted.add(resources); }
            public void deny() { }
        });
        // Runs queued main-thread work first, so a grant posted for later rather than made inline
        // would still be caught by the emptiness check.
        settle();
        assertTrue(granted.isEmpty());
        // Tapping 允许 in the latest dialog must be what grants; granted.get(0) is the array passed
        // to the first grant call and is compared element by element with what the page asked for.
        assertTrue(StartPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许"));
        assertArrayEquals(asked, granted.get(0));
    }

    /** A download no app can open (an in-page blob) leaves the rich page open, with a word why. */
    @Test
    public void richPageDownloadThatNoAppOpensKeepsThePage() throws Exception {
        Activity screen = start(WebViewRichTxtAct.class, page());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException as on a device; that is the path the blob download has to
        // survive.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView webView = screen.findViewById(R.id.web_view);
        // The arguments are url, user agent, content disposition, mime type and content length, in
        // DownloadListener.onDownloadStart order.
        Shadows.shadowOf(webView).getDownloadListener().onDownloadStart("blob:https://example.com/1", "", "", "application/pdf", 1);
        assertFalse(screen.isFinishing());
        assertEquals("无法打开该下载链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosGoToTheCameraFolder() {
        // Storage is marked mounted before the screen is built, so the folder check below runs in
        // the mounted case, with no intent extras at all.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(WebViewActivity.class).setup();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(new File(dcim, "Camera").isDirectory());
    }
}
