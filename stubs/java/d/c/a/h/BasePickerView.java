// Stand-in for Android-PickerView's picker base view (BasePickerView, reached through the hidden names d.c.a.h.*); not served by any registry.
package d.c.a.h;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import d.c.a.c.PickerOptions;

/**
 * The panel a picker shows at the bottom of the screen: a title bar with cancel and confirm (or
 * the app's own layout) above a row of wheels. It shows in a dialog, or laid over the activity's
 * content with a dimmed backdrop.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsLayout;
    protected View submitView;

    private final Dialog dialog;
    private final FrameLayout overlay;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setBackgroundColor(options.bgColor);

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            ViewGroup holder = findWheelHolder(custom);
            holder.addView(wheelsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (options.customListener != null) {
                options.customListener.a(custom);
            }
        } else {
            contentContainer.addView(createTitleBar());
            contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        if (options.dialog) {
            FrameLayout dialogRoot = new FrameLayout(context);
            dialogRoot.addView(contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogRoot);
            dialog.setCancelable(options.outSideCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setOnDismissListener(d -> showing = false);
            overlay = null;
        } else {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(v -> {
                if (options.outSideCancelable) {
                    i();
                }
            });
            overlay.addView(contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = null;
        }
    }

    /** The dialog the picker shows in, or null when it shows over the activity. */
    public Dialog o() {
        return dialog;
    }

    /** The picker panel inside the dialog or overlay. */
    public ViewGroup p() {
        return contentContainer;
    }

    /** Shows the picker. */
    public void C() {
        // The panel appears at once here, while the library's show() also plays a slide-in
        // animation from the bottom.
        if (showing) {
            return;
        }
        if (dialog != null) {
            dialog.show();
            showing = true;
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        parent.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    /** Closes the picker. */
    public void i() {
        // The overlay is removed at once here, while the library's dismiss() first plays a
        // slide-out animation and removes the view only when it ends.
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        showing = false;
    }

    /** Called when the confirm button of the built-in title bar is tapped. */
    protected abstract void onSubmit(View v);

    protected NumberPicker newWheel() {
        // Platform NumberPicker wheels stand in for the library's own WheelView, so the library's
        // wheel styling and behaviour options are not applied to these wheels.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(options.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize, context.getResources().getDisplayMetrics()));
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private View createTitleBar() {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        int pad = dp(15);
        int height = dp(44);

        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setPadding(pad, 0, pad, 0);
        cancel.setOnClickListener(v -> i());
        RelativeLayout.LayoutParams cancelLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        cancelLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, cancelLp);

        TextView title = new TextView(context);
        title.setText(options.title);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleLp);

        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setGravity(Gravity.CENTER_VERTICAL);
        submit.setPadding(pad, 0, pad, 0);
        submit.setOnClickListener(this::onSubmit);
        RelativeLayout.LayoutParams submitLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        submitLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, submitLp);
        submitView = submit;

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        RelativeLayout.LayoutParams dividerLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        dividerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bar.addView(divider, dividerLp);
        bar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return bar;
    }

    /** The wheels go into the custom layout's "timepicker" group when it has one, else its root. */
    private ViewGroup findWheelHolder(View custom) {
        // The library's OptionsPickerView looks for an "optionspicker" group in a custom layout
        // and its TimePickerView for "timepicker"; this stub looks for "timepicker" for both kinds
        // of picker and falls back to the layout's root.
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View holder = id != 0 ? custom.findViewById(id) : null;
        if (holder instanceof ViewGroup) {
            return (ViewGroup) holder;
        }
        if (custom instanceof ViewGroup) {
            return (ViewGroup) custom;
        }
        return contentContainer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
