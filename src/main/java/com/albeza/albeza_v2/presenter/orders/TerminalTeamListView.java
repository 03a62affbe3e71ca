/*
 * View contract receiving one page of terminal team items and the total count from the request.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;

import java.util.List;

/**
 * 描述：终端组队相关
 */

public interface TerminalTeamListView extends BaseView{
     void onTerminalTeamListLoaded(List<PbInfoTerminalTeamListInfo.Data> dataList, int totalCount);
}
