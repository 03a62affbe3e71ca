/*
 * Implemented by screens that use PersonTransCountPresenter; called on success right after
 * hideLoading, while errors use showError.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;

import java.util.List;

/**
 * Receives one page of transaction statistics.
 */
public interface PersonTransCountView extends BaseView {
    void onPersonTransCountLoaded(List<PersonTransCountInfo.Data> data, int count);
}
