/*
 * Groups a status code, a count, a message and a success flag with one DataBean payload, using
 * plain getters and setters that do no validation and derive nothing. DataBean holds many
 * independent settings: booleans that start false, two int counters, strings that mostly start
 * empty, three lists and one nested AcqMsgMap holder. No method reads a field other than its own,
 * so values can be set in any order. The only getter with logic is getAgreementList, which creates
 * its list on first read. Each class implements Serializable, so a filled instance can go through
 * Java serialization if every object its fields hold can too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer holder creates nothing itself. A fresh instance reports code 0, count 0, success false
 * and null for data and message, all from Java's field defaults. Callers reading an unfilled
 * instance therefore get those values rather than an exception, until they dereference getData().
 */
public class PubDataInfo implements Serializable {
    /**
     * Any int is accepted; nothing here checks the code against success or message, so the three
     * fields can disagree.
     */
    private int code;
    /**
     * An int that starts at 0. Nothing here links it to the size of any list inside data, so it
     * holds whatever a caller stored.
     */
    private int count;
    /**
     * This is the only link to DataBean, and the outer class never builds one. getData() returns
     * null until setData stores an instance, so check for null before reading any flag from it.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference itself. Changes made through the returned DataBean are visible
     * to every other holder of this PubDataInfo.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the reference as given and does not copy it. Null is accepted and puts the holder
     * back in its unfilled state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A flat set of settings where each method touches only its own field. Field initializers fix
     * what a fresh instance reports. A few string fields, agreementList, milExpandList and
     * acqMsgMap have no initializer and start null. Some fields are declared between or after
     * methods, which Java allows without changing behavior. No serialVersionUID is declared, so
     * the serialization id is computed from the class's members. Adding, removing or retyping a
     * field changes that id, and instances serialized before the change can then no longer be read
     * back.
     */
    public static class DataBean implements Serializable {
        private boolean customerOnline = false;
        /**
         * onlineAppType, appOnlineUrl, appWorkWechatId, vvCanInvite, vvInviteMsg and startPageUrl
         * have no initializer and start null, unlike most string fields below, which start empty.
         * Calling a String method on one of them before it is set throws NullPointerException.
         */
        private String onlineAppType;
        private String appOnlineUrl;
        private String appWorkWechatId;
        private boolean hasPayPassword = false;
        private boolean showMarketJoin = false;
        private String vvCanInvite;
        private String vvInviteMsg;
        private String startPageUrl;
        /**
         * The value is text even though its name suggests a number. A caller that needs an int
         * must parse it, and Integer.parseInt throws NumberFormatException on the default empty
         * string, so handle the empty case first.
         */
        private String unReadNoticeNum = "";
        private boolean showIntegral = false;
        private boolean chainStatus = false;
        private boolean showChangeActive = false;
        private boolean showChangeActiveLog = false;
        private boolean showChangeRateLog = false;
        private boolean showThreeDate = false;
        /**
         * Unlike its string neighbours, this field has no initializer, so getShowParentFlag
         * returns null until set. Writing a comparison with the constant first, as
         * "1".equals(getShowParentFlag()), avoids a NullPointerException on a fresh bean.
         */
        private String showParentFlag;
        private boolean bindWxStatus = false;
        private boolean authMediaCatalog = false;
        private String mediaCatalogUrl = "";
        private boolean appTradeVoiceFlag = false;
        private String onlineAppGuideUrl = "";
        private boolean publicAccountStatus = false;
        private String publicQrcodeUrl = "";
        private String publicAccountName = "";
        private String attentionOfficialAccountUrl = "";
        private boolean integralMoveNeedBeRel = false;
        private boolean hasTerminalTransferCustom = false;
        /**
         * Starts as an empty ArrayList, so getOrderNoList cannot return null unless setOrderNoList
         * stored null. The getter hands out this same list, so adding to the returned list changes
         * the bean.
         */
        private List<String> orderNoList = new ArrayList<>();
        private boolean showDiscount = false;
        private boolean authActiveQueryStatus = false;
        private boolean authDataCountStatus = false;
        private boolean authPurchaseTerminalStatus = false;
        private boolean authStandardQueryStatus = false;
        private boolean authTerminalManageStatus = false;
        private boolean authTransQueryStatus = false;
        private boolean authUserTeamStatus = false;
        private boolean authWithdrawalStatus = false;
        private boolean transferMerchant = false;
        private boolean transferMerchantRecordShow = false;
        private boolean showCheckMerchantRepeatFlag = false;
        private String promoteCheckUrl = "";
        private String checkSnStr = "";
        private String caImgSign = "";
        private boolean logisticsStatus=false;
        /**
         * Starts null, but callers never see null through getAgreementList, which fills it on
         * first read.
         */
        private List<AgreementListInfo> agreementList=null;
        /**
         * Starts null and, unlike agreementList, has no lazy creation. getMilExpandList returns
         * null until setMilExpandList stores a list, so loops over it need a null check.
         */
        private List<MilExpandListInfoBean> milExpandList=null;
        private String showStocAlias = "";
        private String hideParentConfig = "";
        private String hideTransferorConfig = "";
        private String platPartnerName = "";
        private String customMerchantRateShow = "";
        private String merchantPurchaseItocDeliverStatus = "";

