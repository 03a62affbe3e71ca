/*
 * Binds the video fragment's RecyclerView field from the inflated layout and sets it back to null
 * on unbind. A call made after the bindings were already cleared throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDatesVideoFragment_ViewBinding implements Unbinder {
  private DevDatesVideoFragment target;

  @UiThread
  public DevDatesVideoFragment_ViewBinding(final DevDatesVideoFragment target, View source) {
    this.target = target;

    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoList = null;
  }
}
