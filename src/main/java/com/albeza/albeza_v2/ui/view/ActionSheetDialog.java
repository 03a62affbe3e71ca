/*
 * Builds a full-width sheet pinned to the bottom of the screen, entirely in code. builder()
 * creates the dialog, the hidden title row, an empty items column and the cancel row, and stores
 * them in fields that every other method reads. addSheetItem appends rows to the items column,
 * numbering them with a running counter. A tapped item or the cancel row closes the dialog itself,
 * so callers only react to the number or the cancel callback.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

/**
 * A bottom action sheet: an optional title, the items in the order added, and a cancel row. A
 * tapped item closes the sheet and is reported by its number, counting from 1. Call
 * {@link #builder()} before the other methods.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    private TextView titleView;
    /**
     * Count of items added so far. Each new item takes the next value, so the first item is 1.
     */
    private int itemCount;
    private View.OnClickListener cancelListener;

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Builds the sheet. */
    public ActionSheetDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF0F1F6);
        // The title row starts empty and GONE. Only setTitleText makes it visible, so a sheet
        // without a title shows no blank strip.
        titleView = row("", 0xFF9197A6, 14);
        titleView.setVisibility(View.GONE);
        titleView.setBackgroundColor(Color.WHITE);
        root.addView(titleView);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        root.addView(itemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The cancel row sits outside itemsLayout. Its 8dp top margin lets the grey root
        // background show through as a gap between the items and cancel.
        TextView cancel = row("取消", 0xFF333333, 16);
        cancel.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * density);
        cancel.setLayoutParams(lp);
        // The caller's cancel listener runs before the dialog closes. Item rows do the reverse:
        // they close first, then report.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        root.addView(cancel);
        // A minimum width equal to the screen width, together with MATCH_PARENT in setLayout,
        // makes the sheet span the whole screen.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background keeps the style's default frame from showing around
            // the rows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView row(String text, int color, int sp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int padding = (int) (14 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The title above the items; none when empty. */
    ActionSheetDialog setTitleText(String title) {
        titleView.setText(title);
        // A null or empty title hides the row again, so passing "" removes a title set earlier.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Told when the cancel row is tapped. */
    ActionSheetDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds an item; it is reported as the number of items added so far, counting from 1. */
    public ActionSheetDialog addSheetItem(String text, final OnSheetItemClickListener listener) {
        // The number is captured per item, for example 1, 2, 3 for three calls. A divider goes
        // before every item except the first, giving n-1 one-pixel lines for n items.
        final int which = ++itemCount;
        if (itemCount > 1) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            itemsLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = row(text, 0xFF333333, 16);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the sheet before calling the listener means the listener may open
                // another dialog without this sheet still on top.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        itemsLayout.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
