/*
 * Declares the contracts through which request calls are made, one small nested interface per
 * request; none holds state or a body, so data moves only through arguments. Most methods take a
 * Map<String, Object> of request fields, often after type and pageNo ints or an id, order number
 * or keyword string. A handful also take a view from the presenter2 packages, so the caller names
 * the destination on each call. Several nested interfaces share one method signature, which lets a
 * single implementing method answer calls through any of them.
 */
package com.albeza.albeza_v2.presenter2;

import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.presenter2.action.ActionView;
import com.albeza.albeza_v2.presenter2.list.ListDataView;
import com.albeza.albeza_v2.presenter2.list.ListPageView;
import com.albeza.albeza_v2.presenter2.paged.PagedListView;
import com.albeza.albeza_v2.presenter2.pbtransfer.PbTransferListView;
import com.albeza.albeza_v2.presenter2.query.QueryListView;
import com.albeza.albeza_v2.view.action.ActionListener;

import java.util.List;
import java.util.Map;

/**
 * ApiCallbacks declares no methods of its own; it only encloses the callback interfaces.
 * Interfaces nested in an interface are implicitly public and static, so a class can implement
 * ApiCallbacks.LoginCallback without implementing ApiCallbacks, and one class can implement any
 * number of the nested types at once.
 */
public interface ApiCallbacks {

    /**
     * With exactly one abstract method, CheckChangeCallback is a functional interface and can be
     * supplied as a lambda or method reference. The same holds for each nested interface here that
     * declares a single method, since none declares default methods.
     */
    interface CheckChangeCallback {
        /**
         * The map carries request fields untyped: the compiler checks neither key names nor value
         * types. Caller and implementer must agree on both, and a misspelled key or a wrongly
         * typed value only shows up at run time.
         */
        void reqCheckChange(Map<String, Object> data);
    }

    interface ExchangeInfoCallback {
        void reqExchangeInfo(Map<String, Object> data);
    }

    interface AccountInfoCallback {
        void reqAccountInfo(Map<String, Object> data);
    }

    /**
     * Paged list requests here mostly take type, then pageNo, then the field map. Both leading
     * parameters are int, so a caller that swaps them still compiles, and the implementer receives
     * the type in place of the page number.
     */
    interface AccountListCallback {
        void reqAccountList(int type, int pageNo, Map<String, Object> data);
    }

    /**
     * Takes only the field map, so anything identifying the account has to travel inside it under
     * a key both sides agree on.
     */
    interface AccountDetailCallback {
        void reqAccountDetail(Map<String, Object> data);
    }

    interface SettleListCallback {
        void reqSettleList(int type, int pageNo, Map<String, Object> data);
    }

    interface CollectInfoCallback {
        void reqCollectInfo(Map<String, Object> data);
    }

    interface TransFailListCallback {
        void reqTransFailListDayMonthData(int type, int pageNo, Map<String, Object> data);
    }

    interface GoodsInfoCallback {
        void reqGoodsInfo(Map<String, Object> data);
    }

    interface ActivityInfoCallback {
        void reqActivityInfo(Map<String, Object> data);
    }

    interface StatisticsCallback {
        void reqStatistics(Map<String, Object> data);
    }

    /**
     * The id travels as a String outside the map, so callers supply it positionally and it does
     * not depend on a map key.
     */
    interface CmpDetailCallback {
        void reqCmpDetail(String id, Map<String, Object> data);
    }

    interface CmpListCallback {
        void reqCmpList(int type, int pageNo, Map<String, Object> data);
    }

    interface ServiceListCallback {
        void reqServiceList(int type, int pageNo, Map<String, Object> data);
    }

    interface MerchantInfoCallback {
        void reqMerchantInfo(Map<String, Object> data);
    }

    /**
     * Takes an int type but no page number, unlike the paged list callbacks, so it describes a
     * request without any paging position.
     */
    interface TabDataCallback {
        void reqTabData(int type, Map<String, Object> data);
    }

    interface MyInfoCallback {
        void reqMyInfo(Map<String, Object> data);
    }

    interface GroupUserInfoCallback {
        /**
         * The boolean precedes the map, so each call picks its value instead of the implementer
         * fixing it once; a lambda implementation sees it as its first parameter.
         */
        void reqGroupUserInfo(boolean showLoading, Map<String, Object> data);
    }

    /**
     * groupUserLogin(Map) here has the same signature as GroupLoginCallback.groupUserLogin, so a
     * class implementing both provides one method, and calls through either type reach the same
     * body.
     */
    interface GroupUserLoginCallback {
        void groupUserLogin(Map<String, Object> data);
    }

    interface LoginCallback {
        /**
         * The type here is a String, while the list callbacks use an int type; the two kinds of
         * value are not interchangeable, and passing an int would need an explicit conversion.
         */
        void reqLogin(String type, Map<String, Object> data);
    }

    /**
     * Shares registerAutoLogin(Map) with AutoLoginCallback; a class implementing both has one body
     * for both interfaces.
     */
    interface RegisterAutoLoginCallback {
        void registerAutoLogin(Map<String, Object> data);
    }

    interface ExpressInfoCallback {
        void reqExpressInfo(Map<String, Object> data);
    }

    interface HelpInfoCallback {
        void reqHelpInfo(Map<String, Object> data);
    }

    interface BankInfoCallback {
        void reqBankInfo(Map<String, Object> data);
    }

    interface FeedbackCallback {
        void reqFeedback(Map<String, Object> data);
    }

    interface ReportCallback {
        void reqReport(Map<String, Object> data);
    }

    interface InvitationInfoCallback {
        void reqInvitationInfo(Map<String, Object> data);
    }

    /**
     * reqToBind(Map) also appears in BindCallback, so one implementing method would serve both
     * interfaces.
     */
    interface DeliverSnCallback {
        void reqToBind(Map<String, Object> data);

    }

    interface SaveInfoCallback {
        void reqSaveInfo(Map<String, Object> data);
    }

    interface SolutionInfoCallback {
        void reqGetSolutionInfo(Map<String, Object> data);

    }

    /**
     * Same method signature as ScanBindSnCallback.reqScanBindSnInfo; implementing both types
     * yields one shared body.
     */
    interface CheckSnBindCallback {
        void reqScanBindSnInfo(Map<String, Object> data);

    }

    interface SnInfoCallback {
        void reqSnInfo(Map<String, Object> data);
    }

    /**
     * ExtraStandardTabCallback declares the identical reqExtraStandardTab(Map), so the two
     * interfaces are interchangeable for a class that implements both.
     */
    interface StandardExtraCallback {
        void reqExtraStandardTab(Map<String, Object> data);

    }

    interface SelectUserCallback {
        /**
         * The parameter name datas has no effect on callers; only its type, Map<String, Object>,
         * is part of the contract.
         */
        void reqCheckSelectUser(Map<String, Object> datas);
    }

    interface SaveOrUpdateCallback {
        void reqSaveorupdateinfo(Map<String, Object> datas);
    }

    interface SaveOrUpdateInfoCallback {
        void reqGetSaveOrUpdateInfo(Map<String, Object> datas);
    }

