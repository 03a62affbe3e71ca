/*
 * Connects a MarketActivesShowImgFragment to its layout through Butter Knife. The constructor
 * binds craivImg and ivShowImg from the source view. unbind() clears both fields and detaches the
 * fragment, and a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

public class MarketActivesShowImgFragment_ViewBinding implements Unbinder {
  private MarketActivesShowImgFragment target;

  @UiThread
  public MarketActivesShowImgFragment_ViewBinding(MarketActivesShowImgFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if craiv_img is missing or is not a CustomRoundAngleImageView.
    target.craivImg = Utils.findRequiredViewAsType(source, R.id.craiv_img, "field 'craivImg'", CustomRoundAngleImageView.class);
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivesShowImgFragment target = this.target;
    // The target field is nulled first, so any later unbind() call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.craivImg = null;
    target.ivShowImg = null;
  }
}
