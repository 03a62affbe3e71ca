/*
 * View contract requiring one method that receives the reward-cycle list, with no page count.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;

import java.util.List;

public interface TerminalRewardCycleView extends BaseView {
    void showRewardCycles(List<TerminalCountRewardCycleListInfo.Data> data);
}
