/*
 * A screen receives one page of a person's activation details together with the count delivered
 * with it.
 */
package com.albeza.albeza_v2.presenter2.activecount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;

import java.util.List;

/**
 * Receives one page of a person's activation count details.
 */
public interface PersonActiveCountView extends BaseView {
    void showPersonDetails(List<PersonActiveCountDetailInfo.Data> data, int count);
}