    interface RewardUserListCallback {
        void reqRewardUserList(int type, int pageNo, Map<String, Object> data);
    }

    interface MyRewardListCallback {
        void reqMyRewardList(int type, int pageNo, Map<String, Object> data);
    }

    interface ExtraStandardCallback {
        /**
         * Different method name from reqExtraStandardTab above, so a class implementing both this
         * and StandardExtraCallback must provide two separate methods.
         */
        void reqExtraStandard(int type, int pageNo, Map<String, Object> data);
    }

    interface RewardDetailCallback {
        void reqRewardDetail(Map<String, Object> data);
    }

    interface TeamInfoCallback {
        void reqTeamInfo(Map<String, Object> data);
    }

    interface ApplyCallback {
        void reqApply(Map<String, Object> data);
    }

    interface AuditCallback {
        void reqAudit(Map<String, Object> data);
    }

    interface ApplyListCallback {
        void reqApplyList(int type, int pageNo, Map<String, Object> data);
    }

    interface AuditListCallback {
        void reqAuditList(int type, int pageNo, Map<String, Object> data);
    }

    interface TnDeliverCallback {
        void reqCheckTnDeliver(Map<String, Object> data);
    }

    interface TeamDetailCallback {
        void reqTeamDetail(Map<String, Object> data);
    }

    interface PromoteCheckInfoCallback {
        void reqPromoteCheckInfoListData(Map<String, Object> data);
    }

    interface PromoteInfoCallback {
        void reqPromoteInfo(Map<String, Object> data);
    }

    interface PromoteSubmitCallback {
        void reqPromoteSubmit(Map<String, Object> data);
    }

    interface OrderDetailCallback {
        void reqOrderDetail(Map<String, Object> data);
    }

    interface OrderListCallback {
        void reqOrderList(int type, int pageNo, Map<String, Object> data);
    }

    interface CancelOrderCallback {
        /**
         * Only the order number is passed, with no map, so any other request field must come from
         * the implementer itself.
         */
        void reqCancelOrder(String orderNo);
    }

    interface PurchaseOrderTitleCallback {
        void getPurchaseOrderTabShow(Map<String, Object> data);

    }

    interface ConfirmReceiptCallback {
        /**
         * Same single orderNo shape as the cancel callback but a different method name, so one
         * class can implement both with distinct bodies.
         */
        void reqConfirmReceipt(String orderNo);
    }

    interface GoodsAllyDeliverCallback {
        void reqGoodsAllyDeliverGoods(Map<String, Object> data);
    }

    interface IntegralExchangeOrderCallback {
        void reqPayIntegralExchangeOrder(Map<String, Object> data);
    }

    interface IntegralExchangeDeliverCallback {
        void reqIntegralExchangeDeliver(Map<String, Object> data);
    }

    interface IntegralInfoCallback {
        void reqIntegralInfo(Map<String, Object> data);
    }

    interface VvInfoCallback {
        void reqGetVVInfo(Map<String, Object> data);

    }

    interface ProfitDetailJumpCallback {
        void reqAccountProfitDetailJump(Map<String, Object> data);
    }

    interface ProfitInfoCallback {
        void reqProfitInfo(Map<String, Object> data);
    }

    interface ConfigInfoCallback {
        /**
         * The lone String key is the whole request input for this call.
         */
        void reqConfigInfo(String key);
    }

    interface ChangeParentFlagCallback {
        void reqChangeParentFlag(Map<String, Object> data);
    }

    interface TransferShellCallback {
        void reqScanSnGetGroupInfo(Map<String, Object> data);
    }

    interface SnTransferCallback {
        void reqUpdateTransferSnRate(Map<String, Object> data);
    }

    interface TransferInfoCallback {
        void reqTransferInfo(Map<String, Object> data);
    }

    interface TransferCheckCallback {
        void reqTransferCheck(Map<String, Object> data);
    }

    interface TerminalQueryCallback {
        /**
         * The QueryListView comes first and is passed on every call, so the caller chooses the
         * target view each time instead of the implementer holding one; keyword, type, pageNo and
         * the map follow in that order.
         */
        void reqTerminalQuery(QueryListView view, String keyword, int type, int pageNo, Map<String, Object> data);
    }

    interface TerminalSearchCallback {
        /**
         * Same sequence as reqTerminalQuery minus the leading view, so the two callbacks cannot be
         * swapped without adapting the call site.
         */
        void reqTerminalSearch(String keyword, int type, int pageNo, Map<String, Object> data);
    }

    interface TransferSubmitCallback {
        void reqTransferSubmit(Map<String, Object> data);
    }

    interface SnStartTransferCallback {
        void reqTransferConfirm(Map<String, Object> data);
    }

    interface TransferCancelCallback {
        /**
         * Takes no arguments; whatever the call acts on must come from state the implementer
         * already holds.
         */
        void reqTransferCancel();
    }

    interface CustomSnTransferCallback {
        void reqCustomSnTransferList(int type, int pageNo, Map<String, Object> data);
    }

    interface TransferRecordCallback {
        void reqTransferRecord(int type, int pageNo, Map<String, Object> data);
    }

    interface AdQueryCallback {
        /**
         * Carries one element of AdQueryRsBean as its Data nested type, plus title and link
         * strings; here type is a String, not the int used by the list callbacks.
         */
        void reqAdQuery(String type, AdQueryRsBean.Data ad, String title, String link);
    }

    interface AdClickCallback {
        /**
         * Both parameters are String, so a caller that passes type before id still compiles; only
         * the declared order id, then type, is the contract.
         */
        void reqAdClick(String id, String type);
    }

    interface QrCodeCallback {
        /**
         * The single content string is the entire input, like ScanResultCallback.reqScanResult,
         * but the method names differ, so one class can implement both separately.
         */
        void reqQrCode(String content);
    }

    interface LogoutCallback {
        /**
         * No arguments, so any data the call needs must already be held by the implementer.
         */
        void reqLogout();
    }

    interface TradeVoiceFlagCallback {
        void reqUpdateTradeVoiceFlag(Map<String, Object> data);
    }

    interface UserInfoCallback {
        void reqUserInfo();
    }

    interface DeliverSearchCallback {
        void reqUserDeliverUserSearch(Map<String, Object> data);
    }

    interface TransListByOrderNoCallback {
        void reqTransListByOrderNo(Map<String, Object> data);
    }

    interface BalanceHisJumpCallback {
        void reqBalanceHisJump(Map<String, Object> data);

    }

    interface ReplaceCustomRateCallback {
        void reqReplaceCustomMerchantRate(Map<String, Object> data);

    }

    interface ServiceFeeSnListCallback {
        void reqCustomMerchantServiceFeeSnList(int type, int pageNo, Map<String, Object> data);
    }

    interface ServiceFeeRecordSearchingCallback {
        void reqCustomMerchantServiceFeeRecord(int type, int pageNo, Map<String, Object> data);

    }

    interface ServiceFeeSearchingCallback {
        void reqCustomMerchantServiceFee(int type, int pageNo, Map<String, Object> data);

    }

    interface UserReceiveUserCallback {
        void reqUserReceiveUser(Map<String, Object> data);
    }

