/*
 * Holds one parsed response for looking up a terminal's group and its rate or activity settings.
 * The outer class carries the status envelope: code, count, message, success and total. Its Data
 * payload has four kinds of content: terminal and group fields, paired before-and-after rate
 * strings, show flags, and option lists. ScanSn is a nested terminal record inside Data, and four
 * small two-string classes hold the option lists. There is no logic anywhere in the file; every
 * accessor reads or writes one field directly, so no call order is required and all checks fall to
 * the caller.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * None of the fields has an initializer. A fresh instance therefore reads code, count and total as
 * 0, success as false, and data and message as null until a setter or deserializer fills them.
 * Java serialization of a filled instance also needs activityNoList, and the elements inside it,
 * to be serializable.
 */
public class ScanSnGetGroupInfoRsBean implements Serializable {

    /**
     * Stored exactly as received. Nothing in this class links code to success, so a caller
     * checking one learns nothing certain about the other.
     */
    private int code;
    private int count;
    /**
     * This is a single object, not a list, and it stays null when absent. Chained calls such as
     * getData().getSn() need a null check first.
     */
    private Data data;
    private String message;
    private boolean success;
    /**
     * Kept apart from count with no relation enforced between them. Each value comes back exactly
     * as it was set.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Named isSuccess rather than getSuccess, which follows the JavaBeans rule for boolean
     * properties. The property name is therefore still "success".
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Holds the actual payload. Paired from/to rate strings sit beside from/to show flags and four
     * option lists, and each member is stored independently, so setting one never updates its
     * partner.
     */
    public static class Data implements Serializable{

        private String activeImgUrl;
        private String activityName;
        private String activityNo;
        /**
         * Starts as an empty string, so the getter returns "" rather than null when nothing was
         * set. A setter or deserializer can still store null later, so a constant-first equals
         * comparison stays safe either way.
         */
        private String blendTerminalFlag = "";//混刷标识，1：混刷，其他数字：非混刷
        /**
         * Also defaults to an empty string for the same reason. Nothing derives this value from
         * blendTerminalFlag; the two can disagree if set separately.
         */
        private String blendTerminalName = "";//混刷标识名称
        private String companyNo;
        private boolean fromActiveCashShow;
        /**
         * The from* rate values are kept as plain strings and are never parsed or formatted here.
         * The boolean from* flags next to them are separate fields, so any numeric handling or
         * show/hide decision happens in the caller.
         */
        private String fromActiveIntegralRewardRateShow;
        private String fromActiveRewardRateShow;
        private boolean fromActiveScoreShow;
        private String fromCmpRateShow;
        private boolean fromCmpShow;
        private boolean fromStandardCashShow;
        private String fromStandardIntegralRewardRateShow;
        private String fromStandardRewardRateShow;
        private boolean fromStandardScoreShow;
        private String fromTrafficRateShow;
        private boolean fromTrafficShow;
        private String fromUserName;
        private String groupNo;
        private String hardwareModel;
        private String hardwareNo;
        /**
         * This is a primitive, so it reads 0 when the source omits it. A missing value and a real
         * zero look the same.
         */
        private int num;
        private String receiveTime;
        /**
         * A nested terminal record that stays null unless set. Its fields overlap Data's own sn,
         * status, hardwareNo, hardwareModel, receiveTime and activityNo, but the two copies are
         * never synchronised.
         */
        private ScanSn scanSn;
        private String sn;
        private String status;
        /**
         * Each to* rate has a matching *Show string. Setting the raw value does not refresh the
         * display value, and the reverse is also true.
         */
        private String toActiveIntegralRewardRate;
        private String toActiveIntegralRewardRateShow;
        private String toActiveRewardRate;
        private String toActiveRewardRateShow;
        private String toCmpRate;
        private String toCmpRateShow;
        private String toStandardIntegralRewardRate;
        private String toStandardIntegralRewardRateShow;
        private String toStandardRewardRate;
        private String toStandardRewardRateShow;
        private String toTrafficRate;
        private String toTrafficRateShow;
        /**
         * These unprefixed flags are a separate set from the from*Show flags above. As primitives
         * they read false when absent, so an omitted flag counts as false.
         */
        private boolean activeCashShow;
        private boolean activeScoreShow;
        private boolean cmpShow;
        private boolean standardCashShow;
        private boolean standardScoreShow;
        private boolean trafficShow;
        /**
         * The explicit false equals the Java default and only documents the starting state.
         * Toggling this flag neither fills nor clears activityNoList.
         */
        private boolean useActivityNoList = false;
        /**
         * Unlike the two blend strings, the lists have no default, so they are null until set. A
         * caller must tell an absent list (null) from an empty one.
         */
        private List<ActiveChooseCashMapShow> activeChooseCashMapShow;
        private List<ActiveChooseScoreMapShow> activeChooseScoreMapShow;
        /**
         * The element type is borrowed from a nested bean in another response class. A change to
         * that class changes what this list holds.
         */
        private List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList;
        /**
         * Uses StandardChooseScoreMapShow elements, as do standardChooseScoreMapShow and
         * trafficChooseMapShow. Those three lists accept the same element objects.
         */
        private List<StandardChooseScoreMapShow> cmpChooseMapShow;
        private List<StandardChooseCashMapShow> standardChooseCashMapShow;
        private List<StandardChooseScoreMapShow> standardChooseScoreMapShow;
        private List<StandardChooseScoreMapShow> trafficChooseMapShow;

