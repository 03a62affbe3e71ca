/*
 * Backs a grid of hardware groups; each cell shows the group name, a badge with how many items of
 * that group are checked, and an arrow flag. Two inputs decide a cell's look. One is
 * checkedGroups, a map handed in by the caller and queried by group number through
 * HardwareSelectHelper.getGroupHardware. The other is selectedPosition, the one open cell. The
 * selected cell is highlighted with its arrow rotated 180 degrees, and other cells are highlighted
 * only when their group has checked items. The one-argument constructor leaves groups unset, so
 * setGroups or setListGroup must run before the grid asks for its count.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;
import java.util.Map;

/**
 * 机具报单 机构组适配器
 */
public class HardwareGroupAdapter2 extends BaseAdapter {
    private List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups;
    private LayoutInflater inflater;
    /**
     * Looked up by group number through HardwareSelectHelper.getGroupHardware. The adapter only
     * reads this map and clears it in reset; it never adds entries itself.
     */
    private Map<String, List<String>> checkedGroups;
    private TextView titleView,newTagView;
    private AutoFitTextView gradeInfoView;
    private ImageView flagView;
    private Context context;

    /**
     * Any other value is compared with grid positions; a value that matches no position leaves
     * every cell under the unselected rules.
     */
    private int selectedPosition = -1;   //表示没有任何选中

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public HardwareGroupAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public HardwareGroupAdapter2(Context context, List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups) {
        this.context = context;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
    }

    public Map<String, List<String>> getCheckedGroups() {
        return checkedGroups;
    }

    public List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> getGroups() {
        return groups;
    }

    public boolean isGroupChecked(String groupId) {
        // A group counts as checked when the helper returns a non-empty list for it. Nothing is
        // cached, so each call re-reads checkedGroups.
        int size = HardwareSelectHelper.getGroupHardware(groupId, checkedGroups).size();
        return size > 0;
    }

    public void setCheckedGroups(Map<String, List<String>> checkedGroups) {
        this.checkedGroups = checkedGroups;
        notifyDataSetChanged();
    }

    public void setGroups(List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * setListGroup and setCheckedMap forward to setGroups and setCheckedGroups, so each of them
     * also redraws the grid.
     */
    public void setListGroup(List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups) {
        setGroups(groups);
    }

    public void setCheckedMap(Map<String, List<String>> checkedGroups) {
        setCheckedGroups(checkedGroups);
    }

    /**
     * Drops every choice: empties the checked map (the caller's own instance) and the selected
     * item, then redraws. Screens call it under four names.
     */
    public void reset() {
        if (checkedGroups != null) {
            checkedGroups.clear();
        }
        clearSelection();
    }

    public void clearChecked() {
        reset();
    }

    public void resetChecked() {
        reset();
    }

    public void resetSelection() {
        reset();
    }

    public String getDefaultText() {
        return "";
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_profit_serchtype_autofit_group_gird, null);
        newTagView = view.findViewById(R.id.tv_new);
        flagView = view.findViewById(R.id.iv_flag);
        LinearLayout ll_auto = view.findViewById(R.id.ll_auto);
        gradeInfoView = view.findViewById(R.id.aft_grade_info);
        gradeInfoView.setText(groups.get(position).getGroupName());
        String groupNo = groups.get(position).getGroupNo();
        // The badge shows only for groups with checked items, and its text is their count.
        // Example: a group with 3 checked items shows "3".
        newTagView.setVisibility(isGroupChecked(groupNo) ? View.VISIBLE :View.GONE);
        newTagView.setText(HardwareSelectHelper.getGroupHardware(groupNo, checkedGroups).size() +"");

        // Starts from grey and unrotated; each branch below then sets the flag again for its own
        // state.
        updateFlagView(flagView,false,false);
        //没有任何选中
        if (selectedPosition == -1) {
            if (isGroupChecked(groupNo)) {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                ll_auto.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
                updateFlagView(flagView,true,false);
            }else {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_auto.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
                updateFlagView(flagView,false,false);
            }
        } else if(selectedPosition == position){
            gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            ll_auto.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            updateFlagView(flagView,true,true);
        } else {
            if (isGroupChecked(groupNo)) {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                ll_auto.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
                updateFlagView(flagView,true,false);
            }else {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_auto.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
                updateFlagView(flagView,false,false);

            }
        }
        return view;
    }

    /**
     * changeColor chooses the unify_bg tint over grey color_999999, and changeDirection chooses
     * 180 degrees over 0. Both are set outright on every call, so the result never depends on the
     * flag's previous state.
     */
    private void updateFlagView(ImageView flagView,boolean changeColor,boolean changeDirection) {
        if (changeColor) {
            flagView.setColorFilter(context.getResources().getColor(R.color.unify_bg));
        } else {
            flagView. setColorFilter(context.getResources().getColor(R.color.color_999999));
        }
        if (changeDirection) {
            flagView.setRotation(180);
        } else {
            flagView.setRotation(0);
        }
    }
    }
