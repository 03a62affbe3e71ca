/*
 * Lists a merchant's terminals with the model name, the SN, an optional QR-code section and a
 * check box used when choosing a terminal to bind, unbind or rebind. The merchant-level detailData
 * decides whether the check boxes show at all and which terminals are disabled, while selectedSn
 * decides which enabled box is ticked. setDetailData and setSelectedSn store their value and call
 * O(). Taps on the QR detail area go to the OnTerminalSelectListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

public class MerchantTerminalAdapter extends q_2<MerchantManagerDetailInfo.Data.TerminalList> {
    private Context context;
    /**
     * Null until setDetailData is called; while it is null, no check box shows and none is
     * disabled.
     */
    private MerchantManagerDetailInfo.Data detailData;
    private OnTerminalSelectListener listener;

    private String tnBindOrUnBind = "0";


    /**
     * SN of the chosen terminal. The empty default matches no terminal whose SN is set.
     */
    private String selectedSn = "";

    public MerchantTerminalAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_detail_laba);
        this.context = context;
    }

    // true: the check box of this terminal is shown disabled
    private boolean isSelectable(MerchantManagerDetailInfo.Data.TerminalList jobj) {
        // Example: company "YSXY" with hardware type "5" gives true, and with type "7" gives
        // false. Any other company, or a null detailData, gives false.
        if (detailData != null) {
            if ("YSXY".equals(detailData.getCompanyNo())) {
                if (!"7".equals(jobj.getHardwareType())) {
                    return true;
                }
            }
        }
        return false;

    }

    /*
    * 机具绑定解绑、换绑 的展示条件
    * */
    private boolean isBindBtnShown() {
        // For "YSXY", a change-bind flag or an unbind flag of "1" is enough. For any company, a tn
        // bind flag of "1" also shows the boxes.
        if (detailData != null) {
            if ("YSXY".equals(detailData.getCompanyNo())) {
                if ("1".equals(detailData.getShowChangeBindBtn()) || "1".equals(detailData.getShowUnBindBtn())) {
                    return true;
                }
            }
            if ("1".equals(detailData.getShowTnBindOrUnBind())) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void b(r holder, int viewType, final int position, final MerchantManagerDetailInfo.Data.TerminalList jobj) {
        CheckBox cbCheck = (CheckBox)holder. A(R.id.cb_item_check);
        RelativeLayout rlQrcode = (RelativeLayout)holder. A(R.id.rl_qrcode);
        RelativeLayout rlQrcode_detail = (RelativeLayout)holder. A(R.id.rl_qrcode_detail);
        LinearLayout mll_lvsn_item = (LinearLayout)holder. A(R.id.ll_lvsn_item);


        // TextUtils.equals accepts null, so a missing flag just hides the QR row.
        boolean flag = TextUtils.equals("1", jobj.getSupportQrCode());//界面展示拉码
        if (flag) {
            rlQrcode.setVisibility(View.VISIBLE);
        } else {
            rlQrcode.setVisibility(View.GONE);
        }

        cbCheck.setVisibility(isBindBtnShown() ? View.VISIBLE : View.GONE);//换绑按钮是否显示
        // Disabled terminals are also forced unchecked, so a matching selectedSn never shows a
        // tick on them.
        if (isSelectable(jobj)) {
            cbCheck.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
            cbCheck.setChecked(false);
            cbCheck.setEnabled(false);
        } else {
            cbCheck.setBackgroundResource(R.mipmap.icon_circle_xuanze_nor);
            cbCheck.setEnabled(true);
            // An enabled terminal needs a non-null SN here, because equals is called on it;
            // selectedSn itself may be empty.
            if (jobj.getSn().equals(selectedSn)) {
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
        }

        holder.j(R.id.tv_laba_name, jobj.getHardwareModel());
        holder.j(R.id.tv_laba_sn, jobj.getSn());

        // Only the QR detail area reports taps. The check box gets no listener in this class, so
        // its state changes through the caller and setSelectedSn.
        rlQrcode_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(listener != null){
                    listener.onTerminalSelected(position, jobj);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setDetailData(MerchantManagerDetailInfo.Data detailData) {
        this.detailData = detailData;
        O();
    }

    public void setListener(OnTerminalSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedSn(String selectedSn) {
        this.selectedSn = selectedSn;
        O();
    }

    public void setTnBindOrUnBind(String tnBindOrUnBind) {
        this.tnBindOrUnBind = tnBindOrUnBind;
        O();
    }

    public interface OnTerminalSelectListener {
        void onTerminalSelected(int index,  MerchantManagerDetailInfo.Data.TerminalList mTerminalList);
    }
}
