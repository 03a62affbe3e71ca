/*
 * Draws every item at once as a child view instead of recycling rows, so its height is the sum of
 * its rows. setAdapter() does all the work: it clears the old rows, inflates one row per item,
 * lets the adapter bind it and attaches a click handler that carries the row's position.
 */
package com.albeza.albeza_v2.ui.view.nestfulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A list that is as tall as all its rows (a vertical LinearLayout of the adapter's rows), for use
 * inside other scrolling views. The rows are rebuilt on {@link #setAdapter}.
 */
public class NestFullListView extends LinearLayout {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public <T> void setAdapter(NestFullListViewAdapter<T> adapter) {
        removeAllViews();
        List<T> datas = adapter == null ? null : adapter.getDatas();
        // A null adapter or null data leaves the list empty after the clear above.
        if (datas == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < datas.size(); i++) {
            // Inflated against this layout without attaching, so the row's layout params come from
            // LinearLayout before addView places it.
            View row = inflater.inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, datas.get(i), new NestFullViewHolder(row));
            // The index is copied into a final local, so each row's click reports its own
            // position.
            final int position = i;
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after
                    // setAdapter.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(NestFullListView.this, v, position);
                    }
                }
            });
            addView(row);
        }
    }
}
