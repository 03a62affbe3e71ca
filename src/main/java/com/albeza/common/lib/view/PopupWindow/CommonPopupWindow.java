/*
 * The builder keeps every setting, and create inflates the layout once, applies the settings to a
 * new popup and hands the layout to the listener. Showing the popup sets the activity window's
 * alpha to the dim level, and dismiss puts it back to fully opaque. Dimming only happens when the
 * context is an Activity.
 */
package com.albeza.common.lib.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout ({@link Builder#setView}); the builder's listener fills in the
 * layout's views. While it shows, the activity behind can be dimmed
 * ({@link Builder#setBackGroundLevel}).
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * Copied from the builder in create. 1 means no dimming.
     */
    private float backgroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        this.context = context;
    }

    public interface ViewInterface {
        /** The popup's inflated layout, to fill in and wire up. */
        void getChildView(View view, int layoutResId);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims after the popup is on screen. The alpha applies to the whole activity window.
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Always restores alpha to 1, not to whatever value the window had before.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        if (!(context instanceof Activity)) {
            // With any other context, showing and dismissing leave the screen as it is.
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // Set on every call and never cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1.0f;
        private boolean outsideTouchable = true;
        private int animationStyle = -1;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            // Dropping any held view makes the next create inflate the new layout.
            this.view = null;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Alpha of the activity behind while the popup shows (1 = not dimmed). */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(context);
            // With neither a view nor a layout id, the popup gets null content.
            if (view == null && layoutResId != 0) {
                view = LayoutInflater.from(context).inflate(layoutResId, null);
            }
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            // A transparent background, so only the layout's own drawing shows.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            // Focusable follows outside-touchable. When true, the popup takes focus, so key
            // presses go to it and touches outside close it. When false, it does neither.
            popup.setFocusable(outsideTouchable);
            // -1 means not set, and keeps the platform's default animation.
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.backgroundLevel = backgroundLevel;
            if (listener != null && view != null) {
                // The layout id is passed along so that one listener can tell several layouts
                // apart.
                listener.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
