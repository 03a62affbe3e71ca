/*
 * Adds a full-screen watermark overlay to each activity as it is created, unless the activity's
 * simple class name is on a fixed exclusion list. Of all the lifecycle callbacks, only the created
 * event does any work. It posts addWatermark to the decor view, which then attaches a
 * WatermarkView over the activity's content root.
 */
package com.albeza.albeza_v2.watermark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class WatermarkLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Posting defers the work until the current onCreate call has returned, so it runs after
        // the activity has had its chance to set its content view.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                addWatermark(activity);
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    private void addWatermark(Activity activity) {
        if (!shouldShowWatermark(activity)) {
            return;
        }

        // The content root is a FrameLayout, so FrameLayout params fit here. The overlay is added
        // last, so it draws above the existing children.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        WatermarkView watermarkView = new WatermarkView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        root.addView(watermarkView, params);
    }

    private boolean shouldShowWatermark(Activity activity) {
        String className = activity.getClass().getSimpleName();
        List<String> excludeActivities = Arrays.asList(
                "GuidePageActivity",
                "SplashActivity",
                "LoginAppAct"// Add other activities that should not have watermark
        );
        // Only the simple name is compared, so a class with the same simple name in any package is
        // also excluded.
        return !excludeActivities.contains(className);
    }
}
