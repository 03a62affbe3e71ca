/*
 * Gathers, in one final class with no methods, the strings and numbers that other code shares:
 * keys, route and tab tags, event names, web addresses and fixed integers. All fields but the
 * certificate-chain string are public static final and set from literals, so each is a
 * compile-time constant. Java copies such a value into every class that reads it, so changing a
 * value here takes effect elsewhere only after those classes are compiled again. The class holds
 * no mutable state among these fields and needs no call order. Several pairs differ only in letter
 * case or separator, and a few pairs hold identical values.
 */
package com.albeza.albeza_v2.constants;

/**
 * 应用常量：存放所有常量字段，以方便管理（SP的key、bundle的key...）
 */

public final class AppConstants {

    public static final String TAG = "TAG";

    public static final String sn = "sn";

    /**
     * updateMerchant and insertMerchant hold different texts, so a String.equals check against
     * either one matches only that one.
     */
    public static final String updateMerchant = "update_merchant";

    public static final String insertMerchant = "insert_merchant";

    public static final String url = "url";

    public static final String title = "title";

    public static final String remark = "remark";

    /**
     * The field is named idKey, but the stored text is just id, and that text is all that
     * comparisons see.
     */
    public static final String idKey = "id";

    /**
     * These codes are strings, not numbers, so they are matched by text; String.equals is
     * case-sensitive, so A001 and a001 would not match.
     */
    public static final String codeA001 = "A001";
    public static final String codeA002 = "A002";
    public static final String codeA003 = "A003";
    public static final String codeA004 = "A004";
    public static final String codeA013 = "A013";
    public static final String codeA014 = "A014";


    //消息通知
    public static final String newsCenter = "news_center";
    /**
     * Numeric codes kept as strings, so a number has to be converted before it can be checked
     * against them. Text comparison is exact: 1 matches code1, but 01 does not. Because each is a
     * compile-time constant, these fields can also serve as case labels in a switch on a String.
     */
    public static final String code1 = "1";
    public static final String code2 = "2";
    public static final String code3 = "3";
    public static final String code4 = "4";
    public static final String code5 = "5";
    public static final String code6 = "6";
    public static final String code7 = "7";
    public static final String code9 = "9";
    public static final String code13 = "13";
    public static final String code14 = "14";
    public static final String code15 = "15";
    public static final String code16 = "16";
    public static final String code34 = "34";
    public static final String code36 = "36";
    public static final String code37 = "37";
    public static final String code38 = "38";
    public static final String code42 = "42";
    public static final String code101 = "101";
    public static final String code1000097 = "1000097";

    public static final String newsContent = "news_content";

    public static final String shareId = "shareId";

    public static final String HOME_FRAGMENT_PATH = "home_fragment_path";

    /*
    * 登录
    *
    * */

    //用户类型key
    public static final String personRole = "person_role";
    //用户状态key
    public static final String personStatus = "person_status";
    //上传的手机型号
    public static final String phoneType = "phoneType";
    //图片显示
    public static final String imageUrlShow = "image_url_show";

    public static final String mobilephoneLower = "mobilephone";

    public static final String normal = "normal";

    public static final String mobilePhone = "mobilePhone";

    /**
     * numberSix holds the text 6, the same as code6; it is not the int valueSix. For example,
     * numberSix.equals(String.valueOf(valueSix)) is true, while numberSix.equals(valueSix) boxes
     * the int to an Integer and returns false.
     */
    public static final String numberSix = "6";

    /**
     * The three login-type values are upper case with underscores; a value sent or stored in any
     * other case will not equal any of them.
     */
    public static final String passwordLogin = "PASSWORD_LOGIN";

    public static final String smsCodeLogin = "SMS_CODE_LOGIN";

    public static final String jgOneKeyLogin = "JG_ONE_KEY_LOGIN";

    public static final String contentType = "contentType";

    /**
     * The address ends without a slash, so code that appends a path to it must add the separator
     * itself, or the path runs straight into the host name.
     */
    public static final String getUrl = "https://www.partner-site.example";

    public static final String setInfoUrl = "https://www.vendor.example/newsdb/view-html/setinfo.html";

    /**
     * The part after # is a URL fragment, which stays on the client side. Anything appended to the
     * end of this string, such as a query, lands inside the fragment and is not sent to the server
     * as a query.
     */
    public static final String sdbIntroduceUrl = "https://www.vendor.example/newchaojitui/view-html/sdb-introduce.html#/toshare";

