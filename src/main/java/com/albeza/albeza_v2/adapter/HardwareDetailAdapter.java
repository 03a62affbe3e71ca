/*
 * Renders each reward activity as a bold activity name, an optional "activity introduction" row,
 * and a nested ScrollListView of hardware reward entries. When the activity has explain text,
 * tapping the introduction row uses ARouter to open /me/ImageLoadAct. The bundle carries a title,
 * the explain value under image_url and the flag image_url_show. Each bound row gets its own
 * HardwareDetailAdapter2, and the row's hardware info list is passed to that adapter's K method.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;
import m.b.a.q_2;
import m.b.a.r;

public class HardwareDetailAdapter extends q_2<MerchantManagerDetailInfo.Data.StandardRewardHardwareList> {

    private Context context;
    /**
     * Refers only to the nested adapter created for the most recently bound row, while each row's
     * list view keeps its own instance.
     */
    private HardwareDetailAdapter2 hardwareAdapter;

    public HardwareDetailAdapter(Context context) {
        super(context, null, R.layout.layout_dev_detail_hardware);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int position, final MerchantManagerDetailInfo.Data.StandardRewardHardwareList item) {
        TextView tvActivityName = (TextView) holder.A(R.id.tv_activity_name_hardware);
        RelativeLayout rlHdjs = (RelativeLayout) holder.A(R.id.rl_hdjs_hardware);
        TextView tvHdjs = (TextView) holder.A(R.id.tv_hdjs_hardware);
        ScrollListView standardListView = (ScrollListView) holder.A(R.id.listView_standar_hardware);
        //标题
        tvActivityName.getPaint().setFakeBoldText(true);
        tvHdjs.getPaint().setFakeBoldText(true);
        tvActivityName.setText(item.getActivityName());
        // Both branches set visibility. The click listener is attached only when explain text
        // exists, and a GONE row cannot be tapped.
        if(!TextUtils.isEmpty(item.getActivityExplain())){
            rlHdjs.setVisibility(View.VISIBLE);
            rlHdjs.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Bundle bundle = new Bundle();
                                              bundle.putString("title", "活动介绍");
                                              // The explain text goes under the image_url key, so
                                              // the target screen receives it as an image address.
                                              bundle.putString("image_url", item.getActivityExplain());
                                              bundle.putString("intent_flag", "image_url_show");
                                              ARouter.getInstance().build("/me/ImageLoadAct").with(bundle).navigation();
                                          }
                                      }
            );
        }else{
            rlHdjs.setVisibility(View.GONE);
        }
        // A nested adapter is attached only when entries exist. With null or empty info,
        // standardListView's adapter is cleared.
        if(item.getStandardRewardHardwareInfo()!=null && item.getStandardRewardHardwareInfo().size()>0){
            // A new adapter per bind stops rows from sharing one nested data set.
            hardwareAdapter = new HardwareDetailAdapter2(context);
            hardwareAdapter.K(item.getStandardRewardHardwareInfo());
            standardListView.setAdapter(hardwareAdapter);
        }else{
            // Removing the adapter keeps entries from a previously bound item out of this row's
            // nested list.
            standardListView.setAdapter(null);
        }


    }


}
