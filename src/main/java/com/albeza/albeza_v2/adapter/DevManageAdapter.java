/*
 * Fills device management rows from TerminalListRsBean.DataBean, with controls that depend on the
 * current tab. On tab 0, rows whose changeActivity is "1" show a checkbox, ticked when the row's
 * SN is in the list given to setCheckedSns. On tab 1, rows that allow a rate change and are in use
 * show the change-rate button. The blockchain button follows a global flag in UserData. Taps on
 * the check area, the blockchain button and the change-rate button go to three separate listeners.
 * The check tap never changes mCheckedSns here, so the host must pass an updated SN list back
 * through setCheckedSns for the box to change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class DevManageAdapter extends q_2<TerminalListRsBean.DataBean> {
    private Context mContext;
    private OnCheckListener mCheckListener;
    private OnDetailClickListener mDetailClickListener;
    private OnChangeRateListener mChangeRateListener;
    private List<Integer> mCheckedPositions = new ArrayList<>();
    /**
     * Checked state is looked up by SN, not by row index.
     */
    private List<String> mCheckedSns = new ArrayList<>();
    /**
     * The bind logic tests only 0 and 1. Any other value hides both the checkbox and the
     * change-rate button.
     */
    private int mTabPosition = 0;

    public DevManageAdapter(Context context) {
        super(context, null, R.layout.item_dev_manage_all);
        this.mContext = context;
    }

    @Override
    public void b(r holder, int viewType, final int position, final TerminalListRsBean.DataBean mData) {
        // A null item returns before any view is touched.
        if (mData == null) return;
        String sn = mData.getSn();
        CheckBox cb_item_devmanager_check = holder.C(R.id.cb_item_devactives_check);
        // Example: on tab 0, an item with changeActivity "1" and SN "X" is ticked only if "X" is
        // in mCheckedSns. An empty list leaves it unticked.
        if (mTabPosition == 0) {
            if ("1".equals(mData.getChangeActivity())) {
                cb_item_devmanager_check.setVisibility(View.VISIBLE);
                if (mCheckedSns.size() > 0) {
                    if (mCheckedSns.contains(sn)) {
                        cb_item_devmanager_check.setChecked(true);
                    } else {
                        cb_item_devmanager_check.setChecked(false);
                    }
                } else {
                    cb_item_devmanager_check.setChecked(false);
                }
            } else {
                cb_item_devmanager_check.setVisibility(View.GONE);
            }
        } else {
            cb_item_devmanager_check.setVisibility(View.GONE);
        }

        RelativeLayout rl_check_container = holder.C(R.id.rl_check_container);
        // Reports the container view, not the checkbox. It fires on every tab, even when the
        // checkbox is hidden.
        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckListener != null) {
                    mCheckListener.onCheckClick(rl_check_container, position, mData);
                }
            }
        });

        holder.j(R.id.tv_dev_type, mData.getHardwareModel());
        holder.j(R.id.tv_dev_no, "设备SN号: " + mData.getSn());
        // A useStatus that is neither "1" nor "0" leaves the state text as it was.
        if ("1".equals(mData.getUseStatus())) {
            holder.j(R.id.tv_dev_state, "已使用");
        } else if ("0".equals(mData.getUseStatus())) {
            holder.j(R.id.tv_dev_state, "未使用");
        }
        holder.j(R.id.tv_mer_name, mData.getOutMerchantName());
        holder.j(R.id.tv_mer_number, mData.getMerchantNo());
        holder.j(R.id.tv_dev_manager_actives_values, mData.getActivityName());

        //区块链
        RelativeLayout rl_blockchain_todetail_container = holder.C(R.id.rl_blockchain_todetail_container);
        CustomButton ctb_blockchain_todetail = holder.C(R.id.ctb_blockchain_todetail);
        // Needs a UserData instance, its pub data, and a true chain flag. If either object is
        // null, the button is hidden.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null && UserData.getInstance().getPubDataBean().isChainStatus()) {
            rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
            ctb_blockchain_todetail.setVisibility(View.VISIBLE);
        } else {
            ctb_blockchain_todetail.setVisibility(View.GONE);
        }

        ctb_blockchain_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailClickListener != null) {
                    mDetailClickListener.onDetailClick(position, mData);
                }
            }
        });

        //修改费率
        CustomButton ctb_changeRate_todetail = holder.C(R.id.ctb_changeRate_todetail);
        // The rate button needs tab 1, changeRate "1" and useStatus "1". In every other case it is
        // hidden.
        if (mTabPosition == 1) {
            if ("1".equals(mData.getChangeRate()) && "1".equals(mData.getUseStatus())) {
                rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
                ctb_changeRate_todetail.setVisibility(View.VISIBLE);
            } else {
                ctb_changeRate_todetail.setVisibility(View.GONE);
            }
        } else {
            ctb_changeRate_todetail.setVisibility(View.GONE);
        }

        ctb_changeRate_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeRateListener != null) {
                    mChangeRateListener.onChangeRateClick(ctb_changeRate_todetail, position, mData);
                }
            }
        });

        // The container's visibility is decided last from both buttons and overrides the VISIBLE
        // set above. Example: chain flag off on tab 0 means both buttons are GONE, so the
        // container is GONE too.
        if (ctb_blockchain_todetail.getVisibility() == View.GONE && ctb_changeRate_todetail.getVisibility() == View.GONE) {
            rl_blockchain_todetail_container.setVisibility(View.GONE);
        } else {
            rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
        }

    }

    //设置已选择的Positions
    public void setCheckedPositions(List<Integer> checkList) {
        // Keeps the caller's list by reference rather than copying it.
        this.mCheckedPositions = checkList;
        P();
    }

    //设置已选择的SN
    public void setCheckedSns(List<String> checkSnList) {
        // Keeps the caller's list by reference, so changes the caller makes to that same list are
        // seen at the next bind.
        this.mCheckedSns = checkSnList;
        O();
    }

    public interface OnChangeRateListener {
        void onChangeRateClick(View view, int position, TerminalListRsBean.DataBean dataBean);
    }

    public void setOnChangeRateListener(OnChangeRateListener mOnItemToChangeMRateListener) {
        this.mChangeRateListener = mOnItemToChangeMRateListener;
    }

    public interface OnCheckListener {
        void onCheckClick(View view, int position, TerminalListRsBean.DataBean dataBean);
    }

    public void setOnCheckListener(OnCheckListener mOnItemToCheckListener) {
        this.mCheckListener = mOnItemToCheckListener;
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position, TerminalListRsBean.DataBean dataBean);
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.mDetailClickListener = listener;
    }

    public void setTabPosition(int tabPosition) {
        // Stored tab index read by the checkbox and rate-button checks in each bind.
        this.mTabPosition = tabPosition;
        O();
    }
}
