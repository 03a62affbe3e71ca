/*
 * Serves as a generic RecyclerView adapter that owns a list of items and reports each change with
 * the narrowest matching notify call. Subclasses supply the layout for each view type, the holder
 * that wraps it and the binding of one item. `onCreateViewHolder` inflates the layout and passes
 * it to `createViewHolder`, and `onBindViewHolder` looks up the item, calls `bindItem`, then
 * attaches click handlers. Those handlers read the row's adapter position only when tapped.
 * Listeners must be set before rows are bound, because a handler is only attached when its
 * listener is non-null at bind time.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> dataList;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, int position, T item);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(BaseViewHolder holder, int position, T item);
    }

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        // A null list becomes an empty `ArrayList`, so `dataList` is never null; a non-null list
        // is used as is and stays shared with the caller.
        this.dataList = list == null ? new ArrayList<>() : list;
        inflater = LayoutInflater.from(context);
    }

    @SensorsDataInstrumented
    private void dispatchItemClick(int position, BaseViewHolder holder, Object data, View it) {
        // `NO_POSITION` means the row has no current adapter position, for example during removal;
        // the listener is then skipped, but the tap is still reported to Sensors Data tracking.
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(holder,position,(T)data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * Returns the listener's answer on whether the long press was consumed, or false when the row
     * has no position.
     */
    private boolean dispatchItemLongClick(int position, BaseViewHolder holder, Object data, View it) {
        if (position != RecyclerView.NO_POSITION) {
            return onItemLongClickListener.onItemLongClick(holder,position,(T)data);
        }

        return false;
    }

    public void insertItem(int index, T t) {
        // An index equal to the size is accepted and appends; null items are rejected.
        if (t == null || index < 0 || index > dataList.size()) {
            return;
        }

        dataList.add(index, t);
        notifyItemInserted(index);
    }

    public void addItem(T t) {
        if (t == null) {
            return;
        }
        int index = dataList.size();
        dataList.add(t);
        notifyItemInserted(index);
    }

    public void addAll(List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The start index is read before adding, so 3 existing items plus 2 new ones give
        // `notifyItemRangeInserted(3, 2)`.
        int index = this.dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(index, dataList.size());
    }

    public void clearItems() {
        // The count is read before clearing so that the removed range is correct; an empty list
        // sends no notification.
        int count = dataList.size();
        if (count > 0) {
            dataList.clear();
            notifyItemRangeRemoved(0, count);
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T item = getItem(position);
        // The position and item are read when the row is clicked, so listeners get the current
        // values.
        final int index = holder.getAdapterPosition();
        bindItem(holder, item, position);

        // The click reads the item again at tap time; with `NO_POSITION` (-1), `getItem` returns
        // null rather than throwing.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(holder.getAdapterPosition(), holder, getItem(holder.getAdapterPosition()), view));
        }

        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> dispatchItemLongClick(holder.getAdapterPosition(), holder, getItem(holder.getAdapterPosition()), view));
        }
    }

    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching applies the parent's layout params and
        // leaves attaching to RecyclerView.
        View itemView = inflater.inflate(getItemLayoutId(viewType),viewGroup, false);
        return createViewHolder(itemView, viewType);
    }

    public void removeItemAt(int index) {
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        dataList.remove(index);
        notifyItemRemoved(index);
    }

    public void removeItem(T t) {
        // `indexOf` matches by `equals`, so only the first equal item is removed.
        int index = dataList.indexOf(t);
        if (index < 0) {
            return;
        }
        removeItemAt(index);
    }

    public void setData(List<T> dataList) {
        // Copies the input before clearing, so passing the list from `getDataList()` back in does
        // not erase it first; null just empties the adapter.
        List<T> newData = dataList == null ? null : new ArrayList<>(dataList);
        this.dataList.clear();
        if (newData != null) {
            this.dataList.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        onItemLongClickListener = listener;
    }

    protected abstract void bindItem(VH holder, T item, int position);

    public void setItem(int index, T t) {
        if (index < 0 || index >= dataList.size() || t == null) {
            return;
        }

        dataList.set(index, t);
        notifyItemChanged(index);
    }

    protected abstract VH createViewHolder(View itemView, int viewType);

    @LayoutRes
    protected abstract int getItemLayoutId(int viewType);

    public T getItem(int index) {
        // Out-of-range indexes return null instead of throwing.
        return index >= 0 && index < dataList.size() ? dataList.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The generic return type lets callers assign the view without a cast.
         */
        public <V extends View> V findView(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }
}
