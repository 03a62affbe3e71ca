/*
 * Grouped adapter with exactly one group and no header or footer; every course in datas is a child
 * of that group. Each child shows a cover image, loaded with Glide only when its URL is not empty,
 * and a title. Tapping a child passes that course bean to the listener given at construction.
 * addAll appends, setList replaces and removeAll clears, and each of them then refreshes.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.c.a_2;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseAdapter extends a_2 {
    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> datas = new ArrayList<>();
    private OnCourseClickListener clickListener;
    private CustomDialog dialog;

    public VideoCourseAdapter(Context context, OnCourseClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * A null list is ignored and nothing is refreshed.
     */
    public void addAll(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        if (subDatas != null) {
            datas.addAll(subDatas);
            this.notifyDataSetChanged();
        }
    }

    /**
     * With a single group, every course counts as one of its children, so groupPosition is not
     * used.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.size();
    }

    /**
     * getDatas and getList return the same live list, so changes made through either one affect
     * what the adapter shows.
     */
    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getDatas() {
        return this.datas;
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getList() {
        return this.datas;
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition, int childPosition) {
        // childPosition indexes datas directly, because all children sit in the one group.
        GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean courseBean = datas.get(childPosition);
        RelativeLayout rlVideoView = holder.A(R.id.rl_video_view);
        ImageView ilVideoImg = holder.A(R.id.il_video_view);
        TextView tvVideoName = holder.A(R.id.tv_video_name);

        // For an empty cover URL no load is started, and the ImageView keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(courseBean.getCoverImg())) {
            Glide.with(mContext).load(courseBean.getCoverImg()).into(ilVideoImg);
        }
        tvVideoName.setText(courseBean.getTitle());
        rlVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // courseBean is captured from this bind, so each tap reports the course of the row
                // that was tapped.
                clickListener.onCourseClick(courseBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public int getGroupCount() {
        // A single group holds every course.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // No header or footer is ever shown, so 0 is never used as a layout.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_dev_dates_video;
    }


    /**
     * It extends View.OnClickListener, so implementers must also provide onClick even though this
     * adapter only calls onCourseClick.
     */
    public static interface OnCourseClickListener extends View.OnClickListener {
        void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean dataBean);
    }

    @Override
    public void removeAll() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current courses, whereas an empty list clears them.
     */
    public void setList(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            this.notifyDataSetChanged();
        }
    }

}
