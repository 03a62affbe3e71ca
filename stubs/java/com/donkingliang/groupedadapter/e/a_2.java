// Stand-in for GroupedRecyclerViewAdapter's BaseViewHolder under its hidden name com.donkingliang.groupedadapter.e.a_2; not served by any registry.
package com.donkingliang.groupedadapter.e;

import android.view.View;

import androidx.annotation.NonNull;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/** The row holder of {@link com.donkingliang.groupedadapter.c.a_2} adapters. */
public class a_2 extends BaseViewHolder {

    public a_2(@NonNull View itemView) {
        super(itemView);
    }
}
