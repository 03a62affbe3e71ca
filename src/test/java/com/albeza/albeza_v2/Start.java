/*
 * Drives the app from its launch intent through at most six activities in one Robolectric run. For
 * each activity, an inner loop prints the visible texts of the top window, taps the next queued
 * text when it is shown there, and settles again. The loop ends when no tap applies, and the next
 * started intent then picks the following screen. The tap queue is shared across screens, so a tap
 * whose text is not on one screen waits for a later one.
 */
package com.albeza.albeza_v2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (see README): the host's part only. It starts the stand-in server on a data folder (system
 * property stub.data, default stubs/data/start), points the app at it through RetrofitManager.initConfig, starts the
 * manifest's launcher activity in the app's own Application, and follows each screen the app opens, printing the
 * activity and the texts its screen (and its dialog) shows. A person's taps can be given in order as the texts of the
 * views to tap (system property taps, separated by commas).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // A relative stub.data path is resolved against the working directory before the server
        // receives it.
        Path data = Paths.get(System.getProperty("stub.data", "stubs/data/start")).toAbsolutePath();
        StubServer server = new StubServer(data);
        try {
            // getInstance is invoked with a null receiver, as a static method, and initConfig is
            // invoked on its result with the server's base URL, all before any activity is built.
            Class.forName("com.albeza.albeza_v2.api.RetrofitManager").getMethod("initConfig", String.class)
                    .invoke(Class.forName("com.albeza.albeza_v2.api.RetrofitManager").getMethod("getInstance").invoke(null),
                            server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Deque<String> taps = new ArrayDeque<>();
            // An empty property splits into one empty string, which the check drops; "a,,b" queues
            // a and then b.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isEmpty()) {
                    taps.add(tap);
                }
            }
            // Stops when the app started no further activity or after six screens, whichever comes
            // first.
            for (int screen = 0; intent != null && screen < 6; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                View tapped;
                do {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // Only a dialog that is still showing counts; a dismissed dialog left from an
                    // earlier screen falls back to the activity's own window.
                    View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                    System.out.println("== screen: " + activity.getClass().getName()
                            + (activity.isFinishing() ? " (finished)" : "") + (window != null ? " with a dialog" : ""));
                    for (String text : texts(window != null ? window : activity.getWindow().getDecorView(), new ArrayList<>())) {
                        System.out.println("   " + text);
                    }
                    // The tap is peeked, not taken, so when its text is not shown here it stays at
                    // the head of the queue and the do-while ends.
                    tapped = taps.isEmpty() ? null : find(window != null ? window : activity.getWindow().getDecorView(), taps.peek());
                    if (tapped != null) {
                        System.out.println("-- tap: " + taps.poll());
                        tapped.performClick();
                        settle();
                    }
                } while (tapped != null);
                // Takes the next intent the app started and not yet handed out; null ends the
                // outer loop.
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        } finally {
            // Runs even when the app throws, so the server is always stopped.
            server.stop();
        }
    }

    /** Lets the app's background requests answer and its main-thread work run. */
    static void settle() throws InterruptedException {
        // Each of 30 rounds runs main-looper work due within 100 ms of looper time, then sleeps 30
        // ms of real time so background threads can answer. A final one-second idle runs later
        // posts. In all, the looper clock moves 4 s while the run waits about 0.9 s.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static View find(View view, String text) {
        // Matches the whole text exactly, and only on views that are shown (the view and all its
        // ancestors visible). The first match in depth-first child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> texts(View view, List<String> out) {
        // An INVISIBLE or GONE view hides its whole subtree, so none of its texts are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are listed;
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
