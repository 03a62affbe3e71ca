/*
 * Collects string constants that address screens and fragments. Most are slash-led paths whose
 * first segment names a group, such as /home or /pb, and whose last segment names the target. A
 * run of entries without a slash, IsLoginKey through AllDictKey, holds plain keys instead. The
 * comment headings sort entries by feature, but a heading does not fix the group segment, so
 * entries under one heading often point into several groups. All values are compile-time constants
 * inlined where read, so changing one requires rebuilding every caller.
 */
package com.albeza.albeza_v2.constants;

@SuppressWarnings("all")
public final class RoutePaths {
    /*we进入h5配置*/
    public final static String WebView = "/config/path/WebViewActivity";
    public final static String WebViewRichTxt = "/config/path/WebViewRichTxtAct";
    /*配置进入主页面*/
    public final static String ConfigPathMain = "/config/path/main";
    /*ip*/
    public final static String UpdateIp = "/config/path/updateip";
    /*错误排除*/
    public final static String TokenError = "/config/path/TokenErrorAct";
    public final static String WebViewMain = "/config/path/WebViewMainAct";//主界面的webview
    //闪屏广告页
    public final static String AdvertPage = "/advert/AdvertPageAct";
    public final static String WebViewAdvert = "/advert/WebViewAdvertAct";
    public final static String WebViewCampaignPage = "/config/path/WebViewCampaignPageAct";
    //引导页
    public final static String GuidePage = "/config/GuidePageActivity";

    /**
     * 扫一扫
     */
    public final static String Capture = "/me/CaptureActivity";
    /**
     * The only entry in the /jiguang group.
     */
    public final static String OpenClickActivity = "/jiguang/OpenClickActivity";
    public final static String ForgetPwd = "/resterpwd/forgetpwd_act";
    public final static String ImageLoad = "/me/ImageLoadAct";


    /**
     * 登录相关
     */
    public final static String ResetPwd = "/resterpwd/resterpwd_act";
    public final static String ModifyPwd = "/resterpwd/modifypwd_act";//修改登录密码
    public final static String LoginAppLogin = "/login/loginapp_login";
    public final static String LoginAppAct = "/login/loginapp_act";
    public final static String LoginAppRegister = "/login/loginapp_register";
    /**
     * From here through AllDictKey the values have no leading slash and no group, so they are key
     * strings rather than paths. IsLoginKey's value is isLogin, not the constant name, and any
     * comparison against it is case-sensitive.
     */
    public final static String IsLoginKey = "isLogin";
    public final static String TestKey = "test_key";
    public final static String TestKeyUrl = "test_key_url";
    public final static String ActivityKeyA = "a_activity";
    public final static String ActivityKeyB = "b_activity";
    public final static String AllDictKey = "ALL_DICT_KEY";
    /**
     * The /resterpwd paths resume after the keys. MemberInfo, the news entries and
     * TransferRewardPor, still under the login heading, use /teammanager, /me and /transfer
     * instead.
     */
    public final static String ModifyPwdSms = "/resterpwd/modifypwd_sms_act";
    public final static String ModifyPwdLogin = "/resterpwd/ModifyPwdLoginActivity";
    public final static String SecurePhoneSet = "/resterpwd/SecurePhoneSetAct";
    public final static String SecurePhoneSetConfirm = "/resterpwd/SecurePhoneSetConfirmAct";
    public final static String RegistOneClick = "/resterpwd/RegistOneClickActivity";
    public final static String SecurePhoneSetResult = "/resterpwd/SecurePhoneSetResultAct";
    public final static String MemberInfo = "/teammanager/MemberInfoAct";
    public final static String NewsSystemAnnData = "/me/NewsSystemAnnDataAct";
    public final static String NewsFoundChangeData = "/me/NewsFoundChangeDataAct";
    public final static String NewsDetailsWebViewRichTxt = "/me/NewsDetailsWebViewRichTxtAct";
    public final static String TransferRewardPor = "/transfer/TransferRewardPorAct";

