/*
 * Runs on the decode thread's looper. Each DECODE message carries a preview frame: the bytes in
 * obj, width in arg1 and height in arg2. The frame becomes a luminance source, is binarized and is
 * read with the configured hints. The outcome goes back as one DECODE_SUCCEEDED or DECODE_FAILED
 * message to the screen's capture handler, which decides what to request next; nothing is sent
 * while that handler is null. QUIT stops the looper.
 */
package com.albeza.albeza_v2.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.albeza.albeza_v2.scanner.camera.CameraManager;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes one preview frame per {@link DecodeMessages#DECODE} message and tells the screen's
 * handler whether a code was found (with the code and a picture of the framed part).
 */
final class DecodeHandler extends Handler {

    private final BaseScanCaptureAct activity;
    private final MultiFormatReader multiFormatReader;
    /**
     * Cleared by QUIT; any messages still queued after that are ignored.
     */
    private boolean running = true;

    DecodeHandler(BaseScanCaptureAct activity, Map<DecodeHintType, Object> hints) {
        this.activity = activity;
        this.multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DecodeMessages.DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == DecodeMessages.QUIT) {
            running = false;
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                // Ending the loop lets DecodeThread.run return, which is what the join in
                // quitSynchronously waits for.
                myLooper.quit();
            }
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = null;
        // A null frame skips decoding and is reported as a failure, so the screen just requests
        // another frame.
        if (data != null && CameraManager.get() != null) {
            source = CameraManager.get().buildLuminanceSource(data, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                // The reset sits in finally, so the reader starts clean for the next frame whether
                // this decode found a code or threw.
                multiFormatReader.reset();
            }
        }
        Handler handler = activity.getCaptureHandler();
        if (handler == null) {
            return;
        }
        if (rawResult != null) {
            // source cannot be null here, because rawResult is only set after source was built.
            Message message = Message.obtain(handler, DecodeMessages.DECODE_SUCCEEDED, new Object[]{rawResult, toBitmap(source)});
            message.sendToTarget();
        } else {
            Message.obtain(handler, DecodeMessages.DECODE_FAILED).sendToTarget();
        }
    }

    private static Bitmap toBitmap(PlanarYUVLuminanceSource source) {
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        int height = source.getThumbnailHeight();
        // The stride equals the width because the thumbnail's pixel rows are packed one after
        // another from offset 0.
        return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }
}
