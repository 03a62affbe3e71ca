/*
 * Callback contract for a loaded page of standard count details.
 */
package com.albeza.albeza_v2.mvp.standard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;

import java.util.List;

/**
 * Receives one page of a person's standard count details.
 */
public interface PersonCountView extends BaseView {
    /**
     * count comes from the observer alongside the page's items.
     */
    void onPersonCountLoaded(List<PersonStandardCountDetailInfo.Data> data, int count);
}
