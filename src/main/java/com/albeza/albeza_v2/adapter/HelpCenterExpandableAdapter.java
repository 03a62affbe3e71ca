/*
 * Feeds an expandable list with help-center entries. Each entry is one group showing a zero-padded
 * number and a title, with exactly one child holding the entry's content text. The entries live in
 * one list; add, replace and clear change that list and then notify the list view to redraw. Group
 * and child views both read from the list by group position, and both reuse recycled views through
 * holder objects kept in each view's tag.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Never null. getHelpCenters returns this same list, so changes made through that reference
     * show only after the next notify.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> helpCenters = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    public HelpCenterExpandableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null is ignored and nothing is redrawn; otherwise the new entries are appended after the
     * existing ones.
     */
    public void addHelpCenters(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> subDatas) {
        if(subDatas != null){
            helpCenters.addAll(subDatas);
            notifyDataSetChanged();
        }

    }

    public List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> getHelpCenters() {
        return helpCenters;
    }

    public void clearHelpCenters() {
        this.helpCenters.clear();
        notifyDataSetChanged();
    }

    /**
     * Null leaves the current entries untouched, unlike clearHelpCenters, which always empties the
     * list.
     */
    public void replaceHelpCenters(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> subDatas) {
        if(subDatas != null){
            helpCenters.clear();
            helpCenters.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 每组只有一个子项
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return helpCenters.get(groupPosition);
    }

    /**
     * With one child per group, childPosition is ignored and the group's content is returned.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return helpCenters.get(groupPosition).getContent();
    }

    @Override
    public int getGroupCount() {
        return helpCenters.size();
    }

    /**
     * Ids are plain positions and hasStableIds is false, so an entry's id changes whenever entries
     * before it are added or removed.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child has id 0, which stays unique within its group because each group has one
        // child.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        View view = null;
        // With no recycled view, the row is inflated and its three views are cached in a holder
        // stored in the tag; otherwise the holder is read from the tag, which works only for views
        // made by this method.
        if(convertView == null){
            groupViewHolder = new GroupViewHolder();
            view = inflater.inflate(R.layout.item_dev_dates_help_group, null);
            groupViewHolder.titleNoView = view.findViewById(R.id.tv_title_no);
            groupViewHolder.titleView = view.findViewById(R.id.tv_title);
            groupViewHolder.iconView = view.findViewById(R.id.iv_right_icon);
            view.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder) convertView.getTag();
            view = convertView;
        }
        // The number is 1-based and zero-padded below ten: position 0 shows 01, position 8 shows
        // 09 and position 9 shows 10.
        if(groupPosition < 9){
            groupViewHolder.titleNoView.setText("0" + (groupPosition + 1));
        }else{
            groupViewHolder.titleNoView.setText("" + (groupPosition + 1));
        }
        groupViewHolder.titleView.setText(helpCenters.get(groupPosition).getTitle());
        // The arrow icon is set on every bind because a recycled view still shows the icon from
        // its last group.
        if(isExpanded){
            groupViewHolder.iconView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            groupViewHolder.iconView.setImageResource(R.mipmap.icon_triangle_down);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        View view = null;
        if(convertView == null){
            childViewHolder = new ChildViewHolder();
            view = inflater.inflate(R.layout.item_dev_dates_help_child, null);
            childViewHolder.contentView = view.findViewById(R.id.tv_child_content);
            view.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder) convertView.getTag();
            view = convertView;
        }
        // Shows the same content text that getChild returns for this group.
        childViewHolder.contentView.setText(helpCenters.get(groupPosition).getContent());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection from the list view.
        return false;
    }



    /**
     * Holders keep the views found after inflation, so rebinding a recycled row needs no further
     * view lookups.
     */
    class GroupViewHolder{
        TextView titleNoView;
        TextView titleView;
        ImageView iconView;
    }

    class ChildViewHolder{
        TextView contentView;
    }

}
