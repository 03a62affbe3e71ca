/*
 * Builds crash reports and appends them to a text file. getHeader collects app and device details,
 * and writeLog takes that header with a tag, message and throwable and writes one dated block per
 * call in append mode, so earlier reports stay in the file. writeLog is synchronized on the class,
 * so reports from different threads never interleave.
 */
package com.albeza.common.lib.f;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends crash reports to a log file.
 */
final class CrashLogWriter {

    private CrashLogWriter() {
    }

    /** App version and device, for the top of a report. */
    static String getHeader(Context context) {
        StringBuilder header = new StringBuilder();
        // Without a context the app version line is left out; the OS and device lines are always
        // present.
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                header.append("App Version: ").append(info.versionName).append('_').append(info.versionCode).append('\n');
            } catch (Exception e) {
                // A failed package lookup still gives a header, so a report is never lost to it.
                header.append("App Version: unknown\n");
            }
        }
        header.append("OS Version: ").append(Build.VERSION.RELEASE).append('_').append(Build.VERSION.SDK_INT).append('\n');
        header.append("Vendor: ").append(Build.MANUFACTURER).append('\n');
        header.append("Model: ").append(Build.MODEL).append('\n');
        return header.toString();
    }

    /** Appends a dated report (header, tag, message and stack trace) to the file. */
    static synchronized void writeLog(String header, File logFile, String tag, String msg, Throwable tr) {
        if (logFile == null) {
            return;
        }
        File dir = logFile.getParentFile();
        // Stops silently when the folder is missing and cannot be created; the report is dropped.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Milliseconds keep apart reports written within the same second.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        // true opens the file in append mode. PrintWriter itself never throws IOException, so the
        // catch covers only opening the file; try-with-resources closes it in every case.
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            out.println("---------- " + time + " ----------");
            out.print(header);
            out.println(tag + ": " + msg);
            // getStackTraceString returns an empty string for a null throwable, so a report
            // without one still writes.
            out.println(Log.getStackTraceString(tr));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