        /**
         * This getter and its setter are separated by other members; the setter sits after the
         * counter fields. Both touch only merchantPurchaseItocDeliverStatus.
         */
        public String getMerchantPurchaseItocDeliverStatus() {
            return merchantPurchaseItocDeliverStatus;
        }

        /**
         * Like most flags from here on, this is kept as a string, not a boolean, so tests on it
         * are string comparisons against whatever value was stored.
         */
        private String supportMerchantPurchase = "";

        public String getSupportMerchantPurchase() {
            return supportMerchantPurchase;
        }

        public void setSupportMerchantPurchase(String supportMerchantPurchase) {
            this.supportMerchantPurchase = supportMerchantPurchase;
        }

        /**
         * Both counters start at 0 and accept any int, negatives included. No code here checks
         * their range or ties them to orderNoList or to each other.
         */
        private int waitSendOrderBuyCount = 0;
        private int waitSendOrderCount = 0;

        public void setMerchantPurchaseItocDeliverStatus(String merchantPurchaseItocDeliverStatus) {
            this.merchantPurchaseItocDeliverStatus = merchantPurchaseItocDeliverStatus;
        }

        public int getWaitSendOrderBuyCount() {
            return waitSendOrderBuyCount;
        }

        public void setWaitSendOrderBuyCount(int waitSendOrderBuyCount) {
            this.waitSendOrderBuyCount = waitSendOrderBuyCount;
        }

        public int getWaitSendOrderCount() {
            return waitSendOrderCount;
        }

        public void setWaitSendOrderCount(int waitSendOrderCount) {
            this.waitSendOrderCount = waitSendOrderCount;
        }

        public String getCustomMerchantRateShow() {
            return customMerchantRateShow;
        }

        public void setCustomMerchantRateShow(String customMerchantRateShow) {
            this.customMerchantRateShow = customMerchantRateShow;
        }

        public String getPlatPartnerName() {
            return platPartnerName;
        }

        public void setPlatPartnerName(String platPartnerName) {
            this.platPartnerName = platPartnerName;
        }

        public String getHideParentConfig() {
            return hideParentConfig;
        }

        public void setHideParentConfig(String hideParentConfig) {
            this.hideParentConfig = hideParentConfig;
        }

        public String getHideTransferorConfig() {
            return hideTransferorConfig;
        }

        public void setHideTransferorConfig(String hideTransferorConfig) {
            this.hideTransferorConfig = hideTransferorConfig;
        }

        public String getShowStocAlias() {
            return showStocAlias;
        }

        public void setShowStocAlias(String showStocAlias) {
            this.showStocAlias = showStocAlias;
        }

