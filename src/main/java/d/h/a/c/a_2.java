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
 * layout in e() (or getLayoutId()) and binds a row in c(holder, item, position) (or
 * convert(...)); the rows' views are looked up through the {@link b_2} holder kept in the row's
 * tag.
 */
public abstract class a_2<T> extends BaseAdapter {

    /** The context the adapter was made with. */
    protected Context b;
    private final List<T> data = new ArrayList<>();

    public a_2(Context context) {
        this.b = context;
    }

    /** The row layout. */
    public int e() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** Binds {@code item} into the row. */
    public void c(b_2 holder, T item, int position) {
        convert(holder, item, position);
    }

    public void convert(b_2 holder, T item, int position) {
    }

    /** Replaces the items and redraws. */
    public void k(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        b_2 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(b).inflate(e(), parent, false);
            holder = new b_2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (b_2) convertView.getTag();
        }
        holder.setItemPosition(position);
        c(holder, getItem(position), position);
        return convertView;
    }
}
