/*
 * Connects the download fragment's image, bottom bar and two buttons to their fields by id. The
 * image and both buttons send taps through debouncing listeners to the fragment's single
 * onViewClicked, which branches on the view id. unbind clears every field and listener, and a
 * second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDatesAppDownloadFragment_ViewBinding implements Unbinder {
    private DevDatesAppDownloadFragment target;

    private View downAppView;
    private View shareView;
    private View receiveView;

    @UiThread
    public DevDatesAppDownloadFragment_ViewBinding(final DevDatesAppDownloadFragment target, View source) {
        this.target = target;

        View view;
        // The same view variable is reused for each clickable view, and a reference to each one is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_down_app, "field 'iv_down_app' and method 'onViewClicked'");
        target.iv_down_app = Utils.castView(view, R.id.iv_down_app, "field 'iv_down_app'",ImageView.class);
        downAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom bar is only looked up and given no listener, so it needs no saved view
        // reference.
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        receiveView = view;
        // All three listeners call the same method, so the view id decides which action runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevDatesAppDownloadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means any later unbind call fails at the check above.
        this.target = null;

        target.iv_down_app = null;
        target.rlBottomConfim = null;
        target.btnShare = null;
        target.btnReceive = null;

        // Each saved view has its listener removed and its reference dropped, so none of them
        // keeps the fragment reachable.
        downAppView.setOnClickListener(null);
        downAppView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
