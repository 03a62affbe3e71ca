/*
 * Shows a bottom share popup with two share buttons and a close button, and also declares listener
 * interfaces and a navigation-bar height lookup. showSharePopup builds a CommonPopupWindow, wires
 * the buttons in its child-view callback and keeps the window in a static field so the close
 * button can reach it. Because the field is shared, each call replaces the window that any close
 * button will dismiss.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ltb.R;

public final class SharePopupHelper {

    public interface DialogListener {

        void onConfirm();

        void onCancel();
    }

    public interface ItemSelectListener {
        void onItemSelected(String typeNo, String typeName, int typesPosition);
    }

    public interface TextListener {
        void onTextChanged(String mDefaultValue, String text);
    }

    public interface ItemClickListener {

        void onItemClick(AdapterView<?> parent, View v, int position, long id);
    }

    public interface OptionSelectListener {

        void onOptionSelected(int position, OptionTypeInfo type);
    }

    /**
     * Holds the most recently built share popup; a close click dismisses whatever this field
     * points to at that moment.
     */
    private static CommonPopupWindow popupWindow;

    /**
     * Looks up the platform's navigation_bar_height dimension by name; getIdentifier returns 0
     * when no such resource exists, and the method then returns 0 instead of a height.
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void showSharePopup(final Context context, View tagView, final View.OnClickListener clickListener) {
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_share)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView share_wx = view.findViewById(R.id.share_wx);
                        TextView share_pyq = view.findViewById(R.id.share_pyq);
                        TextView tv_close = view.findViewById(R.id.tv_close);

                        //未配置appid时隐藏分享按钮
                        if (TextUtils.isEmpty(context.getString(R.string.str_appid))) {
                            share_wx.setVisibility(View.GONE);
                            share_pyq.setVisibility(View.GONE);
                        }
                        // Both share buttons forward to the same clickListener, so the caller
                        // tells them apart by the clicked view's id.
                        share_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.onClick(v);
                            }
                        });

                        share_pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.onClick(v);
                            }
                        });

                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses through the static field, which by now refers to the
                                // latest popup, not necessarily the one that holds this button.
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .create();
        // Anchors the popup to tagView's window at the bottom edge with zero offsets.
        popupWindow.showAtLocation(tagView, Gravity.BOTTOM, 0, 0);
    }


}
