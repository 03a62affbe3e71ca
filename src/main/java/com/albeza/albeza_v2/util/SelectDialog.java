/*
 * Shows a titled list of SelectItem values in a popup at the bottom of the window and reports the
 * chosen one. SelectDialogBuilder gathers the context, title and items, and the private
 * constructor copies them and creates the list view once. Each call to show fills that view with
 * the items and title, attaches the callback and shows it. Many methods, and the two listener
 * interfaces, only forward to or extend the main ones, so either style of call gives the same
 * result.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装的单选数据选择器，从底部弹出带标题的列表。
 */

public final class SelectDialog {

    private Context context;
    private String title = "";
    private List<SelectItem> items;
    /**
     * Built in the constructor and reused by every show, so repeated shows set the items, title
     * and listener on one view.
     */
    private CommonSelectView selectView = null;

    public interface SelectCallback {
        void onSelected(SelectItem typeKV);
    }

    /** Same as {@link SelectCallback}. */
    public interface OnSelectListener extends SelectCallback {
    }

    /** Same as {@link SelectCallback}. */
    public interface OnSelectedListener extends SelectCallback {
    }

    public static SelectDialogBuilder createBuilder(Context context) {
        return new SelectDialogBuilder(context);
    }

    /** Same as {@link #createBuilder(Context)}. */
    public static SelectDialogBuilder with(Context context) {
        return createBuilder(context);
    }

    /** Same as {@link #show(View, SelectCallback)}. */
    public void showAt(View attchedView, SelectCallback resultCallBack) {
        show(attchedView, resultCallBack);
    }

    public void show(View attchedView, SelectCallback resultCallBack) {
        // A missing view or callback fails fast with IllegalStateException before anything is
        // shown.
        if (attchedView == null) {
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }

        if (selectView == null) {
            selectView = new CommonSelectView(context);
        }
        // Null items are shown as an empty list.
        selectView.setDatas(items == null ? new ArrayList<>() : items);
        selectView.setTitle(title);
        // Forwards the picked item to the callback passed to this call.
        selectView.setDataSelectedListener(item -> resultCallBack.onSelected(item));
        selectView.showAtLocation(attchedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 构造者模式
     */
    public static class SelectDialogBuilder {
        private Context context;
        /**
         * The title stays empty when neither setTitle nor title is called.
         */
        private String title = "";
        private List<SelectItem> items;

        public SelectDialogBuilder(Context context) {
            this.context = context;
        }

        public SelectDialog build() {
            return new SelectDialog(this);
        }

        public SelectDialogBuilder setItems(List<SelectItem> subTypeArray) {
            this.items = subTypeArray;
            return this;
        }

        /** Same as {@link #setItems(List)}. */
        public SelectDialogBuilder setDatas(List<SelectItem> subTypeArray) {
            return setItems(subTypeArray);
        }

        /** Same as {@link #setItems(List)}. */
        public SelectDialogBuilder setSelectItems(List<SelectItem> subTypeArray) {
            return setItems(subTypeArray);
        }

        /** Same as {@link #build()}. */
        public SelectDialog create() {
            return build();
        }

        /** Same as {@link #build()}. */
        public SelectDialog configure() {
            return build();
        }

        /** Same as {@link #setItems(List)}. */
        public SelectDialogBuilder items(List<SelectItem> subTypeArray) {
            return setItems(subTypeArray);
        }

        /** Same as {@link #setTitle(String)}. */
        public SelectDialogBuilder title(String title) {
            return setTitle(title);
        }

        public SelectDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    private SelectDialog(SelectDialogBuilder builder) {
        // Fields are read once here, so later builder setter calls don't reach this dialog, though
        // the items list object is the same one the builder held.
        context = builder.context;
        title = builder.title;
        items = builder.items;
        selectView = new CommonSelectView(context);
    }
}
