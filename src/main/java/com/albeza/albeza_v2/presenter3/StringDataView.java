/*
 * Lets the view receive a result string: showStringData forwards to onChangeVvLevelResult, which
 * ignores it unless overridden.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface StringDataView extends BaseView{
    //显示字符串
    default void showStringData(String data) {
        onChangeVvLevelResult(data);
    }

    default void onChangeVvLevelResult(String data) {
    }
}
