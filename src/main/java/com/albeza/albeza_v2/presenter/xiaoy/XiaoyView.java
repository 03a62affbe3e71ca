package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Screen that shows the XY services.
 */
public interface XiaoyView extends BaseView {
}
