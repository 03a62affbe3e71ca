/*
 * Base for RecyclerView adapters whose subclasses supply a layout id, a view holder factory and
 * the binding of one item, while this class owns the item list, change notifications and click
 * dispatch. onCreateViewHolder inflates getItemLayout and hands the view to createViewHolder.
 * onBindViewHolder calls bindItem, then attaches click and long-click handlers that report the
 * item at the bound position to the registered listeners. setData, addItem, addAll and removeItem
 * each change the list and then send a matching notification, keeping the RecyclerView in step
 * with the data.
 */
package com.albeza.albeza_v2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 基础适配器
 * @param <T> 数据类型
 */
public abstract class BaseRecyclerAdapter2<T, VH extends BaseRecyclerAdapter2.BaseViewHolder> extends
        RecyclerView.Adapter<VH> {

    protected List<T> data; // 数据集合
    protected ItemClickListener<T> itemClickListener;
    protected ItemLongClickListener<T> itemLongClickListener;

    /**
     * 构造方法
     */
    public BaseRecyclerAdapter2() {
        this.data = new ArrayList<>();
    }

    /**
     * 构造方法
     * @param data 初始数据
     */
    public BaseRecyclerAdapter2(List<T> data) {
        // A non-null list is kept as given, not copied, so later changes made through this adapter
        // also change the caller's list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载item布局
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayout(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = data.get(position);
        bindItem(holder, item, position);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));

        // 设置长按事件
        holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 设置数据
     * @param data 新数据
     */
    public void setData(List<T> data) {
        // The incoming list is copied before the clear, so passing getData() itself keeps its
        // items.
        List<T> newData = data == null ? null : new ArrayList<>(data);
        // A null argument leaves the adapter empty.
        this.data.clear();
        if (newData != null) {
            this.data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加单条数据
     * @param item 数据项
     */
    public void addItem(T item) {
        // Null items are ignored and cause no notification.
        if (item != null) {
            data.add(item);
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * 添加多条数据
     * @param items 数据集合
     */
    public void addAll(List<T> items) {
        if (items != null && !items.isEmpty()) {
            // The start index is the old size, so appending 3 items to a list of 5 reports an
            // insert at positions 5 to 7.
            int start = data.size();
            data.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    /**
     * 移除数据项
     * @param position 位置
     */
    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row after the removed one so their click handlers get their new
            // positions. For example, removing index 2 of 5 leaves 4 items and rebinds positions 2
            // and 3.
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    /**
     * 获取数据集合
     * @return 数据集合
     */
    public List<T> getData() {
        // Returns the live list, not a copy.
        return data;
    }

    /**
     * 获取指定位置的数据项
     * @param position 位置
     * @return 数据项
     */
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * 设置点击监听
     * @param listener 监听器
     */
    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置长按监听
     * @param listener 监听器
     */
    public void setOnItemLongClickListener(ItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * 创建ViewHolder
     * @param itemView item视图
     * @param viewType 视图类型
     * @return ViewHolder实例
     */
    protected abstract VH createViewHolder(View itemView, int viewType);

    /**
     * 绑定数据到视图
     * @param holder ViewHolder
     * @param item 数据项
     * @param position 位置
     */
    protected abstract void bindItem(VH holder, T item, int position);

    /**
     * 获取item布局
     * @param viewType 视图类型
     * @return 布局资源ID
     */
    protected abstract int getItemLayout(int viewType);

    /**
     * 分发点击事件
     */
    @SensorsDataInstrumented
    private void dispatchItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 分发长按事件
     */
    private boolean dispatchItemLongClick(int position, View view) {
        if (itemLongClickListener != null) {
            return itemLongClickListener.onItemLongClick(data.get(position), position);
        }
        // Without a listener the long press is not consumed.
        return false;
    }

    // 点击监听接口
    public interface ItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    // 长按监听接口
    public interface ItemLongClickListener<T> {
        boolean onItemLongClick(T item, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The return type is inferred from the caller, so the call site needs no cast.
         */
        protected <V extends View> V findView(int viewId) {
            return itemView.findViewById(viewId);
        }
    }
}