    /**
     * 切换账号
     */
    public final static String AccountInfo = "/switchaccount/AccountInfoActivity";
    public final static String AccountManage = "/switchaccount/AccountManageAct";
    public final static String LoginOtherAccount = "/switchaccount/LoginOtherAccountAct";


    /**
     * xiaoy
     */
    public final static String XiaoYMerJpush = "/xiaoy/mermanage/XiaoYMerJpushAct";

    /**
     * 首页相关
     */
    public final static String HomeFragment = "/home/HomeFragment";
    /**
     * Although listed under the home heading, these two point into /transfer.
     */
    public final static String DevChangeAcvtives = "/transfer/DevChangeAcvtivesAct";
    public final static String DevAllChangeAcvtives = "/transfer/DevAllChangeAcvtivesAct";
    public final static String ExpandTeamFragment = "/home/ExpandTeamFragment";
    public final static String DataFragment = "/home/DataFragment";
    /**
     * DataOptFragment here and DataOptFragments further down differ only by a trailing s, so
     * swapping one for the other compiles and reaches a different target.
     */
    public final static String DataOptFragment = "/home/DataOptFragment";
    public final static String DataMineFragment = "/home/DataMineFragment";
    public final static String DataTeamFragment = "/home/DataTeamFragment";
    /**
     * PurchaseOrderActs and PurchaseOrder further down (/home/PurchaseOrderAct) differ only by the
     * trailing s, and HistoricalData's value also ends in Acts.
     */
    public final static String PurchaseOrderActs = "/home/PurchaseOrderActs";
    public final static String MoreActivies = "/home/MoreActiviesAct";
    public final static String PayCombinationOrder = "/home/PayCombinationOrderAct";
    public final static String PurchaseOrderScreen = "/home/PurchaseOrderScreenAct";
    /**
     * Same string as PurchaseOrderScreen, so the two constants are interchangeable. They cannot
     * both be case labels in one switch, because equal constant labels do not compile.
     */
    public final static String PurchaseOrderScreenAlt = "/home/PurchaseOrderScreenAct";
    public final static String PurchaseOrderIntegral = "/home/PurchaseOrderIntegralAct";
    public final static String ActivesProgress = "/home/ActivesProgressAct";
    /**
     * Same last segment as BalanceAllScreen further down, but in /home instead of /me, so the two
     * are different values and not interchangeable.
     */
    public final static String BalanceAllScreenAlt = "/home/BalanceAllScreenActivity";
    public final static String DevPurDetSubmitOrderV3 = "/home/DevPurDetSubmitOrderV3Act";
    public final static String PayMode = "/home/PayModeAct";//支付方式选择
    public final static String DevDispatChing = "/home/DevDispatChingAct";
    public final static String PayAccountPwd = "/home/PayAccountPwdAct";//输入账户密码
    public final static String PayPwd = "/home/PayPwdAct";
    public final static String PayResult = "/home/PayResultAct";//支付结果页
    public final static String VideoPlay = "/home/VideoPlayAct";
    /**
     * Listed among the home entries, but it is in the /datasanalysis group with the other
     * statistics paths.
     */
    public final static String ProfitStatis = "/datasanalysis/ProfitStatisAct";
    public final static String ThirdDateQuery = "/home/ThirdDateQueryAct";//第三方数据查询


