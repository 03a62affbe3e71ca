/*
 * Lists OptionTypeInfo choices in the action-sheet item layout, writing each option's getValue
 * text into the row's tv_name TextView. The constructor passes null where a data list would go.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class OptionTypeAdapter4 extends q_2<OptionTypeInfo> {

    public OptionTypeAdapter4(Context context) {
        super(context, null, R.layout.view_action_sheet_item);
    }

    @Override
    public void b(r helper, int itemViewType, int position, OptionTypeInfo bean) {
        TextView tutv = helper.A(R.id.tv_name);//类型
        tutv.setText(bean.getValue());

    }



}
