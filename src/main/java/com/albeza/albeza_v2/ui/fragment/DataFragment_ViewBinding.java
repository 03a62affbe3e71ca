/*
 * Binds DataFragment.flDataContent to R.id.fl_data_content. The constructor throws if the layout
 * lacks that view, and unbind clears both the field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    target.flDataContent = Utils.findRequiredViewAsType(source, R.id.fl_data_content, "field 'flDataContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDataContent = null;
  }
}
