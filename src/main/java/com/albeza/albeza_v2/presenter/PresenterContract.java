/*
 * Declares the single-method request interfaces that the request classes implement, nested in one
 * type so callers name them as PresenterContract.X. Most take a parameter map and a typed
 * callback, and paged calls put pageNo and pageSize ahead of the map. A few take only an order
 * number, a map or nothing, and have no callback and no return value, so the call itself hands
 * back no result. The callback shapes differ: ResultCallback delivers a tag and one value,
 * ListResultCallback also delivers a code and a count, and ObjectCallback, TeamListCallback and
 * RequestCallback2 each serve single contracts.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * The request contracts of the request classes (models) built on presenter.base.BasePresenter
 * (presenter/, presenter/account, presenter/safemobile, additional/, h/goods) and of the i/purchase
 * and i/pay presenters: one interface per class, with the one call it offers. T is the type its
 * callback delivers.
 */
public interface PresenterContract {

    /**
     * A single-record load: success arrives as onSuccess(tag, data) and failure as onFailure(tag,
     * msg), with no code or count.
     */
    interface AdditionalDetail<T> {
        void loadAdditionalDetail(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * A paged load: page position goes in pageNo and pageSize, filters in the map. The
     * ListResultCallback's onSuccess carries a code and a count besides the data. Where a
     * presenter here supplies the type, T is the whole list type, as in
     * List<BrandListRsBean.DataBean>.
     */
    interface AdditionalRecordList<T> {
        void loadAdditionalRecords(int pageNo, int pageSize, Map<String, Object> mrequestParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface AdditionalTabInfo<T> {
        void loadAdditionalTabInfo(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface AdditionalUpdate<T> {
        void saveOrUpdateAdditional(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes no request input at all, so any fields the request needs must be supplied inside the
     * implementation.
     */
    interface AllianceLevelListContract<T> {
        void allianceLevelList(ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * Like AllianceLevelListContract, it has no parameters besides the callback.
     */
    interface AppCustomConfigContract<T> {
        void appCustomConfig(ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * Paged but with no filter map, so only the page position varies between calls.
     */
    interface BalanceOutListView<T> {
        void loadBalanceOutList(int pageNo, int pageSize, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Has no callback and returns void, so nothing comes back through this call.
     */
    interface BalancePayOrderCallback {
        void reqBalancePayOrder(Map<String, Object> mParams);
    }

    /**
     * The balance type travels as a plain string rather than as an entry in a parameter map.
     */
    interface BalanceTypeView<T> {
        void loadBalanceType(String balanceType, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Keyed by a single goods id string instead of a map.
     */
    interface BeforeBuyingGoodsContract<T> {
        void queryBeforeBuyingGoods(String goodsId, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface BeforeCheckLevelView<T> {
        void checkBeforeLevel(Map<String, Object> requestParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface BuyingGoodsContract<T> {
        void buyingGoods(Map<String, Object> map, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes neither input nor callback.
     */
    interface BuyingTypeCallback {
        void reqBuyingTypes();
    }

    interface CashWithdrawalView<T> {
        void loadCashWithdrawal(Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * A change call that still reports through ListResultCallback, so its success arrives with a
     * code and a count like the list loads.
     */
    interface ChangeTeamLeaderFlagView<T> {
        void changeTeamLeaderFlag(Map<String, Object> mParamsIn, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Despite the parameter's name, this callback is the single-value ResultCallback, not a list
     * callback.
     */
    interface CheckSafeMobileContract<T> {
        void checkSafeMobile(Map<String, Object> map, ResultCallbacks.ResultCallback<T> listResultCallback);
    }

    interface CheckSelectUser<T> {
        void checkSelectUser(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * The only contract in this set that reports through ObjectCallback.
     */
    interface CheckTerCanTransferModel<T> {
        void reqPbTransferCheckTerminalCanTransferNew(Map<String, Object> mParams, ResultCallbacks.ObjectCallback<T> resultCallBack);
    }

    interface CheckTnDeliverModel<T> {
        void reqPbCheckTnDeliver(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * A fee calculation that returns one value, so it uses ResultCallback rather than a list
     * callback.
     */
    interface CountWithdrawFeeView<T> {
        void countWithdrawFee2(Map<String, Object> mRequestParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface DeliverUserSearchContract<T> {
        void searchDeliverUser(Map<String, Object> map, ResultCallbacks.ListResultCallback<T> listResultCallback);
    }

    /**
     * Both DirectManagement calls take only a map and report through ListResultCallback, even
     * though neither is paged.
     */
    interface DirectManagementJumpUrlModel<T> {
        void reqPbInfoDirectManagementJumpUrl(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface DirectManagementListModel<T> {
        void reqPbInfoDirectManagementList(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * A binding operation that reports through ListResultCallback, so success comes with a code
     * and a count.
     */
    interface IBindTerminalNumPresenter<T> {
        void bindTerminalNum(Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IExtendRewardListPresenter<T> {
        void queryExtendRewardList(int pageNo, int pageSize, Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IHisMarketShowListPresenter<T> {
        void queryHisMarketShowList(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IHisMarketShowTeamListPresenter<T> {
        void queryHisMarketShowTeamList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Paged with no filter map.
     */
    interface IHisRewardPresenter<T> {
        void queryHisReward(int pageNo, int pageSize, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IInvitePerformancePresenter<T> {
        void queryInvitePerformance(Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface ILevelManagementPresenter<T> {
        void queryLevelManagement(Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IManualOperUserLevelPresenter<T> {
        void manualOperUserLevel(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IMemberInfoCountDayMonthPresenter<T> {
        void queryMemberInfoCountDayMonth(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IMemberInfoPresenter<T> {
        void queryMemberInfo(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface IMemberListPresenter<T> {
        void queryMemberList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Named as a list, but it uses the single-value ResultCallback, so any list arrives inside T
     * and no separate count is delivered.
     */
    interface IMonthAmountListPresenter<T> {
        void queryMonthAmountList(Map<String, Object> params, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes a parameter map. MyInviterView's loadMyInviter takes only the callback, so the two are
     * not interchangeable.
     */
    interface IMyInviterPresenter<T> {
        void queryMyInviter(Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface ITerminalListPresenter<T> {
        void queryTerminalList(int pageNo, int pageSize, Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Not paged: only the map and a list callback.
     */
    interface InfoIndexModel<T> {
        void reqPbInfoIndex(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface IntegralExchangeDeliverContract<T> {
        void integralExchangeDeliver(Map<String, Object> map, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * The integral order calls follow BalancePayOrderCallback and take a map with no callback.
     */
    interface IntegralExchangeOrderCallback {
        void reqPayIntegralExchangeOrder(Map<String, Object> mParams);
    }

    interface IntegralPayOrderCallback {
        void reqIntegralPayOrder(Map<String, Object> mParams);
    }

    /**
     * Takes only the order number and no callback. The order calls below share this shape.
     */
    interface LogisticsCallback {
        void reqLogisticsInfo(String orderNo);
    }

    /**
     * Uses the single-value ResultCallback, so T is the whole response rather than a list with a
     * count.
     */
    interface MerchantListContract<T> {
        void merchantList2(Map<String, Object> mRequestParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * The page number arrives as curPage. It sits in front of pageSize, as pageNo does in the
     * other paged calls.
     */
    interface ModelDescListContract<T> {
        void modelDescList(int curPage, int pageSize, Map<String, Object> map, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface MonthUrgeMonthContract<T> {
        void monthUrgeMonth(Map<String, Object> map, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface MountAchievementIncludeThreeView<T> {
        void loadMountAchievementIncludeThree(Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface MountAchievementView<T> {
        void loadMountAchievement(Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Takes no request input, like NewMyAccountView's loadNewMyAccount.
     */
    interface MyAccountView<T> {
        void loadMyAccount(ResultCallbacks.ListResultCallback<T> callback);
    }

    interface MyInviterView<T> {
        void loadMyInviter(ResultCallbacks.ListResultCallback<T> callback);
    }

    interface MyRewardList<T> {
        void loadMyRewardList(int pageNo, int pageSize, Map<String, Object> mrequestParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface NewMyAccountView<T> {
        void loadNewMyAccount(ResultCallbacks.ListResultCallback<T> callback);
    }

    interface OrderObserverCallback {
        void reqOrderObserver(String orderNo);
    }

    interface OrderRemarkCallback {
        void reqOrderRemark(String orderNo);
    }

    interface OrderSnCallback {
        void reqOrderSn(String orderNo);
    }

    interface OrderStatusCallback {
        void reqOrderStatus(String orderNo);
    }

    interface PurchaseOrderDetailCallback {
        void reqPurchaseOrderDetail(String orderNo);
    }

    /**
     * These three paged purchase-order calls have identical parameters. Only the method name tells
     * them apart, so an implementer must use the exact name of the interface it implements.
     */
    interface PurchaseOrderListCallback {
        void reqListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> mParams);
    }

    interface PurchaseOrderPageCallback {
        void reqPurchaseOrderPage(int pageNo, int pageSize, Map<String, Object> mParams);
    }

    interface PurchaseOrderPagedListCallback {
        void reqPurchaseOrderList(int pageNo, int pageSize, Map<String, Object> mParams);
    }

    /**
     * Named like a getter, but it returns void and has no callback, so the tab data does not come
     * back from this call.
     */
    interface PurchaseOrderTabCallback {
        void getPurchaseOrderTabShow(Map<String, Object> mParams);
    }

    /**
     * The rent-order detail calls use ResultCallback, while the rent-order list calls below are
     * paged and use ListResultCallback.
     */
    interface RentOrderDetailModel<T> {
        void reqPbRentOrderDetail(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface RentOrderListFewMerchantModel<T> {
        void reqPbRentOrderListFewMerchantInfo(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface RentOrderListModel<T> {
        void reqPbRentOrderList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface RentOrderLostDetailModel<T> {
        void reqPbRentOrderLostDetail(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface RentOrderLostListModel<T> {
        void reqPbRentOrderLostList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface RewardUserList<T> {
        void loadRewardUserList(int pageNo, int pageSize, Map<String, Object> mrequestParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface ScanSnGroupInfo<T> {
        void loadScanSnGroupInfo(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Both the map and the callback are raw, unparameterised types, so the compiler does not check
     * the value types or the type of the delivered result.
     */
    interface SendSmsCodeContract {
        void sendSmsCode(Map mRequestParams, ResultCallbacks.ResultCallback resultCallBack);
    }

    /**
     * The SnListView to report to is passed in on every call, next to the order number and the
     * page position, and there is no callback parameter.
     */
    interface SnListCallback {
        void reqSnList(com.albeza.albeza_v2.i.purchase.SnListView view, String orderNo, int pageNo, int pageSize);
    }

    /**
     * Paged, but it reports through the single-value ResultCallback, so no separate count comes
     * back.
     */
    interface SnListGroupByHardwareModel<T> {
        void reqPbSnListGroupByHardwareNo(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface TerminalListByChange<T> {
        void loadTerminalListByChange(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface TerminalListModel<T> {
        void reqPbInfoTerminalList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * The only contract here that uses TeamListCallback.
     */
    interface TerminalTeamListModel<T> {
        void reqPbInfoTerminalTeamList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.TeamListCallback<T> resultCallBack);
    }

    interface TransferDetail<T> {
        void loadTransferDetail(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface TransferRecords<T> {
        void loadTransferRecords(int pageNo, int pageSize, Map<String, Object> mrequestParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * The endpoint is chosen per call by the mApiId string. The result comes back through
     * RequestCallback2, which takes no type parameter.
     */
    interface TransferSendRequest {
        void sendTransferRequest(String mApiId, Map<String, Object> mParams, ResultCallbacks.RequestCallback2 resultCallBack);
    }

    /**
     * Takes an order number, a page position (current, then pageSize) and a map, and reports
     * through a single-value ResultCallback.
     */
    interface TransferSnAndDeliverModel<T> {
        void reqPbTransferListTransferSnAndDeliverSn(String orderNo, int current, int pageSize, Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface TransferTerminalUsers<T> {
        void loadTransferTerminalUsers(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface UpdateMemberLevelContract<T> {
        void updateMemberLevel(Map<String, Object> map, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface UpdateSafeMobileContract<T> {
        void updateSafeMobile(Map<String, Object> map, ResultCallbacks.ResultCallback<T> listResultCallback);
    }

    interface UserLevelDataContract<T> {
        void userLevelData(Map<String, Object> map, ResultCallbacks.ListResultCallback<T> listResultCallback);
    }

    /**
     * Like SendSmsCodeContract, it uses raw Map and ResultCallback types.
     */
    interface VerifySmsCodeContract {
        void verifySmsCode2(Map mRequestParams, ResultCallbacks.ResultCallback resultCallBack);
    }

    interface VipLevelView<T> {
        void loadVipLevel(Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface WageRewardInfoView<T> {
        void loadWageRewardInfo(int pageNo, int pageSize, Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface WageRewardView<T> {
        void loadWageReward(int pageNo, int pageSize, Map<String, Object> mRequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Paged with no filter map, the same shape as BalanceOutListView.
     */
    interface WithdrawListView<T> {
        void loadWithdrawList(int pageNo, int pageSize, ResultCallbacks.ListResultCallback<T> callback);
    }
}
