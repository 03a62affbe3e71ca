// Stand-in for GroupedRecyclerViewAdapter's row holder (com.donkingliang.groupedadapter.holder.BaseViewHolder); not served by any registry.
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row and remembers the child views already looked up in it.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The row's child view with this id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /** Same as {@link #get}. */
    public <T extends View> T A(int id) {
        return get(id);
    }
}