    //postUrl
    public static final String posBaseUrl = "http://www.pos-portal.example/";

    //首次登录
    public static final String isFirst = "isfirst";
    //协议版本号
    public static final String protocolVer = "PROTOCOLVER";

    /**
     * Declared as long through the l suffix, so products with it use long arithmetic. For example,
     * 3,000,000 seconds times 1000 is 3,000,000,000, which is above the int limit of
     * 2,147,483,647. In int arithmetic it would wrap to -1,294,967,296; with this long operand it
     * stays exact.
     */
    public static final long ONE_SECOND_MILLIS = 1000l;

    // 商户号
    public static final String merchantNo = "merchant_no";

    /**
     * SCAN_TYPE and SCAN_REQUEST_DATA are distinct texts, so values stored under one never
     * overwrite the other in the same bundle or map.
     */
    public static final String scanType = "SCAN_TYPE";
    public static final String scanRequestData = "SCAN_REQUEST_DATA";

    /**
     * theOpenBp and theOpenBpId are different keys even though one is a prefix of the other. Exact
     * lookups keep them apart, while a startsWith test on theOpenBp would match both.
     */
    public static final String theOpenBp = "theOpenBp";
    public static final String theOpenBpId = "theOpenBpId";
    //key
    public static final String keyUuid = "key_uuid";
    //weixin
    public static final String wxApplet = "wxapplet";
    //sys_name
    public static final String sysName = "sys_Name";
    //sys_value
    public static final String sysValue = "sys_Value";
    //status_show
    public static final String showStatus = "show_status";

    public static final String goodsDetail = "goodsDetail";
    //AGREEMENT_ASSET_URL
    public static final String agreementAssetUrl = "file:///android_asset/agreement.html";
    //添加地址
    public static final String addAddress = "add_address";
    //编辑地址
    public static final String editAddress = "edit_address";
    //addressInfo
    public static final String addressInfo = "address_info";
    //申请购机页面
    public static final String devPurchasePath = "dev_purchase_path";

    public static final String isLazyLoadData = "isLazyLoadData";
    //申请购机页面历史订单数据key
    public static final String devPurchaseKey = "dev_purchase_key";

    public static final String selectType = "select_type";

    /**
     * itemId and itemName keep camel case in their stored text, unlike the underscore style of
     * keys such as select_type just above.
     */
    public static final String itemId = "itemId";

    public static final String itemName = "itemName";

    public static final String selectBySyskeyInfo = "selectBySyskeyInfo";
    //拍照图片列表
    public static final String photoList = "PhotoList";

    /**
     * The stored text is order_no; orderId further down holds order_id, which is a separate key.
     */
    public static final String orderNo = "order_no";

    public static final String balanceTextTixian = "balance_text_tixian";

    public static final String balanceImageTig = "balance_image_tig";

    /**
     * These three bank keys use camel case in their values, unlike most keys here, so they must be
     * copied exactly wherever they are read.
     */
    public static final String bankName = "bankName";
    public static final String bankCode = "bankCode";
    public static final String bankNo = "bankNo";

    /**
     * The lower-case merchant-manager state keys from here to merManagerAll all begin with
     * mer_manager_, and four of them end in tyep; code comparing them must use the stored texts
     * exactly as written.
     */
    public static final String merManagerEnd = "mer_manager_end";
    //审核中
    public static final String merManagerIngType = "mer_manager_ing_tyep";
    //组合交易审核中审核中
    public static final String merManagerCombinationExaIngType = "mer_manager_combination_exa_ing_tyep";

    /**
     * The two path keys here are upper case with underscores, unlike the lower-case state keys
     * around them, and lookups are case-sensitive.
     */
    public static final String merTransferManageActPath = "MER_TRANSFER_MANAGE_ACT_PATH";

    public static final String merManagerDetailSpecialPath = "MERCHANT_MANAGER_DETAILSPECIAL_PATH";
    //独立代还审核中 商户状态
    public static final String merManagerIndependenceExaIngType = "mer_manager_Independence_exa_ing_tyep";
    //未绑卡 商户状态
    public static final String merManagerUnboundType = "mer_manager_unbound_tyep";
    //全部状态
    public static final String merManagerAll = "mer_manager_all";
    //证件类型名称
    public static final String SPECIAL_MER_FLAG_NAME = "specialMerFlagName";
    //证件类型
    public static final String SPECIAL_MER_FLAG = "specialMerFlag";

