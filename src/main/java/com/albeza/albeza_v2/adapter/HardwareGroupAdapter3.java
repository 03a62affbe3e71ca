/*
 * Fills one hardware-group row from a data bean: the hardware model name in fake bold, the count,
 * and the image at the bean's URL, which Glide loads into a rounded image view. The superclass
 * gets the row layout and a null initial list, and the overridden b is handed each row's holder
 * and bean.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import m.b.a.q_2;
import m.b.a.r;

/**
 * <p>
 * 硬件数据适配器
 * </p>
 *
 */
public class HardwareGroupAdapter3 extends q_2<SnListGroupByHardwareDataBean> {

    private Context context;

    public HardwareGroupAdapter3(Context context) {
        super(context, null, R.layout.activity_pb_dev_transfer_class_list_item);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int layoutPosition, final SnListGroupByHardwareDataBean list) {
        CustomRoundAngleImageView iv_dev_list_type = (CustomRoundAngleImageView) holder.A(R.id.iv_dev_list_type);
        TextView tv_name_type = (TextView) holder.A(R.id.tv_name_type);
        TextView tv_number_value = (TextView) holder.A(R.id.tv_number_value);
        // The URL goes to Glide as is; the same default device picture shows while it loads and
        // when loading fails.
        String hardwareImgUrl = list.getImgUrl();

        String countYue = list.getCount();
        //加粗
        tv_name_type.getPaint().setFakeBoldText(true);

        tv_name_type.setText(list.getHardwareModel());
        // A null or empty count shows "0" rather than a blank field.
        tv_number_value.setText(TextUtils.isEmpty(countYue) ? "0" : countYue);

        //机具图片
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(hardwareImgUrl)
                .placeholder(R.mipmap.default_dev_transfer_img))
                .error(R.mipmap.default_dev_transfer_img))
                .into(iv_dev_list_type);
    }


}
