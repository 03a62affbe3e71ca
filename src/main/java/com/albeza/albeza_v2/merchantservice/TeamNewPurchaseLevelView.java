/*
 * View contract for the team purchase level page: a page of entries and the total count, or null
 * and 0 on failure.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;

import java.util.List;

public interface TeamNewPurchaseLevelView extends BaseView {
    void showTeamNewPurchaseLevelList(List<SearchUserTerminalBean.Data> list,int total);
}
