/*
 * Builds the message dialog's whole view tree in the constructor: an optional title, a padded
 * content area holding the message, a divider, and a row with cancel, a one-pixel separator and
 * confirm. Every setter styles or binds those fixed views and returns the subclass through self()
 * for chaining. Visibility toggles decide between one and two buttons. Confirm is visible from the
 * start, while cancel and its separator appear only through setNegativeButton.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

/**
 * The app's message dialogs: a title, a message and one or two buttons (cancel on the left,
 * confirm on the right). A button runs its listener and then, unless
 * {@link #setDismissOnclick(boolean) turned off}, closes the dialog. The views exist from the
 * start, so callers may style them before {@code show()}.
 *
 * @param <T> the concrete dialog, returned by the setters for chaining
 */
public abstract class BaseMessageDialog<T extends BaseMessageDialog<T>> extends Dialog {

    private final LinearLayout content;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private final View buttonDivider;
    /**
     * Read when a button is clicked, not when it is bound, so changing it after the buttons are
     * set still takes effect.
     */
    private boolean dismissOnClick = true;

    protected BaseMessageDialog(Context context) {
        super(context, R.style.dialog);
        // Window features must be requested before setContentView, which comes at the end of this
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, (int) (20 * density), 0, 0);
        // Hidden until setTitles supplies a non-null title.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(0xFF666666);
        messageView.setGravity(Gravity.CENTER);
        // Lets clickable spans in the message respond to taps; plain text behaves as usual.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        content.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (48 * density);
        cancelButton = button(context, 0xFF666666);
        confirmButton = button(context, 0xFF1677FF);
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(0xFFE5E5E5);
        // Cancel and confirm have equal weight. With cancel and the separator GONE, confirm takes
        // the full width; with both visible, each button gets half.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, height));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, height, 1));
        cancelButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The window background is cleared so that only the rounded white drawable shows, not
            // a rectangle behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView button(Context context, int color) {
        TextView button = new TextView(context);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * The cast relies on each subclass naming itself as T, as CommonCustomDialog,
     * CommonNormalDialog and CommonNormalMoreDialog do.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitles(String title) {
        titleView.setText(title);
        // Only null hides the title. An empty string shows the row with its 20dp top padding and
        // no text.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return self();
    }

    public T setMessage(CharSequence message) {
        messageView.setText(message);
        return self();
    }

    public T setMessage(CharSequence message, int color) {
        messageView.setText(message);
        messageView.setTextColor(color);
        return self();
    }

    /** Gravity of the message text. */
    public T setMsgGravity(int gravity) {
        messageView.setGravity(gravity);
        return self();
    }

    /** One paragraph per text, in the message area. */
    protected T setMessages(CharSequence... messages) {
        // Removes the single message view from the content area. After this, setMessage and
        // setMsgGravity change a view that is no longer displayed.
        content.removeAllViews();
        for (CharSequence message : messages) {
            TextView paragraph = new TextView(getContext());
            paragraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            paragraph.setTextColor(0xFF666666);
            paragraph.setMovementMethod(LinkMovementMethod.getInstance());
            paragraph.setText(message);
            content.addView(paragraph, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return self();
    }

    /** The confirm (right) button. */
    public T setPositiveButton(String text, View.OnClickListener listener) {
        bind(confirmButton, text, listener);
        return self();
    }

    /** The cancel (left) button. */
    public T setNegativeButton(String text, View.OnClickListener listener) {
        // Setting a cancel button also shows it and the separator, switching the row to two
        // halves.
        bind(cancelButton, text, listener);
        cancelButton.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
        return self();
    }

    /** A single button across the bottom. */
    public T setOneButton(String text, View.OnClickListener listener) {
        // Hides cancel and the separator again, even if setNegativeButton ran earlier, so confirm
        // spans the row.
        cancelButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        bind(confirmButton, text, listener);
        return self();
    }

    /** Whether a button click also closes the dialog (default true). */
    public T setDismissOnclick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return self();
    }

    /**
     * Each call replaces the button's earlier click handler. A null listener still closes the
     * dialog when dismissOnClick is true.
     */
    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getMessageTextView() {
        return messageView;
    }

    public TextView getCancleButton() {
        return cancelButton;
    }
}
