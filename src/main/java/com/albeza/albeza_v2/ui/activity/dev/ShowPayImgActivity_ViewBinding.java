/*
 * Binds the image, its container and the save text of ShowPayImgActivity into the activity's
 * fields and routes taps on the save text to onViewClicked. Binding searches from the window's
 * decor view when given only the activity. All three views are required, and a missing id or a
 * wrong type throws. unbind clears the fields, removes the click listener, and can run only once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class ShowPayImgActivity_ViewBinding implements Unbinder {
    private ShowPayImgActivity target;
    /**
     * Kept separately from target.tv_tosave so unbind can still detach the listener after the
     * activity's field is nulled.
     */
    private View tvToSaveView;

    @UiThread
    public ShowPayImgActivity_ViewBinding(ShowPayImgActivity act) {
        this(act, act.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowPayImgActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.imageCode = null;
            target.rlImageContainer = null;
            target.tv_tosave = null;
            // Removing the listener ends the view's reference back to the activity through the
            // anonymous class.
            this.tvToSaveView.setOnClickListener(null);
            this.tvToSaveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public ShowPayImgActivity_ViewBinding(final ShowPayImgActivity target, View source) {
        this.target = target;
        target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
        target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
        // Found as a plain View first, so one lookup serves both the field cast and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_tosave, "field 'tv_tosave' and method 'onViewClicked'");
        target.tv_tosave = Utils.castView(view, R.id.tv_tosave, "field 'tv_tosave'", TextView.class);
        this.tvToSaveView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so rapid
        // taps do not start several saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
