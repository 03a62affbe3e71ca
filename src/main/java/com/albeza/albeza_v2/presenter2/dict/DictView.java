/*
 * Forwarding defaults let a screen override any one name. The data runs through
 * showSysDictMapInfo, onDictLoaded, onSettleDictLoaded, showDictData and showSysDictData to the
 * empty showSysDict, where it is dropped if nothing was overridden.
 */
package com.albeza.albeza_v2.presenter2.dict;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SysDictMapInfo;

/**
 * Receives the system dictionary map. Screens name this callback differently, so each name passes the data on to the next one.
 */
public interface DictView extends BaseView {
    /**
     * BeforeChangePresenter calls this first link; overriding it cuts off every later one.
     */
    default void showSysDictMapInfo(SysDictMapInfo data) {
        onDictLoaded(data);
    }

    default void onDictLoaded(SysDictMapInfo data) {
        onSettleDictLoaded(data);
    }

    default void onSettleDictLoaded(SysDictMapInfo data) {
        showDictData(data);
    }

    default void showDictData(SysDictMapInfo data) {
        showSysDictData(data);
    }

    default void showSysDictData(SysDictMapInfo data) {
        showSysDict(data);
    }

    default void showSysDict(SysDictMapInfo data) {
    }
}
