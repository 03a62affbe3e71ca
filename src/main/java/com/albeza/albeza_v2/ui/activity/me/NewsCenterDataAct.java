/*
 * A message hub with two rows that open the /me/NewsSystemAnnDataAct or /me/NewsFoundChangeDataAct
 * route through goActivity.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 消息中心：系统公告、站内消息
 */
@Route(path = "/me/NewsCenterDataAct")
public class NewsCenterDataAct extends BaseMvpActivity implements View.OnClickListener {

    private View rlSystemAnn;
    private View rlFoundChange;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_center_data;
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void initView() {
        rlSystemAnn = findViewById(R.id.rl_system_ann);
        rlFoundChange = findViewById(R.id.rl_found_change);
    }

    @Override
    protected void eventOnClick() {
        rlSystemAnn.setOnClickListener(this);
        rlFoundChange.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; the screen only links to other routes.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Routes by the clicked view's id; any other id is ignored.
        int id = v.getId();
        if (id == R.id.rl_system_ann) {
            goActivity("/me/NewsSystemAnnDataAct");
        } else if (id == R.id.rl_found_change) {
            goActivity("/me/NewsFoundChangeDataAct");
        }
    }
}
