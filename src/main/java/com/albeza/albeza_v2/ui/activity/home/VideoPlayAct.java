/*
 * Uses the platform MediaController to give the VideoView play, pause and seek controls. If the
 * URL extra is null or empty, initData shows an error and never starts playback. onPause pauses
 * only a playing video, and onDestroy stops playback before the base class tears down.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;

/**
 * 视频教程: plays the video at the "videoUrl" extra, titled by the "title" extra.
 */
@Route(path = "/home/VideoPlayAct")
public class VideoPlayAct extends BaseMvpActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected String setTitle() {
        // Falls back to the default title when "title" is missing or mapped to null.
        return bundle.getString("title", "视频教程");
    }

    @Override
    protected void initView() {
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        String videoUrl = bundle.getString("videoUrl");
        if (TextUtils.isEmpty(videoUrl)) {
            showError("视频地址不存在");
            return;
        }
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoView may already be null once VideoPlayAct_ViewBinding.unbind has run, so both
        // callbacks check it.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
