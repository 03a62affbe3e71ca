/*
 * Attaches the fragment's expandable list to its elvQuestions field at bind time and clears the
 * field on unbind. Only one unbind is allowed, because a second call finds the target already null
 * and throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDatesQuestionsFragment_ViewBinding implements Unbinder {
  private DevDatesQuestionsFragment target;

  @UiThread
  public DevDatesQuestionsFragment_ViewBinding(final DevDatesQuestionsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no elv_questions view or if that view is not an ExpandableListView.
    target.elvQuestions = Utils.findRequiredViewAsType(source, R.id.elv_questions, "field 'elvQuestions'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvQuestions = null;
  }
}