    public final static String DataOptFragments = "/home/DataOptFragments";
    public final static String HistoricalData = "/home/HistoricalDataActs";
    public final static String MyFragment = "/home/MyFragment";//我的
    public final static String DirectProcurementOrder = "/home/DirectProcurementOrderAct";//直接下单
    public final static String PurchaseOrder = "/home/PurchaseOrderAct";//我的订单
    public final static String HomeSpecial = "/home/HomeSpecialFragment";
    public final static String MySpecial = "/home/MySpecialFragment";
    /**
     * The integral entries from here through IntegralDetailsListScreen share /integral even though
     * they sit under the home heading.
     */
    public final static String MyIntegral = "/integral/MyIntegralAct";
    public final static String MyDiscount = "/integral/MyDiscountAct";
    public final static String MyDiscountScreen = "/integral/MyDiscountScreenAct";
    public final static String IntegralTransferRecord = "/integral/IntegralTransferRecordAct";
    public final static String IntegralTransferRecordScreen = "/integral/IntegralTransferRecordScreenAct";
    public final static String IntegralDetails = "/integral/IntegralDetailsAct";
    public final static String IntegralDetailList = "/integral/IntegralDetailListAct";
    public final static String IntegralDetailsListScreen = "/integral/IntegralDetailsListScreenAct";
    /**
     * The four monthly-salary entries share the MonthlySalary prefix within /home.
     */
    public final static String MonthlySalary = "/home/MonthlySalaryAct";
    public final static String MonthlySalaryDetails = "/home/MonthlySalaryDetailsAct";
    public final static String MonthlySalaryHistory = "/home/MonthlySalaryHistoryAct";
    public final static String MonthlySalaryInviteallies = "/home/MonthlySalaryInvitealliesAct";
    /**
     * TransactionQuery and TradeQuery further down carry the same trailing comment but are
     * distinct paths, /home/TransactionQueryAct and /home/TradeQueryAct.
     */
    public final static String TransactionQuery = "/home/TransactionQueryAct";//交易查询跳转
    public final static String TransactionQueryDetail = "/home/TransactionQueryDetailAct";//交易查询详情
    public final static String TransactionRefundQuery = "/home/TransactionRefundQueryAct";//退款
    public final static String PersonalCenter = "/home/PersonalCenterAct";
    public final static String TzTeam = "/home/TzTeamActivity";//调账
    /**
     * In /me, alongside Balance and BalanceAll further down, and distinct from BalanceAllScreenAlt
     * in /home.
     */
    public final static String BalanceAllScreen = "/me/BalanceAllScreenActivity";//余额流水筛选


    public final static String OrderDetails = "/home/OrderDetailsAct";
    public final static String Marketing = "/home/MarketingActivity";//营销活动
    public final static String MarkStandDetail = "/home/MarkStandDetailAct";//活动详情
    public final static String OrderDetailsNew = "/home/OrderDetailsNewAct";
    /**
     * The value keeps the underscore in Tab_TestActivity, and it must be matched exactly as
     * written.
     */
    public final static String TabTest = "/home/Tab_TestActivity";
    public final static String DevCombinationReceive = "/home/DevCombinationReceiveAct";
    public final static String ApplyAfterSale = "/home/ApplyAfterSaleAct";
    //订单物流
    public final static String OrderExpressLog = "/home/OrderExpressLogActivity";
    public final static String DevCombinationReceiveSubmitOrder = "/home/DevCombinationReceiveSubmitOrderAct";
    //微信客服
    public final static String WXCustomerService = "/me/WXCustomerServiceActivity";
    //客服
    public final static String CustomerServiceNew = "/home/CustomerServiceNewAct";
    public final static String ShowBill = "/home/ShowBillAct";
    //售后详情
    public final static String AfterSaleDetails = "/home/AfterSaleDetailsAct";
    /**
     * Uses the /limit group, which the limited-time entries further down share.
     */
    public final static String LimitActives = "/limit/LimitActivesActivity";
    //我的邀请码
    public final static String MyInviteCode = "/home/MyInviteCodeAct";//我的邀请码
    /**
     * The additional-reward entries use /dev, and BrandActivityManageTab right after them is the
     * only entry in /brand.
     */
    public final static String AdditionalActivityTab = "/dev/AdditionalActivityTabAct";//机具加首页
    public final static String AdditionalRewardNewAdd = "/dev/AdditionalRewardNewAddAct";//新增奖励素材
    public final static String AdditionalRewardDetail = "/dev/AdditionalRewardDetailAct";//奖励素材详情
    public final static String AdditionalFlowNewAdd = "/dev/AdditionalFlowNewAddAct";//新增奖励素材流量机
    public final static String AdditionalMyReward = "/dev/AdditionalMyRewardAct";//奖励素材（自己的）
    public final static String BrandActivityManageTab = "/brand/BrandActivityManageTabAct";
    /**
     * DevManage, DevManageAll and DevManageAllScreen share /home, as does DevManageSpecial under
     * the data-analysis heading.
     */
    public final static String DevManage = "/home/DevManageAct";
    public final static String DevManageAll = "/home/DevManageAllAct";//设备管理列表
    public final static String DevManageAllScreen = "/home/DevManageAllScreenAct";//设备管理列表筛选
    //标准统计
    public final static String StandardStatis = "/datasanalysis/StandardStatisAct";//标准统计
    /**
     * The base, detail and team-detail entries share the StandardStatis prefix in /datasanalysis,
     * a pattern ActivationStatis repeats below.
     */
    public final static String StandardStatisDetils = "/datasanalysis/StandardStatisDetilsAct";//标准统计
    public final static String StandardStatisTeamDetils = "/datasanalysis/StandardStatisTeamDetilsAct";//标准统计————团队
    //商户管理
    public final static String MerchantManager = "/datasanalysis/MerchantManagerAct";//商户管理
    public final static String MerchantManagerNew = "/datasanalysis/MerchantManagerNewAct";//商户管理New
    /**
     * Its last segment has no Act suffix, unlike the two MerchantManagerDetail entries after it,
     * so the suffix cannot be assumed from its neighbours.
     */
    public final static String MerchantManagerDetail = "/datasanalysis/MerchantManagerDetail";//商户管理---
    public final static String MerchantManagerDetailSpecial = "/datasanalysis/MerchantManagerDetailSpecialAct";
    public final static String MerchantManagerDetailDevInfo = "/datasanalysis/MerchantManagerDetailDevInfoAct";//设备详情
    public final static String BindMachines = "/datasanalysis/BindMachinesAct";//绑定设备
    public final static String SelectMarkPlan = "/datasanalysis/SelectMarkPlanAct";

