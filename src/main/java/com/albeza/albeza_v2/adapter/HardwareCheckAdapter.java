/*
 * Shows hardware models as rows with a checkbox whose state comes only from mCheckList: a row is
 * checked when its hardware number is in that list. Clicking a row's container passes the view,
 * position and item to the registered OnItemToCheckListener and reports the click to the analytics
 * helper. The adapter never edits the list itself. The caller must change it and either pass it
 * back through setCheckList or call one of the refresh methods to redraw.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;
import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

public class HardwareCheckAdapter extends q_2<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> {
    private Context context;
    /**
     * Holds hardware numbers. setCheckList stores the caller's list itself, not a copy.
     */
    private List<String> mCheckList = new ArrayList<>();
    private String mGroupType="1";
    private OnItemToCheckListener listener;

    public interface OnItemToCheckListener {
        void onItemToCheck(View view, int position , HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO item);
    }
    public HardwareCheckAdapter(Context context) {
        super(context, null, R.layout.item_listgroup_hardware);
        this.context = context;
    }
    @Override
    public void b(r holder, int viewType, final int layoutPosition, final HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO item) {
        LinearLayout groups2 = holder.A(R.id.ll_dev_hardware_container);
        CheckBox cb_item_hardware_check = holder.A(R.id.cb_item_hardware_check);
        TextView tv_hardware_model = holder.A(R.id.tv_hardware_model);

        tv_hardware_model.setText(item.getHardwareModel());

        //如果含有预选择的，初始化的时候判断是否选中
        String mHardwareNo = item.getHardwareNo();
        // The checkbox is set both ways on every bind, so a reused row never keeps another item's
        // tick. The membership test uses equals on the hardware number.
        if(mCheckList.contains(mHardwareNo)){
            LogUtils.debug("=============="+"mCheckList.contains(mHardwareNo)::true"+ mHardwareNo);
            cb_item_hardware_check.setChecked(true);
        }else{
            LogUtils.debug("=============="+"mCheckList.contains(mHardwareNo)::false");
            cb_item_hardware_check.setChecked(false);
        }

        groups2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // With no listener set, a click is only tracked and nothing else changes.
                if(listener!=null){
                    listener.onItemToCheck(v,layoutPosition,item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }



    /**
     * Replaces the stored list and redraws, then calls P and O.
     */
    public void setCheckList(List<String> checkList) {
        this.mCheckList = checkList;
         notifyDataSetChanged();
         P();
         O();
    }

    public void setListener(OnItemToCheckListener mOnItemToCheckListener){
        this.listener = mOnItemToCheckListener;
    }

    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckListener){
        setListener(mOnItemToCheckListener);
    }

    /** The hardware numbers checked now (the list last given to setCheckList). */
    public List<String> getCheckList() {
        return mCheckList;
    }

    /** Redraws every row's checkbox from the check list. */
    public void updateCheckState() {
        notifyDataSetChanged();
    }

    /** Redraws the rows after the whole check list changed (all checked or none). */
    public void updateCheckAll() {
        notifyDataSetChanged();
    }

    public void setGroupType(String type){
        mGroupType=type;
    }

}
