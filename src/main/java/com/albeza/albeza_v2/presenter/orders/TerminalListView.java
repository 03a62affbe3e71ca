/*
 * View contract receiving one page of terminal info items along with the reported total count.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;

import java.util.List;

/**
 * 描述：查询终端信息相关
 */

public interface TerminalListView extends BaseView {
    void onTerminalListLoaded(List<PbInfoTerminalListInfo.Data> dataList, int totalCount);
}