        /**
         * Returns the stored list reference itself, so adding to or removing from the result
         * changes this object's state.
         */
        public List<ActiveChooseCashMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public List<ActiveChooseScoreMapShow> getActiveChooseScoreMapShow() {
            return activeChooseScoreMapShow;
        }

        public String getActiveImgUrl() {
            return activeImgUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        /**
         * Returns the list reference as stored. A caller can change its contents without going
         * through the setter.
         */
        public List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> getActivityNoList() {
            return activityNoList;
        }

        /**
         * Returns "" for a never-set field. It returns null only if a setter or deserializer
         * stored null.
         */
        public String getBlendTerminalFlag() {
            return blendTerminalFlag;
        }

        public String getBlendTerminalName() {
            return blendTerminalName;
        }

        public List<StandardChooseScoreMapShow> getCmpChooseMapShow() {
            return cmpChooseMapShow;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getFromActiveIntegralRewardRateShow() {
            return fromActiveIntegralRewardRateShow;
        }

        public String getFromActiveRewardRateShow() {
            return fromActiveRewardRateShow;
        }

        public String getFromCmpRateShow() {
            return fromCmpRateShow;
        }

        public String getFromStandardIntegralRewardRateShow() {
            return fromStandardIntegralRewardRateShow;
        }

        public String getFromStandardRewardRateShow() {
            return fromStandardRewardRateShow;
        }

        public String getFromTrafficRateShow() {
            return fromTrafficRateShow;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        /**
         * Returns 0 both when the value was zero and when nothing was ever set.
         */
        public int getNum() {
            return num;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        /**
         * May return null, so callers reading ScanSn fields through this getter must check it
         * first.
         */
        public ScanSn getScanSn() {
            return scanSn;
        }

        public String getSn() {
            return sn;
        }

        public List<StandardChooseCashMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        public List<StandardChooseScoreMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public String getStatus() {
            return status;
        }

        public String getToActiveIntegralRewardRate() {
            return toActiveIntegralRewardRate;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public String getToActiveRewardRate() {
            return toActiveRewardRate;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public String getToCmpRate() {
            return toCmpRate;
        }

        public String getToCmpRateShow() {
            return toCmpRateShow;
        }

        public String getToStandardIntegralRewardRate() {
            return toStandardIntegralRewardRate;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public String getToStandardRewardRate() {
            return toStandardRewardRate;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public String getToTrafficRate() {
            return toTrafficRate;
        }

        public String getToTrafficRateShow() {
            return toTrafficRateShow;
        }

        public List<StandardChooseScoreMapShow> getTrafficChooseMapShow() {
            return trafficChooseMapShow;
        }

        public boolean isActiveCashShow() {
            return activeCashShow;
        }

        public boolean isActiveScoreShow() {
            return activeScoreShow;
        }

        public boolean isCmpShow() {
            return cmpShow;
        }

        public boolean isFromActiveCashShow() {
            return fromActiveCashShow;
        }

        public boolean isFromActiveScoreShow() {
            return fromActiveScoreShow;
        }

        public boolean isFromCmpShow() {
            return fromCmpShow;
        }

        public boolean isFromStandardCashShow() {
            return fromStandardCashShow;
        }

        public boolean isFromStandardScoreShow() {
            return fromStandardScoreShow;
        }

        public boolean isFromTrafficShow() {
            return fromTrafficShow;
        }

        public boolean isStandardCashShow() {
            return standardCashShow;
        }

        public boolean isStandardScoreShow() {
            return standardScoreShow;
        }

        public boolean isTrafficShow() {
            return trafficShow;
        }

        /**
         * Only reports the stored flag. It does not check whether activityNoList is non-null or
         * non-empty.
         */
        public boolean isUseActivityNoList() {
            return useActivityNoList;
        }

        public void setActiveCashShow(boolean activeCashShow) {
            this.activeCashShow = activeCashShow;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list show up here.
         */
        public void setActiveChooseCashMapShow(List<ActiveChooseCashMapShow> activeChooseCashMapShow) {
            this.activeChooseCashMapShow = activeChooseCashMapShow;
        }

        public void setActiveChooseScoreMapShow(List<ActiveChooseScoreMapShow> activeChooseScoreMapShow) {
            this.activeChooseScoreMapShow = activeChooseScoreMapShow;
        }

        public void setActiveImgUrl(String activeImgUrl) {
            this.activeImgUrl = activeImgUrl;
        }

        public void setActiveScoreShow(boolean activeScoreShow) {
            this.activeScoreShow = activeScoreShow;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        /**
         * Keeps the given reference as it is. Passing null replaces any earlier list with null
         * rather than an empty list.
         */
        public void setActivityNoList(List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList) {
            this.activityNoList = activityNoList;
        }

        /**
         * Can overwrite the empty-string default with null. The getter then returns null.
         */
        public void setBlendTerminalFlag(String blendTerminalFlag) {
            this.blendTerminalFlag = blendTerminalFlag;
        }

        public void setBlendTerminalName(String blendTerminalName) {
            this.blendTerminalName = blendTerminalName;
        }

        public void setCmpChooseMapShow(List<StandardChooseScoreMapShow> cmpChooseMapShow) {
            this.cmpChooseMapShow = cmpChooseMapShow;
        }

        public void setCmpShow(boolean cmpShow) {
            this.cmpShow = cmpShow;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setFromActiveCashShow(boolean fromActiveCashShow) {
            this.fromActiveCashShow = fromActiveCashShow;
        }

        public void setFromActiveIntegralRewardRateShow(String fromActiveIntegralRewardRateShow) {
            this.fromActiveIntegralRewardRateShow = fromActiveIntegralRewardRateShow;
        }

        public void setFromActiveRewardRateShow(String fromActiveRewardRateShow) {
            this.fromActiveRewardRateShow = fromActiveRewardRateShow;
        }

        public void setFromActiveScoreShow(boolean fromActiveScoreShow) {
            this.fromActiveScoreShow = fromActiveScoreShow;
        }

        public void setFromCmpRateShow(String fromCmpRateShow) {
            this.fromCmpRateShow = fromCmpRateShow;
        }

        public void setFromCmpShow(boolean fromCmpShow) {
            this.fromCmpShow = fromCmpShow;
        }

        public void setFromStandardCashShow(boolean fromStandardCashShow) {
            this.fromStandardCashShow = fromStandardCashShow;
        }

        public void setFromStandardIntegralRewardRateShow(String fromStandardIntegralRewardRateShow) {
            this.fromStandardIntegralRewardRateShow = fromStandardIntegralRewardRateShow;
        }

        public void setFromStandardRewardRateShow(String fromStandardRewardRateShow) {
            this.fromStandardRewardRateShow = fromStandardRewardRateShow;
        }

        public void setFromStandardScoreShow(boolean fromStandardScoreShow) {
            this.fromStandardScoreShow = fromStandardScoreShow;
        }

        public void setFromTrafficRateShow(String fromTrafficRateShow) {
            this.fromTrafficRateShow = fromTrafficRateShow;
        }

        public void setFromTrafficShow(boolean fromTrafficShow) {
            this.fromTrafficShow = fromTrafficShow;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        /**
         * Any int is accepted, including negative values. No range is checked.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        /**
         * Replaces the whole nested record. Fields set on a previous ScanSn object are not carried
         * over.
         */
        public void setScanSn(ScanSn scanSn) {
            this.scanSn = scanSn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStandardCashShow(boolean standardCashShow) {
            this.standardCashShow = standardCashShow;
        }

        public void setStandardChooseCashMapShow(List<StandardChooseCashMapShow> standardChooseCashMapShow) {
            this.standardChooseCashMapShow = standardChooseCashMapShow;
        }

        public void setStandardChooseScoreMapShow(List<StandardChooseScoreMapShow> standardChooseScoreMapShow) {
            this.standardChooseScoreMapShow = standardChooseScoreMapShow;
        }

        public void setStandardScoreShow(boolean standardScoreShow) {
            this.standardScoreShow = standardScoreShow;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToActiveIntegralRewardRate(String toActiveIntegralRewardRate) {
            this.toActiveIntegralRewardRate = toActiveIntegralRewardRate;
        }

        public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
            this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
        }

        public void setToActiveRewardRate(String toActiveRewardRate) {
            this.toActiveRewardRate = toActiveRewardRate;
        }

        public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
            this.toActiveRewardRateShow = toActiveRewardRateShow;
        }

        public void setToCmpRate(String toCmpRate) {
            this.toCmpRate = toCmpRate;
        }

        public void setToCmpRateShow(String toCmpRateShow) {
            this.toCmpRateShow = toCmpRateShow;
        }

        public void setToStandardIntegralRewardRate(String toStandardIntegralRewardRate) {
            this.toStandardIntegralRewardRate = toStandardIntegralRewardRate;
        }

        public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
            this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
        }

        public void setToStandardRewardRate(String toStandardRewardRate) {
            this.toStandardRewardRate = toStandardRewardRate;
        }

        public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
            this.toStandardRewardRateShow = toStandardRewardRateShow;
        }

        public void setToTrafficRate(String toTrafficRate) {
            this.toTrafficRate = toTrafficRate;
        }

        public void setToTrafficRateShow(String toTrafficRateShow) {
            this.toTrafficRateShow = toTrafficRateShow;
        }

        public void setTrafficChooseMapShow(List<StandardChooseScoreMapShow> trafficChooseMapShow) {
            this.trafficChooseMapShow = trafficChooseMapShow;
        }

        public void setTrafficShow(boolean trafficShow) {
            this.trafficShow = trafficShow;
        }

        public void setUseActivityNoList(boolean useActivityNoList) {
            this.useActivityNoList = useActivityNoList;
        }

        /**
         * A two-string entry type with fields t1 and t2. All four entry classes in Data share this
         * exact shape but remain distinct types, so one list's elements cannot be added to another
         * list typed with a different entry class.
         */
        public static class ActiveChooseCashMapShow implements Serializable{

            /**
             * Both strings start as null and are returned exactly as set.
             */
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Same two-string shape as ActiveChooseCashMapShow. It is the element type only of
         * activeChooseScoreMapShow.
         */
        public static class ActiveChooseScoreMapShow implements Serializable{

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Same two-string shape. It is used only by standardChooseCashMapShow.
         */
        public static class StandardChooseCashMapShow implements Serializable{

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Same two-string shape. It is the element type shared by cmpChooseMapShow,
         * standardChooseScoreMapShow and trafficChooseMapShow.
         */
        public static class StandardChooseScoreMapShow implements Serializable {

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * A nested terminal record with its own identifiers, ownership, merchant and status
         * fields. Every field is a plain string except exitConfirmStatus. Nothing is validated or
         * derived here.
         */
        public static class ScanSn implements Serializable{

            private String activityNo;
            private String allianceNo;
            private String belongCompanyName;
            private String belongCompanyNo;
            /**
             * Both change fields are kept as strings, so any codes they carry are compared as text
             * by the caller.
             */
            private String changeActivity;
            private String changeRate;
            private String deliverSn;
            /**
             * A primitive that reads false when the source omits it. An absent value therefore
             * falls into the false case described on this line.
             */
            private boolean exitConfirmStatus;//终端有交易不能退货：false，能退货：true
            private String goodsNo;
            private String hardwareModel;
            private String hardwareNo;
            private String hardwareType;
            private String merchantNo;
            private String outAgentNo;
            private String outMerchantName;
            private String outMerchantNo;
            private String outMobileNo;
            private String receiveTime;
            private String sn;
            private String status;

            public String getActivityNo() {
                return activityNo;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getBelongCompanyName() {
                return belongCompanyName;
            }

            public String getBelongCompanyNo() {
                return belongCompanyNo;
            }

            public String getChangeActivity() {
                return changeActivity;
            }

            public String getChangeRate() {
                return changeRate;
            }

            public String getDeliverSn() {
                return deliverSn;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getHardwareType() {
                return hardwareType;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getOutAgentNo() {
                return outAgentNo;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public String getOutMerchantNo() {
                return outMerchantNo;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns false by default. A record with no value set behaves like one explicitly
             * marked false.
             */
            public boolean isExitConfirmStatus() {
                return exitConfirmStatus;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setBelongCompanyName(String belongCompanyName) {
                this.belongCompanyName = belongCompanyName;
            }

            public void setBelongCompanyNo(String belongCompanyNo) {
                this.belongCompanyNo = belongCompanyNo;
            }

            public void setChangeActivity(String changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeRate(String changeRate) {
                this.changeRate = changeRate;
            }

            public void setDeliverSn(String deliverSn) {
                this.deliverSn = deliverSn;
            }

            /**
             * Stores the flag directly. No other ScanSn field is consulted or updated.
             */
            public void setExitConfirmStatus(boolean exitConfirmStatus) {
                this.exitConfirmStatus = exitConfirmStatus;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setHardwareType(String hardwareType) {
                this.hardwareType = hardwareType;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setOutAgentNo(String outAgentNo) {
                this.outAgentNo = outAgentNo;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            public void setOutMerchantNo(String outMerchantNo) {
                this.outMerchantNo = outMerchantNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            /**
             * Independent of Data's own sn. Updating one leaves the other unchanged.
             */
            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
