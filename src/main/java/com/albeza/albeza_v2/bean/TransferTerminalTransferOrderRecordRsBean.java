/*
 * Holds a response made of an envelope (success flag, code, count, total) around one Data object.
 * Data carries the order's details, a receiving ("to") side and a sending ("from") side, and
 * per-category show flags, messages, rate strings and option lists, plus a list of serial-number
 * entries. Every class here is a plain mutable holder. Each getter returns the stored field as is,
 * and each setter overwrites it with no validation, conversion or copying. No constructor sets
 * anything, so until a setter runs, booleans read false, ints read 0 and every String, Data and
 * List reads null.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike the other two beans in this package, this class and its nested classes do not implement
 * Serializable. It can't be handed to an API that requires a Serializable argument unless that is
 * added to all three classes.
 */
public class TransferTerminalTransferOrderRecordRsBean {

    /**
     * success and code are stored independently and nothing here keeps them consistent. A response
     * can read success true with any code, so a caller should decide which one it trusts and check
     * that one.
     */
    private boolean success;
    private int code;
    /**
     * count and total are free-standing ints with no tie to the content: data is a single object,
     * not a list, so neither number is the size of anything held here. Both read 0 when never set,
     * which looks the same as an explicit 0.
     */
    private int count;
    private int total;
    /**
     * Null until set. Chained calls such as getData().getSnList() throw NullPointerException when
     * the response carried no data, so check this first.
     */
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups values for six categories: standard cash, standard score, active cash, active score,
     * traffic and cmp. Each category has a show flag, a Msg string and a List<ChooseMapShow>
     * option list. The from side has its own six flags, and each side has six rate strings. No
     * field depends on another: a flag does not gate its Msg or list, and setting one leaves the
     * rest untouched.
     */
    public static class Data {
        private String activeCashMsg;
        private String activityName;
        private String activityNo;
        /**
         * Kept as a String, so any arithmetic needs the caller to parse it first, and nothing here
         * checks that it holds digits.
         */
        private String num;
        private String toUserNo;
        private String toUserName;
        private String toUserShowMsg;
        /**
         * A free-form String with no fixed set of values here, so callers compare it themselves,
         * and a null value must be handled before calling equals on it.
         */
        private String orderStatus;
        /**
         * These flags are primitive booleans, so "never set" and "explicitly false" both read
         * false. A sender that omits a flag hides that category exactly as if it had sent false.
         */
        private boolean standardCashShow;
        private boolean standardScoreShow;
        private boolean trafficShow;
        private boolean cmpShow;
        private boolean activeScoreShow;
        private boolean activeCashShow;
        /**
         * Like orderStatus, transferType is an unchecked String. The hardware fields below are
         * also plain Strings with no format rule applied.
         */
        private String transferType;
        private String hardwareModel;
        private String hardwareNo;

        /**
         * Each Msg string matches one of the six show flags above by category name, but it is
         * stored separately. It can be non-null while its flag is false, so display code should
         * check the flag rather than whether the text is null.
         */
        private String standardCashMsg;
        private String standardScoreMsg;
        private String activeScoreMsg;
        private String trafficMsg;
        private String cmpMsg;
        /**
         * The from fields mirror the to fields above (user number, name and show message) for the
         * other party of the transfer. Nothing requires the two user numbers to differ.
         */
        private String fromUserNo;
        private String fromUserName;
        private String fromUserShowMsg;
        private String activeImgUrl;
        /**
         * Rate values are display Strings, not numbers. The to side has six and the from side six:
         * standard, standard integral, active, active integral, cmp and traffic. Any comparison or
         * calculation must parse them, and an unset one is null rather than "0".
         */
        private String toStandardRewardRateShow;
        private String toStandardIntegralRewardRateShow;
        private String toActiveRewardRateShow;
        private String toActiveIntegralRewardRateShow;
        private String toCmpRateShow;
        private String toTrafficRateShow;
        private String fromStandardRewardRateShow;
        private String fromStandardIntegralRewardRateShow;
        private String fromTrafficRateShow;
        private String fromActiveRewardRateShow;
        private String fromActiveIntegralRewardRateShow;
        private String fromCmpRateShow;
        /**
         * The from side has its own six show flags, one per category, independent of the to-side
         * flags. For example, cmpShow can be true while fromCmpShow is false, and each reads false
         * until set.
         */
        private boolean fromCmpShow;
        private boolean fromStandardCashShow;
        private boolean fromStandardScoreShow;
        private boolean fromActiveCashShow;
        private boolean fromActiveScoreShow;
        private boolean fromTrafficShow;

        /**
         * The six option lists default to null, not to empty lists, so iterate only after a null
         * check. An empty list and a null list are both possible and mean different things to a
         * caller that tests for null.
         */
        private List<ChooseMapShow> standardChooseCashMapShow;
        private List<ChooseMapShow> standardChooseScoreMapShow;
        private List<ChooseMapShow> activeChooseCashMapShow;
        private List<ChooseMapShow> activeChooseScoreMapShow;
        private List<ChooseMapShow> trafficChooseMapShow;
        private List<ChooseMapShow> cmpChooseMapShow;