    //交易查询
    public final static String TradeQuery = "/home/TradeQueryAct";//交易查询跳转
    public final static String TradeQueryFilter = "/home/TradeQueryFilterAct";//交易查询筛选

    //交易增长
    public final static String ActivateQuery = "/home/ActivateQueryAct";
    /**
     * The constant name and the value differ: the value is /home/ActivateQueryFilterAct, the
     * filter that sits beside ActivateQuery above.
     */
    public final static String IncreasedDataFilter = "/home/ActivateQueryFilterAct";//交易查询筛选（交易增长）
    public final static String ActivateQueryDetails = "/home/ActivateQueryDetailsAct";//交易增长详情
    //活动统计
    public final static String ActivationStatis = "/datasanalysis/ActivationStatisAct";
    /**
     * Repeats the StandardStatis trio's shape: base, detail and team-detail screens in
     * /datasanalysis.
     */
    public final static String ActivationStatisDetils = "/datasanalysis/ActivationStatisDetilsAct";
    public final static String ActivationStatisTeamDetils = "/datasanalysis/ActivationStatisTeamDetilsAct";
    //限时限量活动
    public final static String ActivateQueryNewlyFilter = "/limit/ActivateQueryNewlyFilterAct";//激活商户---新增限时限量
    public final static String ActivateQueryLimitRewardFilter = "/limit/ActivateQueryLimitRewardFilterAct";//激活商户---	限时限量活动奖励
    public final static String ActivateQueryLimitToolFilter = "/limit/ActivateQueryLimitToolFilterAct";//	激活商户---	限时限量工具购买
    public final static String LimitedTimeActivationDevDetail = "/limit/LimitedTimeActivationDevDetailAct";//限时限量激活商户详情
    /**
     * Shares its trailing comment with the line above, but the path names a Reward screen rather
     * than a Dev screen, so the two are distinct targets.
     */
    public final static String LimitedTimeActivationRewardDetail = "/limit/LimitedTimeActivationRewardDetailAct";//限时限量激活商户详情


    /*************************************数据分析****************************/
    public final static String DataAnalysis = "/datasanalysis/DataAnalysisAct";
    public final static String TransStatis = "/datasanalysis/TransStatisAct";
    public final static String ProfitStatisDetils = "/datasanalysis/ProfitStatisDetilsAct";
    public final static String AcqReportStatusList = "/datasanalysis/AcqReportStatusListAct";


