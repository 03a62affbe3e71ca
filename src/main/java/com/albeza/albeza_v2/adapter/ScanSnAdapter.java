/*
 * Binds scanned devices to list rows that show the model, SN, activity name and receive time, with
 * a CheckBox and a copy button for the SN. The selection is a list of SN strings shared by
 * reference with the screen. A tap on the name area goes to the OnItemClickListener, while getView
 * only reads the list. Rows are inflated once and reused, so every text, visibility and listener
 * is set again on each bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanned battery-pack devices, one row per device. A row is checked when its SN is in the
 * selected SN list; a tap on the row's name area goes to the listener, which toggles it.
 */
public class ScanSnAdapter extends BaseAdapter {

    private final Context context;
    private List<ScanSnGetGroupInfoRsBean.Data> dataList = new ArrayList<>();
    /**
     * Checks are keyed by SN, not by position, so they hold across an insert through add or a new
     * data list that has the same SNs.
     */
    private List<String> selectedSnList = new ArrayList<>();
    /**
     * Null by default; a tap then does nothing but the analytics call.
     */
    private OnItemClickListener itemClickListener;

    public ScanSnAdapter(Context context) {
        this.context = context;
    }

    public List<ScanSnGetGroupInfoRsBean.Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<ScanSnGetGroupInfoRsBean.Data> dataList) {
        // The list is kept, not copied. getDataList returns this same instance, so a caller can
        // change it in place and then needs a redraw.
        this.dataList = dataList == null ? new ArrayList<ScanSnGetGroupInfoRsBean.Data>() : dataList;
        notifyDataSetChanged();
    }

    /** Inserts a device at this position. */
    public void add(int position, ScanSnGetGroupInfoRsBean.Data data) {
        // Uses List.add(index, element), so position must lie between 0 and getCount(). The rows
        // after it move down by one, which leaves the checks correct because they are keyed by SN.
        dataList.add(position, data);
        notifyDataSetChanged();
    }

    /** The live list, not a copy: changes made through it show on the next redraw. */
    public List<String> getSelectedSnList() {
        return selectedSnList;
    }

    public void setSelectedSnList(List<String> selectedSnList) {
        this.selectedSnList = selectedSnList == null ? new ArrayList<String>() : selectedSnList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ScanSnGetGroupInfoRsBean.Data getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dev_machine_list_bycapture_layout, parent, false);
        }
        // Final copies so the click listeners below capture this bind's row view and item.
        final View itemView = convertView;
        final ScanSnGetGroupInfoRsBean.Data bean = dataList.get(position);
        CheckBox cbCheck = convertView.findViewById(R.id.cb_item_devactives_check);
        TextView tvDevNameType = convertView.findViewById(R.id.tv_dev_name_type);
        TextView tvDevNoValue = convertView.findViewById(R.id.tv_dev_no_value);
        TextView tvDevActivesName = convertView.findViewById(R.id.tv_dev_actives_name);
        RelativeLayout llDevNameContainer = convertView.findViewById(R.id.ll_dev_name_container);
        LinearLayout llActivesContainer = convertView.findViewById(R.id.ll_actives_container);
        LinearLayout llDevTransContainer = convertView.findViewById(R.id.ll_dev_trans_container);
        final TextView tvDevtransNoValue = convertView.findViewById(R.id.tv_devtrans_no_value);
        ImageView ivDevtransNoTocopy = convertView.findViewById(R.id.iv_devtrans_no_tocopy);
        AutoHorizontalItemView autoSendNum = convertView.findViewById(R.id.auto_send_num);
        AutoHorizontalItemView autoActivesName = convertView.findViewById(R.id.auto_actives_name);
        AutoHorizontalItemView autoRkTime = convertView.findViewById(R.id.auto_rk_time);

        // A missing model shows as empty text instead of whatever the reused row held before.
        tvDevNameType.setText(TextUtils.isEmpty(bean.getHardwareModel()) ? "" : bean.getHardwareModel());
        // The device's transfer row is shown: SN, activity and receive time.
        llActivesContainer.setVisibility(View.GONE);
        llDevTransContainer.setVisibility(View.VISIBLE);
        // The fields of the hidden layout are cleared as well, so a reused row carries no stale
        // text.
        tvDevNoValue.setText("");
        tvDevActivesName.setText("");
        tvDevtransNoValue.setText(bean.getSn());
        autoSendNum.setVisibility(View.GONE);
        // The activity line is GONE when there is no name and is shown with the name otherwise.
        // Both branches set visibility because the view may be reused.
        if (TextUtils.isEmpty(bean.getActivityName())) {
            autoActivesName.setVisibility(View.GONE);
        } else {
            autoActivesName.setVisibility(View.VISIBLE);
            autoActivesName.setRightText(bean.getActivityName());
        }
        autoRkTime.setVisibility(View.VISIBLE);
        autoRkTime.setRightText(TextUtils.isEmpty(bean.getReceiveTime()) ? "" : bean.getReceiveTime());

        // Copies the SN as the text view shows it at tap time, which is bean.getSn() from this
        // bind.
        ivDevtransNoTocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyTextWithToast(context, tvDevtransNoValue.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // New listeners are set on every bind so that a reused row reports its current position
        // and bean. Only the name container reports taps, not the whole row or the CheckBox.
        llDevNameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemView, position, bean);
                }
                // The analytics helper runs on every tap, even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The CheckBox only mirrors the selection. It is set last, and nothing here writes back to
        // selectedSnList.
        cbCheck.setChecked(selectedSnList.contains(bean.getSn()));
        return convertView;
    }

    /**
     * Gets the row view, its position and its item. The implementer does the toggle, for example
     * by adding or removing bean.getSn() in the list from getSelectedSnList and then calling
     * notifyDataSetChanged.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ScanSnGetGroupInfoRsBean.Data bean);
    }
}
