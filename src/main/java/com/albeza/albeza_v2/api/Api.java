/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request whose relative
 * path is resolved against the base URL set on the Retrofit instance. Most calls are POSTs whose
 * body is the caller's Map<String, Object>, serialized by the converter registered on that
 * instance; paged lists put the page number and page size into the path. Responses come back as
 * RxJava Observables that send the request only when subscribed. Most are decoded into the shared
 * Result<T> wrapper, some into a top-level bean, and a few into a raw ResponseBody. The interface
 * holds no state, and the only header it adds itself is the fixed isSkip header declared on a few
 * methods.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.bean.Result;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailJumpRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.bean.AdditionalTabInfoBean;
import com.albeza.albeza_v2.bean.AdditionalUpdateBean;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.bean.AppointBrandRsBean;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeReplaceSettleTypeAndRateRsBean;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.bean.BrandRecordListRsBean;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.bean.CmpDetailRsBean;
import com.albeza.albeza_v2.bean.CmpListRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.bean.EditWithdrawFeeRsBean;
import com.albeza.albeza_v2.bean.ExitMobileNoRsBean;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.GetActivityTabInfo;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.bean.GetMonthAmountListInfo;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;
import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;
import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;
import com.albeza.albeza_v2.bean.GetTransTabInfoRsBean;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.GroupUserDeleteRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HasOneKeyLoginRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerchantListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementJumpUrlInfo;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementListInfo;
import com.albeza.albeza_v2.bean.PbInfoIndexInfo;
import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;
import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderListInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostListInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckInfoListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckInfoRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.PurchaseOrderTabShowRsBean;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.bean.ReplaceSettleTypeRsBean;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;
import com.albeza.albeza_v2.bean.SaveSolutionImageRsBean;
import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;
import com.albeza.albeza_v2.bean.SelectWithdrawalFeeRecordRsBean;
import com.albeza.albeza_v2.bean.ShareSaveImageRsBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.bean.TestReponseBean;
import com.albeza.albeza_v2.bean.ToBindRsBean;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create(Api.class) returns a proxy for this interface. Each method carries exactly one
 * HTTP-method annotation, and returning io.reactivex.Observable needs an RxJava 2 call adapter
 * factory on the builder; without one, invoking a method fails with IllegalArgumentException.
 * Non-2xx statuses and I/O failures reach onError, while any failure the server reports inside a
 * 2xx body is decoded like a success.
 */
public interface Api {

    @POST("common/sendSmsCode")
    Observable<Result<String>> sendSMSCode(@Body Map<String, Object> params);

    /**
     * Has the same body and Result<String> shape as sendSMSCode. Nothing here links the two
     * requests, so any order between sending and verifying a code is kept by the callers.
     */
    @POST("common/verifySmsCode")
    Observable<Result<String>> verifySmsCode(@Body Map<String, Object> params);

    /**
     * First of three pay-password POSTs under user/. All three return Result<String>, so none of
     * them yields a structured bean.
     */
    @POST("user/setPayPassword")
    Observable<Result<String>> reqSetPayPassword(@Body Map<String, Object> params);

    /**
     * Nothing in this interface chains this call to reqUpdatePayPassword. Any value the server
     * returns here must be carried into the next call's params map by the caller.
     */
    @POST("user/beforeUpdatePayPassword")
    Observable<Result<String>> reqBeforeUpdatePayPwd(@Body Map<String, Object> params);

    /**
     * The payload is a plain string, so any status beyond that string has to be read from the
     * Result wrapper itself.
     */
    @POST("user/updatePayPassword")
    Observable<Result<String>> reqUpdatePayPassword(@Body Map<String, Object> params);

    //获取我的账户
    @POST("account/myAccount")
    Observable<Result<MyAccountRsBean.DataBean>> reqMyAccounData(@Body Map<String, Object> params);


    /**
     * Same kind of request as account/myAccount but under the accountNew prefix, decoded into
     * NewMyAccountRsBean.DataBean. The two beans are separate classes, so moving between endpoints
     * also means moving between types.
     */
    @POST("accountNew/myAccount")
    Observable<Result<NewMyAccountRsBean.DataBean>> reqNewMyAccounData(@Body Map<String, Object> params);

    //账户流水跳转
    @POST("account/balanceHisJump")
    Observable<BalanceHisJumpRsBean> reqBalanceHisJump(@Body Map<String, Object> params);

    //查询账户流水
    @POST("accountNew/accountProfitDetail/{pageNo}/{pageSize}")
    Observable<Result<List<AccountProfitDetailRsBean.DataBean>>> reqAccountProfitDetailData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * Not wrapped in Result: the whole JSON response maps onto AccountProfitDetailJumpRsBean, so
     * any status or message fields are visible only if that bean declares them.
     */
    @POST("accountNew/accountProfitDetailJump")
    Observable<AccountProfitDetailJumpRsBean> reqAccountProfitDetailJump(@Body Map<String, Object> params);


    /**
     * Decoded as a List inside Result, so an empty JSON array becomes an empty list that callers
     * must handle. The unrelated dataCount/profitTypeList endpoint uses a different bean.
     */
    @POST("account/profitTypeList")
    Observable<Result<List<ProfitTypeListRsBean.DataBean>>> reqProfitTypeList(@Body Map<String, Object> params);

    //	获取当月收益
    @POST("account/currentMonthIncome")
    Observable<Result<List<CurrentmonthincomeRsBean.DataBean>>> reqCurrentmonthincome(@Body Map<String, Object> params);

    //查询账户流水
    @POST("account/profitDetail/{pageNo}/{pageSize}")
    Observable<Result<ProfitDetailsDataRsBean.DataBean>> reqProfitDetailsData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //提现
    @POST("user/cashWithdrawal")
    Observable<Result<CashWithDrawalRsBean>> reqCashWithdrawal(@Body Map<String, Object> params);