    interface TransferMessageCallback {
        /**
         * Same erased signature, (int, int, Map), as
         * TerminalTransferMerchantLogCallback.reqTerminalTransferMerchantLog, where the ints are
         * named pageIndex and pageSize. Parameter names are not part of the signature, so a class
         * implementing both has one body that must read both ints the same way.
         */
        void reqTerminalTransferMerchantLog(int type, int pageNo, Map<String, Object> data);
    }

    interface SnTransferIntoCallback {
        /**
         * Shares reqTerminalTransferMerchant(Map) with TerminalTransferMerchantCallback, so a
         * class implementing both answers both with one method.
         */
        void reqTerminalTransferMerchant(Map<String, Object> data);
    }

    interface TeamPurchaseLevelCallback {
        void reqTeamNewPurchaseLevelLis(int type, int pageNo, Map<String, Object> data);
    }

    interface BalanceDetailCallback {
        void reqBalanceDetail(String id, Map<String, Object> data);
    }

    interface ReplaceSettleTypeCallback {
        void reqReplaceSettleType(Map<String, Object> data);
    }

    interface MessageListCallback {
        /**
         * Takes the target ListDataView plus keyword, type and pageNo, with no map, so all request
         * input is in those four arguments.
         */
        void reqMessageList(ListDataView view, String keyword, int type, int pageNo);
    }

    interface WithdrawCallback {
        void reqWithdraw(Map<String, Object> data);
    }

    interface WithdrawInfoCallback {
        void reqWithdrawInfo();
    }

    interface WithdrawRuleCallback {
        void reqWithdrawRule();
    }

    interface WithdrawRecordCallback {
        void reqWithdrawRecord(int type, int pageNo, Map<String, Object> data);
    }

    interface WithdrawDetailCallback {
        void reqWithdrawDetail(String id, Map<String, Object> data);
    }

    interface NoticeListCallback {
        /**
         * NoticeListCallback2 declares the identical reqNoticeListData(int, int, Map); the two can
         * be implemented together by one method.
         */
        void reqNoticeListData(int type, int pageNo, Map<String, Object> data);
    }

    interface NoticeDetailCallback {
        void reqNoticeDetail(Map<String, Object> data);
    }

    interface NoticeReadCallback {
        void reqNoticeRead(Map<String, Object> data);
    }

    interface MemberInfoCallback {
        void reqMemberInfo(Map<String, Object> data);
    }

    interface MemberDetailCallback {
        void reqMemberDetail(Map<String, Object> data);
    }

    interface VersionCheckCallback {
        void reqVersionCheck();
    }

    interface BannerCallback {
        void reqBanner();
    }

    interface ServicePhoneCallback {
        void reqServicePhone();
    }

    interface MonthUrgeCallback {
        void reqMonthUrgeMonth(Map<String, Object> data);
    }

    interface MarketShowListCallback {
        /**
         * MarketShowListCallback1 and MarketShowListCallback2 declare this same
         * reqMarketShowList(Map), so a class implementing all three needs only one body.
         */
        void reqMarketShowList(Map<String, Object> data);
    }

    interface IncomeListCallback {
        void reqIncomeList(int type, int pageNo, Map<String, Object> data);
    }

    interface IncomeInfoCallback {
        void reqIncomeInfo(Map<String, Object> data);
    }

    interface MarketListCallback {
        void reqMarketList(int type, int pageNo, Map<String, Object> data);
    }

    interface MineMenuCallback {
        void reqMineMenu();
    }

    interface ActivityListCallback {
        void reqActivityList(int type, int pageNo, Map<String, Object> data);
    }

    interface TerminalListCallback {
        void reqTerminalList(int type, int pageNo, Map<String, Object> data);
    }

    interface TransTotalCallback {
        void reqTransTotalBy(Map<String, Object> data);
    }

    interface TransDayMonthCallback {
        /**
         * Here the two ints are pageNo then pageSize, not type then pageNo; since all are int, a
         * caller following the other convention compiles but sends the wrong values.
         */
        void reqTransListDayMonthData(int pageNo, int pageSize, Map<String, Object> data);
    }

    interface TransTypeCallback {
        /**
         * No arguments, so the request has no caller-chosen input.
         */
        void reqTransType();
    }

    interface MemberCountCallback {
        void reqMemberCount(Map<String, Object> data);
    }

    interface MyInviterCallback {
        void reqTeamNewMyInviterData(Map<String, Object> data);
    }

    interface TeamMemberListCallback {
        void reqTeamNewMemberListData(int type, int pageNo, Map<String, Object> data);
    }

    interface InviteListCallback {
        void reqInviteList(int type, int pageNo, Map<String, Object> data);
    }

    interface ChangeInfoCallback {
        void reqChangeInfo(Map<String, Object> data);
    }

    interface TeamSummaryCallback {
        void reqTeamSummary(Map<String, Object> data);
    }

    interface TerminalTypeCallback {
        void reqTerminalType();
    }

    interface TerminalDetailCallback {
        void reqTerminalDetail(String id, Map<String, Object> data);
    }

    interface TerminalActivityListCallback {
        void reqTerminalActivityList(int type, int pageNo, Map<String, Object> data);
    }

    interface StandardEndingCallback {
        void reqTerminalListPersonStandardEnd(int type, int pageNo, Map<String, Object> data);
    }

    interface StandardingCallback {
        void reqTerminalListPersonStandarding(int type, int pageNo, Map<String, Object> data);
    }

    interface ActiveCallback {
        void reqTerminalListPersonActive(int type, int pageNo, Map<String, Object> data);
    }

    interface AllCallback {
        void reqTerminalListPersonAll(int type, int pageNo, Map<String, Object> data);

    }

    interface TerminalSnListCallback {
        void reqTerminalSnList(int type, int pageNo, Map<String, Object> data);
    }

    interface TerminalStatusCallback {
        void reqTerminalStatus(String sn);
    }

    interface CheckSnCallback {
        /**
         * Takes the field map only, so any value identifying the terminal must be sent inside it.
         */
        void reqCheckSn(Map<String, Object> data);
    }

    /**
     * ScanSnCallback declares two abstract methods, so it is not a functional interface and cannot
     * be given as a lambda; an implementer must supply both methods.
     */
    interface ScanSnCallback {
        void reqScanSnStart(Map<String, Object> data);

        /**
         * Has the same parameter type as reqScanSnStart but is a separate method, so each needs
         * its own implementation even if a caller uses only one.
         */
        void reqScanSnEnd(Map<String, Object> data);
    }

    interface RecycleCallback {
        void reqRecycle(Map<String, Object> data);
    }

    interface MerchantDetailCallback {
        void reqMerchantDetail(String id, Map<String, Object> data);
    }

    interface MerchantTransListCallback {
        void reqMerchantTransList(int type, int pageNo, Map<String, Object> data);
    }

    interface MerchantUpdateCallback {
        void reqMerchantUpdate(String id, Map<String, Object> data);
    }

    interface MerchantRateCallback {
        void reqMerchantRate(String id, Map<String, Object> data);
    }

    interface MerchantQueryCallback {
        void reqMerchantQuery(int type, int pageNo, Map<String, Object> data);
    }

