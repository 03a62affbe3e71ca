/*
 * Declares the single-method interfaces that request classes implement, each generic in the data
 * type its callback delivers, except AppScanCodeApi, which uses raw types. The interfaces differ
 * in three ways: which of ResultCallbacks.ResultCallback, ListResultCallback or ObjectCallback
 * they take, whether they put pageNo and pageSize ahead of the parameter map, and whether they key
 * on an order number instead of a map. The file holds no state and no default methods and fixes
 * only method signatures, so renaming a method here breaks every implementer and caller at compile
 * time.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * The request contracts of the request classes (models) in h/, merchant/, brand/, share/, account/
 * and scan/: one interface per class, with the one call it offers. T is the type its callback
 * delivers.
 */
public interface PresenterContract {

    /**
     * A map plus a ResultCallback is the most common shape here: one request, and one result of
     * type T delivered with its tag.
     */
    interface AInfoContract<T> {
        void requestAccInfo(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ActivityTabContract<T> {
        /**
         * Here and in several other contracts the callback parameter is named resultCallBack; its
         * type, ResultCallback<T>, is the same as in the contracts that name it callback.
         */
        void getActivityTabInfo2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Both the Map and the ResultCallback are raw, so the compiler checks neither the key and
     * value types of the parameters nor the type of data the callback receives.
     */
    interface AppScanCodeApi {
        void reqAppScanCode2(Map mParams, ResultCallbacks.ResultCallback callback);
    }

    interface AppointBrandApi<T> {
        void reqAppointBrand2(Map<String, Object> requestParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface BeforeAppointBrandApi<T> {
        void reqBeforeAppointBrand2(Map<String, Object> requestParams, ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * BeforeTerminalChangeContract and TerminalChangeActive share the map-plus-ResultCallback
     * shape, so when T matches, a caller can pass the same callback type to both.
     */
    interface BeforeTerminalChangeContract<T> {
        void getBeforeTerminalChangeActive(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Paged contracts put pageNo and pageSize before the map and report through a
     * ListResultCallback.
     */
    interface BrandListApi<T> {
        void reqBrandList2(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * The map parameter is named mrequestParams here; parameter names are not part of the
     * contract, so implementers may use any name.
     */
    interface BrandRecordListApi<T> {
        void reqBrandRecordList2(int pageNo, int pageSize, Map<String, Object> mrequestParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface ChangeFeeRateBatchContract<T> {
        void changeMerchantFeeRateBatch2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface ChangePolicyActivityContract<T> {
        void getCanChangePolicyActivities(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * CheckDeliver and CheckDeliverNew have identical signatures apart from the method name, so
     * one class can implement both and serve each through its own method.
     */
    interface CheckDeliver<T> {
        /**
         * This contract is not paged, yet it reports through ListResultCallback, so in this file
         * the list callback is not tied to paging.
         */
        void checkDeliver(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface CheckDeliverNew<T> {
        void checkDeliverNew(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface CheckTerminalTransferContract<T> {
        void checkTerminalCanTransfer2(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface CheckTnDeliver<T> {
        void checkTnDeliver(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Order-keyed contracts take the order number as a String instead of a parameter map, so any
     * extra parameters have to be built inside the implementation.
     */
    interface ComTeamPurchaseDetail<T> {
        void requestComTeamPurchaseDetail(String orderNo, ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * The three CustomMerchantServiceFee contracts share one paged list signature under different
     * method names, so one class can implement all three.
     */
    interface CustomMerchantServiceFeeRecordView<T> {
        void loadCustomMerchantServiceFeeRecord(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface CustomMerchantServiceFeeSnListView<T> {
        void loadCustomMerchantServiceFeeSnList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface CustomMerchantServiceFeeView<T> {
        void loadCustomMerchantServiceFee(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface DeliverDialogTimes<T> {
        void requestDeliverDialogTimes(Map<String,Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface DeliverGoods<T> {
        void requestDeliverGoods(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface DeliverOrderDialog<T> {
        void requestDeliverOrderDialog(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface DevDetailsContract<T> {
        void getDevDetails(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface EditBrandNameApi<T> {
        void reqEditBrandName2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ExitMobileNoApi<T> {
        void exitMobileNo2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface FewTerminalGoodsContract<T> {
        /**
         * Uses currentPage where the other paged contracts say pageNo; callers fill the argument
         * by its position in the signature, not by its name.
         */
        void getFewTerminalHardwareGoods(int currentPage, int pageSize, Map<String, Object> mInPutParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface GoodsAllyDeliver<T> {
        void requestGoodsAllyDeliver(Map<String,Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface GroupMerchantContract<T> {
        void requestGroupMerchantList(int pageNo, int pageSize, Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface GroupUserDeleteContract<T> {
        void deleteGroupUser(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface GroupUserLoginContract<T> {
        void loginGroupUser(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * HardwareTypeGroupContract, HardwareTypeListContract and HardwareTypeListGroupContract share
     * one unpaged list signature and differ only in the method name.
     */
    interface HardwareTypeGroupContract<T> {
        void getHardwareTypeGroup(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface HardwareTypeListContract<T> {
        void getHardwareTypeList(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface HardwareTypeListGroupContract<T> {
        void getHardwareTypeListGroup(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    interface InviteCodeView<T> {
        void queryInviteCode(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ListUserContract<T> {
        void listUser2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface MarketShowContract<T> {
        void requestMarketShowList(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface MerchantDayMonthContract<T> {
        void requestMerchantDayMonth(Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface MerchantDetailContract<T> {
        void requestMerchantDetail(Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface MerchantListContract2<T> {
        void requestMerchantList(int pageNo, int pageSize, Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * PlatformPurchaseOrderList and TeamPurchaseOrderList use ObjectCallback, the callback the
     * paged purchase order models call with the list and a count, so implementers report both in
     * the same onSuccess call.
     */
    interface PlatformPurchaseOrderList<T> {
        void requestPlatformPurchaseOrderList(int pageNo, int pageSize, Map<String,Object> params, ResultCallbacks.ObjectCallback<T> callback);
    }

    interface PosterView<T> {
        void loadPoster(Map<String, Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface RegisterApi<T> {
        void reqRegister2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * ReleaseContract and ReplaceMerchantRateView take a map and a ResultCallback; a View suffix
     * on some names does not change the shape, and they are request contracts like the rest.
     */
    interface ReleaseContract<T> {
        void releaseMerchant(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ReplaceMerchantRateView<T> {
        void replaceCustomMerchantRate(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ReportStatusContract<T> {
        void requestReportStatusList(Map<String, Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface SaveSolutionImageContract<T> {
        void saveSolutionImage2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ScanBindSnContract<T> {
        void requestScanBindSnInfo(Map<String, Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ShareSaveImageView<T> {
        void saveShareImage(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface SolutionInfoContract<T> {
        void requestSolutionInfo(Map<String, Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface SupportBindSnContract<T> {
        void requestSupportBindSnList(int pageNo, int pageSize, Map<String, Object> params, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface SysDictApi<T> {
        void reqSysDictListMap2(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface TeamNewPurchaseLevelView<T> {
        void loadTeamNewPurchaseLevelList(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    /**
     * Same shape as ComTeamPurchaseDetail: an order number and a ResultCallback of T.
     */
    interface TeamPurchaseOrderDetail<T> {
        void requestTeamPurchaseOrderDetail(String orderNo, ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * Paged like the list contracts, but it reports through ObjectCallback rather than
     * ListResultCallback.
     */
    interface TeamPurchaseOrderList<T> {
        void requestTeamPurchaseOrderList(int pageNo, int pageSize, Map<String,Object> params, ResultCallbacks.ObjectCallback<T> callback);
    }

    interface TerminalChangeActive<T> {
        void requestTerminalChange(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes a map and a ListResultCallback with no paging, like the hardware type contracts.
     */
    interface TerminalCountRewardCycle<T> {
        void requestTerminalCycleList(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface TerminalTransferMerchantLogView<T> {
        void loadTerminalTransferMerchantLog(int pageNo, int pageSize, Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }

    interface TerminalTransferMerchantView<T> {
        void loadTerminalTransferMerchant(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ToBindContract<T> {
        void requestToBind(Map<String, Object> params, ResultCallbacks.ResultCallback<T> callback);
    }

    interface ToBindOrUnBindContract<T> {
        void requestToBindOrUnBind(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> callback);
    }

    interface TransferMoneyContract<T> {
        void transferMoney(Map<String, Object> mParams, ResultCallbacks.ResultCallback<T> resultCallBack);
    }

    interface TransferRecordContract<T> {
        void getTransferRecords(int currentPage, int pageSize, Map<String, Object> mInPutParams, ResultCallbacks.ListResultCallback<T> resultCallBack);
    }

    /**
     * The only contract with no input besides the callback, so implementations receive nothing
     * from the caller with which to vary the request.
     */
    interface TranslateParam<T> {
        void requestTranslateParam(ResultCallbacks.ResultCallback<T> callback);
    }

    /**
     * An unpaged list contract: the map alone drives the request, and results come back through
     * ListResultCallback.
     */
    interface UserReceiveUserView<T> {
        void loadUserReceiveUserList(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<T> callback);
    }
}
