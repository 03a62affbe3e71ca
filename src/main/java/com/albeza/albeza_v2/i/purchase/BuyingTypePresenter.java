/*
 * Fetches the available buying types and hands the list to BuyingTypeView. reqBuyingTypes sends
 * the request without calling showLoading, while both callbacks call hideLoading before
 * forwarding. reqBuyingTypeList and reqListBuyingType add nothing of their own; each simply calls
 * reqBuyingTypes.
 */
package com.albeza.albeza_v2.i.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.purchase.BuyingTypeModel;
import com.albeza.albeza_v2.presenter.PresenterContract.BuyingTypeCallback;

import java.util.List;

public class BuyingTypePresenter extends BasePresenter<BuyingTypeView> implements BuyingTypeCallback {

    private static final String TAG = "g";
    private BuyingTypeModel buyingTypeModel;

    @Override
    public void reqBuyingTypes() {
        if (!isViewAttached()) {
            return;
        }
        // A new BuyingTypeModel bound to the attached view replaces the stored one on each call.
        buyingTypeModel = new BuyingTypeModel(mView);
        buyingTypeModel.reqBuyingTypes(new ResultCallback<List<ListBuyingTypeRsBean.DataBean>>() {
            @Override
            public void onFail(String tag, String msg) {
                mView.hideLoading();
                // BuyingTypeView declares no error method, so failures go to showError inherited
                // through BaseView.
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, List<ListBuyingTypeRsBean.DataBean> buyingType) {
                mView.hideLoading();
                mView.showBuyingTypes(buyingType);
            }
        });
    }

    /**
     * Alias of reqBuyingTypes with the same attach check and request.
     */
    public void reqBuyingTypeList() {
        reqBuyingTypes();
    }

    /**
     * Second alias of reqBuyingTypes; behaviour is identical.
     */
    public void reqListBuyingType() {
        reqBuyingTypes();
    }
}
