/*
 * Wraps one ActionSheetDialog: every setter forwards to the sheet and returns this, so calls chain
 * up to show(). The cancel listener reaches the sheet only inside builder(), so a sheet shown
 * without calling builder() never gets it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.View;

/**
 * The bottom sheet for choosing a data range on the statistics screens (see
 * {@link ActionSheetDialog}); items are reported from 1. The listener given to the constructor
 * hears the cancel row.
 */
public class PopupAchievement {

    private final ActionSheetDialog sheet;
    /**
     * Kept from the constructor until builder() passes it on; may be null.
     */
    private final View.OnClickListener cancelListener;

    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }

    public PopupAchievement(Context context, View.OnClickListener cancelListener) {
        this.sheet = new ActionSheetDialog(context);
        this.cancelListener = cancelListener;
    }

    public PopupAchievement builder() {
        sheet.builder().setCancelListener(cancelListener);
        return this;
    }

    /** The title above the items, shown when {@code visible}. */
    public PopupAchievement setTitle(String title, boolean visible) {
        // A hidden title is passed to the sheet as null rather than as the text.
        sheet.setTitleText(visible ? title : null);
        return this;
    }

    public PopupAchievement setCancelable(boolean cancelable) {
        sheet.setCancelable(cancelable);
        return this;
    }

    public PopupAchievement setCanceledOnTouchOutside(boolean cancel) {
        sheet.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PopupAchievement addSheetItem(String text, final OnSheetItemClickListener listener) {
        sheet.addSheetItem(text, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The sheet's callback is wrapped, so with a null listener the row does nothing
                // here instead of throwing; which is passed through unchanged.
                if (listener != null) {
                    listener.onItemClick(which);
                }
            }
        });
        return this;
    }

    public void show() {
        sheet.show();
    }

    public void dismiss() {
        sheet.dismiss();
    }
}
