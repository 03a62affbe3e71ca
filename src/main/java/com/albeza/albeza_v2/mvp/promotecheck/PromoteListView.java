/*
 * Callback contract for the loaded promote check list items.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PromoteCheckListRsBean;

import java.util.List;

/**
 * Receives the promote check list.
 */
public interface PromoteListView extends BaseView {
    /**
     * Gets the list only, with no tag or total count.
     */
    void onPromoteListLoaded(List<PromoteCheckListRsBean.DataBean> data);
}