    /**
     * Three distinct view-type texts; a value that equals one of them fails the check against the
     * other two, so code can branch on which one was passed.
     */
    public static final String typeEditText = "type_editText";

    public static final String typeTextView = "type_textView";

    public static final String typeGridView = "type_gridView";

    public static final String devpur = "devpur";
    //PAPER_FILE
    public static final String PAPER_FILE = "PaperFile";


    public static final String cleanOrderPay = "clean_order_pay";

    public static final String ariList = "ariList";

    public static final String prayerList = "prayerList";

    public static final String agentInfo = "agentInfo";

    public static final String merchantQueryCri = "merchantQueryCri";

    public static final String transType = "transType";

    /**
     * APP_FIRST holds APPFIRST, which differs from the isfirst text of isFirst in both letters and
     * case, so the two never name the same stored entry.
     */
    public static final String APP_FIRST = "APPFIRST";

    public static final String HAS_CHECK_NOTICE_PERM_DIALOG_SHOW = "has_check_notice_perm_dialog_show";

    /**
     * queryPay and submitPay hold different texts, so a receiver can branch on which of the two it
     * was given.
     */
    public static final String queryPay = "query_pay";

    public static final String submitPay = "submit_pay";


    //审核中
    public static final String reviewOrFail = "review_or_fail";


    public static final String cashWithdrawal = "CASH_WITHDRAWAL";

    public static final String tagSelect = "tag_select";

    public static final String selectTitle = "select_title";

    public static final String selectKeyValue = "select_key_value";

    public static final String selectKey = "select_key";

    public static final String pbKey = "pb";

    /**
     * Four distinct password-flow types that all share the type_ prefix, so a prefix test cannot
     * tell them apart; only a full comparison can. typeModifyToPay stores topay in lower case.
     */
    public static final String typeModifyLogin = "type_modify_login";
    public static final String typeModifyToPay = "type_modify_topay";
    public static final String typeSetPayPwd = "type_set_pay_pwd";
    public static final String typeUpdatePayPwd = "type_update_pay_pwd";

    public static final String timeUnit = "time_unit";
    public static final String imageUrl = "image_url";
    //hasChildren
    public static final String hasChild = "has_child";

    public static final String resultContent = "result_content";

    //event
    public static final String LOGIN = "LOGIN";
    /**
     * Each event value equals its field name letter for letter, so an event name read as text maps
     * straight back to the matching field; all of them are compared as whole strings.
     */
    public static final String REGISTER = "REGISTER";
    public static final String FORGOT_LOGIN_PASSWORD = "FORGOT_LOGIN_PASSWORD";
    public static final String UPDATE_LOGIN_PASSWORD = "UPDATE_LOGIN_PASSWORD";
    public static final String UPDATE_LOGIN_MOBILE_PHONE = "UPDATE_LOGIN_MOBILE_PHONE";
    public static final String AUTH_SAFE_MOBILE_PHONE = "AUTH_SAFE_MOBILE_PHONE";
    /**
     * UPDATE_SAFE_MOBILE_PHONE is distinct from UPDATE_SAFE_PHONE_1 and UPDATE_SAFE_PHONE_2
     * further down, and none of the three matches another.
     */
    public static final String UPDATE_SAFE_MOBILE_PHONE = "UPDATE_SAFE_MOBILE_PHONE";
    public static final String UPDATE_SAFE_PASSWORD = "UPDATE_SAFE_PASSWORD";
    public static final String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";
    public static final String UPDATE_PAY_PASSWORD = "UPDATE_PAY_PASSWORD";
    public static final String BIND_SETTLE_CARD = "BIND_SETTLE_CARD";
    public static final String WITHDRAW = "WITHDRAW";
    public static final String CERTIFICATE = "CERTIFICATE";
    public static final String SETTING = "SETTING";
    public static final String MULTIPLE = "MULTIPLE";
    public static final String INTERVAL = "INTERVAL";

    //获取所有商户入驻信息
    public static final String intoInfo = "intoInfo";


