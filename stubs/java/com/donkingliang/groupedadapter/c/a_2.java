// Stand-in for GroupedRecyclerViewAdapter under its hidden name com.donkingliang.groupedadapter.c.a_2; not served by any registry.
package com.donkingliang.groupedadapter.c;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * {@link GroupedRecyclerViewAdapter} whose rows are bound through holders of the type
 * {@link com.donkingliang.groupedadapter.e.a_2}.
 */
public abstract class a_2 extends GroupedRecyclerViewAdapter {

    public a_2(Context context) {
        super(context);
    }

    public abstract void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition);

    public abstract void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition);

    public abstract void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition, int childPosition);

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return new com.donkingliang.groupedadapter.e.a_2(itemView);
    }

    @Override
    public final void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        onBindHeaderViewHolder((com.donkingliang.groupedadapter.e.a_2) holder, groupPosition);
    }

    @Override
    public final void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        onBindFooterViewHolder((com.donkingliang.groupedadapter.e.a_2) holder, groupPosition);
    }

    @Override
    public final void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        onBindChildViewHolder((com.donkingliang.groupedadapter.e.a_2) holder, groupPosition, childPosition);
    }
}
