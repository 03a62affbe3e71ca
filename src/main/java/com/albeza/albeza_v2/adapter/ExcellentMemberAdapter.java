/*
 * Binds a list of strings but never reads the string item. For tv_title, b passes holder.j a fixed
 * label plus the row position, so row 3 gets the label followed by "3".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ltb.R;
import m.b.a.q_2;
import m.b.a.r;

import java.util.List;

public class ExcellentMemberAdapter extends q_2<String> {
   public ExcellentMemberAdapter(Context context, List<String> mDatas, int layoutByPosition) {
        super(context, mDatas, layoutByPosition);
    }

    @Override
    public void b(r holder, int viewType, int position, String item) {
        holder.j(R.id.tv_title,"优秀会员"+position);

    }

}
