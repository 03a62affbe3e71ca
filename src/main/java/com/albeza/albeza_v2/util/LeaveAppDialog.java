/*
 * Shows a modal confirmation before the user leaves the app for another app, either to share or to
 * view, and runs the callback only when the user confirms.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LeaveAppDialog {

    public static void showLeaveDialog(Context context, String way, ConfirmCallback callback){
        String message = "";
        // way "1" picks the share text and "2" the view text; any other value leaves the message
        // empty, and a null way throws NullPointerException.
        if (way.equals("1")){
            message = "您将离开APP，打开微信，请确认是否继续分享。";
        }else if (way.equals("2")){
            message = "您将离开APP，打开微信，请确认是否继续查看。";
        }

        final CommonNormalDialog dialog = new CommonNormalDialog(context);
        // Neither an outside touch nor the back key closes the dialog, so it ends only through one
        // of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("温馨提示").setMessage(message);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismissed before the callback runs, so the dialog is gone even if the callback
                // opens another screen or throws.
                dialog.dismiss();
                if (callback != null){
                    callback.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel only closes the dialog; the callback is not told.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    public interface ConfirmCallback {
        void onConfirm();  // 明确点击“确认”
    }
}
