/*
 * Binds merchant search results to checkable rows showing name, merchant number, legal person and
 * mobile number. setDatas replaces the results and addAll appends to them. The checked state comes
 * from a list of merchant numbers that the screen owns. A tap anywhere on a row goes to the
 * OnItemClickListener, and the adapter itself never changes the check list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchants that can be moved to another partner, one checkable row each. A row is checked when
 * its merchant number is in the checked list; a tap goes to the listener, which toggles it.
 */
public class SearchUserTerminalAdapter extends BaseAdapter {

    private final Context context;
    private List<SearchUserTerminalBean.Data> datas = new ArrayList<>();
    /**
     * Checks are keyed by merchant number, so rows appended later keep the earlier checks. A
     * merchant that appears twice is checked in both rows.
     */
    private List<String> checkedMerchantNos = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public SearchUserTerminalAdapter(Context context) {
        this.context = context;
    }

    public List<SearchUserTerminalBean.Data> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchUserTerminalBean.Data> datas) {
        // Kept by reference, so a later addAll also appends into the caller's list.
        this.datas = datas == null ? new ArrayList<SearchUserTerminalBean.Data>() : datas;
        notifyDataSetChanged();
    }

    public void addAll(List<SearchUserTerminalBean.Data> more) {
        if (more != null) {
            // A null batch adds nothing but still triggers a redraw.
            datas.addAll(more);
        }
        notifyDataSetChanged();
    }

    public void setCheckedMerchantNos(List<String> checkedMerchantNos) {
        // Held, not copied, so the screen can change the same list and then only needs a redraw.
        this.checkedMerchantNos = checkedMerchantNos == null ? new ArrayList<String>() : checkedMerchantNos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public SearchUserTerminalBean.Data getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_user_terminal, parent, false);
        }
        final View itemView = convertView;
        final SearchUserTerminalBean.Data bean = datas.get(position);
        CheckBox cbCheck = convertView.findViewById(R.id.cb_item_devactives_check);
        TextView tvMerName = convertView.findViewById(R.id.tv_mer_name);
        TextView tvMerNo = convertView.findViewById(R.id.tv_mer_no);
        TextView tvLegalName = convertView.findViewById(R.id.tv_legal_name);
        TextView tvMobileNo = convertView.findViewById(R.id.tv_mobile_no);
        tvMerName.setText(bean.getMerchantName());
        tvMerNo.setText(bean.getMerchantNo());
        tvLegalName.setText(bean.getLegalPersonName());
        tvMobileNo.setText(bean.getMobileNo());
        cbCheck.setChecked(checkedMerchantNos.contains(bean.getMerchantNo()));
        // The listener is replaced on every bind so that a reused row view reports this bind's
        // position and bean, not those of the row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemView, position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * Gets the row view, its position in datas and its item. To tick a row, the implementer must
     * update the list given to setCheckedMerchantNos and redraw.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, SearchUserTerminalBean.Data bean);
    }
}
