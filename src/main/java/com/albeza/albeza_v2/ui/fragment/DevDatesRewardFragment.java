/*
 * Shows one line saying whether the goods item takes part in the platform reward. newInstance
 * stores the reward info under the "rewardInfo" key, and initView reads it back to choose which of
 * two fixed texts to set.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;

/**
 * 奖励说明 tab of the goods details. The goods' reward info says whether the platform reward
 * applies to it.
 */
public class DevDatesRewardFragment extends BaseMvpFragment {

    @BindView(R.id.tv_reward_desc)
    TextView tvRewardDesc;

    public static DevDatesRewardFragment newInstance(GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rewardInfo", rewardInfo);
        DevDatesRewardFragment fragment = new DevDatesRewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates_reward;
    }

    @Override
    protected void initView() {
        GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = getArguments() == null ? null
                : (GoodsDetailsInfo.DataBean.RewardInfoBean) getArguments().getSerializable("rewardInfo");
        // Missing arguments or missing reward info count as no reward, so the second text is shown
        // instead of an error. Only a true isSysReward selects the first text; for example, a null
        // bean gives false and "该商品暂无平台奖励".
        boolean sysReward = rewardInfo != null && rewardInfo.isSysReward();
        tvRewardDesc.setText(sysReward ? "该商品参与平台奖励" : "该商品暂无平台奖励");
    }
}
