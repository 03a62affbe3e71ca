/*
 * Shows a message dialog with a title, a text body and confirm and cancel buttons, or a
 * caller-supplied layout instead. The chained setters only store values. The first show() runs
 * onCreate, which either attaches the custom view and calls the view listener, or loads the
 * default layout and lets initView apply the stored values. Button taps go through onClick, which
 * calls the dialog listener and then dismisses; setters called after the first show do not change
 * what is on screen.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CommomMagicalDialog extends Dialog implements View.OnClickListener {
    private String positiveName;//确定按钮的名字
    private String negativeName;//取消按钮的名字
    private String title;//标题
    private OnCommomDialogListener listener;
    private Context mContext;
    private String content;
    private ContentViewListener viewListener;
    private int textColor;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    /**
     * A value of -1 means the message keeps the gravity from the layout.
     */
    private int gravity = -1;
    private View customView = null;
    private SpannableStringBuilder spannableStringBuilder = null;
    private boolean positiveVisible = true, negativeVisible = true, titleVisible = true;


    public CommomMagicalDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public CommomMagicalDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    public CommomMagicalDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Each stored value is applied only when it is set: false flags hide views, empty strings keep
     * the layout's own text, and a colour of 0 keeps its colour.
     */
    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        // Lets clickable spans in a spannable message respond to taps.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        if (!titleVisible) {
            titleTxt.setVisibility(View.GONE);
        }
        if (!positiveVisible) {
            submitTxt.setVisibility(View.GONE);
        }
        if (!negativeVisible) {
            cancelTxt.setVisibility(View.GONE);
        }
        if (gravity != -1) {
            contentTxt.setGravity(gravity);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTxt.setText(content);
        }

        // Runs after the plain text, so a spannable message wins when both forms were set.
        if (null != spannableStringBuilder) {
            contentTxt.setText(spannableStringBuilder);
        }

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (0 != textColor) {
            // textColor is read as a colour resource id, not as a colour value.
            contentTxt.setTextColor(mContext.getResources().getColor(textColor));
        }
    }

    /**
     * Returns a dialog with no message or listener; everything else comes from the chained
     * setters.
     */
    public static CommomMagicalDialog with(Context context) {
        CommomMagicalDialog commomDialog = new CommomMagicalDialog(context);
        return commomDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // Both buttons call the listener before dismissing, so the listener runs while the dialog
        // is still showing.
        if (viewId == R.id.cancel) {
            if (listener != null) {
                listener.onNegativeClick(v);

            }
            dismiss();
        } else if (viewId == R.id.submit) {
            if (listener != null) {
                // An exception from the confirm callback is printed and swallowed, so the dialog
                // still closes.
                try {
                    listener.onPositiveClick(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);

        // The custom view path skips initView, so the title, message, button and colour settings
        // are not applied, and this class sets no click listeners.
        if (customView != null) {
            this.setContentView(customView);
            //调用用户创建布局回调监听
            if (viewListener != null) {
                viewListener.onView(customView);
            }
        } else {
            // The layout must hold views with the ids content, title, submit and cancel, since
            // initView looks each one up and uses it without a null check.
            setContentView(R.layout.dialog_layout_magical_common_normal);
            initView();
        }
    }


    public CommomMagicalDialog setView(@LayoutRes int layoutResID) {
        this.customView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }


    public CommomMagicalDialog setViewListener(@NonNull ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }


    public interface ContentViewListener {
        /**
         * 监听自定义布局
         *
         * @param customView 自定义view
         */
        void onView(View customView);
    }


    public interface OnCommomDialogListener {
        /**
         * 点击确认的时候的回调
         *
         * @throws Exception
         */
        void onPositiveClick(View view) throws Exception;

        /**
         * 点击取消的时候的回调
         */
        void onNegativeClick(View view);
    }


    public CommomMagicalDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * An empty title keeps the layout's own title text.
     */
    public CommomMagicalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomMagicalDialog setMessage(String message) {
        this.content = message;
        return this;
    }


    public CommomMagicalDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomMagicalDialog setNegativeVisible(boolean visible) {
        this.negativeVisible = visible;
        return this;
    }


    public CommomMagicalDialog setPositiveVisible(boolean visible) {
        this.positiveVisible = visible;
        return this;
    }


    public CommomMagicalDialog setPositiveButton(String name) {

        positiveName = name;

        return this;
    }

    public CommomMagicalDialog setNegativeButton(String name) {

        negativeName = name;

        return this;
    }

    /**
     * Takes a colour resource id; 0 leaves the text colour as laid out.
     */
    public CommomMagicalDialog setContentTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * @param gravity = Gravity.CENTER_HORIZONTAL;
     * @return
     */
    public CommomMagicalDialog setMessageGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Stored apart from the plain message and shown in its place when both are set.
     */
    public CommomMagicalDialog setMessage(SpannableStringBuilder strBul) {
        this.spannableStringBuilder = strBul;
        return this;
    }


}
