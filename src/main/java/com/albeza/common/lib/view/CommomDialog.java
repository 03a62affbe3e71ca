/*
 * Keeps every setting in a field until onCreate builds the content, which happens once, when the
 * dialog is first shown. After that, setTitle and setMessage still update the live text views, but
 * setTitleVisible and setPositiveButton have no effect. With a caller's layout the built-in views
 * are never created, so onClick matches no view, and the caller must wire its own buttons in
 * onView.
 */
package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.albeza.albeza_v2_ltb.R;

/**
 * Confirm dialog: a title, a message and cancel/confirm buttons, or a layout of the caller's
 * ({@link #setView}) that the caller fills in {@link ContentViewListener#onView}. The setters only
 * store values; the dialog is built when it is first shown. Either button closes the dialog after
 * telling the listener.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for inflating and for converting dp to pixels.
     */
    private final Context mContext;
    private String title;
    private String content;
    private String positiveName;
    private boolean titleVisible = true;
    /**
     * When set, it replaces the whole built-in content, and the title, message and button fields
     * below stay null.
     */
    private View customView;
    private ContentViewListener viewListener;
    private OnCommomDialogListener listener;
    /**
     * Created only by buildContent. They are null before the first show, and null for good when a
     * caller's layout is used.
     */
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    public CommomDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (customView != null) {
            // A caller's layout is as wide as the built-in content: the floating window would
            // otherwise shrink it to its widest text and crowd its buttons.
            customView.setMinimumWidth((int) (280 * mContext.getResources().getDisplayMetrics().density));
            setContentView(customView);
            // Called after setContentView, so the listener sees its layout already set as the
            // dialog's content.
            if (viewListener != null) {
                viewListener.onView(customView);
            }
        } else {
            setContentView(buildContent());
        }
    }

    /**
     * Builds a vertical stack of title, message, a 1-px divider and a button row, with a minimum
     * width of 280 dp and 10 dp corners. At density 3, that is 840 px wide with 30 px corners.
     */
    private View buildContent() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        titleTxt = new TextView(mContext);
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTxt.setTextColor(0xFF333333);
        titleTxt.getPaint().setFakeBoldText(true);
        titleTxt.setGravity(Gravity.CENTER);
        titleTxt.setPadding(0, (int) (20 * density), 0, 0);
        titleTxt.setText(title);
        // GONE leaves no space for the title, so the message's own 20 dp top padding is the top of
        // the dialog.
        titleTxt.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        root.addView(titleTxt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentTxt = new TextView(mContext);
        contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTxt.setTextColor(0xFF666666);
        contentTxt.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        contentTxt.setPadding(padding, padding, padding, padding);
        contentTxt.setText(content);
        root.addView(contentTxt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(mContext);
        divider.setBackgroundColor(0xFFE5E5E5);
        // 1 px high at any density, so it is a hairline rather than a dp size.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTxt = button("取消", 0xFF666666);
        // A null or empty name falls back to the default label.
        submitTxt = button(TextUtils.isEmpty(positiveName) ? "确定" : positiveName, 0xFF1677FF);
        int height = (int) (48 * density);
        // Width 0 with weight 1 splits the row equally between the two buttons around the 1-px
        // line. Each button is 48 dp high, which is 144 px at density 3.
        buttons.addView(cancelTxt, new LinearLayout.LayoutParams(0, height, 1));
        View line = new View(mContext);
        line.setBackgroundColor(0xFFE5E5E5);
        buttons.addView(line, new LinearLayout.LayoutParams(1, height));
        buttons.addView(submitTxt, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity. The listener runs first, and the dialog then closes
        // whether or not a listener is set.
        if (v == cancelTxt) {
            if (listener != null) {
                listener.onNegativeClick(v);
            }
            dismiss();
        } else if (v == submitTxt) {
            if (listener != null) {
                listener.onPositiveClick(v);
            }
            dismiss();
        }
    }

    /** Shows this layout instead of the built-in one. */
    public CommomDialog setView(@LayoutRes int layoutResID) {
        // Inflated right away with no parent, so the layout_ attributes of the XML root are
        // ignored. Calling it again replaces the earlier layout.
        this.customView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }

    /**
     * Used only in onCreate, and only when a caller's layout was set.
     */
    public CommomDialog setViewListener(@NonNull ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The text of the dialog's title view (a String argument picks this over
     * {@link Dialog#setTitle(CharSequence)}).
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.content = message;
        if (contentTxt != null) {
            contentTxt.setText(message);
        }
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        // Read only by buildContent, so it must be set before the first show.
        this.titleVisible = visible;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        // Read only by buildContent, like the title visibility.
        this.positiveName = name;
        return this;
    }

    public interface ContentViewListener {
        /** The caller's layout, to fill in and wire up. */
        void onView(View customView);
    }

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }
}
