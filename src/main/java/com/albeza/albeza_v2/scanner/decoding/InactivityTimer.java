/*
 * Keeps one delayed FinishListener posted on the main looper and pushes it back on each onActivity
 * call, so the finish always runs on the main thread.
 */
package com.albeza.albeza_v2.scanner.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner screen after five minutes without a scan. {@link #onActivity()} restarts the
 * wait; {@link #shutdown()} stops it.
 */
public final class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FinishListener finishListener;

    public InactivityTimer(Activity activity) {
        this.finishListener = new FinishListener(activity);
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending, so each call restarts the full five
        // minutes.
        handler.removeCallbacks(finishListener);
        handler.postDelayed(finishListener, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishListener);
    }
}
