/*
 * Shows one row for each group of hardware, with the model name in fake bold, the group's count
 * and the group image, which Glide loads from its URL.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import m.b.a.q_2;
import m.b.a.r;

public class HardwareGroupAdapter extends q_2<SnListGroupByHardwareDataBean> {
    private Context context;

    public HardwareGroupAdapter(Context context) {
        super(context, null, R.layout.item_dev_transfer_cls_list);
        this.context = context;
    }

    @Override
    public void b(r viewHolder, int viewType, int position, SnListGroupByHardwareDataBean mSnListGroupByHardwareDataBean) {
        CustomRoundAngleImageView iv_dev_list_type = (CustomRoundAngleImageView) viewHolder.C(R.id.iv_dev_list_type);
        TextView tv_name_type = (TextView) viewHolder.C(R.id.tv_name_type);
        TextView tv_number_value = (TextView) viewHolder.C(R.id.tv_number_value);
        String imgUrl = mSnListGroupByHardwareDataBean.getImgUrl();
        String count = mSnListGroupByHardwareDataBean.getCount();

        tv_name_type.getPaint().setFakeBoldText(true);
        tv_name_type.setText(mSnListGroupByHardwareDataBean.getHardwareModel());
        // A null or empty count shows as "0" rather than as a blank field.
        tv_number_value.setText(TextUtils.isEmpty(count)?"0":count);

        // The same default image is shown while loading and again if loading fails.
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.default_dev_transfer_img).error(R.mipmap.default_dev_transfer_img).into(iv_dev_list_type);
    }
}
