/*
 * Two-item picture source sheet built on ActionSheetDialog. Each item reports a fixed code to the
 * listener, whatever index the sheet passes in. Call builder() before show(), and set the listener
 * before a tap.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

/**
 * The bottom sheet for picking a picture (see {@link ActionSheetDialog}): "拍照" is reported as
 * 1 and "从相册选择" as 0.
 */
public class ActionPhotoDialog {

    /**
     * Codes sent to the listener; the sheet's own which argument is never forwarded.
     */
    private static final int ALBUM = 0;
    private static final int CAMERA = 1;

    private final ActionSheetDialog sheet;
    private OnSheetPhotoItemClickListener listener;

    public interface OnSheetPhotoItemClickListener {
        void onSheetPhotoItemClick(int which);
    }

    public ActionPhotoDialog(Context context) {
        this.sheet = new ActionSheetDialog(context);
    }

    /**
     * The items exist only after this call, so show() without builder() displays a sheet with no
     * photo choices.
     */
    public ActionPhotoDialog builder() {
        sheet.builder()
                .addSheetItem("拍照", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The fixed code is sent, so the sheet's item order or index does not
                        // affect what listeners receive.
                        report(CAMERA);
                    }
                })
                .addSheetItem("从相册选择", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        report(ALBUM);
                    }
                });
        return this;
    }

    private void report(int which) {
        // A tap with no listener set is dropped silently.
        if (listener != null) {
            listener.onSheetPhotoItemClick(which);
        }
    }

    public ActionPhotoDialog setCancelable(boolean cancelable) {
        sheet.setCancelable(cancelable);
        return this;
    }

    public ActionPhotoDialog setCanceledOnTouchOutside(boolean cancel) {
        sheet.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnSheetPhotoItemClickListener(OnSheetPhotoItemClickListener listener) {
        // Read at tap time in report, so the listener may be set before or after builder().
        this.listener = listener;
    }

    public void show() {
        sheet.show();
    }
}
