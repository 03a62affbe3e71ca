/*
 * Holds a layout id and the caller's list as given, not copied. NestFullListView reads both and
 * calls onBind once per item with a new holder, so changes to the list appear only when setAdapter
 * is called again.
 */
package com.albeza.albeza_v2.ui.view.nestfulllayout;

import java.util.List;

/**
 * Rows for a {@link NestFullListView}: one row of {@code itemLayoutId} per item, filled by
 * {@link #onBind}.
 */
public abstract class NestFullListViewAdapter<T> {

    private final int itemLayoutId;
    private final List<T> datas;

    public NestFullListViewAdapter(int itemLayoutId, List<T> datas) {
        this.itemLayoutId = itemLayoutId;
        this.datas = datas;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public abstract void onBind(int position, T data, NestFullViewHolder holder);
}
