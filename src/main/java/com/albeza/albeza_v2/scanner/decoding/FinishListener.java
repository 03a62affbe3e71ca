/*
 * Wraps one activity's finish() so that a single object can serve as a dialog's click listener,
 * its cancel listener and a posted Runnable; all three paths end in run.
 */
package com.albeza.albeza_v2.scanner.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scanner screen: from a dialog button, a cancelled dialog, or when run.
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    /**
     * The activity that every callback finishes.
     */
    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        activityToFinish.finish();
    }
}