    public static final String sendType = "send_type";
    /**
     * agentNameKey stores agent_name, while agentName further down stores agentName. Likewise,
     * merchantNoParam stores merchantNo, which differs from the merchant_no held by merchantNo.
     * Each pair is two separate keys.
     */
    public static final String agentNameKey = "agent_name";
    public static final String merchantNoParam = "merchantNo";
    /**
     * bpId stores bp_id and bpIdKey stores bpId, so a map filled under one cannot be read back
     * with the other.
     */
    public static final String bpId = "bp_id";
    public static final String bpIdKey = "bpId";
    public static final String transQuery = "trans_query";
    public static final String queryPayRecDevDetail = "query_pay_RecDevDetail";

    public static final String width = "width";
    public static final String height = "height";

    public static final String price = "price";
    public static final String serializable = "serializable";


    /**
     * These are lower-case day and month; day2 and month2 further down hold DAY and MONTH.
     * String.equals is case-sensitive, so they do not match, although equalsIgnoreCase would treat
     * each pair as one.
     */
    public static final String day = "day";
    public static final String month = "month";
    //收益类型区分：直推/团队
    public static final String profitType = "profit_type";
    /**
     * The stored text is data_opt_olume_total, which does not follow the field name word for word,
     * so code reading this entry must match the stored text.
     */
    public static final String dataOptVolumeTotal = "data_opt_olume_total";

    public static final String customType = "custom_type";

    public static final String dataScopeTag = "data_scope_tag";

    /**
     * The ten keys from here to standardMonth are all distinct texts, each built from trans,
     * activation or standard plus a suffix. No two of them are equal, so each names its own entry.
     */
    public static final String transTeam = "trans_team";

    public static final String transZy = "trans_zy";

    public static final String activationZy = "activation_zy";

    public static final String standardTeam = "standard_team";

    public static final String standardZy = "standard_zy";

    public static final String activationTeam = "activation_team";

    public static final String activationDay = "activation_day";

    public static final String standardDay = "standard_day";

    /**
     * The two month keys end in monty, not month, so they do not equal any text built with month;
     * match on the stored value.
     */
    public static final String activationMonth = "activation_monty";

    public static final String standardMonth = "standard_monty";

    public static final String list = "list";

    /**
     * The three tab tags share the prefix activity.MainAutoActivity_tab_ and differ only in the
     * last word, home, data or mine; only a full comparison or that suffix tells them apart.
     */
    public static final String mainTabHome = "activity.MainAutoActivity_tab_home";
    public static final String mainTabData = "activity.MainAutoActivity_tab_data";
    public static final String mainTabMine = "activity.MainAutoActivity_tab_mine";

    public static final String h5ActivityPages = "h5_activity_pages";

    public static final String closeJfWin = "closeJFWin";

    public static final String canpsQuery = "canps_query";

    //商户查询编辑查询条件回显标识
    public static final String merchantSearchEcho = "merchantSearchEcho";

    //添加地址
    public static final String addProvince = "add_province";
    /**
     * addCiTy stores add_ci_ty, with underscores inside the word, while addProvince just above
     * stores add_province.
     */
    public static final String addCiTy = "add_ci_ty";
    public static final String agentNode = "agentNode";

    public static final String lAP = "l_a_p";

    public static final String lP = "L_P";

    public static final String lM = "L_M";

    public static final String isFailed = "isFailed";

    public static final String kXF = "k_x_f";
    public static final String aVK = "a_v_k";
    public static final String ally = "ally";

    /**
     * 集合的最大长度
     */
    public static final String MaxNumber = "MaxNumber";


    /**
     * Three distinct keys that share set_pay_pwd_ and end in tx, order or my; only the whole text
     * identifies one of them.
     */
    public static final String setPayPwdTx = "set_pay_pwd_tx";

    public static final String setPayPwdOrder = "set_pay_pwd_order";

    public static final String setPayPwdMy = "set_pay_pwd_my";

    public static final String loginOut = "login_out";

    /**
     * devInfoAdd and devInfoUpdate differ only in their last word, so a single equals check tells
     * them apart.
     */
    public static final String devInfoAdd = "dev_info_add";

    public static final String devInfoUpdate = "dev_info_update";

    public static final String agentShareList = "agentShareList";

    public static final String agentAddList = "agent_add_list";

    public static final String sharedataList = "sharedata_list";

    public static final String happybackdataList = "happybackdata_list";

    //上传证件照片
    public static final String imgFile = "imgFile";

    public static final String txFaceAuthType = "tx_face_auth_type";

    public static final String gatherStatus = "gatherStatus";

