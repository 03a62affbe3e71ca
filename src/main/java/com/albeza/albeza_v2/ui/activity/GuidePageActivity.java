/*
 * Fills a PageFrameLayout with the three guide layouts and waits for its finish callback. That
 * callback records that the guide was seen, opens sign-in and closes this screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.ui.guidepage.PageFrameLayout;
import com.albeza.albeza_v2_ltb.R;

/**
 * 引导页: the guide pages shown on the first launch of a version. The last page, its skip link or
 * a drag past it opens sign-in.
 */
@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity implements PageFrameLayout.OnGuideFinishedListener {

    /**
     * The pages appear in the order of this array.
     */
    private static final int[] PAGE_LAYOUTS = {R.layout.layout_guide_page1, R.layout.layout_guide_page2,
            R.layout.layout_guide_page3};

    @Override
    protected int getContentView() {
        // requestWindowFeature only takes effect if it is called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide_page;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView() {
        PageFrameLayout pageFrameLayout = (PageFrameLayout) findViewById(R.id.pfl_guide);
        pageFrameLayout.setupGuide(PAGE_LAYOUTS, 0, 0, this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void onGuideFinished() {
        // Stored before navigating, so the flag is saved even though this screen finishes right
        // after.
        SpUtils.putBoolean("isfirst", false);
        // navigation() gets no context here, so the start carries FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when an activity is started from outside an activity context.
        ARouter.getInstance()
                .build("/login/loginapp_act")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }
}
