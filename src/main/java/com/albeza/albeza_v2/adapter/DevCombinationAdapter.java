/*
 * Binds one goods row in a combination list: name, price, image, a quantity stepper, optional size
 * and color grids, and a checkbox. User edits write straight into the item bean, then call
 * itemEditListener with a tag and a position. Quantity-text taps send "type_editText"; size, color
 * and stepper changes send "type_textView". Row and image taps go to itemClickListener. Whether
 * the checkbox is ticked depends only on whether the item's goods number is in checkedSnList.
 * setCheckedSnList replaces that list and then calls O().
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 通用的checkbox加编辑的适配器
 */
public class DevCombinationAdapter extends q_2<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> {

    private Context context;
    /**
     * Receives row and image taps. If it is null, those taps only record the analytics event.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Receives every edit made in the row. If it is null, edits still change the item bean but
     * nobody is told.
     */
    private OnItemEditListener itemEditListener;

    /**
     * Holds the goods numbers that should show as checked. The constructor and setCheckedSnList
     * replace this empty default with the list they are given.
     */
    private List<String> checkedSnList = new ArrayList<>();

    public DevCombinationAdapter(Context context,List<String> checkedSnList) {
        super(context, null, R.layout.item_dev_combination_receive);
        this.context = context;
        this.checkedSnList = checkedSnList;
    }