    interface ActiveMerchantListCallback {
        void reqActiveMerchantList(int type, int pageNo, Map<String, Object> data);
    }

    interface StandardMerchantListCallback {
        void reqStandardMerchantList(int type, int pageNo, Map<String, Object> data);
    }

    interface AllMerchantListCallback {
        void reqAllMerchantList(int type, int pageNo, Map<String, Object> data);
    }

    interface MerchantSearchCallback {
        void reqMerchantSearch(int type, int pageNo, Map<String, Object> data);
    }

    interface DeliverSnAndSnListCallback {
        /**
         * The method name differs from the interface name; callers call reqTerminalChangeActive on
         * a DeliverSnAndSnListCallback reference.
         */
        void reqTerminalChangeActive(Map<String, Object> data);
    }

    interface BindTerminalCallback {
        void reqBindTerminal(Map<String, Object> data);
    }

    interface SnListCallback {
        void reqListTransferTerminalUserInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface UnbindTerminalCallback {
        void reqUnbindTerminal(Map<String, Object> data);
    }

    interface TerminalRecordCallback {
        void reqTerminalRecord(int type, int pageNo, Map<String, Object> data);
    }

    interface TerminalCountCallback {
        void reqTerminalCount();
    }

    interface TransChainListCallback {
        void reqTransChainList(int type, int pageNo, Map<String, Object> data);
    }

    interface AccountChainListCallback {
        void reqAccountChainList(int type, int pageNo, Map<String, Object> data);
    }

    interface ChainInfoCallback {
        void reqChainInfo(Map<String, Object> data);
    }

    interface HomeDataCallback {
        void reqHomeData();
    }

    interface IntegralPayOrderCallback {
        void reqIntegralPayOrder(Map<String, Object> data);
    }

    interface IntegralRecordCallback {
        void reqIntegralRecord(int type, int pageNo, Map<String, Object> data);
    }

    interface IntegralGoodsCallback {
        /**
         * A keyword string precedes the usual type, pageNo and map triple; two of the ints sit
         * next to each other, so argument order must follow the declaration.
         */
        void reqIntegralGoods(String keyword, int type, int pageNo, Map<String, Object> data);
    }

    interface IntegralRuleCallback {
        void reqIntegralRule(Map<String, Object> data);
    }

    interface IntegralDetailCallback {
        /**
         * Only the id string is passed; the method returns nothing, so any result has to reach the
         * caller by other means.
         */
        void reqIntegralDetail(String id);
    }

    interface IntegralExchangeListCallback {
        void reqIntegralExchangeList(int type, int pageNo, Map<String, Object> data);
    }

    interface MyIntegralCallback {
        void reqGetMyIntegral(Map<String, Object> data);
    }

    interface TransDetailCallback {
        void reqTransDetail(Map<String, Object> data);
    }

    interface PayCheckCallback {
        void reqPayCheck(Map<String, Object> data);
    }

    interface RewardInfoCallback {
        void reqRewardInfo(Map<String, Object> data);
    }

    interface MerchantRewardCycleCallback {
        void reqMerchantManagerRewardConfigCycleList(Map<String, Object> data);
    }

    interface TerminalRewardCycleCallback {
        void reqTerminalCountRewardCycleList(Map<String, Object> data);
    }

    interface CollectionCallback {
        void reqCollection(Map<String, Object> data);
    }

    interface CollectionDetailCallback {
        void reqCollectionDetail(Map<String, Object> data);
    }

    interface CollectionRecordCallback {
        void reqCollectionRecord(Map<String, Object> data);
    }

    interface RecordListCallback {
        /**
         * Receives a ListPageView rather than the ListDataView of MessageListCallback; the two
         * view types come from the same list package, and the caller passes the target on each
         * call.
         */
        void reqRecordList(ListPageView view, String keyword, int type, int pageNo);
    }

    interface TransListCallback {
        void reqTransList(int type, int pageNo, Map<String, Object> data);
    }

    interface ShareCallback {
        void reqShare();
    }

    interface CertificationCallback {
        void reqCertification(Map<String, Object> data);
    }

    interface BankCardCallback {
        void reqBankCard(String cardNo);
    }

    interface NoticeListCallback2 {
        void reqNoticeListData(int type, int pageNo, Map<String, Object> data);
    }

    interface MessageCountCallback {
        void reqMessageCount();
    }

    interface ModelDescListCallback {
        void reqModelDescListData(int type, int pageNo, Map<String, Object> data);
    }

    interface ProblemListCallback {
        /**
         * Takes type and pageNo with no map, so there is no slot for extra request fields;
         * BillListCallback and UserRecordCallback have the same two-int shape.
         */
        void reqProblemList(int type, int pageNo);
    }

    interface UserLevelListCallback {
        void reqUserLevelList(int type, int pageNo, Map<String, Object> data);
    }

    interface UserListCallback {
        void reqUserList(int type, int pageNo, Map<String, Object> data);
    }

    interface UpdateMemberLevelCallback {
        void reqUpdateMemberLevelData(Map<String, Object> data);
    }

    interface SetLevelCallback {
        /**
         * Parameter named datas, like SelectUserCallback; only the Map type matters to callers.
         */
        void reqSetLevelData(Map<String, Object> datas);
    }

    interface UserDetailCallback {
        void reqUserDetail(Map<String, Object> data);
    }

    interface UserUpdateCallback {
        void reqUserUpdate(Map<String, Object> data);
    }

    interface MemberLevelCallback {
        void reqMemberLevel(Map<String, Object> data);
    }

    interface MyLevelCallback {
        /**
         * Takes no arguments, like MyMenuCallback and AuthStatusCallback, so the implementer
         * decides what is sent.
         */
        void reqMyLevel();
    }