        /**
         * One SnList element per serial-number entry. This is null when the response carried none.
         */
        private List<SnList> snList;

        public String getActiveCashMsg() {
            return activeCashMsg;
        }

        public void setActiveCashMsg(String activeCashMsg) {
            this.activeCashMsg = activeCashMsg;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getToUserNo() {
            return toUserNo;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getToUserShowMsg() {
            return toUserShowMsg;
        }

        public void setToUserShowMsg(String toUserShowMsg) {
            this.toUserShowMsg = toUserShowMsg;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public boolean isStandardCashShow() {
            return standardCashShow;
        }

        public void setStandardCashShow(boolean standardCashShow) {
            this.standardCashShow = standardCashShow;
        }

        public boolean isStandardScoreShow() {
            return standardScoreShow;
        }

        public void setStandardScoreShow(boolean standardScoreShow) {
            this.standardScoreShow = standardScoreShow;
        }

        public boolean isTrafficShow() {
            return trafficShow;
        }

        public void setTrafficShow(boolean trafficShow) {
            this.trafficShow = trafficShow;
        }

        public boolean isCmpShow() {
            return cmpShow;
        }

        public void setCmpShow(boolean cmpShow) {
            this.cmpShow = cmpShow;
        }

        public boolean isActiveScoreShow() {
            return activeScoreShow;
        }

        public void setActiveScoreShow(boolean activeScoreShow) {
            this.activeScoreShow = activeScoreShow;
        }

        public boolean isActiveCashShow() {
            return activeCashShow;
        }

        public void setActiveCashShow(boolean activeCashShow) {
            this.activeCashShow = activeCashShow;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getStandardCashMsg() {
            return standardCashMsg;
        }

        public void setStandardCashMsg(String standardCashMsg) {
            this.standardCashMsg = standardCashMsg;
        }

        public String getStandardScoreMsg() {
            return standardScoreMsg;
        }

        public void setStandardScoreMsg(String standardScoreMsg) {
            this.standardScoreMsg = standardScoreMsg;
        }

        public String getFromUserNo() {
            return fromUserNo;
        }

        public void setFromUserNo(String fromUserNo) {
            this.fromUserNo = fromUserNo;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getFromUserShowMsg() {
            return fromUserShowMsg;
        }

        public void setFromUserShowMsg(String fromUserShowMsg) {
            this.fromUserShowMsg = fromUserShowMsg;
        }

        public String getActiveImgUrl() {
            return activeImgUrl;
        }

        public void setActiveImgUrl(String activeImgUrl) {
            this.activeImgUrl = activeImgUrl;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
            this.toStandardRewardRateShow = toStandardRewardRateShow;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
            this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
            this.toActiveRewardRateShow = toActiveRewardRateShow;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
            this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
        }

        public String getToCmpRateShow() {
            return toCmpRateShow;
        }

        public void setToCmpRateShow(String toCmpRateShow) {
            this.toCmpRateShow = toCmpRateShow;
        }

        public String getToTrafficRateShow() {
            return toTrafficRateShow;
        }

        public void setToTrafficRateShow(String toTrafficRateShow) {
            this.toTrafficRateShow = toTrafficRateShow;
        }

        public String getFromStandardRewardRateShow() {
            return fromStandardRewardRateShow;
        }

        public void setFromStandardRewardRateShow(String fromStandardRewardRateShow) {
            this.fromStandardRewardRateShow = fromStandardRewardRateShow;
        }

        public String getFromStandardIntegralRewardRateShow() {
            return fromStandardIntegralRewardRateShow;
        }

        public void setFromStandardIntegralRewardRateShow(String fromStandardIntegralRewardRateShow) {
            this.fromStandardIntegralRewardRateShow = fromStandardIntegralRewardRateShow;
        }

        public String getFromTrafficRateShow() {
            return fromTrafficRateShow;
        }

        public void setFromTrafficRateShow(String fromTrafficRateShow) {
            this.fromTrafficRateShow = fromTrafficRateShow;
        }

        public String getFromActiveRewardRateShow() {
            return fromActiveRewardRateShow;
        }

        public void setFromActiveRewardRateShow(String fromActiveRewardRateShow) {
            this.fromActiveRewardRateShow = fromActiveRewardRateShow;
        }

        public String getFromActiveIntegralRewardRateShow() {
            return fromActiveIntegralRewardRateShow;
        }

        public void setFromActiveIntegralRewardRateShow(String fromActiveIntegralRewardRateShow) {
            this.fromActiveIntegralRewardRateShow = fromActiveIntegralRewardRateShow;
        }

        public String getFromCmpRateShow() {
            return fromCmpRateShow;
        }

        public void setFromCmpRateShow(String fromCmpRateShow) {
            this.fromCmpRateShow = fromCmpRateShow;
        }

        public boolean isFromCmpShow() {
            return fromCmpShow;
        }

        public void setFromCmpShow(boolean fromCmpShow) {
            this.fromCmpShow = fromCmpShow;
        }

        public boolean isFromStandardCashShow() {
            return fromStandardCashShow;
        }

        public void setFromStandardCashShow(boolean fromStandardCashShow) {
            this.fromStandardCashShow = fromStandardCashShow;
        }

        public boolean isFromStandardScoreShow() {
            return fromStandardScoreShow;
        }

        public void setFromStandardScoreShow(boolean fromStandardScoreShow) {
            this.fromStandardScoreShow = fromStandardScoreShow;
        }

        public boolean isFromActiveCashShow() {
            return fromActiveCashShow;
        }

        public void setFromActiveCashShow(boolean fromActiveCashShow) {
            this.fromActiveCashShow = fromActiveCashShow;
        }

        public boolean isFromActiveScoreShow() {
            return fromActiveScoreShow;
        }

        public void setFromActiveScoreShow(boolean fromActiveScoreShow) {
            this.fromActiveScoreShow = fromActiveScoreShow;
        }

        public boolean isFromTrafficShow() {
            return fromTrafficShow;
        }

        public void setFromTrafficShow(boolean fromTrafficShow) {
            this.fromTrafficShow = fromTrafficShow;
        }



        /**
         * The getter returns the stored list itself, so adding to or removing from the returned
         * list changes this object's state directly.
         */
        public List<ChooseMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        /**
         * The setter stores the caller's list reference without copying, so later edits to that
         * list by the caller also appear here.
         */
        public void setStandardChooseCashMapShow(List<ChooseMapShow> standardChooseCashMapShow) {
            this.standardChooseCashMapShow = standardChooseCashMapShow;
        }

        public List<ChooseMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public void setStandardChooseScoreMapShow(List<ChooseMapShow> standardChooseScoreMapShow) {
            this.standardChooseScoreMapShow = standardChooseScoreMapShow;
        }

        public List<ChooseMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public void setActiveChooseCashMapShow(List<ChooseMapShow> activeChooseCashMapShow) {
            this.activeChooseCashMapShow = activeChooseCashMapShow;
        }

        public List<ChooseMapShow> getActiveChooseScoreMapShow() {
            return activeChooseScoreMapShow;
        }

        public void setActiveChooseScoreMapShow(List<ChooseMapShow> activeChooseScoreMapShow) {
            this.activeChooseScoreMapShow = activeChooseScoreMapShow;
        }


        public String getActiveScoreMsg() {
            return activeScoreMsg;
        }

        public void setActiveScoreMsg(String activeScoreMsg) {
            this.activeScoreMsg = activeScoreMsg;
        }

        public String getTrafficMsg() {
            return trafficMsg;
        }

        public void setTrafficMsg(String trafficMsg) {
            this.trafficMsg = trafficMsg;
        }

        public List<ChooseMapShow> getTrafficChooseMapShow() {
            return trafficChooseMapShow;
        }

        public void setTrafficChooseMapShow(List<ChooseMapShow> trafficChooseMapShow) {
            this.trafficChooseMapShow = trafficChooseMapShow;
        }

        public String getCmpMsg() {
            return cmpMsg;
        }

        public void setCmpMsg(String cmpMsg) {
            this.cmpMsg = cmpMsg;
        }

        public List<ChooseMapShow> getCmpChooseMapShow() {
            return cmpChooseMapShow;
        }

        public void setCmpChooseMapShow(List<ChooseMapShow> cmpChooseMapShow) {
            this.cmpChooseMapShow = cmpChooseMapShow;
        }

        /**
         * Same sharing rule as the option lists: the returned list is the stored one, and the
         * setter keeps the reference it is given.
         */
        public List<SnList> getSnList() {
            return snList;
        }

        public void setSnList(List<SnList> snList) {
            this.snList = snList;
        }

        /**
         * Despite the plural-sounding name, each instance is one entry: a serial number, a
         * delivery serial number and an exit-confirm flag. Nothing requires sn and deliverSn to be
         * set together or to match.
         */
        public static class SnList {
            private String sn;
            /**
             * This is a primitive, so an entry whose flag was never set reads false, the same as
             * an entry explicitly marked false.
             */
            private boolean exitConfirmStatus;
            private String deliverSn;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public boolean isExitConfirmStatus() {
                return exitConfirmStatus;
            }

            public void setExitConfirmStatus(boolean exitConfirmStatus) {
                this.exitConfirmStatus = exitConfirmStatus;
            }

            public String getDeliverSn() {
                return deliverSn;
            }

            public void setDeliverSn(String deliverSn) {
                this.deliverSn = deliverSn;
            }
        }
    }
}
