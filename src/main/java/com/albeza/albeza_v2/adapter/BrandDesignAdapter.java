/*
 * Binds one brand/device row, showing the hardware model, the SN, a confirm button and checkbox
 * background driven by exitConfirmStatus, a checked state taken from checkSnList, and a nested
 * list of channel/activity pairs. A click on the name container does not toggle anything itself;
 * it only forwards the position and bean to BrandItemCheckListener. Checked states change only
 * when a new SN list is handed to setCheckSnList, which replaces the list and then calls O(). The
 * copy icon copies the SN shown in the row through CommonUtils.copyTextWithToast.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class BrandDesignAdapter extends q_2<BrandListRsBean.DataBean> {

    private BrandItemCheckListener listener;

    /**
     * SNs of selected rows; a row is checked when its SN is in here. setCheckSnList replaces the
     * reference, so the adapter holds the caller's list object itself and does not copy it.
     */
    private List<String> checkSnList = new ArrayList<>();// 选中集合
    private Context context;

    public BrandDesignAdapter(Context context) {
        super(context, null, R.layout.item_brand_design_layout);
        this.context = context;
    }

    @Override
    public void b(r helper, int viewType, int position, final BrandListRsBean.DataBean bean) {
        RelativeLayout ll_dev_name_container = (RelativeLayout) helper.A(R.id.ll_dev_name_container);
        CheckBox cb_checkaddress = (CheckBox) helper.A(R.id.cb_item_devactives_check);
        TextView tv_dev_name = (TextView) helper.A(R.id.tv_dev_name);
        TextView tv_dev_name_type = (TextView) helper.A(R.id.tv_dev_name_type);
        TextView tv_dev_trans_no = (TextView) helper.A(R.id.tv_devtrans_no_value);
        ImageView iv_no_tocopy = (ImageView) helper.A(R.id.iv_no_tocopy);
        CustomButton ctb_hb_comfire = (CustomButton) helper.A(R.id.ctb_hb_comfire);
        bean.isExitConfirmStatus();
        // With confirm status set, the confirm button shows and the checkbox gets the
        // icon_select_undisable background; otherwise the button is gone and the background is
        // cleared.
        if(bean.isExitConfirmStatus()){
            ctb_hb_comfire.setVisibility(View.VISIBLE);
            cb_checkaddress.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
        }else{
            ctb_hb_comfire.setVisibility(View.GONE);
            cb_checkaddress.setBackground(null);
        }
        final String sn = bean.getSn();
        // An empty list unchecks every row. Otherwise a row is checked only if the list contains
        // its exact SN string, so a null SN matches only a null entry.
        if(checkSnList.size()>0){
            if(checkSnList.contains(sn)){
                cb_checkaddress.setChecked(true);
            }else{
                cb_checkaddress.setChecked(false);
            }
        }else{
            cb_checkaddress.setChecked(false);
        }
        tv_dev_name.setText(bean.getHardwareModel());
        tv_dev_trans_no.setText(bean.getSn());
        // Selection is driven by a click on the whole name container rather than on the checkbox.
        // The position and bean captured at bind time are passed on, and with no listener the
        // click is only tracked.
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {//选中状态的改变
                    listener.onItemCheck(v, position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_no_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the text currently displayed in tv_dev_trans_no, which is the SN set a
                // few lines above.
                CommonUtils.copyTextWithToast(context, tv_dev_trans_no.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        LinearLayout ll_active_box = (LinearLayout) helper.A(R.id.ll_active_box);
        LinearLayout ll_active_content = (LinearLayout) helper.A(R.id.ll_active_content);
        final List<BrandListRsBean.DataBean.ActivityNoListDTO> bandBeanList = bean.getActivityNoList();// 活动列表数据
        // A null or empty activity list hides the whole box. Otherwise the content is emptied
        // first, so binding the same row again does not append duplicate entries. Each DTO then
        // becomes one view_horizontal_itemview_active, with the channel name on the left and the
        // activity name on the right.
        if (bandBeanList != null && bandBeanList.size() > 0) {
            ll_active_box.setVisibility(View.VISIBLE);
            ll_active_content.setVisibility(View.VISIBLE);
            ll_active_content.removeAllViews();
            for (BrandListRsBean.DataBean.ActivityNoListDTO info : bandBeanList) {
                 View view = View.inflate(context,R.layout.view_horizontal_itemview_active,null);
                RelativeLayout ll_itemview = (RelativeLayout) view.findViewById(R.id.rl_itemview);
                TextView tv_leftText = (TextView) view.findViewById(R.id.tv_leftText);
                TextView tv_rightText = (TextView) view.findViewById(R.id.tv_rightText);
                tv_leftText.setText(info.getChannelName());
                tv_rightText.setText(info.getActivityName());
                ll_active_content.addView(view);
            }
        }else {
            ll_active_box.setVisibility(View.GONE);
        }

    }

    /**
     * The list must be non-null, since b reads its size on every bind.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        O();
    }

    public void setListener(BrandItemCheckListener mOnItemToCheckListener) {
        this.listener = mOnItemToCheckListener;
    }

    /**
     * 选择接口回调
     */
    public interface BrandItemCheckListener {
        /**
         * Receives the clicked container, the row position and the row's bean; deciding the new
         * selection is left to the implementer.
         */
        void onItemCheck(View view, int position, BrandListRsBean.DataBean data);
    }
}
