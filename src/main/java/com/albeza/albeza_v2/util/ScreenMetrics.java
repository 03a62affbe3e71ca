/*
 * Reads display and window sizes in pixels for one context. Screen width and height come from the
 * default display. The bar heights read the current window's visible frame and need the context to
 * be an Activity, otherwise the cast throws ClassCastException.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * 屏幕与窗口尺寸相关的工具方法
 */

public class ScreenMetrics{
    private Context context = null;//上下文环境
    private WindowManager windowManager = null;//窗口管理器
    private Rect visibleFrame = null;//应用窗口所在区域

    public ScreenMetrics(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    //获取手机屏幕高度
    public int getScreenHeight() {
        return windowManager.getDefaultDisplay().getHeight();
    }

    //获取手机状态栏高度
    public int getStatusBarHeight() {
        visibleFrame = new Rect();
        ((Activity) context).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(visibleFrame);
        // The visible frame's top is the space taken above the app's visible area.
        return visibleFrame.top;
    }

    //窗口可见区域高度减去内容区域高度
    public int getNavigationBarHeight() {
        visibleFrame = new Rect();
        ((Activity) context).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(visibleFrame);
        View contentView = ((Activity) context).getWindow().findViewById(android.R.id.content);
        // Before layout the content view's height is 0, so this returns the whole visible height.
        // For example, 2200 visible and 2100 content gives 100.
        return visibleFrame.height() - contentView.getHeight();
    }


    //获取手机屏幕宽度
    public int getScreenWidth() {
        return windowManager.getDefaultDisplay().getWidth();
    }
}