    /*************************************数据分析————集团信息****************************/
    public final static String DevManageSpecial = "/home/DevManageSpecialAct";
    //商户服务商统计
    public final static String MerchantServiceProvide = "/datasanalysis/MerchantServiceProvideAct";


    /*************************************我的****************************/
    public final static String UpdateNickname = "/me/UpdateNicknameAct";
    public final static String ModifyLoginAccount = "/me/ModifyLoginAccountAct";
    public final static String MySettleCard = "/me/MySettleCardAct";
    public final static String BindNewSettleCard = "/me/BindNewSettleCardAct";
    public final static String AuthBindCard = "/me/AuthBindCardAct";
    public final static String SelectBank = "/me/SelectBankActivity";
    public final static String Balance = "/me/BalanceActivity";
    public final static String BalanceAll = "/me/BalanceAllActivity";
    public final static String SetPayPwd1 = "/me/SetPayPwd1Activity";
    public final static String SetPayPwd2 = "/me/SetPayPwd2Activity";
    public final static String SetPayPwd3 = "/me/SetPayPwd3Activity";
    /**
     * The value ends in the bare word Setting with no suffix. It differs from VoicePlaySetting
     * below, which is in /setting rather than /me.
     */
    public final static String Setting = "/me/Setting";
    public final static String RecevingAddress = "/me/RecevingAddressAct";
    public final static String ManageAddress = "/me/ManageAddressAct";
    public final static String Account = "/me/AccountActivity";
    public final static String AccountProfitDetils = "/me/AccountProfitDetilsActivity";
    public final static String AccountProfitTixian = "/me/AccountProfitTixianActivity";
    public final static String AccountProfitTixianConfirm = "/me/AccountProfitTixianConfirmActivity";
    public final static String TeamPurchaseOrder = "/me/TeamPurchaseOrderAct";
    public final static String TeamPurchaseScreen = "/me/TeamPurchaseScreenAct";
    public final static String PromoteCheck = "/me/PromoteCheckAct";


    /*************************************设置****************************/
    public final static String VoicePlaySetting = "/setting/VoicePlaySettingActivity";
    public final static String VoicePlaySwitchSetting = "/setting/VoicePlaySwitchSettingActivity";


    /*************************************团队管理****************************/
    public final static String TeamManager = "/teammanager/TeamManagerAct";
    public final static String MemberLevalManager = "/teammanager/MemberLevalManagerAct";


    /*************************************预约下单现金购机****************************/
    public final static String DevPurchase = "/home/DevPurchaseActivity";
    public final static String DevPurchaseDetails = "/home/DevPurchaseDetailsActivity";
    public final static String DevPurchaseDetails2 = "/home/DevPurchaseDetailsActivity2";
    /**
     * Same string as DevPurchaseDetails2. Like the PurchaseOrderScreen pair, the two are
     * interchangeable and cannot both be switch case labels.
     */
    public final static String DevPurchaseDetails2Alt = "/home/DevPurchaseDetailsActivity2";
    public final static String ShowPayImg = "/dev/ShowPayImgActivity";


    /*************************************通道费率****************************/
    public final static String CmpRateList = "/home/CmpRateListAct";
    public final static String CmpRateDetail = "/home/CmpRateDetailAct";


    /*************************************新闻消息****************************/
    public final static String NewsCenter = "/home/NewsCenterActivity";
    public final static String NewsCenterData = "/me/NewsCenterDataAct";

    /*************************************Fragment****************************/
    public final static String DevDatesFragment = "/fragment/DevDatesFragment";
    public final static String MeetingTicketFragment = "/fragment/MeetingTicketFragment";
    public final static String PurchaseDatesFragment = "/fragment/PurchaseDatesFragment";