    //提现明细
    @POST("account/withdrawlList/{pageNo}/{pageSize}")
    Observable<Result<WithdrawllistRsBean.DataBean>> reqWithdrawllist(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * pageNo and pageSize are int path values written as decimal text. For example,
     * reqBalanceOutList(1, 20, params) posts to account/balanceOutList/1/20 relative to the base
     * URL. Zero or negative values are sent unchanged because nothing here checks the range.
     */
    @POST("account/balanceOutList/{pageNo}/{pageSize}")
    Observable<Result<BalanceOutListRsBean.DataBean>> reqBalanceOutList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The top-level CancleBindWxRsBean receives the whole response; there is no Result wrapper
     * here.
     */
    @POST("common/cancelBindWx")
    Observable<CancleBindWxRsBean> reqCancelBindWx(@Body Map<String, Object> params);

    //查询我邀请人
    @POST("team/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqMyInviterData(@Body Map<String, Object> params);

    //查询团队数量
    @POST("count/teamCount")
    Observable<Result<DataCountRsBean.DataBean>> reqTeamCountData(@Body Map<String, Object> params);

    //查询团队成员
    @POST("count/teamCountList/{pageNo}/{pageSize}")
    Observable<Result<List<TeamCountListRsBean.DataBean>>> reqTeamCountListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //查询会员信息
    @POST("team/memberInfo")
    Observable<Result<MemberInfoRsBean.DataBean>> reqMemberInfoData(@Body Map<String, Object> params);

    //查询会员列表
    @POST("team/memberList/{pageNo}/{pageSize}")
    Observable<Result<List<MemberListRsBean.DataBean>>> reqMemberListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //获取app信息
    @POST("app/getAppInfo")
    Observable<Result<GetAppInfoRsBean.DataBean>> reqGetAppInfoData(@Body Map<String, Object> params);

    //获取app信息
    @POST("app/getAppInfo")
    Observable<Result<GetAppInfoRsBean.DataBean>> checkVersion(@Body Map<String, Object> params);

    //获取通知列表
    @POST("notice/noticeList/{pageNo}/{pageSize}")
    Observable<Result<List<NoticeListRsBean.DataBean>>> reqNoticeListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //获取公告详情
    @POST("notice/getNoticeDetails/{noticeNo}")
    Observable<Result<NoticeDetailsRsBean.DataBean>> getNoticeDetailsData(@Path("noticeNo") String noticeNo, @Body Map<String, Object> params);

    //获取公告列表
    @POST("notice/noticeList/{pageNo}/{pageSize}")
    Observable<Result<List<NoticeListDataRsBean.DataBean>>> reqNoticeDataListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //活动列表
    @POST("active/activeList/{pageNo}/{pageSize}")
    Observable<Result<List<ActiveQueryListRsData.DataBean>>> reqActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    //获取招商活动详情
    @POST("active/activeRewardInfo")
    Observable<Result<ActiverewardinfoRsBean.DataBean>> reActiverewardinfo(@Body Map<String, Object> params);

    //获取公示活动详情
    @POST("active/standardRewardInfo")
    Observable<Result<StandardRewardInfoRsBean.DataBean>> reqStandardRewardInfo(@Body Map<String, Object> params);

    //获取不达标规则
    @POST("active/unstandardRecudeInfo")
    Observable<Result<UnstandardRecudeInfoRsBean.DataBean>> reqUnstandardRecudeInfo(@Body Map<String, Object> params);

    //获取扩展信息列表
    @POST("extendReward/extendRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<ExtendRewardListRsBean.DataBean>>> reqExtendRewardList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //活动列表
    @POST("active/activeList/{pageNo}/{pageSize}")
    Observable<Result<ActiveListNewlyRsBean.DataBean>> reqNewlyActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged list of LimitedTimeRewardListRsBean.DataBean. The detail call on the next method takes
     * an id as a String path segment instead of a page pair.
     */
    @POST("active/limitedTimeRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<LimitedTimeRewardListRsBean.DataBean>>> reqLimitedTimeRewardList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The id is URL-encoded into the path, so an id with a space is sent as %20. Retrofit throws
     * IllegalArgumentException for a null path value instead of sending the request.
     */
    @POST("active/LimitedTimeRewardDetail/{id}")
    Observable<Result<LimitedTimeRewardDetailRsBean.DataBean>> reqLimitedTimeRewardDetail(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * Result holds a List of HardwareTypeListRsBean.DataBean. reqCommonHardwareTypeList posts to
     * common/hardwareTypeList and decodes a different bean, so the two lists are not
     * interchangeable.
     */
    @POST("active/hardwareTypeList")
    Observable<Result<List<HardwareTypeListRsBean.DataBean>>> reqHardwareTypeList(@Body Map<String, Object> params);

    //开通成为会员
    @POST("team/setLevel")
    Observable<Result<String>> reqSetLevelData(@Body Map<String, Object> params);

    //文件上传
    @Headers({"isSkip: 10086"})
    @Multipart
    @POST("user/uploadFile")
    Observable<Result<String>> updateHeadIcon(@Part List<MultipartBody.Part> part);

    //用户信息
    @POST("user/userInfo")
    Observable<Result<LoginInfo.DataBean>> reqUserInfo(@Body Map<String, Object> params);

    //设置用户昵称
    @POST("user/updateNickName")
    Observable<Result<String>> updateNickName(@Body Map<String, Object> params);

    //登录
    @POST("user/login/")
    Observable<Result<LoginInfo.DataBean>> reqLonin(@Body Map<String, Object> params);

    /**
     * Decodes the whole response straight into LoginInfo, while reqLonin wraps LoginInfo.DataBean
     * in Result. groupUserLogin uses this same top-level LoginInfo, so a change to LoginInfo
     * affects all three calls.
     */
    @POST("user/registerAutoLogin")
    Observable<LoginInfo> registerAutoLogin(@Body Map<String, Object> params);

    //退出
    @POST("user/logout")
    Observable<LogoutRsBean> reqLogout(@Body Map<String, Object> params);

    /**
     * Paged model descriptions under extendReward. Filters travel in the body map, and the page
     * coordinates travel only in the path.
     */
    @POST("extendReward/modelDescList/{pageNo}/{pageSize}")
    Observable<Result<List<ModelDescListRsBean.DataBean>>> reqModelDescListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level GetVVInfoRsBean. reqChangeVV and reqCheckVvInfo are separate endpoints with their
     * own response types, so no shared bean links the three.
     */
    @POST("user/getVvInfo")
    Observable<GetVVInfoRsBean> reqGetVVInfo(@Body Map<String, Object> params);

    /**
     * Posted under teamNew, while the matching read call reqGetVVInfo lives under user/. The reply
     * is only a Result<String>.
     */
    @POST("teamNew/changeVv")
    Observable<Result<String>> reqChangeVV(@Body Map<String, Object> params);

    /**
     * Has the same signature as reqUpdateLoginPassword, so the path string is the only thing that
     * separates the reset from the update.
     */
    @POST("user/forgotLoginPassword")
    Observable<Result<String>> reqForGetPwd(@Body Map<String, Object> params);

    /**
     * Passwords and codes travel in the params map, so they appear in the JSON body and not in the
     * URL.
     */
    @POST("user/updateLoginPassword")
    Observable<Result<String>> reqUpdateLoginPassword(@Body Map<String, Object> params);

    /**
     * Changes the login phone. reqCheckUpdateSafeMobilePhone and reqUpdateSafeMobilePhone are
     * distinct endpoints that decode into CommonObserverInfo instead.
     */
    @POST("user/updateLoginMobilePhone")
    Observable<Result<String>> requpdateLoginMobilePhone(@Body Map<String, Object> params);

    /**
     * Registration yields only a Result<String>. registerAutoLogin is a separate endpoint that
     * returns the full top-level LoginInfo.
     */
    @POST("user/register")
    Observable<Result<String>> reqRegister(@Body Map<String, Object> params);

    /**
     * Shares the agentApi2 prefix with the no-argument reqLogout and with reqLoadIndexData. The
     * payload decodes into A_Info.DataBean. The trailing slash is part of the path and is sent as
     * written.
     */
    @POST("agentApi2/login/")
    Observable<Result<A_Info.DataBean>> req_A(@Body Map<String, Object> params);

    /**
     * Overloads reqLogout. This no-argument GET goes to agentApi2/logout/, while reqLogout(Map)
     * POSTs to user/logout and returns LogoutRsBean, so the argument list alone decides which
     * endpoint is hit.
     */
    @GET("agentApi2/logout/")
    Observable<Result<String>> reqLogout();

    /**
     * selectPoster and myInviteCode both decode into ShowBill.DataBean, so a field added to that
     * bean for one endpoint is also read from the other's response.
     */
    @POST("user/myPoster")
    Observable<Result<ShowBill.DataBean>> selectPoster(@Body Map<String, Object> params);

    /**
     * Same payload type as selectPoster, from the user/myInviteCode path.
     */
    @POST("user/myInviteCode")
    Observable<Result<ShowBill.DataBean>> myInviteCode(@Body Map<String, Object> params);

    /**
     * Single AboutUsRsBean.DataBean inside Result, with no paging.
     */
    @POST("user/aboutUs")
    Observable<Result<AboutUsRsBean.DataBean>> reqAboutUs(@Body Map<String, Object> params);

    /**
     * The string payload comes back untouched for the caller to interpret.
     */
    @POST("user/hasPop")
    Observable<Result<String>> reqHasPop(@Body Map<String, Object> params);

    /**
     * The team leader list arrives as one DataBean object inside Result, not as a List.
     */
    @POST("team/showTeamLeaderList")
    Observable<Result<ShowTeamLeaderListRsBean.DataBean>> reqShowTeamLeaderList(@Body Map<String, Object> params);

    /**
     * Top-level MerchantListRsBean with no page values in the path, so any paging fields would
     * have to travel in the params map.
     */
    @POST("teamNew/merchantList")
    Observable<MerchantListRsBean> merchantList(@Body Map<String, Object> params);

    /**
     * Paged history rewards returned as a List. The two wage-reward calls that follow are also
     * paged but decode one DataBean object per page.
     */
    @POST("extendReward/hisReward/{pageNo}/{pageSize}")
    Observable<Result<List<HisRewardRsBean.DataBean>>> reqhisRewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged but decoded into a single WageRewardInfoRsBean.DataBean, so the page's content is read
     * through that bean rather than as a top-level list.
     */
    @POST("extendReward/wageRewardInfo/{pageNo}/{pageSize}")
    Observable<Result<WageRewardInfoRsBean.DataBean>> reqWageRewardInfoData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same paged single-object shape as reqWageRewardInfoData, using WagerewardRsBean.DataBean.
     */
    @POST("extendReward/wageReward/{pageNo}/{pageSize}")
    Observable<Result<WagerewardRsBean.DataBean>> reqWagerewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single-object Result with no paging.
     */
    @POST("extendReward/invitePerformance")
    Observable<Result<InvitePerformanceRsBean.DataBean>> reqInvitePerformanceData(@Body Map<String, Object> params);

    /**
     * User-level data as one DataBean inside Result.
     */
    @POST("team/userLevelData")
    Observable<Result<UserleveldataRsBean.DataBean>> reqUserleveldata(@Body Map<String, Object> params);

    /**
     * The method name speaks of banners, but the path is common/listAdverInfo. The payload is a
     * List of ListAdverInfoRsBean.DataBean.
     */
    @POST("common/listAdverInfo")
    Observable<Result<List<ListAdverInfoRsBean.DataBean>>> reqfindBannerList(@Body Map<String, Object> params);

    /**
     * Level update that replies with Result<String>. teamNew/manualOperUserLevel is a separate
     * endpoint with the same return shape.
     */
    @POST("team/updateMemberLevel")
    Observable<Result<String>> reqUpdateMemberLevelData(@Body Map<String, Object> params);

    /**
     * Ordinary POST whose payload decodes into ViplevelRsBean.DataBean inside Result.
     */
    @POST("team/initLevelData")
    Observable<Result<ViplevelRsBean.DataBean>> reqViplevelData(@Body Map<String, Object> params);

    /**
     * The path is all lower case and is sent exactly as written, so it is a different URL from
     * settleAccount/settleCardList used by settleCardList. This one also reads its payload as a
     * plain string.
     */
    @POST("settleaccount/settlecardlist")
    Observable<Result<String>> reqSettlecardlist(@Body Map<String, Object> params);

    /**
     * List of BankInfo.DataBean. reqBankAndCnap fetches SubBankInfo.DataBean entries from a
     * different endpoint.
     */
    @POST("common/listBankInfo")
    Observable<Result<List<BankInfo.DataBean>>> reqBankInfoList(@Body Map<String, Object> params);

    /**
     * Returns the bank name as the string payload of Result.
     */
    @POST("common/getBankName")
    Observable<Result<String>> reqBankName(@Body Map<String, Object> params);

    /**
     * Public data bundle as a single PubDataInfo.DataBean.
     */
    @POST("common/getPublicData")
    Observable<Result<PubDataInfo.DataBean>> reqgetPublicData(@Body Map<String, Object> params);

    /**
     * Unread message count as a single bean inside Result.
     */
    @POST("notice/countUnReadMsg")
    Observable<Result<CountUnReadMsgRsBean.DataBean>> reqCountUnReadMsg(@Body Map<String, Object> params);

    /**
     * List of scroll notices; an empty JSON array decodes to an empty list.
     */
    @POST("notice/scrollNoticeList")
    Observable<Result<List<ScrollNoticeListRsBean.DataBean>>> reqScrollNoticeList(@Body Map<String, Object> params);

    /**
     * Top-level ShowPayImgRsBean under the terminalCount prefix.
     */
    @POST("terminalCount/showPayImg")
    Observable<ShowPayImgRsBean> reqshowPayImg(@Body Map<String, Object> params);

    /**
     * Paged rows of SnListGroupByHardwareDataBean, the same element type as the pbTransfer variant
     * reqPbSnListGroupByHardwareNo, so a change to that bean affects both endpoints.
     */
    @POST("terminal/snListGroupByHardwareNo/{pageNo}/{pageSize}")
    Observable<Result<List<SnListGroupByHardwareDataBean>>> reqSnListGroupByHardwareNo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Three path values: orderNo is URL-encoded text and the two ints are written as decimals. For
     * example, reqlistTransferSn("A1", 2, 50, params) posts to terminal/listTransferSn/A1/2/50.
     * The payload is a bare List<String>.
     */
    @POST("terminal/listTransferSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqlistTransferSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * checkTerminalCanTransferNew returns CheckTerCanTransferNewRsBean.DataBean, so the old and
     * new checks are not interchangeable at the type level.
     */
    @POST("terminal/checkTerminalCanTransfer")
    Observable<Result<CheckTerCanTransferRsBean.DataBean>> checkTerminalCanTransfer(@Body Map<String, Object> params);

    /**
     * Same path layout and List<String> payload as reqlistTransferSn; only the endpoint name
     * differs.
     */
    @POST("terminal/listTransferDeliverSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqlistTransferDeliverSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * ListTransferTerminalUserInfoRsBean.DataBean is also the row type for the deliver, receive,
     * reward-user, pbRentOrder and pbTransfer user lists, so editing that bean changes the mapping
     * for all of them.
     */
    @POST("terminal/listTransferTerminalUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqListTransferTerminalUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * orderNo plus paging in the path. Rows decode to ListTransferSnAndDeliverDataBean, which the
     * pbTransfer counterpart also uses.
     */
    @POST("terminal/listTransferSnAndDeliverSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferSnAndDeliverDataBean>>> reqListTransferSnAndDeliverSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The transfer itself replies only with a Result<String>, so the response carries no
     * structured data beyond that string.
     */
    @POST("terminal/transfer")
    Observable<Result<String>> reqTransfer(@Body Map<String, Object> params);

    /**
     * Paged brand list using the same page-path convention as the other list calls.
     */
    @POST("brandManage/brandList/{pageNo}/{pageSize}")
    Observable<Result<List<BrandListRsBean.DataBean>>> reqBrandList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level AppointBrandRsBean. The beforeAppointBrand call that follows returns its own
     * top-level bean.
     */
    @POST("brandManage/appointBrand")
    Observable<AppointBrandRsBean> reqAppointBrand(@Body Map<String, Object> params);

    /**
     * Whole response maps onto BeforeAppointBrandRsBean.
     */
    @POST("brandManage/beforeAppointBrand")
    Observable<BeforeAppointBrandRsBean> reqBeforeAppointBrand(@Body Map<String, Object> params);

    /**
     * Paged rows of MerchantManagerListInfo.Data, a nested class named Data rather than DataBean.
     */
    @POST("merchantManager/getMerchantList/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantManagerListInfo.Data>>> reqMerchantManagerList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * merchantManager/showTerminalDetail differs from terminalCount/showTerminalDetail, and each
     * decodes a different bean.
     */
    @POST("merchantManager/showTerminalDetail")
    Observable<Result<MerchantManagerDetailInfo.Data>> reqMerchantManagerDetail(@Body Map<String, Object> params);

    /**
     * CommonObserverInfo is the top-level reply shared by several write calls here, such as
     * brand-name edit, merchant release, bind or unbind, and rate replacement.
     */
    @POST("merchantManager/editBrandName")
    Observable<CommonObserverInfo> reqEditBrandName(@Body Map<String, Object> params);

    /**
     * The payload is ScanBindSnInfoRsBean.DataDTO inside Result, the only DataDTO payload type in
     * this interface.
     */
    @POST("merchantManager/scanBindSnInfo")
    Observable<Result<ScanBindSnInfoRsBean.DataDTO>> reqScanBindSnInfo(@Body Map<String, Object> params);

    /**
     * Replies with the generic CommonObserverInfo.
     */
    @POST("merchantManager/merchantRelease")
    Observable<CommonObserverInfo> reqToMerchantRelease(@Body Map<String, Object> params);

    /**
     * Paged brand records as a List.
     */
    @POST("brandManage/brandRecordList/{pageNo}/{pageSize}")
    Observable<Result<List<BrandRecordListRsBean.DataBean>>> reqBrandRecordList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Receiver info as one DataBean.
     */
    @POST("terminal/receiverInfo")
    Observable<Result<ReceiverInfoRsBean.DataBean>> receiverInfo(@Body Map<String, Object> params);

    /**
     * Older deliver check that reads a string payload. reqCheckDeliverNew, reqCheckTnDeliver and
     * reqPbCheckTnDeliver all decode CheckTerminalCan2DeliverNewRsBean.DataBean instead.
     */
    @POST("goods/checkTerminalCan2Deliver")
    Observable<Result<String>> reqCheckDeliver(@Body Map<String, Object> params);

    /**
     * The deliver action returns only Result<String>.
     */
    @POST("goods/deliverGoods")
    Observable<Result<String>> reqDeliverGoods(@Body Map<String, Object> params);

    /**
     * GET with the uuid as a URL-encoded path segment and no body. The ResponseBody is returned
     * undecoded, so the caller reads the bytes itself and must close the body; reading it fully
     * through bytes() or string() closes it. Annotation order on the method makes no difference.
     */
    @GET("common/genGraphicVerify/{uuid}")
    @Headers({"isSkip: 10086"})
    Observable<ResponseBody> getLoadCaptcha(@Path("uuid") String uuid);

    /**
     * Top-level HardwareTypeListGroupRsBean, unlike reqCommonHardwareTypeList, which wraps a List
     * in Result.
     */
    @POST("common/hardwareTypeListGroup")
    Observable<HardwareTypeListGroupRsBean> reqCommonHardwareTypeListGroup(@Body Map<String, Object> params);

    /**
     * The serial number is URL-encoded into the path and cannot be null.
     * changeMerchantFeeListCanReplaceBpInfo uses the same bean class as a top-level response,
     * whereas here it sits inside Result.
     */
    @POST("terminal/listCanReplaceBpInfo/{sn}")
    Observable<Result<ListCanReplaceBpInfoRsBean.DataBean>> reqListCanReplaceBpInfo(@Path("sn") String sn, @Body Map<String, Object> params);

    /**
     * The replace action replies with Result<String>.
     */
    @POST("terminal/replaceBusinessProduct")
    Observable<Result<String>> reqReplaceBusinessProduct(@Body Map<String, Object> params);

    /**
     * Whole response maps onto TransferShowListRsBean.
     */
    @POST("terminal/transferShowList")
    Observable<TransferShowListRsBean> reqTransferShowList(@Body Map<String, Object> params);

    /**
     * Whole response maps onto BeforeReplaceSettleTypeAndRateRsBean; the replace itself is
     * reqReplaceSettleType.
     */
    @POST("terminal/beforeReplaceSettleTypeAndRate")
    Observable<BeforeReplaceSettleTypeAndRateRsBean> reqBeforeReplaceSettleTypeAndRate(@Body Map<String, Object> params);

    /**
     * Dictionary lookups come back as the top-level SysDictMapInfo.
     */
    @POST("common/sysDictListMap")
    Observable<SysDictMapInfo> reqSysDictListMap(@Body Map<String, Object> params);

    /**
     * Top-level TransferConfirmRsBean.
     */
    @POST("terminal/transferConfirm")
    Observable<TransferConfirmRsBean> reqTransferConfirm(@Body Map<String, Object> params);

    /**
     * batchNo is a String path segment. Rows are SelectGroupPurchaseOrderInfo.Data inside Result.
     */
    @POST("goods/selectGroupPurchaseOrder/{batchNo}")
    Observable<Result<List<SelectGroupPurchaseOrderInfo.Data>>> reqSelectGroupPurchaseOrder(@Path("batchNo") String batchNo, @Body Map<String, Object> params);

    /**
     * Posts to the versioned path toBindVersion2 and decodes the top-level ToBindRsBean.
     */
    @POST("merchantManager/toBindVersion2")
    Observable<ToBindRsBean> reqToBind(@Body Map<String, Object> params);

    /**
     * Generic CommonObserverInfo reply.
     */
    @POST("terminal/toBindOrUnBind")
    Observable<CommonObserverInfo> reqToBindOrUnBind(@Body Map<String, Object> params);

    /**
     * balanceType travels in the path rather than the body, so one params map can be reused across
     * balance types while the URL changes.
     */
    @POST("user/getWithdrawalRules/{balanceType}")
    Observable<Result<BalanceTypeRsBean.DataBean>> reqBalanceType(@Path("balanceType") String balanceType, @Body Map<String, Object> params);

    /**
     * Payload type shared with reqCheckTnDeliver and reqPbCheckTnDeliver.
     */
    @POST("goods/checkTerminalCan2DeliverNew")
    Observable<Result<CheckTerminalCan2DeliverNewRsBean.DataBean>> reqCheckDeliverNew(@Body Map<String, Object> params);

    /**
     * Top-level TransferMerchantInfo. Its log list is the paged reqTerminalTransferMerchantLog.
     */
    @POST("terminal/transferMerchant")
    Observable<TransferMerchantInfo> reqTerminalTransferMerchant(@Body Map<String, Object> params);

    /**
     * Paged rows of TransferMerchantLogBean.Data.
     */
    @POST("terminal/transferMerchantLog/{pageNo}/{pageSize}")
    Observable<Result<List<TransferMerchantLogBean.Data>>> reqTerminalTransferMerchantLog(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * For example, reqTerminalList(3, 10, params) posts to terminal/terminalList/3/10 and yields a
     * List of TerminalListRsBean.DataBean.
     */
    @POST("terminal/terminalList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListRsBean.DataBean>>> reqTerminalList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * First of five terminalCount list endpoints with identical signatures. Each decodes into its
     * own DataBean type, so calling the wrong one still compiles but maps the wrong fields.
     */
    @POST("terminalCount/terminalListPersonAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalAllRsBean.DataBean>>> reqTerminalListPersonAll(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Active-terminal variant of the terminalCount lists.
     */
    @POST("terminalCount/terminalListPersonActive/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalActiveRsBean.DataBean>>> reqTerminalListPersonActive(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Variant with its own TerminalListPersonalStandingRsBean rows.
     */
    @POST("terminalCount/terminalListPersonStandarding/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalStandingRsBean.DataBean>>> reqTerminalListPersonStandarding(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Variant with its own TerminalListPersonStandardEndRsBean rows.
     */
    @POST("terminalCount/terminalListPersonStandardEnd/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonStandardEndRsBean.DataBean>>> reqTerminalListPersonStandardEnd(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Team-wide variant with its own TerminalListPersonTeamAllRsBean rows.
     */
    @POST("terminalCount/terminalListPersonTeamAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonTeamAllRsBean.DataBean>>> reqTerminalListPersonTeamAll(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    //获取交易列表信息
    @POST("trans/transList/{pageNo}/{pageSize}")
    Observable<Result<List<TransListRsBean.DataBean>>> reqTransList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged, but the payload is one TransListDayMonthRsBean.DataBean. The failed-transaction and
     * refund variants below decode into the same class.
     */
    @POST("trans/transListDayMonth/{pageNo}/{pageSize}")
    Observable<Result<TransListDayMonthRsBean.DataBean>> reqTransListDayMonthData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same class and page layout as reqTransListDayMonthData, from the failure path.
     */
    @POST("trans/transFailListDayMonth/{pageNo}/{pageSize}")
    Observable<Result<TransListDayMonthRsBean.DataBean>> reqTransFailListDayMonthData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Refund variant sharing TransListDayMonthRsBean.DataBean.
     */
    @POST("trans/refundListDayMonth/{pageNo}/{pageSize}")
    Observable<Result<TransListDayMonthRsBean.DataBean>> reqRefundListDayMonth(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level TransListByOrderNoRsBean; the order number, if any, travels in the body map.
     */
    @POST("trans/transListByOrderNo")
    Observable<TransListByOrderNoRsBean> reqTransListByOrderNo(@Body Map<String, Object> params);

    /**
     * Totals as a single TransTotalByInfo.Data.
     */
    @POST("trans/transTotalBy")
    Observable<Result<TransTotalByInfo.Data>> reqTransTotalBy(@Body Map<String, Object> params);

    /**
     * Paged List of TreeTransListRsBean.DataBean.
     */
    @POST("trans/treeTransList/{pageNo}/{pageSize}")
    Observable<Result<List<TreeTransListRsBean.DataBean>>> reqTreeTransList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Shares DataCountRsBean.DataBean with the count/teamCount call.
     */
    @POST("count/myCount")
    Observable<Result<DataCountRsBean.DataBean>> reqMyCountData(@Body Map<String, Object> params);

    /**
     * personTeamType is a String path segment, so passing "1" posts to app/todayPerformance/1.
     * reqShowterminalnum takes the same kind of segment.
     */
    @POST("app/todayPerformance/{personTeamType}")
    Observable<Result<TodayPerformanceRsBean.DataBean>> reqTodayPerformance(@Path("personTeamType") String personTeamType, @Body Map<String, Object> params);

    /**
     * Totals without paging or path values.
     */
    @POST("app/totalPerformance")
    Observable<Result<TotalPerformanceRsBean.DataBean>> reqTotalPerformance(@Body Map<String, Object> params);

    /**
     * List of trade types inside Result.
     */
    @POST("trans/tradeTypeList")
    Observable<Result<List<TradeTypeListRsBean.DataBean>>> reqTradeTypeList(@Body Map<String, Object> params);

    /**
     * Paged candidate recipients for integral transfers.
     */
    @POST("integral/listTransferToUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferToUserInfoRsBean.DataBean>>> reqIntegralListTransferToUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single recipient bean, using the class name exactly as written.
     */
    @POST("integral/getTransferToUserInfo")
    Observable<Result<GetTransferToUserInfoRsean.DataBean>> getTransferToUserInfo(@Body Map<String, Object> params);

    /**
     * The integral transfer replies with a string payload only.
     */
    @POST("integral/transferIntegral")
    Observable<Result<String>> reqTransferIntegral(@Body Map<String, Object> params);

    /**
     * The in and out integral transfer lists share ListTransferIntegralRsBean.DataBean and
     * identical signatures; only the path picks the direction.
     */
    @POST("integral/listInTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistInTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Outgoing counterpart of reqlistInTransferIntegral.
     */
    @POST("integral/listOutTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistOutTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged integral records.
     */
    @POST("integral/listIntegralRecord/{pageNo}/{pageSize}")
    Observable<Result<List<ListIntegralRecordRsBean.DataBean>>> reqListintegralrecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The extendRewardNew variant maps the whole response onto MarketShowListData.
     * reqMarketShowList on extendReward wraps a List of MarketShowInfo.DataBean in Result.
     */
    @POST("extendRewardNew/marketShowList")
    Observable<MarketShowListData> reqMarketShowListData(@Body Map<String, Object> params);

    /**
     * Older prefix with a different payload type than reqMarketShowListData.
     */
    @POST("extendReward/marketShowList")
    Observable<Result<List<MarketShowInfo.DataBean>>> reqMarketShowList(@Body Map<String, Object> params);

    /**
     * History list without page values in the path.
     */
    @POST("extendRewardNew/hisMarketShowList")
    Observable<Result<List<HisMarketShowListRsBean.DataBean>>> reqHisMarketShowListData(@Body Map<String, Object> params);

    /**
     * Paged team history rows.
     */
    @POST("extendRewardNew/hisMarketShowTeamList/{pageNo}/{pageSize}")
    Observable<Result<List<HisMarketShowTeamListRsBean.DataBean>>> reqHisMarketShowTeamListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single MonthUrgeMonthInfo.DataBean.
     */
    @POST("extendRewardNew/monthUrgeMonth")
    Observable<Result<MonthUrgeMonthInfo.DataBean>> reqMonthUrgeMonth(@Body Map<String, Object> params);

    /**
     * List of level entries inside Result.
     */
    @POST("teamNew/levelManagement")
    Observable<Result<List<LevelManagementRsBean.DataBean>>> reqLevelManagement(@Body Map<String, Object> params);

    /**
     * List of alliance levels inside Result.
     */
    @POST("teamNew/allianceLevelList")
    Observable<Result<List<AllianceLeveListRsBean.DataBean>>> reqallianceLevelList(@Body Map<String, Object> params);

    /**
     * Manual level operation replying with Result<String>.
     */
    @POST("teamNew/manualOperUserLevel")
    Observable<Result<String>> reqManualOperUserLevel(@Body Map<String, Object> params);

    /**
     * Top-level ChangeParentFlagRsBean.
     */
    @POST("teamNew/changeParentFlag")
    Observable<ChangeParentFlagRsBean> reqChangeParentFlag(@Body Map<String, Object> params);

    /**
     * Marks notices read and returns only a string payload.
     */
    @POST("notice/updateNoticeReadHis")
    Observable<Result<String>> reqUpdateNoticeReadHis(@Body Map<String, Object> params);

    /**
     * Paged station messages.
     */
    @POST("notice/stationMessageInfoList/{pageNo}/{pageSize}")
    Observable<Result<List<StationMessageInfoListRsBean.DataBean>>> reqStationmessageinfolistData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * teamNew counterpart of team/memberInfo, decoded into the same MemberInfoRsBean.DataBean.
     */
    @POST("teamNew/memberInfo")
    Observable<Result<MemberInfoRsBean.DataBean>> reqTeamNewMemberInfoData(@Body Map<String, Object> params);

    /**
     * Day/month counts as a single bean.
     */
    @POST("teamNew/memberInfoCountDayMonth")
    Observable<Result<MemberInfoCountDayMonthRsBean.DataBean>> reqTeamNewMemberInfoCountDayMonth(@Body Map<String, Object> params);

    /**
     * Same MemberListRsBean.DataBean rows as the team/memberList call.
     */
    @POST("teamNew/memberList/{pageNo}/{pageSize}")
    Observable<Result<List<MemberListRsBean.DataBean>>> reqTeamNewMemberListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same MyInviterRsBean.DataBean as the team/myInviter call.
     */
    @POST("teamNew/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqTeamNewMyInviterData(@Body Map<String, Object> params);

    /**
     * The method name mentions purchase levels, but the path is terminal/searchUserTerminal, with
     * rows of SearchUserTerminalBean.Data.
     */
    @POST("terminal/searchUserTerminal/{pageNo}/{pageSize}")
    Observable<Result<List<SearchUserTerminalBean.Data>>> reqTeamNewPurchaseLevelLis(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * terminalCount/showTerminalDetail, decoded into ShowTerminalDetailRsBean.DataBean.
     */
    @POST("terminalCount/showTerminalDetail")
    Observable<Result<ShowTerminalDetailRsBean.DataBean>> reqShowTerminalDetail(@Body Map<String, Object> params);

    /**
     * TransferRecordRsBean.DataBean rows, the same type that reqPbTransferRecord uses.
     */
    @POST("terminal/transferRecord/{pageNo}/{pageSize}")
    Observable<Result<List<TransferRecordRsBean.DataBean>>> transferRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Day/month detail returned as a List without paging.
     */
    @POST("terminalCount/showTerminalDetailDayMonth")
    Observable<Result<List<TerminalDetailDayMonthRsBean.DataBean>>> reqShowTerminalDetailDayMonth(@Body Map<String, Object> params);

    /**
     * personTeamType goes into the path as URL-encoded text.
     */
    @POST("terminalCount/showTerminalNum/{personTeamType}")
    Observable<Result<ShowTerminalNumRsBean.DataBean>> reqShowterminalnum(@Path("personTeamType") String personTeamType, @Body Map<String, Object> params);

    /**
     * List of TerminalCountRewardCycleListInfo.Data.
     */
    @POST("terminalCount/rewardCycleList")
    Observable<Result<List<TerminalCountRewardCycleListInfo.Data>>> reqTerminalCountRewardCycleList(@Body Map<String, Object> params);

    /**
     * Single count bean.
     */
    @POST("terminal/bindTerminalNum")
    Observable<Result<BindTerminalNumRsBean.DataBean>> reqBindTerminalNum(@Body Map<String, Object> params);

    /**
     * CommonResultInfo is a second generic top-level type, also returned by showDeliverOrderDialog
     * and beforeCheckLevel.
     */
    @POST("terminal/replacePolicyActivity")
    Observable<CommonResultInfo> replacePolicyActivity(@Body Map<String, Object> params);

    /**
     * Top-level ListCanChangePolicyActivityInfo.
     */
    @POST("terminal/listCanChangePolicyActivity")
    Observable<ListCanChangePolicyActivityInfo> getListCanChangePolicyActivity(@Body Map<String, Object> params);

    /**
     * Team-leader flag change returning a string payload.
     */
    @POST("team/changeTeamLeaderFlag")
    Observable<Result<String>> reqChangeTeamLeaderFlag(@Body Map<String, Object> params);

    /**
     * Top-level ReplaceSettleTypeRsBean.
     */
    @POST("terminal/replaceSettleType")
    Observable<ReplaceSettleTypeRsBean> reqReplaceSettleType(@Body Map<String, Object> params);

    /**
     * Payload type shared with reqPbTransferCheckTerminalCanTransferNew.
     */
    @POST("terminal/checkTerminalCanTransferNew")
    Observable<Result<CheckTerCanTransferNewRsBean.DataBean>> checkTerminalCanTransferNew(@Body Map<String, Object> params);

    /**
     * Paged rows shared with reqPbTransferTerminalListByChange.
     */
    @POST("terminal/terminalListByChange/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListByChangeDataRsBean.DataBean>>> reqTerminalListByChangeData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Read half of the transfer-rate pair; each half decodes its own top-level bean.
     */
    @POST("terminal/getTransferSnRate")
    Observable<TransferSnRateRsBean> reqGetTransferSnRate(@Body Map<String, Object> params);

    /**
     * Top-level UpdateTransferSnRateRsBean.
     */
    @POST("terminal/updateTransferSnRate")
    Observable<UpdateTransferSnRateRsBean> reqUpdateTransferSnRate(@Body Map<String, Object> params);

    /**
     * Top-level IntegralExchangeDeliverRsBean.
     */
    @POST("user/integralExchangeDeliver")
    Observable<IntegralExchangeDeliverRsBean> reqIntegralExchangeDeliver(@Body Map<String, Object> params);

    /**
     * Single integral summary bean.
     */
    @POST("integral/getMyIntegral")
    Observable<Result<GetMyIntegralRsBean.DataBean>> reqGetMyIntegral(@Body Map<String, Object> params);

    /**
     * Paged blockChain account rows.
     */
    @POST("blockChain/accountChainList/{pageNo}/{pageSize}")
    Observable<Result<List<AccountChainListRsBean.DataBean>>> reqAccountChainList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single transaction info bean.
     */
    @POST("blockChain/getTxInfo")
    Observable<Result<GetTxInfoRsBean.DataBean>> reqGetTxInfo(@Body Map<String, Object> params);

    /**
     * Paged blockChain transaction rows.
     */
    @POST("blockChain/transChainList/{pageNo}/{pageSize}")
    Observable<Result<List<TransChainListRsBean.DataBean>>> reqTransChainList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Raw ResponseBody from test/test1 with no conversion; the caller must close it.
     */
    @POST("test/test1")
    Observable<ResponseBody> reqAddUser(@Body Map<String, Object> params);

    /**
     * Adds the fixed isSkip header and decodes Result<TestReponseBean>. This interface only
     * attaches the header; nothing here reads it.
     */
    @Headers({"isSkip: 10086"})
    @POST("test/test2")
    Observable<Result<TestReponseBean>> reqAddUser2(@Body Map<String, Object> params);

    /**
     * Shares TransferTerminalTransferOrderRecordRsBean with orderRewardShow, so both endpoints
     * decode the same top-level shape.
     */
    @POST("terminal/transferTerminalTransferOrderRecord")
    Observable<TransferTerminalTransferOrderRecordRsBean> reqTransferTerminalTransferOrderRecord(@Body Map<String, Object> params);

    /**
     * Same response class as reqTransferTerminalTransferOrderRecord, from a different path.
     */
    @POST("terminal/orderRewardShow")
    Observable<TransferTerminalTransferOrderRecordRsBean> orderRewardShow(@Body Map<String, Object> params);

    /**
     * One of three pay endpoints that each return only Result<String>.
     */
    @POST("pay/balancePayOrder")
    Observable<Result<String>> reqBalancePayOrder(@Body Map<String, Object> params);

    /**
     * Pays with integral and returns only a string payload.
     */
    @POST("pay/integralPayOrder")
    Observable<Result<String>> reqIntegralPayOrder(@Body Map<String, Object> params);

    /**
     * Exchange variant, again with a Result<String>.
     */
    @POST("pay/integralExchangeOrder")
    Observable<Result<String>> reqPayIntegralExchangeOrder(@Body Map<String, Object> params);

    /**
     * recordNo is URL-encoded into the path, and a null value is rejected before sending.
     */
    @POST("integral/getIntegralRecordDetail/{recordNo}")
    Observable<Result<GetIntegralRecDetailRsBean.DataBean>> reqGetIntegralRecordDetail(@Path("recordNo") String recordNo, @Body Map<String, Object> params);

    @POST
    Observable<ResponseBody> sendRequest(@Url String Url, @Body() Map<String, Object> params);

    /**
     * GET with no parameters at all, under the agentApi2 prefix.
     */
    @GET("agentApi2/order/loadIndexData")
    Observable<Result<LoadIndexDataInfo.DataBean>> reqLoadIndexData();

    /**
     * Top-level TerminalChangeInfo. The preparatory reqBeforeterminalchangeactive returns its own
     * bean.
     */
    @POST("terminal/terminalChangeActive")
    Observable<TerminalChangeInfo> reqTerminalChangeActive(@Body Map<String, Object> params);

    /**
     * Paged rate-change log rows.
     */
    @POST("terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeRateLogRsBean.DataBean>>> reqListTerminalChangeRateLog(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged custom terminal rows as ListCustomTerminalInfo.Data.
     */
    @POST("goodsChangeHardware/listCustomTerminal/{pageNo}/{pageSize}")
    Observable<Result<List<ListCustomTerminalInfo.Data>>> reqListCustomTerminal(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single BeforeTerminalChangeActiveRsBean.DataBean.
     */
    @POST("terminal/beforeTerminalChangeActive")
    Observable<Result<BeforeTerminalChangeActiveRsBean.DataBean>> reqBeforeterminalchangeactive(@Body Map<String, Object> params);

    /**
     * Decodes a List of BankCardInfo.DataBean. The lower-case settleaccount/settlecardlist used by
     * reqSettlecardlist is a separate URL whose payload is read as a string.
     */
    @POST("settleAccount/settleCardList")
    Observable<Result<List<BankCardInfo.DataBean>>> settleCardList(@Body Map<String, Object> params);

    /**
     * checkBindCard posts to this same settleAccount/canAddSettleCard path but decodes
     * CheckBindCardInfo.DataBean. This method reads the payload as a plain string, so the caller's
     * choice of method decides the payload type.
     */
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<String>> reqCanAddSettleCardData(@Body Map<String, Object> params);

    /**
     * bindNewSettleCard targets settleAccount/bindSettleCardNew; both binding calls return
     * Result<String>.
     */
    @POST("settleAccount/bindSettleCard")
    Observable<Result<String>> reqBindSettleCard(@Body Map<String, Object> params);


    /**
     * Paged active-change log rows.
     */
    @POST("terminal/listTerminalChangeActiveLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeActivesLogRsBean.DataBean>>> reqListTerminalChangeActiveLog(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level ReportStatusListRsBean.
     */
    @POST("merchantManager/reportStatusList")
    Observable<ReportStatusListRsBean> reportStatusList(@Body Map<String, Object> params);

    /**
     * The path is discount/myDiscountTitle, served under a method named for goods details. The
     * payload is DiscountGetGoodsDetailsInfo.Data.
     */
    @POST("discount/myDiscountTitle")
    Observable<Result<DiscountGetGoodsDetailsInfo.Data>> reqDiscountGetGoodsDetails(@Body Map<String, Object> params);

    /**
     * Paged, but with one DiscountListPurchaseOrderInfo.Data as the payload.
     */
    @POST("discount/listDiscountRecord/{pageNo}/{pageSize}")
    Observable<Result<DiscountListPurchaseOrderInfo.Data>> reqDiscountListPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * List of reward cycles without paging.
     */
    @POST("merchantManager/rewardConfigCycleList")
    Observable<Result<List<MerchantManagerRewardConfigCycleListInfo.Data>>> reqMerchantManagerRewardConfigCycleList(@Body Map<String, Object> params);

    /**
     * dataTrend2 and averageTransAmountDataTrend both decode into DataCountTrendInfo.Data.
     */
    @POST("dataCount/dataTrend2")
    Observable<Result<DataCountTrendInfo.Data>> reqDataTrend(@Body Map<String, Object> params);


    /**
     * Paged group merchant rows.
     */
    @POST("merchantManager/getGroupMerchantList/{pageNo}/{pageSize}")
    Observable<Result<List<GetGroupMerchantListInfo.Data>>> reqGetGroupMerchantList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * List of SubBankInfo.DataBean.
     */
    @POST("common/getBankAndCnap")
    Observable<Result<List<SubBankInfo.DataBean>>> reqBankAndCnap(@Body Map<String, Object> params);

    /**
     * Paged, yet the whole response maps onto CmpListRsBean, so rows and any status are read from
     * that bean rather than from Result.
     */
    @POST("cmp/list/{pageNo}/{pageSize}")
    Observable<CmpListRsBean> reqCmpList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * orderNo path segment with a top-level CmpDetailRsBean.
     */
    @POST("cmp/detail/{orderNo}")
    Observable<CmpDetailRsBean> reqCmpDetail(@Path("orderNo") String orderNo, @Body Map<String, Object> params);


    /**
     * MerchantServiceProvideInfo.Data is the row type for four few-info lists (this one,
     * reqListFewMerchantInfo, reqListFewUserInfo and reqListFewTerminalInfo), so all of them share
     * one mapping.
     */
    @POST("goodsChangeHardware/listFewTerminalInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqGoodsChangeHardwareListFewTerminalInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level TerminalChangeHardwareInfo; its log is reqTerminalChangeHardwareLogList.
     */
    @POST("goodsChangeHardware/terminalChangeHardware")
    Observable<TerminalChangeHardwareInfo> reqTerminalChangeHardware(@Body Map<String, Object> params);

    /**
     * Paged custom goods rows.
     */
    @POST("goodsChangeHardware/customGoodsInfoList/{pageNo}/{pageSize}")
    Observable<Result<List<CustomGoodsInfoListInfo.Data>>> reqCustomGoodsInfoList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Another MerchantServiceProvideInfo.Data list, this one under common/.
     */
    @POST("common/listFewMerchantInfo/{pageNo}/{pageSize} ")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewMerchantInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged hardware-change log rows.
     */
    @POST("goodsChangeHardware/terminalChangeHardwareLogList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalChangeHardwareLogListInfo.Data>>> reqTerminalChangeHardwareLogList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Common hardware types as a List inside Result.
     */
    @POST("common/hardwareTypeList")
    Observable<Result<List<ComHardwareTypeListRsBean.DataBean>>> reqCommonHardwareTypeList(@Body Map<String, Object> params);

    /**
     * Uses the same ListCanReplaceBpInfoRsBean class as reqListCanReplaceBpInfo, but the entire
     * response maps onto it here and no serial number goes into the path.
     */
    @POST("changeMerchantFee/listCanReplaceBpInfo")
    Observable<ListCanReplaceBpInfoRsBean> changeMerchantFeeListCanReplaceBpInfo(@Body Map<String, Object> params);

    /**
     * Top-level ChangeMerchantFeeRateBatchRsBean.
     */
    @POST("changeMerchantFee/changeMerchantFeeRateBatch")
    Observable<ChangeMerchantFeeRateBatchRsBean> changeMerchantFeeRateBatch(@Body Map<String, Object> params);

    /**
     * Replies with CommonObserverInfo.
     */
    @POST("terminal/replaceCustomMerchantRate")
    Observable<CommonObserverInfo> reqReplaceCustomMerchantRate(@Body Map<String, Object> params);

    /**
     * MerchantServiceProvideInfo.Data rows for users.
     */
    @POST("common/listFewUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Replies with the generic CommonResultInfo.
     */
    @POST("goods/showDeliverOrderDialog")
    Observable<CommonResultInfo> showDeliverOrderDialog(@Body Map<String, Object> params);

    /**
     * MerchantServiceProvideInfo.Data rows for terminals.
     */
    @POST("common/listFewTerminalInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewTerminalInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * No page values in the path; the result is a List of
     * ListTransferTerminalUserInfoRsBean.DataBean in one Result.
     */
    @POST("user/deliverUserSearch")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqUserDeliverUserSearch(@Body Map<String, Object> params);

    /**
     * Paged but decoded as a single PersonActiveCountTeamInfo.Data, while the personal active
     * count is a List.
     */
    @POST("dataCount/teamActiveCount/{pageNo}/{pageSize}")
    Observable<Result<PersonActiveCountTeamInfo.Data>> reqTeamActiveCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged terminal detail rows.
     */
    @POST("goodsChangeHardware/terminalDetailList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalDetailListInfo.Data>>> reqTerminalDetailList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * Data home summary as a single object.
     */
    @POST("dataCount/dataHome")
    Observable<Result<DataHomeInfo.Data>> reqDataHome(@Body Map<String, Object> params);

    /**
     * Paged personal active counts as a List.
     */
    @POST("dataCount/personActiveCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountInfo.Data>>> reqPersonActiveCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * Paged detail rows for the personal active count.
     */
    @POST("dataCount/personActiveCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountDetailInfo.Data>>> reqPersonActiveCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged personal standard counts.
     */
    @POST("dataCount/personStandardCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountInfo.Data>>> reqPersonStandardCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged personal standard detail rows.
     */
    @POST("dataCount/personStandardCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountDetailInfo.Data>>> reqPersonStandardCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Team and personal transaction counts share PersonTransCountInfo.Data rows.
     */
    @POST("dataCount/personTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqPersonTransCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged ranking rows.
     */
    @POST("dataCount/dataRankingList/{pageNo}/{pageSize}")
    Observable<Result<List<DataRankingInfo.Data>>> reqDataRankingList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * Shares MountAchievementInfo.Data with reqMountAchievementIncludeThree.
     */
    @POST("dataCount/mountAchievement")
    Observable<Result<MountAchievementInfo.Data>> reqMountAchievement(@Body Map<String, Object> params);


    /**
     * Same payload type as reqMountAchievement, from a different path.
     */
    @POST("dataCount/mountAchievementIncludeThree")
    Observable<Result<MountAchievementInfo.Data>> reqMountAchievementIncludeThree(@Body Map<String, Object> params);

    @GET
    @Streaming
    @Headers({"isSkip: 10086"})
    Observable<ResponseBody> download(@Url String url);

    /**
     * Paged, with one PersonStandardCountTeamInfo.Data as the payload.
     */
    @POST("dataCount/teamStandardCount/{pageNo}/{pageSize}")
    Observable<Result<PersonStandardCountTeamInfo.Data>> reqTeamStandardCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same row type as reqPersonTransCount.
     */
    @POST("dataCount/teamTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqTeamTransCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Shares DataCountTrendInfo.Data with reqDataTrend.
     */
    @POST("dataCount/averageTransAmountDataTrend")
    Observable<Result<DataCountTrendInfo.Data>> reqAverageTransAmountDataTrend(@Body Map<String, Object> params);

    /**
     * Paged, with one MyProfitDetailsInfo.Data as the payload.
     */
    @POST("dataCount/myProfitDetails/{pageNo}/{pageSize}")
    Observable<Result<MyProfitDetailsInfo.Data>> reqMyProfitDetails(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged profit count rows.
     */
    @POST("dataCount/myProfitCountList/{pageNo}/{pageSize}")
    Observable<Result<List<MyProfitCountInfo.Data>>> reqMyProfitCountList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Detail rows without paging.
     */
    @POST("dataCount/myProfitCountListDetails")
    Observable<Result<List<MyProfitCountDetailsInfo.Data>>> reqMyProfitCountListDetails(@Body Map<String, Object> params);

    /**
     * dataCount/profitTypeList differs from account/profitTypeList; they decode
     * MyProfitTypeListInfo.Data and ProfitTypeListRsBean.DataBean respectively.
     */
    @POST("dataCount/profitTypeList")
    Observable<Result<List<MyProfitTypeListInfo.Data>>> reqDataCountProfitTypeList(@Body Map<String, Object> params);

    /**
     * Top-level ListUserRsBean for the group user list.
     */
    @POST("groupUser/listUser")
    Observable<ListUserRsBean> listUser(@Body Map<String, Object> params);

    /**
     * Receive-side user list, using the shared ListTransferTerminalUserInfoRsBean.DataBean rows.
     */
    @POST("user/receiveUser")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqUserReceiveUser(@Body Map<String, Object> params);

    /**
     * Top-level GroupUserDeleteRsBean.
     */
    @POST("groupUser/delete")
    Observable<GroupUserDeleteRsBean> groupUserDdelete(@Body Map<String, Object> params);

    /**
     * Returns the same top-level LoginInfo as registerAutoLogin.
     */
    @POST("groupUser/login")
    Observable<LoginInfo> groupUserLogin(@Body Map<String, Object> params);

    /**
     * Paged, with a single BaseGoodsInfo.DataBean as the payload.
     */
    @POST("goods/listGoods/{pageNo}/{pageSize}")
    Observable<Result<BaseGoodsInfo.DataBean>> reqGoodsListGoods(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single GoodsTabInfo.DataBean.
     */
    @POST("goods/getGoodsTabInfo")
    Observable<Result<GoodsTabInfo.DataBean>> getGoodsTabInfo(@Body Map<String, Object> params);

    /**
     * Top-level PurchaseOrderTabShowRsBean.
     */
    @POST("goods/getPurchaseOrderTabShow")
    Observable<PurchaseOrderTabShowRsBean> getPurchaseOrderTabShow(@Body Map<String, Object> params);

    /**
     * TeamPurchaseOrdeInfo.DataBean is the row type here and in listPlatformPurchaseOrder, and it
     * is also the single payload of reqTeamPurchaseOrderDetails.
     */
    @POST("goods/listTeamPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<TeamPurchaseOrdeInfo.DataBean>>> reqTeamListPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * Three purchase-order lists (own, lower-level user and direct) share
     * PurchaseOrdeInfo.DataBean rows and identical signatures; the path alone selects which list
     * comes back.
     */
    @POST("goods/listPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Lower-level user variant of the purchase-order lists.
     */
    @POST("goods/listLowerLevelUserPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListLowerLevelUserPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Direct variant of the purchase-order lists.
     */
    @POST("goods/listPurchaseOrderDirectly/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListPurchaseOrderDirectlyData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * orderNo is URL-encoded into the path, and the reply is the generic CommonObserverInfo.
     */
    @POST("goods/platformDeliver/{orderNo}")
    Observable<CommonObserverInfo> platformDeliver(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * Platform order rows shared with reqTeamListPurchaseOrder.
     */
    @POST("goods/listPlatformPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<TeamPurchaseOrdeInfo.DataBean>>> listPlatformPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single AuthBindCardInfo.Data.
     */
    @POST("certificate/certificate")
    Observable<Result<AuthBindCardInfo.Data>> certificate(@Body Map<String, Object> params);

    /**
     * orderNo plus paging in the path, with a bare List<String> as the payload.
     */
    @POST("goods/listPurchaseOrderSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqListPurchaseOrderSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Decodes PurchaseOrdeDetailsInfo.DataBean, the same type as reqComTeamPurchaseOrderDetails.
     */
    @POST("goods/getPurchaseOrderDetails/{orderNo}")
    Observable<Result<PurchaseOrdeDetailsInfo.DataBean>> reqPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * goodsNo is URL-encoded into the path.
     */
    @POST("goods/getGoodsDetails/{goodsNo}")
    Observable<Result<GoodsDetailsInfo.DataBean>> reqGoodsDetails(@Path("goodsNo") String goodsNo, @Body Map<String, Object> params);

    /**
     * Posts to goods/getTeamPurchaseOrderDetails/{orderNo} and reads
     * TeamPurchaseOrdeInfo.DataBean.
     */
    @POST("goods/getTeamPurchaseOrderDetails/{orderNo}")
    Observable<Result<TeamPurchaseOrdeInfo.DataBean>> reqTeamPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * Same path as reqTeamPurchaseOrderDetails, but the payload is decoded into
     * PurchaseOrdeDetailsInfo.DataBean, so the caller's choice of method decides the mapped type.
     */
    @POST("goods/getTeamPurchaseOrderDetails/{orderNo}")
    Observable<Result<PurchaseOrdeDetailsInfo.DataBean>> reqComTeamPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * Replies with CommonObserverInfo.
     */
    @POST("goods/deliverDialogTimes")
    Observable<CommonObserverInfo> deliverDialogTimes(@Body Map<String, Object> params);

    /**
     * orderNo path segment with a string payload.
     */
    @POST("goods/receivedGoods/{orderNo}")
    Observable<Result<String>> reqReceivedGoods(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * goodsNo path segment; the group variant that follows has no path value.
     */
    @POST("goods/beforeBuyingGoods/{goodsNo}")
    Observable<Result<BeforeBuyingGoodsInfo.DataBean>> reqBeforeBuyingGoods(@Path("goodsNo") String goodsNo, @Body Map<String, Object> params);

    /**
     * Group pre-purchase data as a single Data object.
     */
    @POST("goods/beforeBuyingGoodsGroup")
    Observable<Result<BeforeBuyingGoodsGroupInfo.Data>> reqBeforeBuyingGoodsGroup(@Body Map<String, Object> params);

    /**
     * purchaseOrderNo is URL-encoded into the path, and a null value is rejected.
     */
    @POST("pay/queryOrder/{purchaseOrderNo}")
    Observable<Result<QueryOrderInfo.DataBean>> reqQueryOrder(@Path("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> params);

    /**
     * Top-level CountWithdrawFeeRsBean.
     */
    @POST("user/countWithdrawFee")
    Observable<CountWithdrawFeeRsBean> countWithdrawFee(@Body Map<String, Object> params);

    /**
     * Cancel and revoke each put orderNo in the path and return only a string payload.
     */
    @POST("goods/cancelBuyingGoods/{orderNo}")
    Observable<Result<String>> reqCancelBuyingGoods(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * Revoke counterpart of reqCancelBuyingGoods.
     */
    @POST("goods/revokeBuyingOrder/{orderNo}")
    Observable<Result<String>> reqGoodsRevokeBuyingOrder(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    //拼货商品完成跳转去发货
    @POST("goods/allyDeliverGoods")
    Observable<AllyDeliverGoodsRsBean> reqGoodsAllyDeliverGoods(@Body Map<String, Object> param);

    //零售地址获取
    @POST("address/list")
    Observable<Result<List<AddressInfo.DataBean>>> myAddressList(@Body Map<String, Object> param);

    //零售地址刪除
    @POST("address/delete")
    Observable<Result<String>> deleteAddress(@Body Map<String, Object> param);

    /**
     * Returns the saved AddressInfo.DataBean, the same type as the rows from myAddressList.
     */
    @POST("address/save")
    Observable<Result<AddressInfo.DataBean>> saveAddress(@Body Map<String, Object> param);

    /**
     * Province and city list as ListAddressInfo.DataBean rows.
     */
    @POST("common/listProvinceAndCity")
    Observable<Result<List<ListAddressInfo.DataBean>>> listProvinceAndCity(@Body Map<String, Object> param);

    //拼货支付
    @POST("goods/buyingGoods")
    Observable<Result<BuyingGoodsInfo.DataBean>> reqBuyingGoods(@Body Map<String, Object> param);

    //拼货支付
    @POST("goods/buyingGroupGoods")
    Observable<Result<BuyingGroupGoodsInfo.Data>> reqBuyingGroupGoods(@Body Map<String, Object> params);

    /**
     * List of buying types inside Result.
     */
    @POST("terminal/listBuyingType")
    Observable<Result<List<ListBuyingTypeRsBean.DataBean>>> reqListBuyingType(@Body Map<String, Object> params);

    //物流信息
    @POST("goods/getLogisticsInformation/{orderNo}")
    Observable<GetLogisticsInformationRsBean> reqGetLogisticsInformation(@Path("orderNo") String orderNo, @Body Map<String, Object> params);

    /**
     * Top-level PromoteCheckInfoRsBean. promoteCheckListData on the next method wraps a List in
     * Result instead.
     */
    @POST("common/promoteCheckInfo")
    Observable<PromoteCheckInfoRsBean> promoteCheckInfoData(@Body Map<String, Object> params);

    /**
     * List of PromoteCheckListRsBean.DataBean.
     */
    @POST("common/promoteCheckList")
    Observable<Result<List<PromoteCheckListRsBean.DataBean>>> promoteCheckListData(@Body Map<String, Object> params);

    /**
     * Top-level PromoteCheckRsBean.
     */
    @POST("common/promoteCheck")
    Observable<PromoteCheckRsBean> reqPromoteCheck(@Body Map<String, Object> params);

    /**
     * Top-level PromoteCheckInfoListRsBean.
     */
    @POST("common/promoteCheckInfoList")
    Observable<PromoteCheckInfoListRsBean> reqPromoteCheckInfoListData(@Body Map<String, Object> params);

    /**
     * Top-level UpdateTradeVoiceFlagRsBean.
     */
    @POST("user/updateTradeVoiceFlag")
    Observable<UpdateTradeVoiceFlagRsBean> reqUpdateTradeVoiceFlag(@Body Map<String, Object> params);

    /**
     * batchNo path segment with a top-level CancelBuyingGroupGoodsInfo.
     */
    @POST("goods/cancelBuyingGroupGoods/{batchNo}")
    Observable<CancelBuyingGroupGoodsInfo> reqCancelBuyingGroupGoods(@Path("batchNo") String batchNo, @Body Map<String, Object> params);

    /**
     * goodsNo path segment, with GetGoodsGroupDetailsInfo.Data inside Result.
     */
    @POST("goods/getGoodsGroupDetails/{goodsNo}")
    Observable<Result<GetGoodsGroupDetailsInfo.Data>> reqGetGoodsGroupDetails(@Path("goodsNo") String goodsNo, @Body Map<String, Object> params);

    /**
     * Single MerchantManagerDetailDayMonthInfo.Data.
     */
    @POST("merchantManager/showMerchantDetailDayMonth")
    Observable<Result<MerchantManagerDetailDayMonthInfo.Data>> reqMerchantManagerDetailDayMonth(@Body Map<String, Object> params);

    //获取H5地址后跳转页面
    @POST("app/gotoMerchant")
    Observable<Result<GotoMerchantInfo.Data>> reqAppGotoMerchant(@Body Map<String, Object> params);

    /**
     * Shares GotoMerchantInfo.Data with reqAppGotoMerchant.
     */
    @POST("app/scanCode")
    Observable<Result<GotoMerchantInfo.Data>> reqAppScanCode(@Body Map<String, Object> params);

    /**
     * Single AllianceNoHasXYInfo.Data.
     */
    @POST("app/allianceNoHasXY")
    Observable<Result<AllianceNoHasXYInfo.Data>> reqAppAllianceNoHasXY(@Body Map<String, Object> params);

    /**
     * List of AppGetXYBannerListInfo.Data.
     */
    @POST("app/getXYBannerList")
    Observable<Result<List<AppGetXYBannerListInfo.Data>>> reqAppGetXYBannerList(@Body Map<String, Object> params);

    /**
     * Single AppCustomConfigRsBean.DataBean.
     */
    @POST("app/getAppCustomConfig")
    Observable<Result<AppCustomConfigRsBean.DataBean>> reqAppCustomConfigData(@Body Map<String, Object> params);

    /**
     * The save replies with a string payload only.
     */
    @POST("certificate/saveCertificatesInfo")
    Observable<Result<String>> reqCertificateSaveCertificates(@Body Map<String, Object> params);

    /**
     * Top-level CheckVVInfoRsBean.
     */
    @POST("user/checkVvInfo")
    Observable<CheckVVInfoRsBean> reqCheckVvInfo(@Body Map<String, Object> params);

    /**
     * Single MacTransDetInfo.DataBean under machineTrans.
     */
    @POST("machineTrans/queryDetail")
    Observable<Result<MacTransDetInfo.DataBean>> reqDevDetails(@Body Map<String, Object> params);

    //判断用户是否存在
    @POST("app/exitMobileNo")
    Observable<ExitMobileNoRsBean> exitMobileNo(@Body Map<String, Object> params);

    //是否需要绑定银行卡
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<CheckBindCardInfo.DataBean>> checkBindCard(@Body Map<String, Object> params);

    /**
     * Single CheckIdCardUploadImgInfo.Data.
     */
    @POST("certificate/checkIdCardUploadImg")
    Observable<Result<CheckIdCardUploadImgInfo.Data>> reqCheckIdCardUploadImg(@Body Map<String, Object> params);

    /**
     * Single CheckSettleAccountHasIdCardInfo.Data.
     */
    @POST("certificate/checkSettleAccountHasIdCard")
    Observable<Result<CheckSettleAccountHasIdCardInfo.Data>> reqCheckSettleAccountHasIdCard(@Body Map<String, Object> params);

    //录入银行卡信息
    @POST("settleAccount/bindSettleCardNew")
    Observable<Result<String>> bindNewSettleCard(@Body Map<String, Object> params);

    //判断是否有一键登录的权限
    @POST("app/hasOneKeyLogin")
    Observable<HasOneKeyLoginRsBean> hasOneKeyLogin(@Body Map<String, Object> params);

    /**
     * Top-level SaveSolutionImageRsBean.
     */
    @POST("merchantManager/saveSolutionImage")
    Observable<SaveSolutionImageRsBean> saveSolutionImage(@Body Map<String, Object> params);

    /**
     * Top-level ShareSaveImageRsBean under mediaCatalog.
     */
    @POST("mediaCatalog/shareSaveImage")
    Observable<ShareSaveImageRsBean> shareSaveImage(@Body Map<String, Object> params);

    /**
     * Top-level GetSolutionInfoRsBean.
     */
    @POST("terminal/getSolutionInfo")
    Observable<GetSolutionInfoRsBean> reqGetSolutionInfo(@Body Map<String, Object> params);

    /**
     * reqScanSnGetGroupInfo and its pbTransfer counterpart decode the same
     * ScanSnGetGroupInfoRsBean.
     */
    @POST("terminal/scanSnGetGroupInfo")
    Observable<ScanSnGetGroupInfoRsBean> reqScanSnGetGroupInfo(@Body Map<String, Object> params);

    /**
     * pbTransfer path with the same response class as reqScanSnGetGroupInfo.
     */
    @POST("pbTransfer/scanSnGetGroupInfo")
    Observable<ScanSnGetGroupInfoRsBean> reqPbTransferScanSnGetGroupInfo(@Body Map<String, Object> params);


    /**
     * Paged pbRentOrder rows as PbRentOrderListInfo.Data.
     */
    @POST("pbRentOrder/list/{pageNo}/{pageSize}")
    Observable<Result<List<PbRentOrderListInfo.Data>>> reqPbRentOrderList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level PbRentOrderDetailInfo; any order identifier travels in the body map.
     */
    @POST("pbRentOrder/detail")
    Observable<PbRentOrderDetailInfo> reqPbRentOrderDetail(@Body Map<String, Object> params);

    /**
     * Paged lost-order rows.
     */
    @POST("pbRentOrder/lostOrderList/{pageNo}/{pageSize}")
    Observable<Result<List<PbRentOrderLostListInfo.Data>>> reqPbRentOrderLostList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level PbRentOrderLostDetailInfo.
     */
    @POST("pbRentOrder/lostDetail")
    Observable<PbRentOrderLostDetailInfo> reqPbRentOrderLostDetail(@Body Map<String, Object> params);

    /**
     * Reuses ListTransferTerminalUserInfoRsBean.DataBean rows under the pbRentOrder prefix.
     */
    @POST("pbRentOrder/listFewMerchantInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqPbRentOrderListFewMerchantInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same row type as the terminal/terminalListByChange call.
     */
    @POST("pbTransfer/terminalListByChange/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListByChangeDataRsBean.DataBean>>> reqPbTransferTerminalListByChange(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same row type as reqSnListGroupByHardwareNo.
     */
    @POST("pbTransfer/snListGroupByHardwareNo/{pageNo}/{pageSize}")
    Observable<Result<List<SnListGroupByHardwareDataBean>>> reqPbSnListGroupByHardwareNo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);


    /**
     * pbTransfer transfer action returning only a string payload.
     */
    @POST("pbTransfer/transfer")
    Observable<Result<String>> reqPbTransfer(@Body Map<String, Object> params);

    /**
     * Same TransferRecordRsBean.DataBean rows as transferRecord.
     */
    @POST("pbTransfer/transferRecord/{pageNo}/{pageSize}")
    Observable<Result<List<TransferRecordRsBean.DataBean>>> reqPbTransferRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * pbTransfer user list sharing the common user row type.
     */
    @POST("pbTransfer/listTransferTerminalUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqPbTransferListTransferTerminalUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * orderNo plus paging, with the same row type as reqListTransferSnAndDeliverSn.
     */
    @POST("pbTransfer/listTransferSnAndDeliverSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferSnAndDeliverDataBean>>> reqPbTransferListTransferSnAndDeliverSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same payload type as checkTerminalCanTransferNew.
     */
    @POST("pbTransfer/checkTerminalCanTransferNew")
    Observable<Result<CheckTerCanTransferNewRsBean.DataBean>> reqPbTransferCheckTerminalCanTransferNew(@Body Map<String, Object> params);

    /**
     * Shares CheckTerminalCan2DeliverNewRsBean.DataBean with reqCheckDeliverNew.
     */
    @POST("goods/checkTnDeliver")
    Observable<Result<CheckTerminalCan2DeliverNewRsBean.DataBean>> reqCheckTnDeliver(@Body Map<String, Object> params);

    /**
     * pbDeliver variant with the same payload type.
     */
    @POST("pbDeliver/checkTnDeliver")
    Observable<Result<CheckTerminalCan2DeliverNewRsBean.DataBean>> reqPbCheckTnDeliver(@Body Map<String, Object> params);

    /**
     * Single PbInfoIndexInfo.Data.
     */
    @POST("pbInfo/index")
    Observable<Result<PbInfoIndexInfo.Data>> reqPbInfoIndex(@Body Map<String, Object> params);

    /**
     * Paged pbInfo terminal rows.
     */
    @POST("pbInfo/terminalList/{pageNo}/{pageSize}")
    Observable<Result<List<PbInfoTerminalListInfo.Data>>> reqPbInfoTerminalList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged pbInfo team rows.
     */
    @POST("pbInfo/terminalTeamList/{pageNo}/{pageSize}")
    Observable<Result<List<PbInfoTerminalTeamListInfo.Data>>> reqPbInfoTerminalTeamList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * List without paging.
     */
    @POST("pbInfo/directManagementList")
    Observable<Result<List<PbInfoDirectManagementListInfo.Data>>> reqPbInfoDirectManagementList(@Body Map<String, Object> params);

    /**
     * Single PbInfoDirectManagementJumpUrlInfo.Data.
     */
    @POST("pbInfo/directManagementJumpUrl")
    Observable<Result<PbInfoDirectManagementJumpUrlInfo.Data>> reqPbInfoDirectManagementJumpUrl(@Body Map<String, Object> params);

    /**
     * Replies with the generic CommonResultInfo.
     */
    @POST("team/beforeCheckLevel")
    Observable<CommonResultInfo> beforeCheckLevel(@Body Map<String, Object> params);

    /**
     * Save-or-update returns an AdditionalUpdateBean.DataBean, while the matching read call
     * decodes AdditionalDetailBean.DataBean.
     */
    @POST("extraStandard/saveOrUpdateInfo")
    Observable<Result<AdditionalUpdateBean.DataBean>> reqSaveorupdateinfo(@Body Map<String, Object> params);

    /**
     * Single AdditionalDetailBean.DataBean.
     */
    @POST("extraStandard/getSaveOrUpdateInfo")
    Observable<Result<AdditionalDetailBean.DataBean>> reqGetSaveOrUpdateInfo(@Body Map<String, Object> params);

    /**
     * Paged extraStandard records.
     */
    @POST("extraStandard/list/{pageNo}/{pageSize}")
    Observable<Result<List<AdditionalRecordListBean.DataBean>>> reqExtraStandard(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Single tab info bean.
     */
    @POST("extraStandard/getTabInfo")
    Observable<Result<AdditionalTabInfoBean.DataBean>> reqExtraStandardTab(@Body Map<String, Object> params);

    /**
     * Reuses the shared user row type under extraStandard.
     */
    @POST("extraStandard/rewardUserList/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqRewardUserList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Replies with CommonObserverInfo.
     */
    @POST("extraStandard/checkSelectUser")
    Observable<CommonObserverInfo> reqCheckSelectUser(@Body Map<String, Object> params);

    /**
     * Paged reward rows.
     */
    @POST("extraStandard/myRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<AdditionalMyRewardListBean.DataBean>>> reqMyRewardList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged custom service-fee rows.
     */
    @POST("terminal/customMerchantServiceFee/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeInfo.Data>>> reqCustomMerchantServiceFee(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged service-fee record rows.
     */
    @POST("terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeRecordInfo.Data>>> reqCustomMerchantServiceFeeRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged service-fee serial rows.
     */
    @POST("terminal/customMerchantServiceFeeSnList/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeSnListInfo.Data>>> reqCustomMerchantServiceFeeSnList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Paged, yet the whole response maps onto CustomSnTransferListRsBean.
     */
    @POST("terminal/customSnTransferList/{pageNo}/{pageSize}")
    Observable<CustomSnTransferListRsBean> reqCustomSnTransferList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The check and update calls for the safe phone both reply with CommonObserverInfo.
     */
    @POST("user/checkUpdateSafeMobilePhone")
    Observable<CommonObserverInfo> reqCheckUpdateSafeMobilePhone(@Body Map<String, Object> params);

    /**
     * Update counterpart of reqCheckUpdateSafeMobilePhone.
     */
    @POST("user/updateSafeMobilePhone")
    Observable<CommonObserverInfo> reqUpdateSafeMobilePhone(@Body Map<String, Object> params);

    /**
     * Top-level AddWithdrawalFeeHModelProvideInfo, with no paging.
     */
    @POST("changeMerchantFee/addWithdrawalFeeHardwareTypeList")
    Observable<AddWithdrawalFeeHModelProvideInfo> reqAddWithdrawalFeeHardwareTypeList(@Body Map<String, Object> params);

    /**
     * Paged, yet decoded into the top-level AddWithdrawalFeeMerchantProvideInfo.
     */
    @POST("changeMerchantFee/addWithdrawalFeeMerchantList/{pageNo}/{pageSize}")
    Observable<AddWithdrawalFeeMerchantProvideInfo> reqAddWithdrawalFeeMerchantList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level EditWithdrawFeeRsBean.
     */
    @POST("changeMerchantFee/editWithdrawFee")
    Observable<EditWithdrawFeeRsBean> editWithdrawFee(@Body Map<String, Object> params);

    /**
     * Returns only a string payload.
     */
    @POST("settleAccount/setDefaultCard")
    Observable<Result<String>> setDefaultCard(@Body Map<String, Object> params);

    /**
     * The method name says unbind, but the path is settleAccount/removeSettleCard; it returns a
     * string payload.
     */
    @POST("settleAccount/removeSettleCard")
    Observable<Result<String>> unbindSettleCard(@Body Map<String, Object> params);

    /**
     * Paged, yet decoded into the top-level SelectStandardScheduleDetailListRsBean.
     */
    @POST("extendRewardNew/selectStandardScheduleDetailList/{pageNo}/{pageSize}")
    Observable<SelectStandardScheduleDetailListRsBean> selectStandardScheduleDetailList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * List of config tabs inside Result.
     */
    @POST("extendRewardNew/selectMarketShowConfigTab")
    Observable<Result<List<SelectMarketShowConfigTabRsBean.DataBean>>> reqSelectMarketShowConfigTab(@Body Map<String, Object> params);

    /**
     * Paged, yet decoded into the top-level SelectWithdrawalFeeRecordRsBean.
     */
    @POST("changeMerchantFee/selectWithdrawalFeeMerchantRecordList/{pageNo}/{pageSize}")
    Observable<SelectWithdrawalFeeRecordRsBean> selectWithdrawalFeeMerchantRecordList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * active/limTimeRewardList is a different path from active/limitedTimeRewardList, and its rows
     * are LimtimerewardlistRsBean.DataBean.
     */
    @POST("active/limTimeRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<LimtimerewardlistRsBean.DataBean>>> reqLimtimerewardlist(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Top-level GetMonthAmountListInfo.
     */
    @POST("teamNew/getMonthAmountList")
    Observable<GetMonthAmountListInfo> getMonthAmountListData(@Body Map<String, Object> params);


    /**
     * The id is URL-encoded into the path, which starts with a capital L as written.
     */
    @POST("active/LimTimeRewardInfo/{id}")
    Observable<Result<LimTimeRewardInfoRsBean.DataBean>> reqLimTimeRewardInfo(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * Single GetTranslateParamInfo.DataBean.
     */
    @POST("common/getTranslateParam")
    Observable<Result<GetTranslateParamInfo.DataBean>> reqGetTranslateParam(@Body Map<String, Object> params);


    /**
     * List of popup notices inside Result.
     */
    @POST("notice/popupNoticeList")
    Observable<Result<List<PopupNoticeListRsBean.DataBean>>> reqPopupNoticeList(@Body Map<String, Object> params);

    /**
     * moduleNo is URL-encoded into the path, and the payload is a List.
     */
    @POST("app/listModuleConfigDesc/{moduleNo}")
    Observable<Result<List<AppCustomConfigDescRsBean.DataBean>>> reqListModuleConfigDescData(@Path("moduleNo") String moduleNo, @Body Map<String, Object> params);

    /**
     * Multipart upload: each MultipartBody.Part in the list is added in order with its own
     * headers, and imageType is URL-encoded into the path. OkHttp refuses to build a multipart
     * body with no parts, so an empty list fails with IllegalStateException before anything is
     * sent.
     */
    @Headers({"isSkip: 10086"})
    @Multipart
    @POST("common/uploadFile/{imageType}")
    Observable<Result<CommonUploadFileInfo.Data>> reqCommonUploadFile(@Path("imageType") String imageType, @Part List<MultipartBody.Part> part);

    /**
     * Top-level GetActivityTabInfo.
     */
    @POST("tabManage/getActivityTabInfo")
    Observable<GetActivityTabInfo> getActivityTabInfo(@Body Map<String, Object> params);

    /**
     * Top-level GetTransTabInfoRsBean.
     */
    @POST("tabManage/getTransTabInfo")
    Observable<GetTransTabInfoRsBean> getTransTabInfo(@Body Map<String, Object> params);

    /**
     * GET to whatever URL the caller passes; an absolute URL bypasses the base URL. The fixed
     * isSkip header is attached, and the body is decoded into GetAdLinkDataRsBean.
     */
    @GET
    @Headers({"isSkip: 10086"})
    Observable<GetAdLinkDataRsBean> getAdLinkData(@Url String url);

    @GET
    @Headers({"isSkip: 10086"})
    Observable<AdQueryRsBean> queryAdData(@Url String url);

    /**
     * List of PlatformAgreementListInfo.Data.
     */
    @POST("agreement/platformAgreementList")
    Observable<Result<List<PlatformAgreementListInfo.Data>>> reqPlatformAgreementList(@Body Map<String, Object> params);

    /**
     * Single agreement detail object; the agreement identifier travels in the body map.
     */
    @POST("agreement/getPlatformAgreementDetail")
    Observable<Result<GetPlatformAgreementDetailInfo.Data>> reqGetPlatformAgreementDetail(@Body Map<String, Object> params);

    /**
     * Paged list of GetSupportBindSnListInfo.Data, using the same decimal page-path convention as
     * the other list endpoints.
     */
    @POST("terminal/getSupportBindSnList/{pageNo}/{pageSize}")
    Observable<Result<List<GetSupportBindSnListInfo.Data>>> reqGetSupportBindSnList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> params);
}