    /**
     * The stored text is the shortened lower-case form ser_obj_superagentdetaileditinfo, not the
     * field name.
     */
    public static final String serializableSuperAgentDetailInfo = "ser_obj_superagentdetaileditinfo";

    public static final String agentNo = "agentNo";

    public static final String agentName = "agentName";

    public static final String merName = "merName";

    public static final String transactionRefundQueryAct = "TransactionRefundQueryAct";

    public static final String directChild = "directChild";


    /**
     * day2 and month2 hold upper-case DAY and MONTH, which are distinct from the lower-case day
     * and month above.
     */
    public static final String day2 = "DAY";

    public static final String month2 = "MONTH";

    public static final String profit = "profit";

    public static final String hlfActive = "hlfActive";

    public static final String area = "area";


    public static final String profitDayDay = "profit_day_day";

    public static final String profitDayMonth = "profit_day_month";

    /**
     * theme and the three color keys are separate entries; color_textview, color_background and
     * color_theme share only the color_ prefix.
     */
    public static final String theme = "theme";

    public static final String colorTextview = "color_textview";

    public static final String colorBackground = "color_background";

    public static final String colorTheme = "color_theme";

    public static final String unused = "unused";

    public static final String isSubTeamEntry = "isSubTeamEntry";

    public static final String createStartTime = "create_start_time";

    public static final String createEndTime = "create_end_time";

    public static final String merchantManager = "merchantManager";

    /**
     * teamId stores team_id and teamIdRaw further down stores teamid. Likewise, teamEntryList
     * stores team_entry_list and teamEntryListRaw stores team_entryList. Each pair is two keys
     * that never match.
     */
    public static final String teamId = "team_id";

    public static final String teamEntryId = "team_entry_id";

    public static final String teamName = "team_name";

    public static final String teamEntryName = "team_entry_name";

    public static final String teamEntryList = "team_entry_list";

    /**
     * bpIdList stores bpid_list in all lower case, unlike the bpId text of bpIdKey.
     */
    public static final String bpIdList = "bpid_list";

    public static final String teamEntryListRaw = "team_entryList";

    public static final String sortType = "sortType";

    public static final String teamIdRaw = "teamid";

    public static final String searchType = "searchType";

    public static final String parentId = "parentId";

    public static final String openFloor9Points = "openFloor9Points";

    public static final String isThreeData = "isThreeData";


    public static final String serviceType = "serviceType";


    /**
     * title2 holds title, the same text as title near the top, so both fields read and write the
     * same key. Because both are constant literals, which Java interns, title == title2 is also
     * true.
     */
    public static final String title2 = "title";

    public static final String devDatesRewardFragment = "dev_dates_reward_fragment";


    /**
     * Plain int compile-time constants, so they can be used as case labels in a switch on an int.
     */
    public static final int zeroValue = 0;
    public static final int oneValue = 1;
    public static final int twoValue = 2;
    public static final int hundredValue = 100;
    /**
     * Nine consecutive values from 101 to 109, each distinct, so code using them as codes can tell
     * every one of them apart.
     */
    public static final int value101 = 101;
    public static final int value102 = 102;
    public static final int value103 = 103;
    public static final int value104 = 104;
    public static final int value105 = 105;
    public static final int value106 = 106;
    public static final int value107 = 107;
    public static final int value108 = 108;
    public static final int value109 = 109;
    /**
     * 16, 17, 18, 32, 48 and 64 are separate literals; none is derived from another, so changing
     * one does not move the rest.
     */
    public static final int value16 = 16;
    public static final int value17 = 17;
    public static final int value18 = 18;
    public static final int value32 = 32;
    public static final int value48 = 48;
    public static final int value64 = 64;
    public static final int valueSix = 6;
    public static final int valueSeven = 7;
    /**
     * value100000 and hundredThousand hold the same number, 100000, so either one gives the same
     * result in any expression.
     */
    public static final int value100000 = 100000;
    public static final int hundredThousand = 100000;
    /**
     * Both values fit in an int, whose limit is 2,147,483,647, but products with them overflow
     * quickly. For example, 10,000,000 times 1,000 is 10,000,000,000, which wraps in int
     * arithmetic; making one operand long, such as ONE_SECOND_MILLIS, keeps the result exact.
     */
    public static final int value1000000 = 1000000;
    public static final int value10000000 = 10000000;

    // 接口签名密钥
    public static final String signKey = "key=SIGN_KEY_PLACEHOLDER";

