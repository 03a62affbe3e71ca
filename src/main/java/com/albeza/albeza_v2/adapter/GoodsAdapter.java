/*
 * Shows goods as RecyclerView cards: a bold name, the formatted sell price, the main image or a
 * default picture, a subtitle and four capability tags. The adapter keeps the exact list object
 * given to setList, and addAll appends into that same list, so getDatas and the caller share the
 * entries. Taps go to the registered OnGoodsClickListener with the bound item and its position,
 * then to SensorsDataAutoTrackHelper.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.bean.BaseGoodsInfo.DataBean.GoodsInfosBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setList also falls back to a
     * new empty list on null.
     */
    private List<GoodsInfosBean> goodsList = new ArrayList<>();
    private OnGoodsClickListener clickListener;

    public GoodsAdapter(Context context) {
        this.context = context;
    }
    // 根据位置获取对应的实体
    public GoodsInfosBean getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing, so callers must
        // check the result.
        if (position >= 0 && position < goodsList.size()) {
            return goodsList.get(position);
        }
        return null;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_pb_dev_dates_item, parent, false);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsInfosBean  goodsBean = goodsList.get(position);
        TextView tvName = holder.itemView.findViewById(R.id.name);
        tvName.getPaint().setFakeBoldText(true);
        tvName.setText(goodsBean.getGoodsName());
        TextView money = holder.itemView.findViewById(R.id.money);
        // The raw sell price is shown only after AmountUtils.formatAmount has converted it.
        String sellPrice = AmountUtils.formatAmount(goodsBean.getSellPrice());
        money.setText(sellPrice);
        CustomRoundAngleImageView icon = holder.itemView.findViewById(R.id.icon);
        // A null or empty image URL skips Glide and sets item_dev_img directly. Otherwise the same
        // picture serves as the placeholder while loading.
        if (!TextUtils.isEmpty(goodsBean.getMainImg())) {
            Glide.with(context)
                    .load(goodsBean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .into(icon);
        }else {
            icon.setImageResource(R.mipmap.item_dev_img);
        }
        TextView tv_date_subtitle = holder.itemView.findViewById(R.id.tv_date_subtitle);
        tv_date_subtitle.setText(goodsBean.getGoodsSubtitle());
        //是否支持更改费率
        TextView tv_support_modify_rate = holder.itemView.findViewById(R.id.tv_support_change_rate_flag);
        // One tag covers two flags: it shows when either isChangeRate or isChangeSnRate is true.
        if (goodsBean.isChangeRate() || goodsBean.isChangeSnRate()) {
            tv_support_modify_rate.setVisibility(View.VISIBLE);
        }else {
            tv_support_modify_rate.setVisibility(View.GONE);
        }
        //是否支持变更返现活动
        TextView tv_support_change_actives = holder.itemView.findViewById(R.id.tv_support_change_actives_flag);
        if (goodsBean.isChangeActivity()) {
            tv_support_change_actives.setVisibility(View.VISIBLE);
        }else {
            tv_support_change_actives.setVisibility(View.GONE);
        }
        //是否支持更改设备
        TextView tv_support_change_device = holder.itemView.findViewById(R.id.tv_support_change_device);
        // getChangeHardware is a string, not a boolean; only the exact value "1" shows the tag,
        // and null or any other value hides it.
        if ("1".equals(goodsBean.getChangeHardware())) {
            tv_support_change_device.setVisibility(View.VISIBLE);
        }else {
            tv_support_change_device.setVisibility(View.GONE);
        }
        //返现政策支持自定义（活动）表示即是返现政策也是活动
        TextView tv_custom_policy = holder.itemView.findViewById(R.id.tv_custom_policy);
        if (goodsBean.isChangePolicyActivity()) {
            tv_custom_policy.setVisibility(View.VISIBLE);
        }else {
            tv_custom_policy.setVisibility(View.GONE);

        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //点击
                if (clickListener != null) {
                    clickListener.onGoodsClick(goodsBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsInfosBean goods,int position);
    }
    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.clickListener = listener;
    }
    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setList(List<GoodsInfosBean> goodsList) {
        // The given list is kept by reference, not copied, so later changes the caller makes to it
        // show after the next redraw.
        this.goodsList = goodsList != null ? goodsList: new ArrayList<>();
        notifyDataSetChanged();
    }
    public void addAll(List<GoodsInfosBean> goodsList) {
        if (goodsList != null) {
            this.goodsList.addAll(goodsList);
            // The start index is the size after appending minus the added count. Example: 10 items
            // plus 5 new gives size 15, so the insert is reported at 10 with count 5.
            notifyItemRangeInserted(this.goodsList.size() - goodsList.size(), goodsList.size());
        }
    }

    public List<GoodsInfosBean> getDatas() {
        return goodsList;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
