/*
 * Single callback through which PbDirectJumpUrlPresenter hands the loaded entry link data to the
 * screen.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementJumpUrlInfo;

/**
 * Receives the link of a direct management entry.
 */
public interface DirectJumpUrlView extends BaseView {
    void openJumpUrl(PbInfoDirectManagementJumpUrlInfo.Data data);
}
