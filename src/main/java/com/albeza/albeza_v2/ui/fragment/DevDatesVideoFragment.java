/*
 * Lists a goods item's video courses and opens a player screen for the one tapped. newInstance
 * packs the video info as a serializable argument under "videoInfo". initView builds a vertical
 * list whose adapter gets this fragment as its click listener, then fills the list from that
 * argument. A tapped course passes its title and video URL to the route "/home/VideoPlayAct".
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.VideoCourseAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;

/**
 * 视频教程 tab of the goods details: the goods' video courses; a course plays in
 * {@link com.albeza.albeza_v2.ui.activity.home.VideoPlayAct}.
 */
public class DevDatesVideoFragment extends BaseMvpFragment implements VideoCourseAdapter.OnCourseClickListener {

    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;

    private VideoCourseAdapter adapter;

    public static DevDatesVideoFragment newInstance(GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoInfo", videoInfo);
        DevDatesVideoFragment fragment = new DevDatesVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates_video;
    }

    @Override
    protected void initView() {
        // Passing this as the listener is how a tapped row reaches onCourseClick with its course
        // bean.
        adapter = new VideoCourseAdapter(mContext, this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideoList.setAdapter(adapter);
        GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo = getArguments() == null ? null
                : (GoodsDetailsInfo.DataBean.VideoInfoBean) getArguments().getSerializable("videoInfo");
        // With no arguments or no video info, setList is never called and the list stays empty.
        if (videoInfo != null) {
            adapter.setList(videoInfo.getCourses());
        }
    }

    @Override
    public void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean dataBean) {
        // Null titles or URLs are passed on unchanged, because putString accepts null and nothing
        // here checks the values.
        Bundle bundle = new Bundle();
        bundle.putString("title", dataBean.getTitle());
        bundle.putString("videoUrl", dataBean.getVideoUrl());
        goActivity("/home/VideoPlayAct", bundle);
    }

    /**
     * This handler is left empty. In this class, clicks on courses are handled only through
     * onCourseClick.
     */
    @Override
    public void onClick(View v) {
    }
}