    /*************************************创客机具****************************/
    public final static String DevMineAll = "/dev/DevMineAllAct";//创客机具首页
    public final static String DevTeamAll = "/dev/DevTeamAllAct";//创客机具扩展团队
    public final static String DevChangeActivesRecord = "/transfer/DevChangeActivesRecordAct";
    public final static String DevChangeActivesRecordTab = "/transfer/DevChangeActivesRecordTabAct";
    public final static String DevChangeActivesRecoreFilter = "/transfer/DevChangeActivesRecoreFilterAct";
    public final static String DevChangeMRateRecord = "/transfer/DevChangeMRateRecordAct";
    public final static String DevChangeMRateRecoreFilter = "/transfer/DevChangeMRateRecoreFilterAct";
    public final static String DevTransferClassList = "/dev/DevTransferClassListAct";
    public final static String RecDevDetails = "/dev/RecDevDetailsAct";
    public final static String DevTransferSendOut = "/transfer/DevTransferSendOutAct";
    public final static String DevTransferSearch = "/dev/DevTransferSearchAct";
    public final static String TeamSendOut = "/me/TeamSendOutAct";
    public final static String TeamOrderDetails = "/me/TeamOrderDetailsAct";
    /**
     * These two differ only by the Dev prefix in the last segment and sit in /dev and /transfer
     * respectively.
     */
    public final static String DevTransferTerminalChooseRecipient = "/dev/DevTransferTerminalChooseRecipientAct";
    public final static String TransferTerminalChooseRecipient = "/transfer/TransferTerminalChooseRecipientAct";//转账流水  选择人
    public final static String DevCustomDevice = "/transfer/DevCustomDeviceAct";//机具调整
    public final static String CustomRateTab = "/transfer/CustomRateTabAct";//费率调整
    /**
     * 自定义服务费
     */

    public final static String DevCustomServiceCharge = "/transfer/DevCustomServiceChargeAct";//自定义服务费
    public final static String DevCustomServiceChargeUpdate = "/transfer/DevCustomServiceChargeUpdateAct";//自定义服务费修改
    public final static String DevCustomServiceChargeRecordScreen = "/transfer/DevCustomServiceChargeRecordScreenAct";//自定义服务费设置记录筛选
    public final static String DevRewardProSetting = "/dev/DevRewardProSettingAct";//奖励方案--设置
    public final static String DevRewardProModify = "/dev/DevRewardProModifyAct";//奖励方案--修改
    public final static String DevRewardProDetails = "/dev/DevRewardProDetailsAct";//奖励方案--查询
    public final static String DevCustomMerRate = "/dev/DevCustomMerRateAct";//自定义商户费率首页
    public final static String DevBatchCustomMerRate = "/dev/DevBatchCustomMerRateAct";//自定义商户费率  批量调整
    /**
     * ShowImage, AboutUs and the general app pages through PublicQrcode share the /apppages group.
     */
    public final static String ShowImage = "/apppages/ShowImageAct";//查看图片
    public final static String AboutUs = "/apppages/AboutUsAct";//关于我们
    //关于  ——  通用
    public final static String PlatformAgreement = "/apppages/PlatformAgreementAct";//  用户协议    ---   通用
    public final static String AboutMe = "/apppages/AboutMeAct";//  关于我们   ---   通用
    public final static String AboutVer = "/apppages/AboutVerActivity";
    public final static String PermissionManagement = "/apppages/PermissionManagementAct";
    public final static String PublicQrcode = "/apppages/PublicQrcodeAct";
    //机具加
    public final static String DevActivityManageTab = "/transfer/DevActivityManageTabAct";// 机具加活动管理首页
    public final static String DevMachineListByActive = "/dev/DevMachineListByActiveAct";// 创客机具-未激活
    /**
     * Although listed among the device entries, ChooseRecipient is in /integral, as is
     * useMyIntegral below.
     */
    public final static String ChooseRecipient = "/integral/ChooseRecipientAct";// 创客机具-通用选择代理商
    /**
     * This pair lives in /dev, separate from the /me Capture entry near the top.
     */
    public final static String DevSearchCapture = "/dev/DevSearchCaptureActivity";// 创客机具-绑定机具扫码 获取机具号
    public final static String DevSearchCaptureResult = "/dev/DevSearchCaptureResultAct";//   扫一扫结果
    public final static String DevMachineListByScan = "/dev/DevMachineListByScanAct";//  批量绑定机具列表
    public final static String DevMachineList = "/dev/DevMachineListAct";//   选择机具列表
    public final static String DevDetail = "/dev/DevDetailAct";
    /**
     * The constant name and the value differ: the value is /integral/IntegralTransferAct.
     */
    public final static String useMyIntegral = "/integral/IntegralTransferAct";
    public final static String ListGroupHardModelItem = "/transfer/ListGroupHardModelItemActivity";//批量选机
    //渠道转账
    public final static String MerTransfer = "/transfer/MerTransferAct";//渠道转账
    //商户流水
    public final static String TransferRecord = "/transfer/TransferRecordAct";//商户流水首页
    public final static String MerTransferManage = "/transfer/MerTransferManageAct";//渠道转账管理
    public final static String TransferRecordScreen = "/transfer/TransferRecordScreenAct";//渠道转账--商户流水--筛选

