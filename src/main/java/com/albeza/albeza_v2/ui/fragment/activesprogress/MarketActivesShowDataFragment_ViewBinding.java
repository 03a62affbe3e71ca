/*
 * Connects a MarketActivesShowDataFragment to its inflated layout through Butter Knife. The
 * constructor looks up eighteen views under the given source view and writes each one into a field
 * of the fragment. unbind() later sets those same eighteen fields back to null. The binding holds
 * the fragment only between these two calls, and unbind() can succeed just once.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

public class MarketActivesShowDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null value means the bindings have
   * already been released.
   */
  private MarketActivesShowDataFragment target;

  /**
   * Must run on the main thread after the layout has been inflated, because every lookup searches
   * the view tree under source.
   */
  @UiThread
  public MarketActivesShowDataFragment_ViewBinding(MarketActivesShowDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is absent or the view has another type, so a mismatched layout
    // fails here and not at first use.
    target.llTohis = Utils.findRequiredViewAsType(source, R.id.ll_tohis, "field 'llTohis'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    // findRequiredView does no cast, so this field receives the plain View found for the id.
    target.layout_actives_view = Utils.findRequiredView(source, R.id.layout_actives_view, "field 'layout_actives_view'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
    target.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
    target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
    target.llMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_middle_container, "field 'llMiddleContainer'", LinearLayout.class);
    target.tv_bottom_actives_line = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_line, "field 'tv_bottom_actives_line'", TextView.class);
    target.tvBottomActivesMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_msg, "field 'tvBottomActivesMsg'", TextView.class);
    target.btTofollow = Utils.findRequiredViewAsType(source, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
    target.layoutActivesProgressOnlyone = Utils.findRequiredViewAsType(source, R.id.layout_actives_progress_onlyone, "field 'layoutActivesProgressOnlyone'", LinearLayout.class);
    target.llOnlyContainer = Utils.findRequiredViewAsType(source, R.id.ll_only_container, "field 'llOnlyContainer'", LinearLayout.class);
    target.llOndataContainer = Utils.findRequiredViewAsType(source, R.id.ll_ondata_container, "field 'llOndataContainer'", LinearLayout.class);
    target.llLvContainer = Utils.findRequiredViewAsType(source, R.id.ll_lv_container, "field 'llLvContainer'", LinearLayout.class);
    target.scrollViewLayoutOnlydata = Utils.findRequiredViewAsType(source, R.id.scrollView_layout_onlydata, "field 'scrollViewLayoutOnlydata'", ScrollView.class);
    target.ll_actives_img = Utils.findRequiredViewAsType(source, R.id.ll_actives_img, "field 'll_actives_img'", LinearLayout.class);
    target.ivActivesImg = Utils.findRequiredViewAsType(source, R.id.iv_actives_img, "field 'ivActivesImg'", ImageView.class);
    target.llViewContent = Utils.findRequiredViewAsType(source, R.id.ll_view_content, "field 'llViewContent'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local variable because the field is nulled next but the fragment's view fields
    // still have to be cleared through it.
    MarketActivesShowDataFragment target = this.target;
    // A second unbind() finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view tree be released while the fragment object itself
    // may live on.
    target.llTohis = null;
    target.rlTopCountNum = null;
    target.layout_actives_view = null;
    target.rvList = null;
    target.tvTopMsg = null;
    target.llTopContainer = null;
    target.llMiddleContainer = null;
    target.tv_bottom_actives_line = null;
    target.tvBottomActivesMsg = null;
    target.btTofollow = null;
    target.layoutActivesProgressOnlyone = null;
    target.llOnlyContainer = null;
    target.llOndataContainer = null;
    target.llLvContainer = null;
    target.scrollViewLayoutOnlydata = null;
    target.ll_actives_img = null;
    target.ivActivesImg = null;
    target.llViewContent = null;
  }
}
