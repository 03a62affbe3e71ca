/*
 * Hosts a single DataOptFragments child in fl_data_content and forwards tab selections to it.
 * initView finds or creates the child once, and onTabSelectEvent, an Otto @Subscribe method, calls
 * the child's refreshData only when the event type is 4 and the child already has a view.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.event.TabSelectEvent;
import com.albeza.albeza_v2_ltb.R;
import com.squareup.otto.Subscribe;

/**
 * 数据 tab (index 1 of the main screen). It holds the data dashboard {@link DataOptFragments}
 * and refreshes it when the main screen reports that this tab was selected (TabSelectEvent type 4).
 */
@Route(path = "/home/DataFragment")
public class DataFragment extends BaseMvpFragment {

    private static final String TAG_DATA_OPT = "DataOptFragments";

    @BindView(R.id.fl_data_content)
    FrameLayout flDataContent;

    private DataOptFragments dataOptFragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initView() {
        FragmentManager manager = getChildFragmentManager();
        // Looking the child up by tag first reuses the copy the FragmentManager restored after
        // recreation, instead of stacking a second one on top.
        Fragment added = manager.findFragmentByTag(TAG_DATA_OPT);
        if (added instanceof DataOptFragments) {
            dataOptFragments = (DataOptFragments) added;
        } else {
            dataOptFragments = new DataOptFragments();
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, at the cost of losing it if that saved state is restored.
            manager.beginTransaction()
                    .replace(R.id.fl_data_content, dataOptFragments, TAG_DATA_OPT)
                    .commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void onTabSelectEvent(TabSelectEvent event) {
        if (event == null || event.getType() != 4) {
            return;
        }
        // The dashboard reloads its sections each time the data tab is selected.
        if (dataOptFragments != null && dataOptFragments.isAdded() && dataOptFragments.getView() != null) {
            dataOptFragments.refreshData();
        }
    }
}