    /*************************************区块链****************************/
    public final static String BlockChainDetails = "/blockchain/BlockChainDetailsAct";
    public final static String BlockChainRecord = "/blockchain/BlockChainRecordAct";
    public final static String BlockChainRecordScreen = "/blockchain/BlockChainRecordScreenAct";
    public final static String BlockChainDevRecord = "/blockchain/BlockChainDevRecordAct";
    public final static String BlockChainDevRecordScreen = "/blockchain/BlockChainDevRecordScreenAct";

    /*************************************提现手续费****************************/
    public final static String AddWithdrawalFeeManageTab = "/addWithdrawalFee/AddWithdrawalFeeManageTabAct";
    public final static String HardwareModelServiceProvide = "/addWithdrawalFee/HardwareModelServiceProvideAct";
    public final static String AddWithdrawalFeeMerchantProvide = "/addWithdrawalFee/AddWithdrawalFeeMerchantProvideAct";

    /*************************************电费宝****************************/
    public final static String PbDevHome = "/pb/PbDevHomeActivity";//电费宝机具首页
    public final static String PbDevPurchase = "/pb/PbDevPurchaseAct";//电费宝现金购机
    public final static String PbDevManageTab = "/pb/PbDevManageTabAct";//电费宝机具管理
    /**
     * The only fragment path with a subgroup, giving three segments.
     */
    public final static String PbDevDatesFragment = "/fragment/pb/PbDevDatesFragment";
    public final static String PbDevRental = "/pb/PbDevRentalAct";//电费宝租金查询
    public final static String PbDevTransferClassList = "/pb/PbDevTransferClassListAct";//电费宝流水
    public final static String PbTransferRecord = "/pb/PbTransferRecordAct";//电费宝首页开/闭机
    public final static String PbDevLost = "/pb/PbDevLostAct";//电费宝挂失
    public final static String PbDevLostDetails = "/pb/PbDevLostDetailsAct";//电费宝挂失详情
    public final static String PbTransferRecordScreen = "/pb/PbTransferRecordScreenAct";//电费宝开闭机筛选
    public final static String PbDevLostScreen = "/pb/PbDevLostScreenAct";//电费宝机具挂失筛选
    public final static String PbDevRentalScreen = "/pb/PbDevRentalScreenAct";//电费宝租金查询筛选接口
    public final static String PbDevRentalDetails = "/pb/PbDevRentalDetailsAct";//电费宝租金查询详细
    public final static String PbDevMachineListByScan = "/pb/PbDevMachineListByScanAct";//电费宝-机具- 扫码绑定机具
    public final static String PbDevMachineListByActive = "/pb/PbDevMachineListByActiveAct";// 电费宝机具加-未激活
    /**
     * Like every value here, a compile-time constant, so classes compiled against an older value
     * keep the old string until they are rebuilt.
     */
    public final static String PbDevRewardProSetting = "/pb/PbDevRewardProSettingAct";// 电费宝机具加-设置激活预计总额
}
