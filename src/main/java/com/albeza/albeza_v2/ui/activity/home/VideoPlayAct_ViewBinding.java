/*
 * Binds the single VideoView of VideoPlayAct by id, throwing an IllegalStateException if
 * video_view is missing or is not a VideoView, and clears it in unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class VideoPlayAct_ViewBinding implements Unbinder {
  private VideoPlayAct target;

  @UiThread
  public VideoPlayAct_ViewBinding(VideoPlayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayAct_ViewBinding(final VideoPlayAct target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  /**
   * A second call throws. After it, VideoPlayAct.videoView is null, which its onPause and
   * onDestroy checks allow for.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPlayAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
