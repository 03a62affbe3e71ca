/*
 * Callback interface that receives the file a crash report was written to.
 */
package com.albeza.common.lib.f;

import java.io.File;

/**
 * Told by {@link CrashHandler} after a crash was written to the log file.
 */
public interface CrashCallback {
    void onCrash(File logFile);
}
