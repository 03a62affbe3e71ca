/*
 * Shows filter-option types as rows with each OptionTypeInfo value. Only the row at checkPosition
 * gets the highlight color and a visible check icon; all others get the normal color and an
 * invisible icon. Callers move the highlight with setCheckPosition, which triggers
 * notifyDataSetChanged.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

import java.util.List;

/**
 * 删选条件类型专用adapter
 */
public class OptionTypeAdapter2 extends q_2<OptionTypeInfo> {
    /**
     * Defaults to 0, so the first row appears checked before any selection is made.
     */
    private int checkPosition = 0;

    //构造函数
    public OptionTypeAdapter2(Context context, List<OptionTypeInfo> data, int itemResId) {
        super(context, data, itemResId);
    }

    @Override
    public void convert(r helper, int itemViewType, int position, OptionTypeInfo optionTypeInfo) {
        final TextView tv_dataName = (TextView) helper.getView(R.id.tv_dataName);
        ImageView iv_teammanager_sort_checked = (ImageView) helper.getView(R.id.iv_teammanager_sort_checked);
        tv_dataName.setText(optionTypeInfo.getValue());
        //指定字体颜色
        if (checkPosition == position) {
            tv_dataName.setTextColor(getContext().getResources().getColor(R.color.unify_bg));
            iv_teammanager_sort_checked.setVisibility(View.VISIBLE);
        } else {
            tv_dataName.setTextColor(getContext().getResources().getColor(R.color.unify_txt_normal));
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
            // between checked and unchecked rows.
            iv_teammanager_sort_checked.setVisibility(View.INVISIBLE);
        }

    }

    // 改变选中的TAB
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

}
