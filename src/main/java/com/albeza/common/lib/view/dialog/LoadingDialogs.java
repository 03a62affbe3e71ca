/*
 * Builds a loading Dialog entirely in code, with no layout file: a vertical box holds a spinner
 * and an optional white message. The box sits on a title-less window with a transparent background
 * and no dimming. Every size is given in dp and turned into pixels with the screen density.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading indicator: a small dark rounded box with a spinner and a message, over a
 * transparent window.
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        // Density scales dp to pixels. At density 2.0 the 16 dp padding becomes 32 px, and at 1.33
        // the 110 dp width is 146.3, which the int cast cuts to 146 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        // This is an ARGB value with alpha 0xCC, a mostly opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        // A null or empty msg adds no TextView, which leaves only the spinner in the box.
        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setTextColor(Color.WHITE);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (10 * density);
            box.addView(message, lp);
        }

        Dialog dialog = new Dialog(context);
        // requestWindowFeature must run before setContentView, because Android rejects a feature
        // request once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // Dialog.getWindow is declared nullable, so the window settings are applied only when a
        // window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of zero leaves the screen behind unshaded, so only the dark box stands
            // out.
            window.setDimAmount(0f);
        }
        // The dialog is returned without being shown; the caller shows and dismisses it.
        return dialog;
    }
}
