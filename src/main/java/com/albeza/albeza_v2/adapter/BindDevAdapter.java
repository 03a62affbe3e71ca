/*
 * Binds device rows for a bind-device list. Each row's checkbox state is drawn from a list of
 * selected serial numbers held by the adapter, and taps on the row are reported to a
 * BindDevCheckListener. Nothing here changes the selection itself: the listener receives the
 * tapped container, position and bean. A new selection reaches the adapter only through
 * setCheckSnList, which swaps the list and then calls O().
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class BindDevAdapter extends q_2<ScanBindSnInfoRsBean.DataDTO.SnListDTO> {
    private Context context;
    /**
     * Holds the serial numbers of the selected rows. It starts empty so contains works before any
     * list is supplied, and setCheckSnList replaces the reference rather than copying the
     * contents.
     */
    private List<String> checkSnList = new ArrayList<>();
    private BindDevCheckListener checkListener;

    public BindDevAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_detail_bind_dev);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ScanBindSnInfoRsBean.DataDTO.SnListDTO bean) {
        CheckBox cb_item_check = (CheckBox) holder.A(R.id.cb_item_check);
        String associatedSn = bean.getAssociatedSn();
        String bindSn = bean.getSn();
        // A non-empty associated serial disables the checkbox and swaps in the disabled
        // background. The else branch restores the enabled look so the state of an earlier bean on
        // the same views does not linger.
        if (!TextUtils.isEmpty(associatedSn)){
            cb_item_check.setEnabled(false);
            cb_item_check.setBackgroundResource(R.mipmap.icon_circle_xuanz_noenable);
        }else {
            cb_item_check.setEnabled(true);
            cb_item_check.setBackgroundResource(R.mipmap.icon_circle_xuanze_nor);
        }
        // Checked state comes only from whether this bean's sn is in checkSnList, not from earlier
        // taps on the box. For example, with list ["A","B"], a row with sn "B" is checked and a
        // row with sn "C" is not.
        if (checkSnList.contains(bindSn)){
            cb_item_check.setChecked(true);
        }else {
            cb_item_check.setChecked(false);
        }
        holder.j(R.id.tv_laba_name, bean.getHardwareModel());
        holder.j(R.id.tv_laba_sn, bean.getSn());

        RelativeLayout ll_item_container = (RelativeLayout) holder.C(R.id.ll_item_container);
        // The click goes to the whole container and fires even when the checkbox is disabled, so
        // the listener decides what happens for associated devices. The tracking call runs whether
        // or not a listener is set.
        ll_item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (checkListener !=null){
                    checkListener.onItemCheck(ll_item_container,layoutPosition,bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * The caller's list is kept by reference, so later edits to it show up on the next bind.
     * Passing null would make the contains call in b throw a NullPointerException.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        O();
    }
    public void setOnItemCheckListener(BindDevCheckListener listener) {
        this.checkListener = listener;
    }
    public interface BindDevCheckListener {
        void onItemCheck(View view, int position, ScanBindSnInfoRsBean.DataDTO.SnListDTO bean);
    }
}