    interface MemberListCallback {
        void reqMemberListData(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonalInfoCallback {
        void reqPersonalInfo();
    }

    interface PersonalListCallback {
        void reqPersonalList(int type, int pageNo, Map<String, Object> data);
    }

    interface BillListCallback {
        void reqBillList(int type, int pageNo);
    }

    interface UserRecordCallback {
        void reqUserRecord(int type, int pageNo);
    }

    interface CustomerServiceCallback {
        void reqCustomerService();
    }

    interface MyMenuCallback {
        void reqMyMenu();
    }

    interface LinkInfoCallback {
        void reqLinkInfo(String id);
    }

    interface AuthStatusCallback {
        void reqAuthStatus();
    }

    interface ExtraRewardListCallback {
        void reqExtraRewardList(int type, int pageNo, Map<String, Object> data);
    }

    interface InvitePerformanceCallback {
        void reqInvitePerformanceData(Map<String, Object> data);
    }

    interface TeamCountListCallback {
        void reqTeamCountListData(int type, int pageNo, Map<String, Object> data);
    }

    /**
     * TeamCountCallback has three abstract methods, each taking an int type, so a lambda cannot
     * implement it and a class must provide all three.
     */
    interface TeamCountCallback {
        void reqTeamCountDay(int type);

        /**
         * Separate method with the same int parameter as reqTeamCountDay; the method name, not an
         * argument, selects which request the implementer runs.
         */
        void reqTeamCountMonth(int type);

        void reqTeamCountTotal(int type);
    }

    interface MallGoodsListCallback {
        void reqMallGoodsList(int type, int pageNo, Map<String, Object> data);
    }

    interface MallInfoCallback {
        void reqMallInfo(Map<String, Object> data);
    }

    interface MallOrderListCallback {
        void reqMallOrderList(int type, int pageNo, Map<String, Object> data);
    }

    interface HomeInfoCallback {
        void reqHomeInfo(Map<String, Object> data);
    }

    /**
     * Three methods, each taking its own map, so each request keeps its fields apart; an
     * implementer must supply all three.
     */
    interface HomeMenuCallback {
        void reqHomeBanner(Map<String, Object> data);

        void reqHomeMenu(Map<String, Object> data);

        void reqHomeNotice(Map<String, Object> data);
    }

    interface HomeListCallback {
        void reqHomeList(int type, int pageNo, Map<String, Object> data);
    }

    /**
     * Five no-argument methods make RefreshCallback a multi-method contract; implementers must
     * define each one, and callers choose which to invoke.
     */
    interface RefreshCallback {
        void reqIndexTopData();

        void reqIndexMiddleData();

        void reqIndexBottomData();

        void reqLoadIndexData();

        /**
         * reqBannerData is independent of BannerCallback.reqBanner; the names differ, so a class
         * implementing both has two separate methods.
         */
        void reqBannerData();
    }

    interface SendRequestCallback {
        /**
         * A String named warnName comes before the map; both values are passed per call, so one
         * implementation can serve calls with different names.
         */
        void sendRequest(String warnName, Map<String, Object> data);
    }

    interface PbRentOrderLostListCallback {
        void reqPbRentOrderLostList(int type, int pageNo, Map<String, Object> data);
    }

    interface PbRentOrderLostDetailCallback {
        void reqPbRentOrderLostDetail(Map<String, Object> data);

    }

    interface PbRentOrderFewMerchantCallback {
        void reqPbRentOrderListFewMerchantInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface PbRentOrderListCallback {
        void reqPbRentOrderList(int type, int pageNo, Map<String, Object> data);
    }

    interface PbRentOrderDetailCallback {
        void reqPbRentOrderDetail(Map<String, Object> data);
    }

    interface PbTerminalTeamListCallback {
        void reqPbInfoTerminalTeamList(int type, int pageNo, Map<String, Object> data);
    }

    interface PbTerminalListCallback {
        void reqPbInfoTerminalList(int type, int pageNo, Map<String, Object> data);
    }

    interface PbInfoIndexCallback {
        void reqPbInfoIndex(Map<String, Object> data);
    }

    interface PbDirectJumpUrlCallback {
        void reqPbInfoDirectManagementJumpUrl(Map<String, Object> data);
    }

    interface PbDirectListCallback {
        void reqPbInfoDirectManagementList(Map<String, Object> data);
    }

    interface PbTNTeamCallback {
        void reqPbCheckTnDeliver(Map<String, Object> data);

    }

    interface MyInviteListCallback {
        /**
         * The interface name MyInviteListCallback differs from its method reqPbTransferRecord;
         * callers reach the method only through this type's name.
         */
        void reqPbTransferRecord(int type, int pageNo, Map<String, Object> data);

    }

    interface PbFinalDeliverCallback1 {
        void reqPbTransfer(Map<String, Object> data);

    }

    interface PbTransferListCallback {
        void reqPbTransferList(int type, int pageNo, Map<String, Object> data);
    }

    interface PbDeliverSnAndSnCallback {
        /**
         * Same erased signature as
         * PbTransferTerminalByChangeCallback.reqPbTransferTerminalListByChange, whose ints are
         * named startPage and numOfPage; implementing both gives one method that reads the ints
         * one way.
         */
        void reqPbTransferTerminalListByChange(int type, int pageNo, Map<String, Object> data);

    }

    interface ScanTransTNCallback {
        void reqPbTransferScanSnGetGroupInfo(Map<String, Object> data);

    }

    interface PbDeliverSnCallback {
        void reqPbTransferListTransferTerminalUserInfo(int type, int pageNo, Map<String, Object> data);

    }

    interface PbTransferQueryCallback {
        /**
         * Passes a PbTransferListView as the first argument, then keyword, type, pageNo and the
         * map, matching the layout of TerminalQueryCallback but with a different view type.
         */
        void reqPbTransferQuery(PbTransferListView view, String keyword, int type, int pageNo, Map<String, Object> data);
    }

    interface PbFinalDeliverCallback {
        /**
         * Identical to
         * PbTransferCheckCanTransferCallback.reqPbTransferCheckTerminalCanTransferNew, so a class
         * implementing both supplies one body.
         */
        void reqPbTransferCheckTerminalCanTransferNew(Map<String, Object> data);

    }

    interface RefundInfoCallback {
        void reqRefundInfo(Map<String, Object> data);
    }

    interface RefundListCallback {
        void reqRefundListDayMonth(int type, int pageNo, Map<String, Object> data);

    }

    interface MerchantReleaseCallback {
        /**
         * ToMerchantReleaseCallback declares the same reqToMerchantRelease(Map), so both
         * interfaces resolve to one implementation in a class that implements both.
         */
        void reqToMerchantRelease(Map<String, Object> data);
    }

    interface BindOrUnBindCallback {
        void reqToBindOrUnBind(Map<String, Object> data);

    }

    interface SupportBindSnListCallback {
        void reqGetSupportBindSnList(int type, int pageNo, Map<String, Object> data);

    }

    interface UpdateSafeMobileCallback {
        void reqUpdateSafeMobilePhone(Map<String, Object> data);

    }

    interface CheckUpdateSafeMobileCallback {
        void reqCheckUpdateSafeMobilePhone(Map<String, Object> data);
    }

    interface ScanResultCallback {
        /**
         * The scanned content arrives as one String; the method is void, so any outcome goes back
         * through some other path.
         */
        void reqScanResult(String content);
    }

    interface BuyCheckCallback {
        void reqBuyCheck(String id);
    }

    interface BuyingGroupGoodsCallback {
        void reqBuyingGroupGoods(Map<String, Object> data);
    }

    interface BuyingGoodsGroupCallback {
        /**
         * Method name reqBeforeBuyingGoodsGroup differs from
         * BuyingGroupGoodsCallback.reqBuyingGroupGoods, so the two stay distinct even when one
         * class implements both.
         */
        void reqBeforeBuyingGoodsGroup(Map<String, Object> data);
    }

    interface GoodsGroupDetailsCallback {
        /**
         * Id and map are both passed, so the identifier is outside the map while other fields go
         * inside.
         */
        void reqGetGoodsGroupDetails(String id, Map<String, Object> data);

    }

    interface HistoryTerminalCallback {
        void reqTerminalDetailList(int type, int pageNo, Map<String, Object> data);
    }

    interface ChangeHardwareLogCallback {
        void reqTerminalChangeHardwareLogList(int type, int pageNo, Map<String, Object> data);
    }

    interface DeliverSecondCallback {
        void reqTerminalChangeHardware(Map<String, Object> data);
    }

    interface ProfitSnCallback {
        void reqListCustomTerminal(int type, int pageNo, Map<String, Object> data);
    }

    interface CustomGoodsCallback {
        void reqCustomGoodsInfoList(int type, int pageNo, Map<String, Object> data);
    }

    interface DeliverGoodsInfoCallback {
        void reqGoodsChangeHardwareListFewTerminalInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface FewTerminalInfoCallback {
        void reqListFewTerminalInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface FewMerchantInfoCallback {
        void reqListFewMerchantInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface FewUserInfoCallback {
        void reqListFewUserInfo(int type, int pageNo, Map<String, Object> data);
    }

    interface DiscountPurchaseOrderCallback {
        void reqDiscountListPurchaseOrder(int type, int pageNo, Map<String, Object> data);
    }

    interface DiscountDetailsCallback {
        void reqDiscountGetGoodsDetails(Map<String, Object> data);

    }

    interface PlatformAgreementListCallback {
        void reqPlatformAgreementList(Map<String, Object> data);
    }

    interface PlatformAgreementDetailCallback {
        void reqGetPlatformAgreementDetail(Map<String, Object> data);
    }

    interface MerchantManagerDayMonthCallback {
        void reqMerchantManagerDetailDayMonth(Map<String, Object> data);
    }

    interface MerchantManagerDetailCallback {
        void reqMerchantManagerDetail(Map<String, Object> data);
    }

    interface MerchantListCallback {
        /**
         * Same erased signature as GroupMerchantListCallback.reqGetGroupMerchantList, but here the
         * ints are named type and pageNo, there pageNo and pageSize. A class implementing both has
         * one body, so calls through the two types must agree on what each int position means.
         */
        void reqGetGroupMerchantList(int type, int pageNo, Map<String, Object> data);

    }

    interface MerchantManagerListCallback {
        void reqMerchantManagerList(int type, int pageNo, Map<String, Object> data);
    }

    interface CertificateSaveCallback {
        void reqCertificateSaveCertificates(Map<String, Object> data);
    }

    interface DeliverFinalCallback {
        void reqCheckSettleAccountHasIdCard(Map<String, Object> data);
    }

    interface IdCardUploadImgCallback {
        /**
         * Parameter name datas only; the map type is the contract.
         */
        void reqCheckIdCardUploadImg(Map<String, Object> datas);
    }

    interface AppScanCodeCallback {
        void reqAppScanCode(Map<String, Object> datas);
    }

    interface UploadCallback {
        /**
         * Takes a file name and a List of path strings; nothing in the signature ties the name to
         * a particular entry in the list.
         */
        void reqCommonUploadFile(String fileName, List<String> filePaths);
    }

    interface AppConfigCallback {
        /**
         * No arguments, as with SettingInfoCallback, AboutInfoCallback and ContactInfoCallback.
         */
        void reqAppConfig();
    }

    interface SettingInfoCallback {
        void reqSettingInfo();
    }

    interface AboutInfoCallback {
        void reqAboutInfo();
    }

    interface ContactInfoCallback {
        void reqContactInfo();
    }

    interface MyProfitDetailsCallback {
        void reqMyProfitDetails(int type, int pageNo, Map<String, Object> data);
    }

    interface MyProfitCountListDetailsCallback {
        void reqMyProfitCountListDetails(Map<String, Object> data);
    }

    interface MyProfitCountListCallback {
        void reqMyProfitCountList(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonStandardCountDetailCallback {
        void reqPersonStandardCountDetail(int type, int pageNo, Map<String, Object> data);
    }

    interface TeamStandardCountCallback {
        void reqTeamStandardCount(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonStandardCountCallback {
        void reqPersonStandardCount(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonActiveCountDetailCallback {
        void reqPersonActiveCountDetail(int type, int pageNo, Map<String, Object> data);
    }

    interface TeamActiveCountCallback {
        void reqTeamActiveCount(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonActiveCountCallback {
        void reqPersonActiveCount(int type, int pageNo, Map<String, Object> data);
    }

    interface TeamTransCountCallback {
        void reqTeamTransCount(int type, int pageNo, Map<String, Object> data);
    }

    interface PersonTransCountCallback {
        void reqPersonTransCount(int type, int pageNo, Map<String, Object> data);
    }

    /**
     * Two methods sharing a map parameter; TrendCallback is therefore not a functional interface,
     * and implementers supply both.
     */
    interface TrendCallback {
        void reqDataTrend(Map<String, Object> data);

        void reqAverageTransAmountDataTrend(Map<String, Object> data);
    }

    interface DataRankingListCallback {
        void reqDataRankingList(int type, int pageNo, Map<String, Object> data);
    }

    interface AchievementappCallback {
        void reqMountAchievementIncludeThree(Map<String, Object> data);

    }

    interface AchievementCallback {
        void reqMountAchievement(Map<String, Object> data);

    }

    interface DataHomeCallback {
        void reqDataHome(Map<String, Object> data);
    }

    interface PosterCallback {
        void selectPoster(Map<String, Object> data);
    }

    interface PosterListCallback {
        /**
         * Takes a PagedListView, keyword, type and pageNo with no map, so the view and those three
         * values are the full input.
         */
        void reqPosterList(PagedListView view, String keyword, int type, int pageNo);
    }

    interface MarketShowListCallback1 {
        void reqMarketShowList(Map<String, Object> data);

    }

    interface BalancePayOrderCallback {
        void reqBalancePayOrder(Map<String, Object> data);
    }

    interface DeliverGoodsCallback {
        void reqDeliverGoods(Map<String, Object> data);
    }

    interface CheckDeliverNewCallback {
        void reqCheckDeliverNew(Map<String, Object> data);
    }

    interface CheckDeliverCallback {
        void reqCheckDeliver(Map<String, Object> data);
    }

    interface GoodsTypeCallback {
        void reqGoodsType();
    }

    interface GoodsCategoryCallback {
        void reqGoodsCategory(String id);
    }

    interface TeamOrderDetailCallback {
        void reqTeamOrderDetail(String orderNo);
    }

    interface TeamPurchaseOrderCallback {
        void reqTeamListPurchaseOrder(int type, int pageNo, Map<String, Object> data);

    }

    interface PurchaseOrderDetailCallback {
        /**
         * Takes an order number only; PurchaseOrderDetailsCallback.reqPurchaseOrderDetails takes a
         * String named goodsNo, and the different method names keep the two apart in one
         * implementing class.
         */
        void reqPurchaseOrderDetail(String orderNo);
    }

    interface PurchaseOrderCancelCallback {
        void reqPurchaseOrderCancel(String orderNo);
    }

    interface PurchaseOrderConfirmCallback {
        void reqPurchaseOrderConfirm(String orderNo);
    }

    interface PurchaseOrderListCallback {
        /**
         * The ints are pageNo then pageSize; the same convention appears in
         * ExtendRewardListCallback and WagerewardCallback, while most list callbacks use type then
         * pageNo.
         */
        void reqPurchaseOrderList(int pageNo, int pageSize, Map<String, Object> data);

    }

    interface PurchaseOrderPayCallback {
        void reqPurchaseOrderPay(String orderNo);
    }

    interface BuyingGoodsCallback {
        void reqBuyingGoods(Map<String, Object> data);
    }

    interface PayResultCallback {
        void reqPayResult(String orderNo);
    }

    interface GoodsTabInfoCallback {
        void getGoodsTabInfo(Map<String, Object> data);
    }

    interface GoodsDetailsCallback {
        void reqGoodsDetails(String id, Map<String, Object> data);
    }

    interface GoodsListCallback {
        void reqGoodsList(int type, int pageNo, Map<String, Object> data);
    }

    interface UpdatePasswordCallback {
        /**
         * Three String parameters in a row, so the compiler cannot catch a caller that passes them
         * out of order; the declared order is old, new, confirm.
         */
        void reqUpdatePassword(String oldPassword, String newPassword, String confirmPassword);
    }

    interface SetPayPasswordCallback {
        /**
         * Again three Strings, so argument order is the only guard; the code comes last here.
         */
        void reqSetPayPassword(String password, String confirmPassword, String code);
    }

    interface VerifyPasswordCallback {
        void reqVerifyPassword(String password);
    }

    interface ResetPasswordCallback {
        /**
         * Phone and code are both String, so the declared order phone, then code, must be kept by
         * callers.
         */
        void reqResetPassword(String phone, String code);
    }

    interface ForgetPasswordCallback {
        /**
         * The androidx NonNull annotations declare that none of the three strings may be null;
         * this is checked by tooling and lint, not enforced by the annotation at run time.
         */
        void reqForgetPassword(@androidx.annotation.NonNull String phone, @androidx.annotation.NonNull String code, @androidx.annotation.NonNull String password);
    }

    interface RegisterCallback {
        void reqRegister(Map<String, Object> data);
    }

    interface UploadImagesCallback {
        void reqUploadImages(List<String> filePaths);
    }

    interface UpdateNicknameCallback {
        void reqUpdateNickname(String nickname);
    }

    interface BankCardInfoCallback {
        void reqBankCardInfo(Map<String, Object> data);
    }

    interface RealNameCallback {
        /**
         * Same (name, idCardNo) parameter list as IdCardCheckCallback.reqIdCardCheck, but the
         * method name differs, so one class can give the two distinct behaviour.
         */
        void reqRealName(String name, String idCardNo);
    }

    interface IdCardCheckCallback {
        void reqIdCardCheck(String name, String idCardNo);
    }

    interface BindActionCallback {
        /**
         * Passes both the ActionView and an ActionListener, so the caller supplies the view and
         * the listener on each call rather than the implementer holding them.
         */
        void reqBindAction(ActionView view, ActionListener listener);
    }

    interface DeleteAddressCallback {
        /**
         * Only the address id is passed; SaveAddressCallback.saveAddress, by contrast, takes a
         * field map.
         */
        void reqDeleteAddress(String id);
    }

    interface SaveAddressCallback {
        void saveAddress(Map<String, Object> data);
    }

    interface AddressListCallback {
        void reqAddressList();
    }

    interface DefaultAddressCallback {
        void reqDefaultAddress();
    }

    interface SettleCardCallback {
        void reqSettleCard();
    }

    interface UnbindSettleCardCallback {
        /**
         * cardNo is annotated NonNull, so callers should pass a card number on every call; like
         * other androidx nullness annotations, this is a static contract.
         */
        void reqUnbindSettleCard(@androidx.annotation.NonNull String cardNo);
    }

    interface BindNewSettleCardCallback {
        void bindNewSettleCard(Map<String, Object> data);
    }

    interface BankBranchCallback {
        /**
         * keyword is marked NonNull; callers with nothing typed should pass an empty string rather
         * than null.
         */
        void reqBankBranch(@androidx.annotation.NonNull String keyword);
    }

    interface BankListCallback {
        void reqBankList();
    }

    interface SettleCardCheckCallback {
        void reqSettleCardCheck(Map<String, Object> data);
    }

    interface AgreementCallback {
        void reqAgreement();
    }

    interface VerifyCodeCallback {
        void reqVerifyCode(String code);
    }

    interface CheckPhoneCallback {
        void reqCheckPhone(String phone);
    }

    interface CaptchaLoginCallback {
        /**
         * Takes an androidx LifecycleOwner followed by five String values, all marked NonNull;
         * because the strings share a type, only their declared order keeps userName, password,
         * captchaId, captchaCode and deviceId apart.
         */
        void reqCaptchaLogin(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner, @androidx.annotation.NonNull String userName,
                @androidx.annotation.NonNull String password, @androidx.annotation.NonNull String captchaId, @androidx.annotation.NonNull String captchaCode,
                @androidx.annotation.NonNull String deviceId);
    }

    interface VerifySmsCallback {
        void reqVerifySms(Map<String, Object> data);
    }

    interface SendSmsCodeCallback {
        void sendSMSCode(Map<String, Object> data);
    }

    interface SmsLoginCallback {
        void reqSmsLogin(Map<String, Object> data);
    }

    interface SmsVerifyCallback {
        void reqSmsVerify(Map<String, Object> data);
    }

    interface LoadCaptchaCallback {
        /**
         * Named with a get prefix but returns void, so it starts work instead of yielding a value;
         * its single input is a type string.
         */
        void getLoadCaptcha(String type);
    }

    interface CaptchaConfigCallback {
        void reqCaptchaConfig();
    }

    interface PrivacyPolicyCallback {
        void reqPrivacyPolicy();
    }

    interface UrlRequestCallback {
        /**
         * Only url carries the NonNull annotation; the map has no nullness annotation, so the
         * signature makes no promise about it.
         */
        void reqUrl(@androidx.annotation.NonNull String url, Map<String, Object> data);
    }

    interface SimpleRequestCallback {
        /**
         * req_A(Map) also appears in ReqACallback, so implementing both gives one shared method.
         */
        void req_A(Map<String, Object> data);
    }

    interface AutoLoginCallback {
        void registerAutoLogin(Map<String, Object> data);
    }

    interface BindCallback {
        /**
         * Duplicates DeliverSnCallback.reqToBind(Map); calls through either interface reach the
         * same body in a class that implements both.
         */
        void reqToBind(Map<String, Object> data);
    }

    interface BoolMapCallback {
        /**
         * Uses an on prefix instead of req and takes a success flag with the map, so both values
         * arrive together in one call.
         */
        void onBoolMap(boolean success, Map<String, Object> data);
    }

    interface ChangeTeamLeaderFlagCallback {
        void reqChangeTeamLeaderFlag(Map<String, Object> data);
    }

    interface CommonObserverCallback {
        void reqCommonObserver(Map<String, Object> data);
    }

    interface CommonResultCallback {
        void reqCommonResult(Map<String, Object> data);
    }

    interface CurrentMonthIncomeCallback {
        void reqCurrentMonthIncome();
    }

    interface CustomServiceFeeCallback {
        /**
         * The ints here are pageIndex and pageSize, while ServiceFeeSearchingCallback declares the
         * same erased method with type and pageNo; an implementing class has one body for both.
         */
        void reqCustomMerchantServiceFee(int pageIndex, int pageSize, Map<String, Object> data);
    }

    interface CustomServiceFeeRecordCallback {
        /**
         * Same shape and name as
         * ServiceFeeRecordSearchingCallback.reqCustomMerchantServiceFeeRecord, with different
         * parameter names only, which does not make them different methods.
         */
        void reqCustomMerchantServiceFeeRecord(int pageIndex, int pageSize, Map<String, Object> data);
    }

    interface CustomServiceFeeSnListCallback {
        /**
         * Matches ServiceFeeSnListCallback.reqCustomMerchantServiceFeeSnList in erased signature;
         * one method satisfies both.
         */
        void reqCustomMerchantServiceFeeSnList(int pageIndex, int pageSize, Map<String, Object> data);
    }

    interface ExtendRewardListCallback {
        /**
         * pageNo then pageSize, both int; a caller using the type, pageNo order still compiles.
         */
        void reqExtendRewardList(int pageNo, int pageSize, Map<String, Object> data);
    }

    interface ExtraStandardTabCallback {
        /**
         * Same method as StandardExtraCallback.reqExtraStandardTab, so one body covers both
         * interfaces in a shared implementer.
         */
        void reqExtraStandardTab(Map<String, Object> data);
    }

    interface GroupLoginCallback {
        /**
         * Duplicates GroupUserLoginCallback.groupUserLogin(Map).
         */
        void groupUserLogin(Map<String, Object> data);
    }

    interface GroupMerchantListCallback {
        /**
         * pageNo comes first here, while in MerchantListCallback the same method puts pageNo
         * second; a class implementing both receives both calls in one body.
         */
        void reqGetGroupMerchantList(int pageNo, int pageSize, Map<String, Object> data);
    }

    interface IntMapCallback {
        /**
         * Takes an int type and a map under an on-style name, a general shape for any request
         * carrying one int and fields.
         */
        void onIntMap(int type, Map<String, Object> data);
    }

    interface LevelManagementCallback {
        void reqLevelManagement(Map<String, Object> data);
    }

    interface MacTransDetailCallback {
        void reqMacTransDetail(Map<String, Object> data);
    }

    interface ManualOperUserLevelCallback {
        void reqManualOperUserLevel(Map<String, Object> data);
    }

    /**
     * MapBindCallback, MapDataCallback, MapInfoCallback, MapSuccessCallback and MapVerifyCallback
     * all take one map, but each has its own method name, so a class implementing several keeps a
     * separate method for each.
     */
    interface MapBindCallback {
        void onMapBind(Map<String, Object> data);
    }

    interface MapDataCallback {
        void onMapData(Map<String, Object> data);
    }

    interface MapInfoCallback {
        void onMapInfo(Map<String, Object> data);
    }

    interface MapSuccessCallback {
        void onMapSuccess(Map<String, Object> data);
    }

    interface MapVerifyCallback {
        void onMapVerified(Map<String, Object> data);
    }

    interface MarketShowConfigTabCallback {
        void reqMarketShowConfigTabs();
    }

    interface MarketShowListCallback2 {
        /**
         * Third interface declaring reqMarketShowList(Map), alongside MarketShowListCallback and
         * MarketShowListCallback1.
         */
        void reqMarketShowList(Map<String, Object> data);
    }

    interface MerchantManagerDetailDayMonthCallback {
        /**
         * Identical to MerchantManagerDayMonthCallback.reqMerchantManagerDetailDayMonth(Map).
         */
        void reqMerchantManagerDetailDayMonth(Map<String, Object> data);
    }

    interface MyProfitTypeListCallback {
        void reqMyProfitTypeList();
    }

    /**
     * PagedDataCallback, PagedOneCallback, PagedQCallback and PagedTCallback share the (int, int,
     * Map) shape under different method names and int parameter names; only position carries
     * meaning to the compiler.
     */
    interface PagedDataCallback {
        void onPagedData(int pageNo, int pageSize, Map<String, Object> data);
    }

    interface PagedOneCallback {
        void onPagedOne(int pageNo, int pageSize, Map<String, Object> data);
    }

    interface PagedQCallback {
        void onPagedQ(int currentPage, int pageSize, Map<String, Object> data);
    }

    interface PagedTCallback {
        /**
         * The ints are named startPage and numOfPage, the same names used by
         * PbTransferTerminalByChangeCallback; the method is distinct because its name differs.
         */
        void onPagedT(int startPage, int numOfPage, Map<String, Object> data);
    }

    interface PbTransferCheckCanTransferCallback {
        /**
         * Duplicates PbFinalDeliverCallback.reqPbTransferCheckTerminalCanTransferNew(Map).
         */
        void reqPbTransferCheckTerminalCanTransferNew(Map<String, Object> data);
    }

    interface PbTransferTerminalByChangeCallback {
        /**
         * Shares its erased signature with
         * PbDeliverSnAndSnCallback.reqPbTransferTerminalListByChange, whose ints are named type
         * and pageNo.
         */
        void reqPbTransferTerminalListByChange(int startPage, int numOfPage, Map<String, Object> data);
    }

    interface ProfitTypeCallback {
        void reqProfitTypes();
    }

    interface PurchaseOrderDetailsCallback {
        /**
         * Takes a String named goodsNo; despite the similar interface name, it declares a
         * different method from PurchaseOrderDetailCallback.reqPurchaseOrderDetail.
         */
        void reqPurchaseOrderDetails(String goodsNo);
    }

    interface ReqACallback {
        void req_A(Map<String, Object> data);
    }

    interface ScanBindSnCallback {
        /**
         * Same method as CheckSnBindCallback.reqScanBindSnInfo(Map).
         */
        void reqScanBindSnInfo(Map<String, Object> data);
    }

    interface TeamPurchaseOrderDetailCallback {
        /**
         * Passes goodsNo, while TeamOrderDetailCallback.reqTeamOrderDetail takes orderNo; the two
         * method names differ, so they remain separate.
         */
        void reqTeamPurchaseOrderDetail(String goodsNo);
    }

    interface TerminalTransferMerchantCallback {
        void reqTerminalTransferMerchant(Map<String, Object> data);
    }

    interface TerminalTransferMerchantLogCallback {
        /**
         * Ints named pageIndex and pageSize here; TransferMessageCallback declares the same erased
         * method with type and pageNo.
         */
        void reqTerminalTransferMerchantLog(int pageIndex, int pageSize, Map<String, Object> data);
    }

    interface ToMerchantReleaseCallback {
        /**
         * Same reqToMerchantRelease(Map) as MerchantReleaseCallback.
         */
        void reqToMerchantRelease(Map<String, Object> data);
    }

    interface TranslateParamCallback {
        /**
         * No arguments; the request takes no input from the caller.
         */
        void reqTranslateParam();
    }

    interface UserLevelDataCallback {
        void reqUserLevelData(Map<String, Object> data);
    }

    interface ViplevelCallback {
        void reqViplevel(Map<String, Object> data);
    }

    interface WagerewardCallback {
        /**
         * Ints named pageNo and pageSize; like the other int-pair callbacks, callers must keep the
         * declared order, since a swap still compiles.
         */
        void reqWagereward(int pageNo, int pageSize, Map<String, Object> data);
    }
}
