/*
 * Binds terminal rows in a selectable device list from TerminalListByChangeDataRsBean.DataBean.
 * Blended terminals that carry an activity list get one inflated channel/activity pair per entry;
 * all others show a single activity name. Every row puts the sn in the transfer-number area next
 * to a copy button, marks terminals with a pending exit confirmation, and reports taps on the name
 * container to an OnItemCheckListener. Checked state comes only from the serial list given to
 * setCheckSnList, which replaces the list and calls O().
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class TerminalCheckAdapter extends q_2<TerminalListByChangeDataRsBean.DataBean> {
    private Context context;
    private List<String> checkSnList = new ArrayList<>();
    private OnItemCheckListener checkListener;

    public TerminalCheckAdapter(Context context) {
        super(context, null, R.layout.item_dev_custom_activity);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int layoutPosition, final TerminalListByChangeDataRsBean.DataBean bean) {
        CheckBox cb_item_devactives_check = (CheckBox) holder.A(R.id.cb_item_devactives_check);
        ImageView iv_devno_tocopy = (ImageView)holder.A(R.id.iv_devno_tocopy);
        TextView tv_dev_name_type = (TextView)holder.A(R.id.tv_dev_name_type);
        // A null or empty hardware model becomes "", so the view never receives null here.
        tv_dev_name_type.setText(!TextUtils.isEmpty(bean.getHardwareModel()) ? bean.getHardwareModel() : "");
        TextView tv_dev_no_value = (TextView)holder.A(R.id.tv_dev_no_value);
        // sn and snView are final so the click callbacks below can capture them.
        final String sn =  bean.getSn() ;
        final TextView snView = tv_dev_no_value;
        TextView tv_dev_actives_name = (TextView)holder.A(R.id.tv_dev_actives_name);
        RelativeLayout ll_dev_name_container = (RelativeLayout)holder.A(R.id.ll_dev_name_container);
        LinearLayout ll_actives_container = (LinearLayout)holder.A(R.id.ll_actives_container);
        LinearLayout ll_dev_trans_container = (LinearLayout)holder.A(R.id.ll_dev_trans_container);
        final TextView tv_devtrans_no_value = (TextView)holder.A(R.id.tv_devtrans_no_value);
        ImageView iv_devtrans_no_tocopy = (ImageView)holder.A(R.id.iv_devtrans_no_tocopy);
        AutoHorizontalItemView ahiv_actives_num = (AutoHorizontalItemView) holder.A(R.id.auto_send_num);
        AutoHorizontalItemView ahiv_isfusion_act = (AutoHorizontalItemView) holder.A(R.id.auto_is_fusion);
        AutoHorizontalItemView ahiv_actives_type_choose = (AutoHorizontalItemView) holder.A(R.id.auto_actives_name);
        String blendTerminalFlag = bean.getBlendTerminalFlag();

        // The blend-terminal row is shown only when a name exists, though setRightText still runs
        // with a possibly null name.
        ahiv_isfusion_act.setVisibility(!TextUtils.isEmpty(bean.getBlendTerminalName()) ? View.VISIBLE : View.GONE);
        ahiv_isfusion_act.setRightText( bean.getBlendTerminalName());

        LinearLayout ll_active_box = (LinearLayout) holder.A(R.id.ll_active_box);
        LinearLayout ll_active_content = (LinearLayout) holder.A(R.id.ll_active_content);
        List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList = bean.getActivityNoList();
        // Flag "1" with two activities hides the single activity row and adds two inflated rows.
        // Flag "1" with a null or empty list, or any other flag, falls to the single-name branch.
        if("1".equals(blendTerminalFlag)&& activityNoList != null && activityNoList.size() > 0){
            ahiv_actives_type_choose.setVisibility(View.GONE);
            ll_active_box.setVisibility(View.VISIBLE);
            ll_active_content.setVisibility(View.VISIBLE);

            // Clearing first stops entries from an earlier bind of the same views from piling up
            // alongside the new ones.
            ll_active_content.removeAllViews();
            for (TerminalListByChangeDataRsBean.DataBean.ActivityDataBean item : activityNoList){
                View view = View.inflate(context, R.layout.view_horizontal_itemview_active, null);
                RelativeLayout rl_itemview = (RelativeLayout) view.findViewById(R.id.rl_itemview);
                TextView tv_leftText = (TextView) view.findViewById(R.id.tv_leftText);
                TextView tv_rightText = (TextView) view.findViewById(R.id.tv_rightText);
                tv_leftText.setText(item.getChannelName());
                tv_rightText.setText(item.getActivityName());
                ll_active_content.addView(view);
            }
        }else {
            // On this path only the box is hidden. The single activity row shows when
            // getActivityName is non-empty, and its text falls back to "".
            ll_active_box.setVisibility(View.GONE);
            ahiv_actives_type_choose.setVisibility(!TextUtils.isEmpty(bean.getActivityName()) ? View.VISIBLE : View.GONE);
            ahiv_actives_type_choose.setRightText(!TextUtils.isEmpty(bean.getActivityName()) ? bean.getActivityName() : "");
        }


        // These settings are the same for every row: the activity container and the delivery-count
        // row are hidden, both device-number fields are blanked, and the sn goes to the
        // transfer-number view.
        ll_actives_container.setVisibility(View.GONE);
        ll_dev_trans_container.setVisibility(View.VISIBLE);
        tv_dev_no_value.setText("");
        tv_dev_actives_name.setText("");
        tv_devtrans_no_value.setText(sn);
        ahiv_actives_num.setRightText(!TextUtils.isEmpty(bean.getDeliverSn()) ? bean.getDeliverSn() : "");
        ahiv_actives_num.setVisibility(View.GONE);
        CustomButton ctb_hb_comfire = (CustomButton) holder.A(R.id.ctb_hb_comfire);
        // A pending exit confirmation shows the confirm button and a fixed checkbox background.
        // Otherwise the button is hidden and the background is cleared to null, so a recycled row
        // does not keep the marked look.
        if (bean.isExitConfirmStatus()){
            ctb_hb_comfire.setVisibility(View.VISIBLE);
            cb_item_devactives_check.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
        }else {
            ctb_hb_comfire.setVisibility(View.GONE);
            cb_item_devactives_check.setBackground(null);
        }
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The text is read from the view at tap time rather than from the captured sn, so
                // it copies whatever the view shows at that moment.
                CommonUtils.copyTextWithToast(context, snView.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_devtrans_no_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This copies the transfer-number view's current text, which b set to the sn.
                CommonUtils.copyTextWithToast(context, tv_devtrans_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final RelativeLayout finalLl_dev_name_container = ll_dev_name_container;
        // Taps go to the whole name container, not the checkbox, and pass that container with the
        // bound position and bean; nothing here toggles the box itself.
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (checkListener != null){
                    checkListener.onItemCheck(finalLl_dev_name_container,layoutPosition,bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An empty list leaves every row unchecked. Otherwise only rows whose sn appears in the
        // list are checked, for example sn "X" with list ["X"].
        if (checkSnList.size() > 0){
            if (checkSnList.contains(sn)){
                cb_item_devactives_check.setChecked(true);
            }else {
                cb_item_devactives_check.setChecked(false);
            }
        }else {
            cb_item_devactives_check.setChecked(false);
        }
    }

    /**
     * The caller's list is kept by reference, so later edits to it affect the next bind. Passing
     * null would make the size call in b throw.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        O();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, TerminalListByChangeDataRsBean.DataBean bean);
    }
}
