/*
 * Resizes the first child of an activity's android.R.id.content to the window's visible height
 * when a soft keyboard is up, and back to full height otherwise. The constructor registers a
 * global-layout listener, and each layout pass recomputes the visible frame and rewrites the
 * child's FrameLayout height in place.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * @describe 监听软键盘出现/消失时调整内容View的高度
 */
public class KeyboardAdjuster {
    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    private KeyboardAdjuster(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeContent();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * The new instance is not stored, but it stays reachable through the anonymous listener
     * registered on the view tree.
     */
    public static void attach(Activity activity) {
        new KeyboardAdjuster(activity);
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    private void possiblyResizeContent() {
        int visibleHeight = computeVisibleHeight();
        if(visibleHeight == lastVisibleHeight)
            return;
        int fullHeight = contentView.getRootView().getHeight();
        int hiddenHeight = fullHeight - visibleHeight;
        // More than a quarter hidden counts as a keyboard. With a root height of 1920 and a
        // visible height of 1200, 720 > 480, so the height becomes 1200; with a visible height of
        // 1850, 70 is under 480 and the height stays 1920.
        if (hiddenHeight > (fullHeight / 4)) {
            contentParams.height = fullHeight - hiddenHeight;
        } else {
            contentParams.height = fullHeight;
        }
        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
