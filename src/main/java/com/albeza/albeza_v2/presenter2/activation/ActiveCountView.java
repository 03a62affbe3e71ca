/*
 * The screen receives a page of personal activation counts with its count, and must also implement
 * hideDropDown, which this presenter never calls.
 */
package com.albeza.albeza_v2.presenter2.activation;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.List;

/**
 * Receives one page of personal activation counts.
 */
public interface ActiveCountView extends BaseView {
    void showPersonActiveCount(List<PersonActiveCountInfo.Data> data, int count);

    void hideDropDown();
}
