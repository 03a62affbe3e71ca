/*
 * Implemented by screens that use PersonStandardCountPresenter, which calls this only on success,
 * after hideLoading; failures go to showError.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;

import java.util.List;

/**
 * Receives one page of standard statistics.
 */
public interface PersonStandardCountView extends BaseView {
    void onPersonStandardCountLoaded(List<PersonStandardCountInfo.Data> data, int count);
}
