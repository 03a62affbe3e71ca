/*
 * Caches child views by id in a SparseArray, so repeated lookups in onBind search the row only
 * once.
 */
package com.albeza.albeza_v2.ui.view.nestfulllayout;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of one row of a {@link NestFullListView}, looked up once by id.
 */
public class NestFullViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public NestFullViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, so it is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: the caller's target type must match the view, or the cast fails with
        // ClassCastException at the call site.
        return (T) view;
    }

    public NestFullViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public NestFullViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }
}