    public static final String emptyText = "";
    public static final String emptyValue = "";

    public static final String addAll = "add_all";
    public static final String actGen = "act_gen";
    public static final String initApplySpecialMer = "initApplySpecialMer";
    /**
     * all stores all, while aLL further down stores a_l_l, so the two are different keys despite
     * their similar field names.
     */
    public static final String all = "all";
    public static final String agreement = "agreement";
    public static final String specialMerShbtg = "SpecialMer_SHBTG";
    public static final String acqMerStatus = "acqMerStatus";
    public static final String purchaseOrder = "purchase_order";
    public static final String afterSale = "after_sale";
    public static final String subType = "subType";
    public static final String link = "link";
    public static final String seekLoginPwdFirstResultInfo = "SeekLoginPwdFirstResultInfo";
    public static final String commitOrder = "commit_order";
    public static final String perThisMonthPopup = "per_thismonth_popup";
    public static final String loginSuccess = "login_success";
    public static final String aLL = "a_l_l";
    public static final String trendSearchPopup = "trend_search_popup";
    public static final String trendRankingPopup = "trend_ranking_popup";
    public static final String orderDetail = "order_detail";
    public static final String applyPurchase = "apply_purchase";
    public static final String standardPopup = "standard_popup";
    public static final String income = "income";
    public static final String outcome = "outcome";
    public static final String orderInfo = "order_info";
    public static final String teamOrderInfo = "team_order_info";
    public static final String platform = "platform";
    public static final String isRead = "isRead";
    /**
     * merchantQueryCriKey stores merchant_query_cri, while merchantQueryCri above stores
     * merchantQueryCri; they are separate keys.
     */
    public static final String merchantQueryCriKey = "merchant_query_cri";
    public static final String photo = "photo";
    public static final String transactionQueryAct = "TransactionQueryAct";
    /**
     * teamNameParam stores teamName in camel case, unlike the team_name held by teamName.
     */
    public static final String teamNameParam = "teamName";
    /**
     * The stored texts Latitude and Longitude begin with capital letters, so a lower-case lookup
     * will not find them.
     */
    public static final String latitude = "Latitude";
    public static final String longitude = "Longitude";
    public static final String profitInfo = "profit_info";
    public static final String isCheck = "isCheck";
    /**
     * keyHostCert stores key_hostCert and keyHostMap stores key_hostmap; only the first keeps a
     * capital letter, so their case must be copied exactly.
     */
    public static final String keyHostCert = "key_hostCert";
    public static final String keyHostMap = "key_hostmap";
    public static final String isRest = "isRest";
    public static final String recDevDetailsMy = "rec_dev_details_my";
    public static final String recDevDetailsTeam = "rec_dev_details_team";
    /**
     * These three path keys equal their field names in upper snake case.
     */
    public static final String SETTING_ACTIVITY_PATH = "SETTING_ACTIVITY_PATH";
    public static final String ADD_SETTLE_CARD_INFO_PATH = "ADD_SETTLE_CARD_INFO_PATH";
    public static final String BALANCE_ALL_ACTIVITY_PATH = "BALANCE_ALL_ACTIVITY_PATH";
    public static final String intentFlag = "intent_flag";
    public static final String intentActivity = "intent_activity";
    public static final String time = "time";
    public static final String desc = "desc";
    /**
     * The two values differ only in their final digit, 1 or 2, so a comparison must cover the
     * whole string.
     */
    public static final String UPDATE_SAFE_PHONE_1 = "UPDATE_SAFE_PHONE_1";
    public static final String UPDATE_SAFE_PHONE_2 = "UPDATE_SAFE_PHONE_2";
    public static final String queryScope = "queryScope";
    /**
     * orderId stores order_id, orderNo stores order_no and orderInfo stores order_info, so the
     * three are separate keys.
     */
    public static final String orderId = "order_id";
    public static final String entryFilterInfo = "EntryFilterInfo";
    public static final String homeData = "home_data";
    public static final String deviceInfo = "deviceInfo";
    /**
     * merchantOpeType stores merchant_ope_type, which shares only the merchant_ prefix with
     * merchant_no and merchant_query_cri.
     */
    public static final String merchantOpeType = "merchant_ope_type";

