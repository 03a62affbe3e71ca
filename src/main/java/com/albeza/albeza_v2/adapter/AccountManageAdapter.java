/*
 * Binds each data-account row: it loads the user's head image with Glide, shows a masked mobile
 * number, and passes taps on the clear button to an OnClearListener set from outside. The
 * constructor keeps the context for image loading and for the resources that showNoticeDialog
 * reads. That method builds a one-button explanation dialog and shows it only if it is not already
 * showing. Click handlers report each tap to Sensors Data through trackViewOnClick.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

/**
 * 数据账户适配器
 */
public class AccountManageAdapter extends CommonAdapter<ListUserRsBean.DataDTO> {
    private Context context;

    public AccountManageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private String filterName = "";
    private String filterValue = "";
    private int startIndex = -1;
    private int endIndex = -1;

    private Handler handler = new Handler();
    private int counter = 0;


    CommonNormalDialog dialog = null;
    private void showNoticeDialog(String content){
        // The dialog is stored in the field before any click can happen, so the button's dismiss
        // call acts on this dialog. Calling the method again replaces the field with a new dialog.
        dialog = CommonNormalDialog.with(context).setTitles("说明")
                .setMessage(content,context.getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // The message is then given the gray text color and centered after the builder chain has
        // finished.
        dialog.getMessageTextView().setTextColor(context.getResources().getColor(R.color.gray_txt_color_1));
        dialog.getMessageTextView().setGravity(Gravity.CENTER);
        if(dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void convert(CommonViewHolder holder, final ListUserRsBean.DataDTO dataBean, int position) {
        CircleImageView civHeader = (CircleImageView) holder.getView(R.id.civ_header);
        // The placeholder and the error image are both the default avatar, so a null or failing
        // head image URL still shows an avatar.
        Glide.with(context).load(dataBean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)//默认用户头像
                .error(R.mipmap.icon_personal2)
                .into(civHeader);
        ((TextView) holder.getView(R.id.tv_mobile)).setText(StrUtil.maskPhoneNumber(dataBean.getMobileNo()));
        TextView tvDelete = (TextView) holder.getView(R.id.tv_toclear);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The position and bean are the ones captured when this row was bound. With no
                // listener set, the tap is only tracked.
                if (clearListener != null) {
                    clearListener.onClear(position, dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_data_account_manage_layout;
    }

    /**
     * Replaces any earlier listener; passing null makes clear taps tracking-only.
     */
    public void setOnClearListener(OnClearListener mOnItemToShowOtherListener) {
        this.clearListener = mOnItemToShowOtherListener;
    }

    private OnClearListener clearListener;

    public interface OnClearListener {
        void onClear(int position, ListUserRsBean.DataDTO dataBean);
    }
}
