/*
 * Gives BaseRecyclerAdapter one fixed item layout and a ViewHolder of chainable setters, so
 * subclasses only supply the binding. Every view type gets the same layout id and the same holder
 * class. Each setter finds a view by id through findView, skips the change when that returns null,
 * and returns the holder so calls can be chained.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class LayoutBaseAdapter<T> extends BaseRecyclerAdapter<T,LayoutBaseAdapter.ViewHolder> {
    private final int layoutResId;

    public LayoutBaseAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public LayoutBaseAdapter(Context context, int layoutResId, List<T> dataList) {
        super(context, dataList);
        this.layoutResId = layoutResId;
    }

    public static class ViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            // Only a missing view (null) is skipped; the cast assumes the id names a TextView, so
            // a view of another type throws ClassCastException.
            TextView view = (TextView) findView(viewId);
            if (view != null) {
                view.setText(text);
            }
            return this;
        }


        public ViewHolder setBackgroundRes(int viewId, int resId) {
            View view = findView(viewId);
            if (view != null) {
                view.setBackgroundResource(resId);
            }
            return this;
        }

        public ViewHolder setVisible(int viewId, boolean visible) {
            View view = findView(viewId);
            if (view != null) {
                // Hidden views use GONE, so they take no space in the row; this setter has no
                // INVISIBLE option.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            return this;
        }


        public ViewHolder setOnClick(int viewId, View.OnClickListener listener) {
            View view = findView(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
            return this;
        }


    }

}
