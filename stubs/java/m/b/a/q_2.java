// Stand-in for the SuperAdapter list library's adapter base (SuperAdapter) under its hidden name m.b.a.q_2; not served by any registry.
package m.b.a;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for both a RecyclerView and a ListView/GridView: it keeps the item list, inflates
 * every row from one layout into an {@link r} holder and has the subclass bind the row's item.
 * Subclasses bind in b(...), or in one of the other names the code uses for the same hook
 * (convert, convertItem, bindView, onBind, onBindItem).
 */
public abstract class q_2<T> extends RecyclerView.Adapter<r> implements ListAdapter {

    private final Context mContext;
    private final int mLayoutResId;
    private final LayoutInflater mInflater;
    protected List<T> mData;
    private l_2 onItemClickListener;
    private final DataSetObservable listObservers = new DataSetObservable();

    public q_2(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);
        this.mData = items == null ? new ArrayList<>() : items;
        // notifyDataSetChanged is final in RecyclerView.Adapter; this relays it to ListViews.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listObservers.notifyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                listObservers.notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                listObservers.notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                listObservers.notifyChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                listObservers.notifyChanged();
            }
        });
    }

    // ---- binding hooks -------------------------------------------------------------------------

    /** Binds {@code item} into the row held by {@code holder}. */
    public void b(r holder, int viewType, int position, T item) {
        convert(holder, viewType, position, item);
        convertItem(holder, viewType, position, item);
        bindView(holder, viewType, position, item);
        onBind(holder, viewType, position, item);
        onBindItem(holder, viewType, position, item);
    }

    public void convert(r holder, int viewType, int position, T item) {
    }

    public void convertItem(r holder, int viewType, int position, T item) {
    }

    public void bindView(r holder, int viewType, int position, T item) {
    }

    public void onBind(r holder, int viewType, int position, T item) {
    }

    public void onBindItem(r holder, int viewType, int position, T item) {
    }

    // ---- data ------------------------------------------------------------------------------------
    // The code reads, replaces, extends and redraws the list under several names each.

    /** The context the adapter was made with. */
    public Context D() {
        return mContext;
    }

    public Context getContext() {
        return mContext;
    }

    /** The live item list. */
    public List<T> getData() {
        return mData;
    }

    public List<T> E() {
        return mData;
    }

    public List<T> getDataList() {
        return mData;
    }

    public List<T> getDatas() {
        return mData;
    }

    public List<T> getItems() {
        return mData;
    }

    public List<T> getList() {
        return mData;
    }

    /** Replaces all items and redraws. */
    public void K(List<T> items) {
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        K(items);
    }

    public void replaceData(List<T> items) {
        K(items);
    }

    public void setData(List<T> items) {
        K(items);
    }

    public void setDatas(List<T> items) {
        K(items);
    }

    public void setDataList(List<T> items) {
        K(items);
    }

    public void setList(List<T> items) {
        K(items);
    }

    public void setItems(List<T> items) {
        K(items);
    }

    public void setNewData(List<T> items) {
        K(items);
    }

    public void setAll(List<T> items) {
        K(items);
    }

    /** Appends items and redraws. */
    public void addAll(List<T> items) {
        if (items != null && !items.isEmpty()) {
            mData.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** Inserts one item at {@code index} and redraws. */
    public void add(int index, T item) {
        mData.add(index, item);
        notifyDataSetChanged();
    }

    /** Removes all items and redraws. */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /** Redraws every row (also in a ListView). */
    public void O() {
        notifyDataSetChanged();
    }

    public void P() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /** Row taps; see {@link l_2}. */
    public void M(l_2 listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(l_2 listener) {
        M(listener);
    }

    // ---- RecyclerView ----------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public r onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored and every row uses the one layout, whereas the library can pick
        // a layout per type for a multi-type adapter.
        return new r(mInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final r holder, int position) {
        final int viewType = getItemViewType(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.U4(v, viewType, at);
                }
            });
        }
        b(holder, viewType, position, mData.get(position));
    }

    // ---- ListView / GridView ---------------------------------------------------------------------

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        r holder;
        if (convertView != null && convertView.getTag() instanceof r) {
            holder = (r) convertView.getTag();
        } else {
            holder = onCreateViewHolder(parent, viewType);
            holder.itemView.setTag(holder);
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.U4(v, viewType, position));
        }
        b(holder, viewType, position, mData.get(position));
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        // Fixed at 1 because every row shares one layout; the library reports the number of types
        // for a multi-type adapter.
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        listObservers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        listObservers.unregisterObserver(observer);
    }
}
