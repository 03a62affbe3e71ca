/*
 * Shows the time left until an end time and refreshes it by reposting a runnable on the main
 * looper once per second. Each update computes what is left and fires the five-minute notice at
 * most once per end time. On reaching zero it shows zero, tells the listener and stops reposting.
 * setEndTime resets both flags and restarts, attach restarts a running countdown, and detach
 * removes the pending tick.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown text ("2天 03:04:05") to the end time, updated each second. The listener hears when
 * five minutes are left and when the time is up (the text then stays as the listener sets it).
 */
public class CustomDigitalClock extends AppCompatTextView {

    private static final long FIVE_MINUTES = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private boolean fiveMinutesTold;
    private boolean ended;
    private ClockListener clockListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public interface ClockListener {
        void timeEnd();

        void remainFiveMinutes();
    }

    public CustomDigitalClock(Context context) {
        super(context);
    }

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The end of the countdown, in milliseconds since 1970. */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.fiveMinutesTold = false;
        this.ended = false;
        // Dropping a pending tick first keeps a single chain of updates after a new end time,
        // rather than two.
        handler.removeCallbacks(tick);
        update();
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    private void update() {
        long left = endTime - System.currentTimeMillis();
        if (left <= 0) {
            ended = true;
            setText(format(0));
            if (clockListener != null) {
                clockListener.timeEnd();
            }
            return;
        }
        if (left <= FIVE_MINUTES && !fiveMinutesTold) {
            fiveMinutesTold = true;
            if (clockListener != null) {
                clockListener.remainFiveMinutes();
            }
        }
        setText(format(left));
        handler.postDelayed(tick, 1000);
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        // E.g. 183,845,000 ms is 183,845 s, which is 2 days, then 03 hours, 04 minutes and 05
        // seconds, giving "2天 03:04:05"; under a day the day prefix is left out.
        long days = seconds / 86400;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d",
                (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Zero means no end time was set; an ended countdown is not restarted, so timeEnd is not
        // told again on re-attach.
        if (endTime != 0 && !ended) {
            handler.removeCallbacks(tick);
            update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