    // 服务端证书链
    public static String hostCertificates = "-----BEGIN CERTIFICATE-----\nMIIGGjCCBQKgAwIBAgIQDvEvhWkdQCjoTfzBSF7gMTANBgkqhkiG9w0BAQsFADBZ\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMTMwMQYDVQQDEypS\nYXBpZFNTTCBUTFMgRFYgUlNBIE1peGVkIFNIQTI1NiAyMDIwIENBLTEwHhcNMjAx\nMTEzMDAwMDAwWhcNMjExMTEyMjM1OTU5WjAXMRUwEwYDVQQDDAwqLmxpYW50Yi5j\nb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCxwyiyRpWIPpZ8xt4B\ntODABFMl+YM7OL44kUI6KrT1O8EyoRruWhOInm10T4JKXYnPFLwZ1Mju2hQTD9Do\nk2sd5eiqYa9gBhMO6kZF9/pfZEf+xM0yYoovPaXENUJ4S8/rSRLlCoMOBxXZts4M\nx3kbQX/oEw9+tNaXlFGta8VE6fUMg9Q9hB/B5b/e392lZcuDIJ/f/aS3UH9XWx50\noz//3JaHclK1e9by1KaQhcevcGv7O3AkGgLe8Yr1EM8Ufb5mRQAEgoqomqHrKe4Q\nkUaTlcracv/uhcdZch3tfbs7VjXBf434kjbHDEH4skMRQ+KugCSCcrn52kXkUBfc\nszQjAgMBAAGjggMeMIIDGjAfBgNVHSMEGDAWgBSkjeW+fHnkcCNtLik0rSNY3PUx\nfzAdBgNVHQ4EFgQUktH785gz5JuHLvKFXwt+6dyjUTYwIwYDVR0RBBwwGoIMKi5s\naWFudGIuY29tggpsaWFudGIuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAU\nBggrBgEFBQcDAQYIKwYBBQUHAwIwgZsGA1UdHwSBkzCBkDBGoESgQoZAaHR0cDov\nL2NybDMuZGlnaWNlcnQuY29tL1JhcGlkU1NMVExTRFZSU0FNaXhlZFNIQTI1NjIw\nMjBDQS0xLmNybDBGoESgQoZAaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL1JhcGlk\nU1NMVExTRFZSU0FNaXhlZFNIQTI1NjIwMjBDQS0xLmNybDBMBgNVHSAERTBDMDcG\nCWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5j\nb20vQ1BTMAgGBmeBDAECATCBhQYIKwYBBQUHAQEEeTB3MCQGCCsGAQUFBzABhhho\ndHRwOi8vb2NzcC5kaWdpY2VydC5jb20wTwYIKwYBBQUHMAKGQ2h0dHA6Ly9jYWNl\ncnRzLmRpZ2ljZXJ0LmNvbS9SYXBpZFNTTFRMU0RWUlNBTWl4ZWRTSEEyNTYyMDIw\nQ0EtMS5jcnQwCQYDVR0TBAIwADCCAQMGCisGAQQB1nkCBAIEgfQEgfEA7wB2APZc\nlC/RdzAiFFQYCDCUVo7jTRMZM7/fDC8gC8xO8WTjAAABdcBFtuIAAAQDAEcwRQIg\nA3JjT7tOHuBOiOy2pjdIHY5X3PZVUrIspFyw9va7Yr4CIQCi0fUXCyKimaGtsS+l\nulAMmQWGYYZU/mf7vYTOOYj6OQB1AFzcQ5L+5qtFRLFemtRW5hA3+9X6R9yhc5Sy\nXub2xw7KAAABdcBFtzwAAAQDAEYwRAIgYAhprgLlmU6bdyRzIQys/MaT9R535ppH\nDVZPQMWhdtYCICX7ZfUb/3cNij2nLNGHz7VjFgNWwg1D1Rqbp21AAVH3MA0GCSqG\nSIb3DQEBCwUAA4IBAQDAF5Wgvdlvci1VhFWKxbJc864w7nGYeDJYwgRDqUpkFXYR\nz8Fsgbbx+HVpRMCerJkSyZhfG05AJ4sK/yT4EK2rGOI80UQI/Tti/cMovYk77b2K\n/xEOJoe2zUNl+kPHnaAXzilZ6dzdPTLcy9DmdmIwjK8mCMSbxS32uEEo/sAAYMtB\n6wNk/R41V1aanHle1iJqE7UhC6/cSMjjbqiuR1s2f56jVGEKfL0A5eLfxmciCgVA\nNOJEUmJfp4oB2HTeCkk1ML5PqBV6VAfCg9ju8r6UMPUngtPVmyI2b0hluFeJ884h\noS0Qka+6w6M2wuwKuT4r+xsCFHtJukgOIOdaBh+0\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIFUTCCBDmgAwIBAgIQB5g2A63jmQghnKAMJ7yKbDANBgkqhkiG9w0BAQsFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0yMDA3MTYxMjI1MjdaFw0yMzA1MzEyMzU5NTlaMFkxCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxMzAxBgNVBAMTKlJhcGlkU1NMIFRMUyBE\nViBSU0EgTWl4ZWQgU0hBMjU2IDIwMjAgQ0EtMTCCASIwDQYJKoZIhvcNAQEBBQAD\nggEPADCCAQoCggEBANpuQ1VVmXvZlaJmxGVYotAMFzoApohbJAeNpzN+49LbgkrM\nLv2tblII8H43vN7UFumxV7lJdPwLP22qa0sV9cwCr6QZoGEobda+4pufG0aSfHQC\nQhulaqKpPcYYOPjTwgqJA84AFYj8l/IeQ8n01VyCurMIHA478ts2G6GGtEx0ucnE\nfV2QHUL64EC2yh7ybboo5v8nFWV4lx/xcfxoxkFTVnAIRgHrH2vUdOiV9slOix3z\n5KPs2rK2bbach8Sh5GSkgp2HRoS/my0tCq1vjyLJeP0aNwPd3rk5O8LiffLev9j+\nUKZo0tt0VvTLkdGmSN4h1mVY6DnGfOwp1C5SK0MCAwEAAaOCAgswggIHMB0GA1Ud\nDgQWBBSkjeW+fHnkcCNtLik0rSNY3PUxfzAfBgNVHSMEGDAWgBQD3lA1VtFMu2bw\no+IbG8OXsj3RVTAOBgNVHQ8BAf8EBAMCAYYwHQYDVR0lBBYwFAYIKwYBBQUHAwEG\nCCsGAQUFBwMCMBIGA1UdEwEB/wQIMAYBAf8CAQAwNAYIKwYBBQUHAQEEKDAmMCQG\nCCsGAQUFBzABhhhodHRwOi8vb2NzcC5kaWdpY2VydC5jb20wewYDVR0fBHQwcjA3\noDWgM4YxaHR0cDovL2NybDMuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0R2xvYmFsUm9v\ndENBLmNybDA3oDWgM4YxaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0\nR2xvYmFsUm9vdENBLmNybDCBzgYDVR0gBIHGMIHDMIHABgRVHSAAMIG3MCgGCCsG\nAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BTMIGKBggrBgEFBQcC\nAjB+DHxBbnkgdXNlIG9mIHRoaXMgQ2VydGlmaWNhdGUgY29uc3RpdHV0ZXMgYWNj\nZXB0YW5jZSBvZiB0aGUgUmVseWluZyBQYXJ0eSBBZ3JlZW1lbnQgbG9jYXRlZCBh\ndCBodHRwczovL3d3dy5kaWdpY2VydC5jb20vcnBhLXVhMA0GCSqGSIb3DQEBCwUA\nA4IBAQAi49xtSOuOygBycy50quCThG45xIdUAsQCaXFVRa9asPaB/jLINXJL3qV9\nJ0Gh2bZM0k4yOMeAMZ57smP6JkcJihhOFlfQa18aljd+xNc6b+GX6oFcCHGr+gsE\nyPM8qvlKGxc5T5eHVzV6jpjpyzl6VEKpaxH6gdGVpQVgjkOR9yY9XAUlFnzlOCpq\nsm7r2ZUKpDfrhUnVzX2nSM15XSj48rVBBAnGJWkLPijlACd3sWFMVUiKRz1C5PZy\nel2l7J/W4d99KFLSYgoy5GDmARpwLc//fXfkr40nMY8ibCmxCsjXQTe0fJbtrrLL\nyWQlk9VDV296EI/kQOJNLVEkJ54P\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG\n9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsB\nCSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97\nnh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt\n43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7P\nT19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4\ngdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAO\nBgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbR\nTLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUw\nDQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/Esr\nhMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg\n06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJF\nPnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0ls\nYSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQk\nCAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=\n-----END CERTIFICATE-----\n";


}
