/*
 * Lists the devices that reached the target for one activity reward, using data passed in the
 * REWARD_DETAIL_BEAN extra rather than loaded from a presenter. initView builds the empty-state
 * helper around the list, attaches the adapter and then takes one of two branches: t() when there
 * is nothing to show, w() followed by setData otherwise. initData and eventOnClick do nothing.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActiveTargetDetailAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * 限时限量激活商户详情 of one activity reward: the devices that reached the target, with the time
 * and the merchant. The detail comes loaded in the "REWARD_DETAIL_BEAN" extra.
 */
@Route(path = "/limit/LimitedTimeActivationRewardDetailAct")
public class LimitedTimeActivationRewardDetailAct extends BaseMvpActivity {

    @BindView(R.id.lv_reward_detail)
    ListView lvRewardDetail;

    private ActiveTargetDetailAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_limited_time_reward_detail;
    }

    @Override
    protected String setTitle() {
        return "激活商户详情";
    }

    @Override
    protected void initView() {
        // The empty-state helper is built around the list with the status_empty_msg text before
        // any data is known, so both branches below can use it.
        j.a.a.a.f_2 emptyView = EmptyViewHelper.createEmptyLayout(lvRewardDetail, getResources().getString(R.string.status_empty_msg));
        adapter = new ActiveTargetDetailAdapter(mContext);
        lvRewardDetail.setAdapter(adapter);
        LimitedTimeRewardDetailRsBean.DataBean detail =
                (LimitedTimeRewardDetailRsBean.DataBean) bundle.getSerializable("REWARD_DETAIL_BEAN");
        // A missing extra gives null here instead of throwing. A missing detail, a null list and
        // an empty list all take the same branch.
        List<LimitedTimeRewardDetailRsBean.DataBean.ListBean> list = detail == null ? null : detail.getList();
        if (list == null || list.isEmpty()) {
            emptyView.t();
        } else {
            emptyView.w();
            // setData runs only for a non-empty list; the empty branch leaves the adapter unset.
            adapter.setData(list);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }
}
