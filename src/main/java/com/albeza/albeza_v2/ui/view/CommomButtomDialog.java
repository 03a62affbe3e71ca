/*
 * Shows a caller-supplied layout as a full-width dialog pinned to the bottom of the screen. A
 * caller chains with(), setView() and setViewListener(), then calls show(). The first show runs
 * onCreate, which attaches the inflated view and sizes and places the window. Only then does it
 * hand the view to the listener, so the caller can bind its widgets.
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

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

public final class CommomButtomDialog extends Dialog {
    private Display display;
    private ContentViewListener viewListener;
    private Context mContext;
    private int gravity = -1;
    private View customView = null;
    private int tempDataIndex = -1;
    private static final int REFRESH_VIEW = 1;

    public List<SelectItem> subTypeArray;

    public CommomButtomDialog(Context context) {
        super(context, R.style.FullScreenBottomDialogStyle);//定义全屏底部弹出对话框
        mContext = context;
    }

    public CommomButtomDialog(Context context, String content) {
        super(context, R.style.FullScreenBottomDialogStyle);//定义全屏底部弹出对话框
        mContext = context;
    }

    public static CommomButtomDialog with(Context context){
        CommomButtomDialog commomButtomDialog = new CommomButtomDialog(context);
        return commomButtomDialog;
    }

    /**
     * Forwards only while the dialog is showing, so a second dismiss, or one before show(), does
     * nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()){
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);

        // customView is read only here, so setView() must run before the first show(); a later
        // call changes nothing on screen, and without it no content is set.
        if (customView != null){
            this.setContentView(customView);
            display = ((WindowManager) mContext.getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            customView.setMinimumWidth(display.getWidth()); // 设置可以显示的最小宽度
            Window window = getWindow();
            // The gravity anchors the window to the bottom-left corner, and x and y of 0 are
            // offsets from that corner, so the window sits flush with the bottom edge.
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
        }
    }


    public CommomButtomDialog setView(@LayoutRes int layoutResID) {
        // Inflating with a null parent drops the root layout params from the XML; the width comes
        // instead from the minimum width and window layout set in onCreate.
        this.customView = LayoutInflater.from(mContext).inflate(layoutResID, null);
        return this;
    }


    public CommomButtomDialog setViewListener(@NonNull ContentViewListener viewListener){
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
