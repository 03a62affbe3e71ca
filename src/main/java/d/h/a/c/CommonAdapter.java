/*
 * Holds a list of items behind a BaseAdapter. setData and its aliases replace the list and addData
 * appends to it, and both call notifyDataSetChanged so the view redraws. getView inflates the
 * subclass's layout only for rows that have no recycled view, keeps a CommonViewHolder in the
 * row's tag, and passes it to convert along with the item and its position.
 */
package d.h.a.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for ListView and GridView rows that all use one layout. A subclass gives the
 * layout in getLayoutId() and binds a row in convert(holder, item, position); the rows' views
 * are looked up through the {@link CommonViewHolder} kept in the row's tag.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    /** The context the adapter was made with; subclasses use it under both names. */
    protected Context mContext;
    protected Context context;
    /**
     * setData and addData copy the given elements into this list, so later changes to the caller's
     * list do not show up here.
     */
    private final List<T> data = new ArrayList<>();

    public CommonAdapter(Context context) {
        this.mContext = context;
        this.context = context;
    }

    /** The row layout. */
    public int getLayoutId() {
        // The default of 0 is not a layout id, so a subclass must override this before getView
        // runs, or inflation fails.
        return 0;
    }

    /** Binds {@code item} into the row. */
    public void convert(CommonViewHolder holder, T item, int position) {
    }

    /** Replaces the items and redraws. */
    public void setData(List<T> items) {
        // The list is cleared first, so a null argument empties the adapter instead of keeping the
        // old rows.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void setPhotoList(List<T> items) {
        setData(items);
    }

    /** Appends items and redraws. */
    public void addData(List<T> items) {
        // A null or empty list returns without notifying, so it causes no redraw.
        if (items != null && !items.isEmpty()) {
            data.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** The live item list. */
    public List<T> getData() {
        // This returns the backing list itself. Changes made through it skip notifyDataSetChanged,
        // so the caller has to call that afterwards.
        return data;
    }

    public List<T> getDataList() {
        return data;
    }

    /** The highlighted row: none (-1) unless a subclass overrides this. */
    public int getHighlightedPosition() {
        return -1;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder;
        // A null convertView means there is no recycled row. The layout is inflated with
        // attachToRoot false, leaving the list to add the row, and a new holder is stored in the
        // tag; a recycled row reuses its existing holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new CommonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommonViewHolder) convertView.getTag();
        }
        // The position is set on every bind, because a recycled holder still carries the position
        // of the row it last showed.
        holder.setItemPosition(position);
        convert(holder, getItem(position), position);
        return convertView;
    }
}