        /**
         * Returns null until setAcqMsgMap is called, because the field declared below has no
         * initializer. There is no lazy creation here as in getAgreementList.
         */
        public AcqMsgMap getAcqMsgMap() {
            return acqMsgMap;
        }

        public void setAcqMsgMap(AcqMsgMap acqMsgMap) {
            this.acqMsgMap = acqMsgMap;
        }

        /**
         * Declared after its accessors, which Java allows. Because the field has no initializer,
         * its value before any setter call is null whatever its position.
         */
        private AcqMsgMap acqMsgMap;

        /**
         * A nested holder with a single text value under the name LTB101. It implements
         * Serializable itself, so a DataBean holding one can still be serialized.
         */
        public static class AcqMsgMap  implements Serializable{
            private String LTB101;

            public String getLTB101() {
                return LTB101;
            }

            public void setLTB101(String LTB101) {
                this.LTB101 = LTB101;
            }
        }

        /**
         * Returns the stored list reference with no copy and no null replacement, so the result
         * may be null.
         */
        public List<MilExpandListInfoBean> getMilExpandList() {
            return milExpandList;
        }

        public void setMilExpandList(List<MilExpandListInfoBean> milExpandList) {
            this.milExpandList = milExpandList;
        }

        /**
         * Stores the list as given with no copy. Passing null is allowed; the next
         * getAgreementList call then stores and returns a new empty list in its place.
         */
        public void setAgreementList(List<AgreementListInfo> agreementList) {
            this.agreementList = agreementList;
        }

        public boolean isShowCheckMerchantRepeatFlag() {
            return showCheckMerchantRepeatFlag;
        }

        public void setShowCheckMerchantRepeatFlag(boolean showCheckMerchantRepeatFlag) {
            this.showCheckMerchantRepeatFlag = showCheckMerchantRepeatFlag;
        }

        public boolean isLogisticsStatus() {
            return logisticsStatus;
        }

