/*
 * Hosts one fragment in fl_show_bill_content. On the first start, initView creates the fragment
 * and passes it the screen's own extras as arguments. When the fragment manager already holds a
 * fragment under the tag, creation is skipped.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.fragment.ExpandTeamFragment;
import com.albeza.albeza_v2_ltb.R;

/**
 * 分享推广 / 推广海报 / 拓展团队: the poster (bill) screen. It hosts {@link ExpandTeamFragment},
 * which loads the posters, the VIP levels and the media catalog, and shares or saves a poster.
 * The caller's "title" extra is the screen title.
 */
@Route(path = "/home/ShowBillAct")
public class ShowBillAct extends BaseMvpActivity {

    /**
     * initView finds an existing instance by this tag, so it must match the tag passed to replace.
     */
    private static final String TAG_BILL = "ExpandTeamFragment";

    @BindView(R.id.fl_show_bill_content)
    FrameLayout flShowBillContent;

    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }

    @Override
    protected String setTitle() {
        return bundle.getString("title", "分享推广");
    }

    @Override
    protected void initView() {
        // After a recreation the fragment manager restores the earlier fragment by itself. Running
        // replace again would swap in a fresh instance and lose that restored state.
        Fragment added = getSupportFragmentManager().findFragmentByTag(TAG_BILL);
        if (added == null) {
            ExpandTeamFragment fragment = new ExpandTeamFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss does not throw when the state has already been saved, but
            // the transaction may then be missing after a restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_show_bill_content, fragment, TAG_BILL)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }
}
