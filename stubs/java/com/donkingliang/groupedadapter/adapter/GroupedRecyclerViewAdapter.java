// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter); not served by any registry.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups: each group is an optional header row, its child rows and
 * an optional footer row, in that order. Subclasses say how many groups and children there are,
 * which layout each kind of row uses and how to bind it.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener onChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    /** The data has been emptied: redraw. */
    public void removeAll() {
        notifyDataSetChanged();
    }

    /** Makes the holder for a freshly inflated row. */
    protected BaseViewHolder createViewHolder(View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            count += groupSize(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        return place[2];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType)
                : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] place = locate(position);
        final int group = place[0];
        final int child = place[1];
        switch (place[2]) {
            case TYPE_HEADER:
                // Header and footer rows never get a click handler in this stub, while the library
                // also offers header and footer click listeners.
                holder.itemView.setOnClickListener(null);
                onBindHeaderViewHolder(holder, group);
                break;
            case TYPE_FOOTER:
                holder.itemView.setOnClickListener(null);
                onBindFooterViewHolder(holder, group);
                break;
            default:
                if (onChildClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int[] now = locate(holder.getAdapterPosition());
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && onChildClickListener != null) {
                            onChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, now[0], now[1]);
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(null);
                }
                onBindChildViewHolder(holder, group, child);
                break;
        }
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {group, child (or -1), row type} of an adapter position. */
    private int[] locate(int position) {
        int groups = getGroupCount();
        int start = 0;
        for (int g = 0; g < groups; g++) {
            int size = groupSize(g);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(g)) {
                    if (offset == 0) {
                        return new int[]{g, -1, TYPE_HEADER};
                    }
                    offset--;
                }
                int children = getChildrenCount(g);
                if (offset < children) {
                    return new int[]{g, offset, TYPE_CHILD};
                }
                return new int[]{g, -1, TYPE_FOOTER};
            }
            start += size;
        }
        return new int[]{-1, -1, TYPE_CHILD};
    }
}
