/*
 * View contract that receives the single monthly achievement data object once it loads.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MountAchievementInfo;

/**
 * Receives the monthly achievement.
 */
public interface AchievementView extends BaseView {
    void showMountAchievement(MountAchievementInfo.Data data);
}
