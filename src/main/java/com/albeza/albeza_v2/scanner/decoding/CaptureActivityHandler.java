/*
 * Runs the scan loop on the screen's thread. The constructor starts the decode thread and the
 * camera preview, then requests one frame. Each failed frame requests the next one. A found code
 * stops the loop and goes to the screen, which restarts the loop with R.id.restart_preview. The
 * state field lets a restart request a frame only after a success. quitSynchronously ends the
 * loop, the preview and the decode thread, then drops any results still queued.
 */
package com.albeza.albeza_v2.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.albeza.albeza_v2.scanner.camera.CameraManager;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2_ltb.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * The scanner screen's handler: starts the preview and the decode thread, asks for preview frames
 * until one decodes, then hands the code to the screen ({@link BaseScanCaptureAct#handleDecode}).
 * The screen restarts scanning with {@code R.id.restart_preview}.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * SUCCESS means no frame is requested and a restart may request one. PREVIEW means a frame
     * request or decode is in flight. DONE means quitting has begun, so restartPreviewAndDecode
     * does nothing.
     */
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final BaseScanCaptureAct activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(BaseScanCaptureAct activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet);
        // The thread is started before getHandler is used below, because getHandler waits until
        // run has created the decode handler.
        decodeThread.start();
        // Starting in SUCCESS lets the first restartPreviewAndDecode below pass its guard and
        // request the first frame.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
        // This is called last, after the first frame has been requested.
        activity.onCaptureReady();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DecodeMessages.DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            Object[] decoded = (Object[]) message.obj;
            // decoded holds the Result at index 0 and the framed bitmap at index 1, in the order
            // DecodeHandler builds the array.
            activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
        } else if (message.what == DecodeMessages.DECODE_FAILED) {
            // Nothing found in that frame: try the next one.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeMessages.DECODE);
        }
    }

    /** Stops the preview and the decode thread, and waits for the thread to end. */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), DecodeMessages.QUIT);
        quit.sendToTarget();
        try {
            // Waits at most 500 ms for the decode looper to end. On interrupt the flag is restored
            // and cleanup still runs.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results the decode thread queued before it stopped, so handleDecode is not reached
        // after quitting.
        removeMessages(DecodeMessages.DECODE_SUCCEEDED);
        removeMessages(DecodeMessages.DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        // A restart_preview while a frame is already in flight or after quitting is ignored here.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DecodeMessages.DECODE);
            if (activity.getViewfinderView() != null) {
                activity.getViewfinderView().clearBarcodeBitmap();
                activity.getViewfinderView().postInvalidate();
            }
        }
    }
}
