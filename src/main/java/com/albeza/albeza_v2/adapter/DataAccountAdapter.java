/*
 * Binds each account entry from ListUserRsBean into a row with a Glide-loaded avatar, a masked
 * mobile number and a marker that appears only for the currently logged-in user. Tapping the
 * avatar passes the row position and entry to the listener registered through
 * setOnShowOtherListener. If no listener is registered, the tap is only reported to Sensors
 * autotracking. A private helper builds and shows a one-button notice dialog, which it stores in a
 * field so the button's click handler can dismiss it.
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
import com.bumptech.glide.RequestBuilder;
import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;

public class DataAccountAdapter extends CommonAdapter<ListUserRsBean.DataDTO> {

    private String keyword = "";
    private OnShowOtherListener otherListener;
    private String searchName = "";
    private int selectedPosition = -1;
    private int lastPosition = -1;
    private Handler handler = new Handler();
    private int count = 0;
    /**
     * Kept as a field, not a local, so the anonymous button listener created inside the same
     * builder chain can reach the dialog. The field is assigned before any click can happen.
     */
    CommonNormalDialog noticeDialog = null;
    /**
     * Saved here for the Glide requests and for color lookups in both the dialog helper and
     * convert.
     */
    private Context context;

    public DataAccountAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a new dialog on every call, with a fixed title, the given content as message text and
     * a single acknowledge button.
     */
    private void showNoticeDialog(String content) {

        noticeDialog = CommonNormalDialog.with(context)
                .setTitles("说明")
                .setMessage(content, context.getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Reads the field at click time, so it dismisses whatever dialog the field
                        // holds when the button is pressed.
                        noticeDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        // The message color set here replaces the color given to setMessage above, so the shown
        // text uses gray_txt_color_1 and is centered.
        TextView tvMessage = noticeDialog.getMessageTextView();
        tvMessage.setTextColor(context.getResources().getColor(R.color.gray_txt_color_1));
        noticeDialog.getMessageTextView().setGravity(Gravity.CENTER);
        // Shows the dialog only when it is not already visible.
        if (noticeDialog != null && !noticeDialog.isShowing()) {
            noticeDialog.show();
        }

    }

    @Override
    public void convert(CommonViewHolder holder, ListUserRsBean.DataDTO item, final int position) {
        // The same personal icon serves as both placeholder and error image, so a row shows the
        // default avatar while loading and when the headImg URL fails.
        CircleImageView civ_header = holder.getView(R.id.civ_header);
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getHeadImg()).placeholder(R.mipmap.icon_personal2)).error(R.mipmap.icon_personal2)).into(civ_header);

        TextView tv_mobile = holder.getView(R.id.tv_mobile);
        tv_mobile.setText(StrUtil.maskPhoneNumber(item.getMobileNo()));

        TextView tv_current_flag = holder.getView(R.id.tv_current_flag);
        // GONE rather than INVISIBLE, so for every user other than the logged-in one the marker
        // takes no layout space.
        tv_current_flag.setVisibility(item.isCurrentLoginUser() ? View.VISIBLE : View.GONE);

        // A new listener is attached on each bind. It captures the final position and item of that
        // bind, so a tap always reports the entry the row currently shows.
        civ_header.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (otherListener != null) {

                    otherListener.onItemClick(position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_data_account_layout;
    }

    public interface OnShowOtherListener {
        void onItemClick(int position, ListUserRsBean.DataDTO info);
    }

    public void setOnShowOtherListener(OnShowOtherListener otherListener) {
        this.otherListener = otherListener;
    }
}
