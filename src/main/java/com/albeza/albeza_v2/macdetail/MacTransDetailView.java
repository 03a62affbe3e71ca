/*
 * View contract adding one method, which receives the single detail bean that
 * MacTransDetailPresenter loads.
 */
package com.albeza.albeza_v2.macdetail;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MacTransDetInfo;

public interface MacTransDetailView extends BaseView {
    void showMacTransDetail(MacTransDetInfo.DataBean info);
}
