/*
 * Single callback through which ScanGroupPresenter hands the scanned terminal's group response to
 * the screen.
 */
package com.albeza.albeza_v2.presenter.scangroup;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;

/**
 * Receives the group of a scanned terminal.
 */
public interface ScanGroupView extends BaseView {
    void onScanSnGroupInfo(ScanSnGetGroupInfoRsBean data);
}