    @Override
    public void b(final r holder, int type, final int position, final GetGoodsGroupDetailsInfo.Data.GoodsInfoList item) {
        final LinearLayout ll_dev_name_container = (LinearLayout) holder.A(R.id.ll_dev_name_container);
        final CheckBox cbDeCheck = (CheckBox) holder.A(R.id.cb_item_devactives_check);
        final CustomRoundAngleImageView ivDevPic = (CustomRoundAngleImageView) holder.A(R.id.iv_submit_pos);
        final TextView tvDeName = (TextView) holder.A(R.id.tv_submit_dev_name);

        final LinearLayout ll_dev_size = (LinearLayout) holder.A(R.id.ll_dev_size);
        final MyGridView gv_dev_size = (MyGridView) holder.A(R.id.gv_dev_size);
        final LinearLayout ll_dev_color = (LinearLayout) holder.A(R.id.ll_dev_color);
        final MyGridView gv_dev_color = (MyGridView) holder.A(R.id.gv_dev_color);

        final LinearLayout ll_number_dev = (LinearLayout) holder.A(R.id.ll_number_dev);
        ll_number_dev.setTag(position);
        final ImageView ivDeSubtraction = (ImageView) holder.A(R.id.iv_submit_reduce_gray);
        final ImageView ivDeAdd = (ImageView) holder.A(R.id.iv_submit_plus);
        final TextView tvDeNumberDev = (TextView) holder.A(R.id.tv_dev_buy_number);

        TextView tv_submit_dev_pric_icon = (TextView) holder.A(R.id.tv_submit_dev_pric_icon);
        TextView tv_submit_dev_pric = (TextView) holder.A(R.id.tv_submit_dev_pric);
        /*设置字体加粗*/
        tv_submit_dev_pric_icon.getPaint().setFakeBoldText(true);
        tv_submit_dev_pric.getPaint().setFakeBoldText(true);
        /*数量*/
        tvDeNumberDev.setText(item.getBuyCount() + "");
        /*记录条目位置*/
        if (item.getPosition() == -1) {
            // Example: an item first bound at position 3 keeps 3, even if it is later bound at
            // position 5.
            item.setPosition(position);
        }

        /*产品名字*/
        tvDeName.setText(item.getGoodsName());
        tv_submit_dev_pric.setText(item.getSellPrice() + "");
        if (!TextUtils.isEmpty(item.getMainImg())) {
            // With an empty image URL no load is started, and the default image is shown.
            Glide.with(context).load(item.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(ivDevPic);
        } else {
            // Clearing the view cancels any Glide load still targeting it, so an older image
            // cannot replace the default one set next.
            Glide.with(context).clear(ivDevPic);
            ivDevPic.setImageResource(R.mipmap.item_dev_img);
        }
        ivDevPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A tap on the image is forwarded to the name container, so one handler
                        // serves both views.
                        ll_dev_name_container.performClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }

        );
        /*设置点击item事件*/
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Passes the container view, the bind position and the item to the listener.
                    itemClickListener.onItemClick2(ll_dev_name_container, position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //如果有尺寸的话，显示尺寸入口，初始化尺寸网格
        if (item.getSize().size()>0) {
            // The size section is shown only when the item has at least one size. A new grid
            // adapter is built on every bind, and it is given the stored selection index.
            ll_dev_size.setVisibility(View.VISIBLE);
            final List<String> sizeList = item.getSize();
            GradeInfoAdapter2 gradeInfoAdapter = new GradeInfoAdapter2(context,sizeList);
            gv_dev_size.setAdapter(gradeInfoAdapter);
            // A transparent selector removes the grid's default press highlight.
            gv_dev_size.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gradeInfoAdapter.setSelectedPosition(item.getBuyingSizePostion());
            gv_dev_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // Stores both the chosen size string and its index on the item, so the next
                    // bind can restore the selection through getBuyingSizePostion().
                    item.setBuyingSize(sizeList.get(postion));
                    item.setBuyingSizePostion(postion);
                    if (itemEditListener != null) {
                        itemEditListener.onItemEdit("type_textView", item.getPosition(), item);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        } else {
            ll_dev_size.setVisibility(View.GONE);
        }
        if (item.getColor().size()>0) {
            // Works like the size section, using GradeGridAdapter2 and setSelectedIndex for
            // colors.
            ll_dev_color.setVisibility(View.VISIBLE);
            final List<String> colorList = item.getColor();
            GradeGridAdapter2 gradeInfoAdapter = new GradeGridAdapter2(context,colorList);
            gv_dev_color.setAdapter(gradeInfoAdapter);
            gv_dev_color.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gradeInfoAdapter.setSelectedIndex(item.getBuyingColorPostion());
            gv_dev_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // Stores the color string and its index on the item before telling the
                    // listener.
                    item.setBuyingColor(colorList.get(postion));
                    item.setBuyingColorPostion(postion);
                    if (itemEditListener != null) {
                        itemEditListener.onItemEdit("type_textView", item.getPosition(), item);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        } else {
            ll_dev_color.setVisibility(View.GONE);
        }

        /*设置输入框点击事件*/
        tvDeNumberDev.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemEditListener != null) {
                    // The "type_editText" tag separates a tap on the quantity text from the other
                    // edits, which all send "type_textView".
                    itemEditListener.onItemEdit("type_editText", item.getPosition(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*减号*/
        ivDeSubtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The count goes down by one but never below 1. For example, 3 becomes 2, while 1
                // stays 1. Only the bean is changed here, not the displayed text.
                int buyCount = Integer.valueOf(tvDeNumberDev.getText().toString());
                item.setBuyCount(buyCount > 1 ? buyCount - 1 : buyCount);

                if (itemEditListener != null) {
                    itemEditListener.onItemEdit("type_textView", item.getPosition(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /*加号*/
        ivDeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The count goes up by one with no upper limit; for example, 3 becomes 4. This
                // callback passes the position captured at bind time, not item.getPosition().
                int buyCount = Integer.valueOf(tvDeNumberDev.getText().toString()) + 1;
                item.setBuyCount(buyCount);
                if (itemEditListener != null) {
                    itemEditListener.onItemEdit("type_textView", position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String goodsNo = item.getGoodsNo();
        // The checkbox is set on every path. An empty list or a goods number not in the list
        // leaves it unchecked.
        if(checkedSnList.size() > 0){
            if(checkedSnList.contains(goodsNo)){
                cbDeCheck.setChecked(true);
            }else{
                cbDeCheck.setChecked(false);
            }
        } else{
            cbDeCheck.setChecked(false);
        }
    }
    /**
     * 设置已选中的编号列表并刷新
     * @param checkedSnList
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        // Stores the given list itself, with no copy, and then calls O().
        this.checkedSnList = checkedSnList;
        O();
    }

    /**
     * Item的点击监听回调，主要是用于判断点击的是哪个item
     */
    public interface OnItemClickListener {
        /**
         * Called with the name container, the bind position and the row's item.
         */
        void onItemClick2(View v, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList item);
    }

    public void setItemClickListener(OnItemClickListener mOnItemToCheckListener) {
        this.itemClickListener = mOnItemToCheckListener;
    }

    /**
     * item修改时回调接口
     */
    public interface OnItemEditListener {
        /**
         * tag is "type_textView" or "type_editText", as sent by the row's handlers.
         */
        void onItemEdit(String tag, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList item);
    }

    public void setItemEditListener(OnItemEditListener mOnItemToEditTextCheckListener) {
        this.itemEditListener = mOnItemToEditTextCheckListener;
    }

}
