/*
 * Runs a camera barcode scan and returns the decoded text to the caller as the codedContent extra
 * with RESULT_OK. The camera opens only once the preview surface exists. onResume opens it at once
 * when hasSurface is already true; otherwise it registers this activity as the surface callback
 * and surfaceCreated opens it. onPause stops the decode handler and closes the camera driver.
 * CaptureActivityHandler does the decoding and reports back through handleDecode. When the launch
 * bundle sets isReqScanCode, the text is first sent to AppScanCodePresenter and its t1 value is
 * returned instead, falling back to the raw text.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.scan.AppScanCodePresenter;
import com.albeza.albeza_v2.scanner.camera.CameraManager;
import com.albeza.albeza_v2.scanner.decoding.CaptureActivityHandler;
import com.albeza.albeza_v2.scanner.decoding.FinishListener;
import com.albeza.albeza_v2.scanner.decoding.InactivityTimer;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.utils.ToastUtils;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫：扫到内容后以 codedContent 返回（RESULT_OK）。
 * isReqScanCode 为 true 时先把内容交给 app/scanCode，返回其 t1。
 */
@Route(path = "/me/CaptureActivity")
public class CaptureActivity extends BaseScanCaptureAct implements SurfaceHolder.Callback {

    /**
     * Tag handed to AppScanCodePresenter when a scanned code is sent to the server.
     */
    private static final String TAG = "CaptureActivity";

    /**
     * Null until initCamera succeeds and again after onPause; getCaptureHandler exposes it as is,
     * so its callers must cope with null.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    private InactivityTimer inactivityTimer;
    /**
     * True only while the preview surface exists: set in surfaceCreated, cleared in
     * surfaceDestroyed, and read by onResume to choose between opening the camera now or waiting
     * for the callback.
     */
    private boolean hasSurface;
    private boolean isReqScanCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_search_capture;
    }

    @Override
    protected String setTitle() {
        return "扫一扫";
    }

    @Override
    protected void initView() {
        // CameraManager must be initialised here before initCamera and onPause call
        // CameraManager.get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Defaults to false, so a launch without the flag returns the raw scanned text.
        isReqScanCode = bundle.getBoolean("isReqScanCode", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // surfaceCreated opens the camera only when hasSurface is false, so a surface that
        // outlived the pause has to be handled here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Decoding is stopped before the driver is closed. Nulling the handler lets initCamera
        // build a fresh one on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Opening can fail with IOException or a RuntimeException; either way the error dialog
            // is shown and no handler is created.
            CameraManager.get().openDriver(surfaceHolder, 0);
        } catch (IOException | RuntimeException e) {
            showCameraErrorDialog();
            return;
        }
        // At most one handler per camera session; onPause resets it to null.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, null, null);
        }
    }

    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        // Confirming and cancelling the dialog both go to a FinishListener built on this activity.
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    @Override
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    @Override
    public void quitCaptureHandler() {
        viewfinderView.clearBarcodeBitmap();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onCaptureReady() {
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap bitmap) {
        inactivityTimer.onActivity();
        // A null result or empty text counts as a failed scan: a toast is shown and the activity
        // finishes without calling setResult, so the caller gets the default cancelled result.
        String content = rawResult == null ? null : rawResult.getText();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("扫描失败！");
            finish();
            return;
        }
        if (isReqScanCode) {
            reqScanCode(content);
        } else {
            finishWithContent(content);
        }
    }

    /**
     * 扫码内容交给后台解析（app/scanCode），返回解析后的内容
     */
    private void reqScanCode(final String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", content);
        new AppScanCodePresenter(TAG, this).reqAppScanCode2(params, new ResultCallbacks.ResultCallback<Object>() {
            @Override
            public void onSuccess(String tag, Object data) {
                // Only a GotoMerchantInfo.Data payload supplies t1. Any other payload, or a t1
                // with no text, falls back to the scanned content.
                String t1 = data instanceof GotoMerchantInfo.Data ? ((GotoMerchantInfo.Data) data).getT1() : null;
                finishWithContent(TextUtils.isEmpty(t1) ? content : t1);
            }

            @Override
            public void onError(String tag, String msg) {
                // On error the activity finishes without a result.
                showError(msg);
                finish();
            }
        });
    }

    private void finishWithContent(String content) {
        // Reuses the launching intent as the result, so its original extras come back along with
        // codedContent.
        Intent intent = getIntent();
        intent.putExtra("codedContent", content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume wait for surfaceCreated instead of opening the camera on a
        // destroyed surface.
        hasSurface = false;
    }
}
