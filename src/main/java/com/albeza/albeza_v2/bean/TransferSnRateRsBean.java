/*
 * Holds a result with code, count, total and success, plus a nested Data object of display values,
 * many in paired from and to forms. Data keeps rate texts as strings, show flags as booleans,
 * message texts, an activity name and number, a count num, an image link and six lists of
 * ChooseMapShow. Every member is read and written only through plain getters and setters that
 * check, convert and copy nothing, so values come back exactly as set. Unlike the other two
 * holders here, this one has no outer message field.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TransferSnRateRsBean {


    /**
     * Primitive fields, so an unset code, count or total reads 0 and success reads false, and a
     * caller cannot tell an unset value from a real 0 or false.
     */
    private int code;
    private int count;
    /**
     * Null until setData is called, so any read of its members needs a null check first.
     */
    private Data data;
    private boolean success;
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

    public int getTotal() {
        return total;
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared static, so a Data can be built and filled on its own, without a
     * TransferSnRateRsBean instance.
     */
    public static class Data {

        /**
         * Rates are kept as text; this class never parses them, so any format is stored and
         * returned unchanged and any arithmetic needs the caller to parse first.
         */
        private String fromStandardRewardRateShow;
        private String fromActiveRewardRateShow;
        private String fromTrafficRateShow;
        private String fromActiveIntegralRewardRateShow;
        private String fromStandardIntegralRewardRateShow;
        /**
         * These to-side rates pair one for one with the from-side ones above: standard reward,
         * active reward, active integral, standard integral and traffic; the cmp pair is kept
         * further down as fromCmpRateShow and toCmpRateShow.
         */
        private String toStandardRewardRateShow;
        private String toActiveRewardRateShow;
        private String toActiveIntegralRewardRateShow;
        private String toStandardIntegralRewardRateShow;
        private String toTrafficRateShow;
        /**
         * Each show flag in this group shares its prefix with a message text: standardScore,
         * standardCash, activeScore, activeCash, traffic and cmp; flags start false and messages
         * start null.
         */
        private boolean standardScoreShow;
        private boolean standardCashShow;
        private String standardCashMsg;
        private String standardScoreMsg;
        private boolean activeScoreShow;
        private boolean activeCashShow;
        private String activeCashMsg;
        private String activeScoreMsg;
        private boolean trafficShow;
        private String trafficMsg;
        private boolean cmpShow;
        private String cmpMsg;
        /**
         * The six from-prefixed flags have no message texts of their own and, like the other
         * flags, read false until set.
         */
        private boolean fromStandardScoreShow;
        private boolean fromStandardCashShow;
        private boolean fromActiveScoreShow;
        private boolean fromActiveCashShow;
        private boolean fromCmpShow;
        private boolean fromTrafficShow;
        private String toCmpRateShow;
        /**
         * activityNo is text rather than a number, so leading zeros or letters are kept exactly as
         * stored.
         */
        private String activityName;
        private String activityNo;
        /**
         * Primitive int, so it reads 0 until setNum is called, and any value, negatives included,
         * is accepted.
         */
        private int num;
        private String fromCmpRateShow;
        /**
         * Six lists whose prefixes match the six show flags above: standard cash, active cash,
         * standard score, active score, cmp and traffic; each stays null until set.
         */
        private List<ChooseMapShow> standardChooseCashMapShow;
        private List<ChooseMapShow> activeChooseCashMapShow;
        private List<ChooseMapShow> standardChooseScoreMapShow;
        private List<ChooseMapShow> activeChooseScoreMapShow;
        private List<ChooseMapShow> cmpChooseMapShow;
        private List<ChooseMapShow> trafficChooseMapShow;
        private String activeImgUrl;

        public String getActiveCashMsg() {
            return activeCashMsg;
        }

        /**
         * List getters return the stored reference directly, so a caller holding the returned list
         * shares it with this object, and changes made through either show in both.
         */
        public List<ChooseMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public List<ChooseMapShow> getActiveChooseScoreMapShow() {
            return activeChooseScoreMapShow;
        }

        public String getActiveImgUrl() {
            return activeImgUrl;
        }

        public String getActiveScoreMsg() {
            return activeScoreMsg;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public List<ChooseMapShow> getCmpChooseMapShow() {
            return cmpChooseMapShow;
        }

        public String getCmpMsg() {
            return cmpMsg;
        }

        public String getFromActiveIntegralRewardRateShow() {
            return fromActiveIntegralRewardRateShow;
        }

        public String getFromActiveRewardRateShow() {
            return fromActiveRewardRateShow;
        }

        /**
         * The from-side cmp rate sits apart from the other from rates in the field list but is
         * read the same way, as stored text.
         */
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

        public int getNum() {
            return num;
        }

        public String getStandardCashMsg() {
            return standardCashMsg;
        }

        public List<ChooseMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        public List<ChooseMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public String getStandardScoreMsg() {
            return standardScoreMsg;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public String getToCmpRateShow() {
            return toCmpRateShow;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public String getToTrafficRateShow() {
            return toTrafficRateShow;
        }

        public List<ChooseMapShow> getTrafficChooseMapShow() {
            return trafficChooseMapShow;
        }

        public String getTrafficMsg() {
            return trafficMsg;
        }

        /**
         * The boolean accessors use the is prefix on primitive fields, so each returns false,
         * never null, until its setter runs.
         */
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
         * Setters assign the given value directly, without validation, trimming or conversion;
         * null and empty strings are stored as given.
         */
        public void setActiveCashMsg(String activeCashMsg) {
            this.activeCashMsg = activeCashMsg;
        }

        public void setActiveCashShow(boolean activeCashShow) {
            this.activeCashShow = activeCashShow;
        }

        /**
         * The list passed in is kept as the same reference, so later changes the caller makes to
         * it also change what the matching getter returns.
         */
        public void setActiveChooseCashMapShow(List<ChooseMapShow> activeChooseCashMapShow) {
            this.activeChooseCashMapShow = activeChooseCashMapShow;
        }

        public void setActiveChooseScoreMapShow(List<ChooseMapShow> activeChooseScoreMapShow) {
            this.activeChooseScoreMapShow = activeChooseScoreMapShow;
        }

        public void setActiveImgUrl(String activeImgUrl) {
            this.activeImgUrl = activeImgUrl;
        }

        public void setActiveScoreMsg(String activeScoreMsg) {
            this.activeScoreMsg = activeScoreMsg;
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

        public void setCmpChooseMapShow(List<ChooseMapShow> cmpChooseMapShow) {
            this.cmpChooseMapShow = cmpChooseMapShow;
        }

        public void setCmpMsg(String cmpMsg) {
            this.cmpMsg = cmpMsg;
        }

        public void setCmpShow(boolean cmpShow) {
            this.cmpShow = cmpShow;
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

        /**
         * No bounds are checked, so any int, including 0 or a negative, is kept as num.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setStandardCashMsg(String standardCashMsg) {
            this.standardCashMsg = standardCashMsg;
        }

        public void setStandardCashShow(boolean standardCashShow) {
            this.standardCashShow = standardCashShow;
        }

        public void setStandardChooseCashMapShow(List<ChooseMapShow> standardChooseCashMapShow) {
            this.standardChooseCashMapShow = standardChooseCashMapShow;
        }

        public void setStandardChooseScoreMapShow(List<ChooseMapShow> standardChooseScoreMapShow) {
            this.standardChooseScoreMapShow = standardChooseScoreMapShow;
        }

        public void setStandardScoreMsg(String standardScoreMsg) {
            this.standardScoreMsg = standardScoreMsg;
        }

        public void setStandardScoreShow(boolean standardScoreShow) {
            this.standardScoreShow = standardScoreShow;
        }

        public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
            this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
        }

        public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
            this.toActiveRewardRateShow = toActiveRewardRateShow;
        }

        public void setToCmpRateShow(String toCmpRateShow) {
            this.toCmpRateShow = toCmpRateShow;
        }

        public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
            this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
        }

        public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
            this.toStandardRewardRateShow = toStandardRewardRateShow;
        }

        public void setToTrafficRateShow(String toTrafficRateShow) {
            this.toTrafficRateShow = toTrafficRateShow;
        }

        /**
         * As with the other list setters, passing null here clears the traffic list back to its
         * starting null state.
         */
        public void setTrafficChooseMapShow(List<ChooseMapShow> trafficChooseMapShow) {
            this.trafficChooseMapShow = trafficChooseMapShow;
        }

        public void setTrafficMsg(String trafficMsg) {
            this.trafficMsg = trafficMsg;
        }

        /**
         * Setting this flag does not touch trafficMsg or trafficChooseMapShow; each related field
         * must be set on its own.
         */
        public void setTrafficShow(boolean trafficShow) {
            this.trafficShow = trafficShow;
        }
    }

}
