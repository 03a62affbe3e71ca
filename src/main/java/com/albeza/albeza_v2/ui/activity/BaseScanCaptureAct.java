package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.albeza.albeza_v2.zxing.view.ViewfinderView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.zxing.Result;

/**
 * Base of the camera scanner screens. The screen owns the camera preview and the handler of
 * {@code scanner.decoding.CaptureActivityHandler}; the decoder reaches the screen through these
 * methods.
 */
public abstract class BaseScanCaptureAct extends BaseMvpActivity {

    /** The handler decode results are sent to, or null while the camera is closed. */
    public abstract Handler getCaptureHandler();

    /** Scanning stops: the screen clears what the viewfinder shows of the last scan. */
    public abstract void quitCaptureHandler();

    /** The overlay drawn over the preview, or null when the layout has none. */
    public abstract ViewfinderView getViewfinderView();

    /** The camera preview is running and frames are being decoded. */
    public abstract void onCaptureReady();

    /**
     * A code was found.
     *
     * @param rawResult the decoded code
     * @param bitmap    the framed part of the preview frame it was found in
     */
    public abstract void handleDecode(Result rawResult, Bitmap bitmap);
}
