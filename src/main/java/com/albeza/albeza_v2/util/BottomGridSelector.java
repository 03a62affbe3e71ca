/*
 * Shows a list of SelectItem values in a grid popup at the bottom of the window and reports the
 * one the user picks. A Builder collects the context and items, and the private constructor copies
 * them and creates the grid view once. Each call to show fills that same view with the items,
 * attaches the callback and shows it at the bottom of the window that holds the given view.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectBottomGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装的单选数据选择器，从底部弹出网格列表。
 */

public final class BottomGridSelector {

    private Context context;
    private List<SelectItem> items;
    private CommonSelectBottomGridView gridView = null;

    public interface SelectCallback {
        void onSelected(SelectItem typeKV);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public void show(View attchedView, SelectCallback resultCallBack) {
        if (attchedView == null) {
            // A missing view or callback fails fast with IllegalStateException before anything is
            // shown.
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }
        // The constructor normally builds the view already; each show reuses it, setting its data
        // and listener again.
        if (gridView == null) {
            gridView = new CommonSelectBottomGridView(context);
        }
        // Null items show as an empty grid rather than failing.
        gridView.setDatas(items == null ? new ArrayList<>() : items);
        gridView.setDataSelectedListener(item -> resultCallBack.onSelected(item));
        gridView.showAtLocation(attchedView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 构造者模式
     */
    public static class Builder {
        private Context context;
        private List<SelectItem> items;

        public Builder(Context context) {
            this.context = context;
        }

        public BottomGridSelector build() {
            return new BottomGridSelector(this);
        }

        public Builder setItems(List<SelectItem> subTypeArray) {
            this.items = subTypeArray;
            return this;
        }
    }

    private BottomGridSelector(Builder builder) {
        context = builder.context;
        items = builder.items;
        gridView = new CommonSelectBottomGridView(context);
    }
}