        public void setLogisticsStatus(boolean logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public String getPromoteCheckUrl() {
            return promoteCheckUrl;
        }

        public void setPromoteCheckUrl(String promoteCheckUrl) {
            this.promoteCheckUrl = promoteCheckUrl;
        }

        public String getCheckSnStr() {
            return checkSnStr;
        }

        public void setCheckSnStr(String checkSnStr) {
            this.checkSnStr = checkSnStr;
        }

        public String getCaImgSign() {
            return caImgSign;
        }

        public void setCaImgSign(String caImgSign) {
            this.caImgSign = caImgSign;
        }

        public boolean isTransferMerchantRecordShow() {
            return transferMerchantRecordShow;
        }

        public void setTransferMerchantRecordShow(boolean transferMerchantRecordShow) {
            this.transferMerchantRecordShow = transferMerchantRecordShow;
        }

        public boolean isTransferMerchant() {
            return transferMerchant;
        }

        public void setTransferMerchant(boolean transferMerchant) {
            this.transferMerchant = transferMerchant;
        }

        public boolean isAuthWithdrawalStatus() {
            return authWithdrawalStatus;
        }

        public void setAuthWithdrawalStatus(boolean authWithdrawalStatus) {
            this.authWithdrawalStatus = authWithdrawalStatus;
        }

        public boolean isAuthUserTeamStatus() {
            return authUserTeamStatus;
        }

        public void setAuthUserTeamStatus(boolean authUserTeamStatus) {
            this.authUserTeamStatus = authUserTeamStatus;
        }

        public boolean isAuthTransQueryStatus() {
            return authTransQueryStatus;
        }

        public void setAuthTransQueryStatus(boolean authTransQueryStatus) {
            this.authTransQueryStatus = authTransQueryStatus;
        }

        public boolean isAuthTerminalManageStatus() {
            return authTerminalManageStatus;
        }

        public void setAuthTerminalManageStatus(boolean authTerminalManageStatus) {
            this.authTerminalManageStatus = authTerminalManageStatus;
        }

        public boolean isAuthStandardQueryStatus() {
            return authStandardQueryStatus;
        }

        public void setAuthStandardQueryStatus(boolean authStandardQueryStatus) {
            this.authStandardQueryStatus = authStandardQueryStatus;
        }

        public boolean isAuthPurchaseTerminalStatus() {
            return authPurchaseTerminalStatus;
        }

        public void setAuthPurchaseTerminalStatus(boolean authPurchaseTerminalStatus) {
            this.authPurchaseTerminalStatus = authPurchaseTerminalStatus;
        }

        public boolean isAuthDataCountStatus() {
            return authDataCountStatus;
        }

        public void setAuthDataCountStatus(boolean authDataCountStatus) {
            this.authDataCountStatus = authDataCountStatus;
        }

        public boolean isAuthActiveQueryStatus() {
            return authActiveQueryStatus;
        }

        public void setAuthActiveQueryStatus(boolean authActiveQueryStatus) {
            this.authActiveQueryStatus = authActiveQueryStatus;
        }

        public boolean isShowDiscount() {
            return showDiscount;
        }

        public void setShowDiscount(boolean showDiscount) {
            this.showDiscount = showDiscount;
        }

        /**
         * Returns the live list, not a copy. Sorting or clearing the result changes what later
         * callers of this getter see.
         */
        public List<String> getOrderNoList() {
            return orderNoList;
        }

        /**
         * Accepts null, and unlike getAgreementList the matching getter does not replace it. After
         * setOrderNoList(null), getOrderNoList() returns null.
         */
        public void setOrderNoList(List<String> orderNoList) {
            this.orderNoList = orderNoList;
        }

        public boolean isHasTerminalTransferCustom() {
            return hasTerminalTransferCustom;
        }

        public void setHasTerminalTransferCustom(boolean hasTerminalTransferCustom) {
            this.hasTerminalTransferCustom = hasTerminalTransferCustom;
        }

        public boolean isIntegralMoveNeedBeRel() {
            return integralMoveNeedBeRel;
        }

        public void setIntegralMoveNeedBeRel(boolean integralMoveNeedBeRel) {
            this.integralMoveNeedBeRel = integralMoveNeedBeRel;
        }

        public String getAttentionOfficialAccountUrl() {
            return attentionOfficialAccountUrl;
        }

        public void setAttentionOfficialAccountUrl(String attentionOfficialAccountUrl) {
            this.attentionOfficialAccountUrl = attentionOfficialAccountUrl;
        }

        public boolean isPublicAccountStatus() {
            return publicAccountStatus;
        }

        public void setPublicAccountStatus(boolean publicAccountStatus) {
            this.publicAccountStatus = publicAccountStatus;
        }

        public String getPublicQrcodeUrl() {
            return publicQrcodeUrl;
        }

        public void setPublicQrcodeUrl(String publicQrcodeUrl) {
            this.publicQrcodeUrl = publicQrcodeUrl;
        }

        public String getPublicAccountName() {
            return publicAccountName;
        }

        public void setPublicAccountName(String publicAccountName) {
            this.publicAccountName = publicAccountName;
        }

        public String getOnlineAppGuideUrl() {
            return onlineAppGuideUrl;
        }

        public void setOnlineAppGuideUrl(String onlineAppGuideUrl) {
            this.onlineAppGuideUrl = onlineAppGuideUrl;
        }

        public boolean isAppTradeVoiceFlag() {
            return appTradeVoiceFlag;
        }

        public void setAppTradeVoiceFlag(boolean appTradeVoiceFlag) {
            this.appTradeVoiceFlag = appTradeVoiceFlag;
        }

        public boolean isAuthMediaCatalog() {
            return authMediaCatalog;
        }

        public void setAuthMediaCatalog(boolean authMediaCatalog) {
            this.authMediaCatalog = authMediaCatalog;
        }

        public String getMediaCatalogUrl() {
            return mediaCatalogUrl;
        }

        public void setMediaCatalogUrl(String mediaCatalogUrl) {
            this.mediaCatalogUrl = mediaCatalogUrl;
        }

        public boolean isBindWxStatus() {
            return bindWxStatus;
        }

        public void setBindWxStatus(boolean bindWxStatus) {
            this.bindWxStatus = bindWxStatus;
        }

        public String getShowParentFlag() {
            return showParentFlag;
        }

        public void setShowParentFlag(String showParentFlag) {
            this.showParentFlag = showParentFlag;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }

        public void setShowThreeDate(boolean showThreeDate) {
            this.showThreeDate = showThreeDate;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public String getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public void setUnReadNoticeNum(String unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public String getVvCanInvite() {
            return vvCanInvite;
        }

        public void setVvCanInvite(String vvCanInvite) {
            this.vvCanInvite = vvCanInvite;
        }

        public String getVvInviteMsg() {
            return vvInviteMsg;
        }

        public void setVvInviteMsg(String vvInviteMsg) {
            this.vvInviteMsg = vvInviteMsg;
        }

        public String getOnlineAppType() {
            return onlineAppType;
        }

        public void setOnlineAppType(String onlineAppType) {
            this.onlineAppType = onlineAppType;
        }

        public String getAppOnlineUrl() {
            return appOnlineUrl;
        }

        public void setAppOnlineUrl(String appOnlineUrl) {
            this.appOnlineUrl = appOnlineUrl;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public boolean isCustomerOnline() {
            return customerOnline;
        }

        public void setCustomerOnline(boolean customerOnline) {
            this.customerOnline = customerOnline;
        }

        public String getAppWorkWechatId() {
            return appWorkWechatId;
        }

        public void setAppWorkWechatId(String appWorkWechatId) {
            this.appWorkWechatId = appWorkWechatId;
        }

        public List<AgreementListInfo> getAgreementList() {
            // Whenever the field is null, either on a fresh bean or after setAgreementList(null),
            // this getter stores a new ArrayList and returns it. Every later call returns that
            // same list, so items added through it stay in the bean. For example, on a fresh bean
            // getAgreementList().add(x) followed by getAgreementList().size() gives 1. Reading
            // through this getter is therefore also a write.
            if (agreementList == null) {
                agreementList = new ArrayList<>();
            }
            return agreementList;
        }
        private String vnLevelAlias = "";

        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        /**
         * A text switch that starts empty. Its meaning depends on what a caller compares it
         * against; this class does not interpret it.
         */
        private String showCollectAccountSwitch = "";

        public String getShowCollectAccountSwitch() {
            return showCollectAccountSwitch;
        }

        public void setShowCollectAccountSwitch(String showCollectAccountSwitch) {
            this.showCollectAccountSwitch = showCollectAccountSwitch;
        }

        private String showGoodsChangeHardware = "";

        public String getShowGoodsChangeHardware() {
            return showGoodsChangeHardware;
        }

        public void setShowGoodsChangeHardware(String showGoodsChangeHardware) {
            this.showGoodsChangeHardware = showGoodsChangeHardware;
        }
        /**
         * Starts as an empty string like its neighbours, so getVvLevelFlag returns empty rather
         * than null on a fresh bean.
         */
        private String vvLevelFlag = "";

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        /**
         * Its getter follows at once, but its setter sits further down after the showMerchantGroup
         * accessors. Both touch only this field.
         */
        private String supportNotLegalSettleCard = "";
        public String getSupportNotLegalSettleCard() {
            return supportNotLegalSettleCard;
        }

        /**
         * Because the value is text, the check is a string comparison. With the default empty
         * string a fresh bean falls in the not-shown case.
         */
        private String showMerchantGroup = "";//是否展示商户分组入口 1:展示  否则：不展示

        public String getShowMerchantGroup() {
            return showMerchantGroup;
        }

        public void setShowMerchantGroup(String showMerchantGroup) {
            this.showMerchantGroup = showMerchantGroup;
        }

        public void setSupportNotLegalSettleCard(String supportNotLegalSettleCard) {
            this.supportNotLegalSettleCard = supportNotLegalSettleCard;
        }

        /**
         * A maximum kept as text. A caller comparing it with a number must parse it first, and the
         * empty default makes Integer.parseInt throw NumberFormatException.
         */
        private String notLegalCardMaxNum = "";
        public String getNotLegalCardMaxNum() {
            return notLegalCardMaxNum;
        }

        public void setNotLegalCardMaxNum(String notLegalCardMaxNum) {
            this.notLegalCardMaxNum = notLegalCardMaxNum;
        }

        /**
         * The default empty string matches none of the three listed states. A caller switching on
         * this value needs a branch for empty or unknown input.
         */
        private String showSafeMobileNo = "";//展示安全手机 1：未开启展示安全手机号 2：已开启 不允许修改 3：已开启 可以修改
        private String safeMobileNo = "";//邀请安全手机号
        private String mobileNo = "";//手机号

        public String getShowSafeMobileNo() {
            return showSafeMobileNo;
        }

        public void setShowSafeMobileNo(String showSafeMobileNo) {
            this.showSafeMobileNo = showSafeMobileNo;
        }

        public String getSafeMobileNo() {
            return safeMobileNo;
        }

        public void setSafeMobileNo(String safeMobileNo) {
            this.safeMobileNo = safeMobileNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        /**
         * Both switches start empty, which is not the listed showing value, so a fresh bean shows
         * neither.
         */
        private String showAccount1009Switch = "";//是否展示1009账户 1：展示 其他不展示
        private String showAccount1010Switch = "";//是否展示1010账户 1：展示 其他不展示

        public String getShowAccount1009Switch() {
            return showAccount1009Switch;
        }

        public void setShowAccount1009Switch(String showAccount1009Switch) {
            this.showAccount1009Switch = showAccount1009Switch;
        }

        public String getShowAccount1010Switch() {
            return showAccount1010Switch;
        }

        public void setShowAccount1010Switch(String showAccount1010Switch) {
            this.showAccount1010Switch = showAccount1010Switch;
        }

        /**
         * A text value that starts empty. Nothing here ties it to waitSendOrderCount or the other
         * counters.
         */
        private String waitDeliverNumDialog = "";

        public String getWaitDeliverNumDialog() {
            return waitDeliverNumDialog;
        }

        public void setWaitDeliverNumDialog(String waitDeliverNumDialog) {
            this.waitDeliverNumDialog = waitDeliverNumDialog;
        }

        /**
         * This boolean and the two below start false and are set independently of each other.
         */
        private boolean showBrandManage = false;

        public boolean isShowBrandManage() {
            return showBrandManage;
        }

        public void setShowBrandManage(boolean showBrandManage) {
            this.showBrandManage = showBrandManage;
        }


        private boolean extensionMerchantStatus = false;

        public boolean isExtensionMerchantStatus() {
            return extensionMerchantStatus;
        }

        public void setExtensionMerchantStatus(boolean extensionMerchantStatus) {
            this.extensionMerchantStatus = extensionMerchantStatus;
        }

        private boolean pointBrandBatch = false;  //品牌积分批量积分

        public boolean isPointBrandBatch() {
            return pointBrandBatch;
        }

        public void setPointBrandBatch(boolean pointBrandBatch) {
            this.pointBrandBatch = pointBrandBatch;
        }

        /**
         * These two start empty, and neither is read by any other method here.
         */
        private String extraActivity = "";//活动入口
        private String directSignAlias = "";//直签 文本

        public String getExtraActivity() {
            return extraActivity;
        }

        public void setExtraActivity(String extraActivity) {
            this.extraActivity = extraActivity;
        }

        public String getDirectSignAlias() {
            return directSignAlias;
        }

        public void setDirectSignAlias(String directSignAlias) {
            this.directSignAlias = directSignAlias;
        }

        /**
         * Paired with bankActivityUrl below. The two are stored independently, so a set flag may
         * sit beside an empty URL.
         */
        private String showBankActivity = "";//活动入口

        public String getShowBankActivity() {
            return showBankActivity;
        }

        public void setShowBankActivity(String showBankActivity) {
            this.showBankActivity = showBankActivity;
        }

        private String bankActivityUrl = "";//活动入口地址

        public String getBankActivityUrl() {
            return bankActivityUrl;
        }

        public void setBankActivityUrl(String bankActivityUrl) {
            this.bankActivityUrl = bankActivityUrl;
        }

        /**
         * Kept as text, so ordering two versions by compareTo is lexical, not numeric, unless the
         * caller parses them.
         */
        private String payPwdVersion = "";//支付密码版本

        public String getPayPwdVersion() {
            return payPwdVersion;
        }

        public void setPayPwdVersion(String payPwdVersion) {
            this.payPwdVersion = payPwdVersion;
        }

        private boolean showMyInviteCode = false;

        public boolean isShowMyInviteCode() {
            return showMyInviteCode;
        }

        public void setShowMyInviteCode(boolean showMyInviteCode) {
            this.showMyInviteCode = showMyInviteCode;
        }

        /**
         * Starts false and, like the other booleans, changes only through its setter.
         */
        private boolean showCmp=false;

        public boolean isShowCmp() {
            return showCmp;
        }

        public void setShowCmp(boolean showCmp) {
            this.showCmp = showCmp;
        }

        /**
         * The flag and its message are stored separately. Setting the flag to false does not clear
         * the message, and a true flag may sit beside an empty message.
         */
        private boolean showOrderDeliverDialog=false;
        private String showOrderDeliverDialogMsg="";
        private String dataTrendDayConfig="";//日趋势配置
        public boolean isShowOrderDeliverDialog() {
            return showOrderDeliverDialog;
        }
        public void setShowOrderDeliverDialog(boolean showOrderDeliverDialog) {
            this.showOrderDeliverDialog = showOrderDeliverDialog;
        }

        public String getShowOrderDeliverDialogMsg() {
            return showOrderDeliverDialogMsg;
        }

        public void setShowOrderDeliverDialogMsg(String showOrderDeliverDialogMsg) {
            this.showOrderDeliverDialogMsg = showOrderDeliverDialogMsg;
        }

        public String getDataTrendDayConfig() {
            return dataTrendDayConfig;
        }

        public void setDataTrendDayConfig(String dataTrendDayConfig) {
            this.dataTrendDayConfig = dataTrendDayConfig;
        }

        /**
         * Starts empty like dataTrendDayConfig above. The class keeps both as opaque text and
         * never parses them.
         */
        private String dataTrendMonthConfig="";//对公月交易配置

        public String getDataTrendMonthConfig() {
            return dataTrendMonthConfig;
        }

        public void setDataTrendMonthConfig(String dataTrendMonthConfig) {
            this.dataTrendMonthConfig = dataTrendMonthConfig;
        }
        /**
         * A boolean that starts false. Its getter and setter touch nothing else.
         */
        private boolean showBatchUpdateMerchantSettleFee=false;
        public boolean isShowBatchUpdateMerchantSettleFee() {
            return showBatchUpdateMerchantSettleFee;
        }
        public void setShowBatchUpdateMerchantSettleFee(boolean showBatchUpdateMerchantSettleFee) {
            this.showBatchUpdateMerchantSettleFee = showBatchUpdateMerchantSettleFee;
        }
        /**
         * A text value that starts empty, so getWaterMarking returns "" rather than null on a
         * fresh bean.
         */
        private String waterMarking = "";//水印--实名认证

        public String getWaterMarking() {
            return waterMarking;
        }

        public void setWaterMarking(String waterMarking) {
            this.waterMarking = waterMarking;
        }
        /**
         * Has no initializer, but as a primitive boolean it still starts false by Java's default,
         * so it behaves like the explicitly initialized flags above.
         */
        private boolean showBatteryPack;

        public boolean isShowBatteryPack() {
            return showBatteryPack;
        }

        public void setShowBatteryPack(boolean showBatteryPack) {
            this.showBatteryPack = showBatteryPack;
        }
    }
}
