/*
 * Shows either a caller-supplied layout, placed full width at the bottom of the screen, or the
 * built-in dialog_layout_choose_brand layout when none was supplied. The caller sets the layout
 * and listener before show(), and the first show runs onCreate, which picks the branch. In the
 * custom branch the listener gets the view after it is attached and the window is sized. A touch
 * outside the window cancels it.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.albeza.albeza_v2_ltb.R;

public final class CommomChooseBrandButtomDialog extends Dialog {
    private Display display;
    private ContentViewListener viewListener;
    private Context mContext;
    private View customView = null;

    public CommomChooseBrandButtomDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public CommomChooseBrandButtomDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public static CommomChooseBrandButtomDialog with(Context context){
        CommomChooseBrandButtomDialog commomButtomDialog = new CommomChooseBrandButtomDialog(context);
        return commomButtomDialog;
    }

    @Override
    public void dismiss() {
        // Forwards only while showing, so repeated or early dismiss calls do nothing.
        if (isShowing()){
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);

        if (customView != null){
            this.setContentView(customView);
            display = ((WindowManager) mContext.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            // The minimum width is the display width in pixels, so a narrower layout is stretched
            // across the screen.
            customView.setMinimumWidth(display.getWidth()); // 设置可以显示的最小宽度
            Window window = getWindow();
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = 0; // 新位置Y坐标
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(lp);

            //调用用户创建布局回调监听
            if (viewListener != null) {
                viewListener.onView(customView);
            }
        }else{
            // The fallback layout gets no gravity or sizing here, so its placement comes from the
            // dialog style, and the view listener is not called.
            setContentView(R.layout.dialog_layout_choose_brand);
        }
    }


    public CommomChooseBrandButtomDialog setView(@LayoutRes int layoutResID) {
        this.customView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }


    public CommomChooseBrandButtomDialog setViewListener(@NonNull ContentViewListener viewListener){
        this.viewListener = viewListener;
        return this;
    }

    public interface ContentViewListener{
        /**
         * 监听自定义布局
         * @param customView 自定义view
         */
        void onView(View customView);
    }
}
