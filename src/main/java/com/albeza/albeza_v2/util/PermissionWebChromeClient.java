/*
 * Passes the web page's requests to the hosting rich-text activity. File picks go straight to the
 * activity. A camera or microphone request from the page is kept in pendingRequest until the app
 * holds both permissions. If both are already held, the request is granted at once. Otherwise the
 * activity asks the user and must then call onPermissionGranted, which grants and clears the
 * pending request. A request the page withdraws is dropped, so it is never granted late.
 */
package com.albeza.albeza_v2.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

/**
 * The WebChromeClient of the rich-text web page: file choosing goes to the page's chooser, and a
 * page asking for camera or microphone is granted once the app holds those permissions (asking
 * the user first when it does not).
 */
public class PermissionWebChromeClient extends WebChromeClient {

    private final WebViewRichTxtAct activity;
    /**
     * The one request waiting on the user's answer; a newer request replaces it, and it becomes
     * null once granted or withdrawn.
     */
    private PermissionRequest pendingRequest;

    public PermissionWebChromeClient(WebViewRichTxtAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        activity.onFileChooserRequested(webView, filePathCallback, fileChooserParams);
        // Returning true tells WebView that the callback will be answered, here by the activity.
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        pendingRequest = request;
        // Both permissions are required even when the page asks for one resource, because the
        // grant hands over every resource the page requested.
        if (granted(Manifest.permission.CAMERA) && granted(Manifest.permission.RECORD_AUDIO)) {
            onPermissionGranted();
        } else {
            activity.requestCameraAndAudioPermissions(false, true);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        // Compared by identity, so withdrawing an older request does not clear a newer one.
        if (pendingRequest == request) {
            pendingRequest = null;
        }
    }

    /** The user granted camera and microphone: the page's pending request is granted. */
    public void onPermissionGranted() {
        if (pendingRequest != null) {
            pendingRequest.grant(pendingRequest.getResources());
            pendingRequest = null;
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
