/*
 * Owns the decode looper. The constructor builds the decode hints on the caller's thread. run
 * creates the DecodeHandler on this thread, so its messages are handled here. The latch makes
 * getHandler wait until run has created that handler, so start must come before any getHandler
 * call or the caller blocks for good.
 */
package com.albeza.albeza_v2.scanner.decoding;

import android.os.Handler;
import android.os.Looper;

import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2.zxing.view.ViewfinderPointAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, so the screen's thread never waits on a decode.
 */
final class DecodeThread extends Thread {

    private final BaseScanCaptureAct activity;
    private final Map<DecodeHintType, Object> hints;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(BaseScanCaptureAct activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // QR codes and the common 1D barcodes that device SNs are printed as.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                    BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF, BarcodeFormat.DATA_MATRIX));
        } else {
            // Only reached with a non-empty vector, which matters because EnumSet.copyOf throws on
            // an empty collection that is not an EnumSet.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(decodeFormats));
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (activity.getViewfinderView() != null) {
            // The overlay is handed to the reader through the result point callback hint.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderPointAdapter(activity.getViewfinderView()));
        }
    }

    Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        // After an interrupt the wait ends early, so the returned handler can still be null.
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Created after Looper.prepare, so the handler binds to this thread's looper rather than
        // the caller's.
        handler = new DecodeHandler(activity, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
