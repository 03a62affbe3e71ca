/*
 * Minimal routed screen that inflates activity_a through the base activity and gives every hook an
 * empty body.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ltb.R;

/**
 * Test page of the tab layout: only supplies a layout, keeping the layout's title. The click, data
 * and view hooks do nothing.
 */
@Route(path = "/home/Tab_TestActivity")
public class Tab_TestActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        // This layout is the whole screen. Nothing in the class looks up or changes its views.
        return R.layout.activity_a;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
