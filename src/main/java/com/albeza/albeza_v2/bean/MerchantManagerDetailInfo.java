/*
 * Holds one merchant-detail response as plain Java objects. An outer envelope carries a status
 * code, a success flag, a message, two counters and a Data payload, and below Data sit static
 * nested classes for rates, terminals, associated devices and several reward and assessment lists,
 * with one list nested three levels deep. No method computes anything: each getter returns its
 * field's current reference or value and each setter overwrites it, so values enter only through
 * setters or constructors and leave through getters. Data and most nested constructors start
 * Strings at "" and lists at a new empty ArrayList, so a freshly built payload reads without null
 * checks except for the fields noted one by one below. Every class here implements Serializable,
 * so the whole tree can go through Java serialization together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope around the payload. It declares no constructor, so message and data start as null,
 * code, total and count as 0, and success as false until their setters run. The nested types are
 * static, so new MerchantManagerDetailInfo.Data() works without any envelope instance, and a Data
 * built that way stays detached until setData is given it. No serialVersionUID is declared in any
 * class here, so Java derives one from each class's shape, and adding or removing a field changes
 * that derived value.
 */
public class MerchantManagerDetailInfo implements Serializable {

    /**
     * code : 0
     * data : {"activeTime":"开通时间","activityExplain":"","activityName":"","associatedList":[{"hardwareModel":"","sn":""}],"beRepeat":"是否重复","belongUserName":"所属业务员","companyNo":"所属平台","dialogMsg":"是否标注为可疑商户","directly":"","examineCycle":"","examineEndTime":"","examineName":"","hardwareModel":"","inviteCode":"","legalPersonName":"","merchantNo":"商户号","merchantRateStatus":"1","outMerchantNo":"外部商户号","outMobileNo":"手机号","rateList":[{"rate":"0.8","rateShowName":"秒到"}],"rateStr":"","sn":"","standardRewardList":[{"activityNo":"","censusType":"","examineCycle":"","examineEndTime":"","examineName":"","examineStartTime":"","examineType":"","firstRegistOwnselfAmount":"","firstRegistOwnselfIntegral":"","merchantNo":"","repeatRegistOwnselfAmount":"","repeatRegistOwnselfIntegral":"","require":"","rewardRemark":"","standardStatus":"","standardTime":"","targetTransAmount":"目标交易量","transAmount":"实际交易量","orderNo":"","examineRate":"","remark":""}],"targetTransAmount":"目标交易量","terminalList":[{"hardwareModel":"","hardwareType":"","sn":""}],"tradeType":"交易类型","transAmount":"实际交易量","transCount":"交易笔数","transMonthCount":"本月交易笔数","transTimeBegin":"开始交易时间","transTimeEnd":"最近交易时间","userName":"上级业务员","dialogSettleTypeMsg":"","dialogSettleTypeMsgNotice":"","settleType":"","settleTypeShow":"","merchantCheckStatus":"","currentMerchantRateStr":"","customMerchantRateShow":"","merchantStatus":"","changeRateRemark":"","merchantRateShow":"","statActivityExplain":"","statActivityNo":"","statActivityName":"","statActivityMerchantTitle":"","showTnBindOrUnBind":"1","showMerchantReleaseBtn":"1","userNo":"","standardRewardHardwareList":[{"activityExplain":"","activityName":"","activityNo":"","standardRewardHardwareInfo":[{"activeSn":"","hardwareModel":"","standardRewardHardwareDetail":[{"activeImgUrl":"机具缩略图","activeSn":"","activityExplain":"激活活动说明","activityName":"激活活动名称","activityNo":"活动编号","examineCycle":"考核周期 0-硬件活动 1-月度全量活动 2-搜外拉新活动 3-月度 4-月度循环 5-月度累加 6-周度循环 、7-周度累加 、8-无考核期 、9-天考核循环","examineEndTime":"考核结束时间","examineName":"考核名称","examineStartTime":"考核开始时间","hardwareModel":"","standardStatus":"考核状态 1-同步中 2-正常 3-异常关闭  9-待触发中","standardTime":"达标时间 main_examine_standard.standard_time 达标则有时间、未达标则无时间","targetTransAmount":"目标交易量 main_examine_standard.target_trans_amount 前三个月月均交易金额/前三个月周均交易金额","transAmount":"实际交易量 main_examine_standard.trans_amount 月度累计交易金额","orderNo":"","examineRate":"达标率","remark":"备注"}]}]}],"statStandardRewardList":[],"statStandardRewardMerchantList":[],"lastUpdateNameMsg":"上次修改人：xxx风控人员"}
     * message :
     * success : true
     * total : 0
     */
    private int code;
    /**
     * Null until setData runs, because the envelope has no constructor to fill it. Unlike the
     * fields inside Data, nothing pre-fills it, so getData().getMerchantNo() on a new envelope
     * throws NullPointerException; check getData() != null first.
     */
    private Data data;
    /**
     * Starts null, not "", because only Data and the nested types reset their Strings; the sample
     * above shows it empty, which is a different value from null for equals and isEmpty checks.
     */
    private String message;
    /**
     * Primitive, so it is never null; an envelope whose setter was never called reads false
     * exactly like one set to false, and this flag alone does not tell those two apart.
     */
    private boolean success;
    /**
     * Primitive int that reads 0 when never set; the sample above also shows 0, so a zero here is
     * not by itself a sign the field was left unset.
     */
    private int total;
    /**
     * Absent from the sample shape in the comment above; as a primitive int it reads 0 whenever no
     * setter has run, and this class never relates it to total or to the list sizes in Data.
     */
    private int count;

    /**
     * Returns the stored int with no mapping; this class never derives success from code or code
     * from success, so the two are set and read independently.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives and 0, with no range check; the value is kept exactly
     * as passed.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same Data reference the envelope holds, so a change made through it, such as
     * setMerchantNo on the result, is seen by every other holder of this envelope.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step; nothing is merged with the previous Data, and
     * passing null is stored as null, after which getData() returns null again.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns the stored reference as is, which is null on a new envelope.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Stores the argument without trimming or a null check.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named isSuccess rather than getSuccess, which is the JavaBeans pattern for a primitive
     * boolean property, so bean-based tools see a property called success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the flag; nothing here updates code or message alongside it.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored counter; no method in this file computes it from list sizes.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int with no range check.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the counter as stored, 0 unless setCount ran.
     */
    public int getCount() {
        return count;
    }

    /**
     * Stores any int, independent of total.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Payload object. Its constructor assigns "" to every String and a fresh ArrayList to every
     * list in the field block below, but the three fields declared first with their own accessors,
     * agentLevel, activityNo and merName, get no value there and start null. A new field added to
     * the block without a matching line in the constructor will likewise start null.
     */
    public static class Data implements Serializable {
        /**
         * Left null by the Data constructor, so getAgentLevel() on a new Data returns null, not
         * ""; write "x".equals(getAgentLevel()) rather than calling a method on the result.
         */
        private String agentLevel;

        /**
         * Returns null until setAgentLevel has run, unlike most getters in Data.
         */
        public String getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        /**
         * Also left null by the constructor. It is a separate value from the activityNo fields in
         * the nested reward types and from statActivityNo; setting one never touches another.
         */
        private String activityNo;

        /**
         * May return null on a new Data because the constructor does not assign this field.
         */
        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        /**
         * Left null by the constructor, and stored separately from outMerchantName and
         * merchantShortName, which both start as ""; nothing here keeps the three in step.
         */
        private String merName;

        /**
         * Returns null until setMerName runs.
         */
        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        /**
         * activeTime : 开通时间
         * activityExplain :
         * activityName :
         * associatedList : [{"hardwareModel":"","sn":""}]
         * beRepeat : 是否重复
         * belongUserName : 所属业务员
         * companyNo : 所属平台
         * dialogMsg : 是否标注为可疑商户
         * directly :
         * examineCycle :
         * examineEndTime :
         * examineName :
         * hardwareModel :
         * inviteCode :
         * legalPersonName :
         * merchantNo : 商户号
         * merchantRateStatus : 1
         * outMerchantNo : 外部商户号
         * outMobileNo : 手机号
         * rateList : [{"rate":"0.8","rateShowName":"秒到"}]
         * rateStr :
         * sn :
         * standardRewardList : [{"activityNo":"","censusType":"","examineCycle":"","examineEndTime":"","examineName":"","examineStartTime":"","examineType":"","firstRegistOwnselfAmount":"","firstRegistOwnselfIntegral":"","merchantNo":"","repeatRegistOwnselfAmount":"","repeatRegistOwnselfIntegral":"","require":"","rewardRemark":"","standardStatus":"","standardTime":"","targetTransAmount":"目标交易量","transAmount":"实际交易量","orderNo":"","examineRate":"","remark":""}]
         * targetTransAmount : 目标交易量
         * terminalList : [{"hardwareModel":"","hardwareType":"","sn":""}]
         * tradeType : 交易类型
         * transAmount : 实际交易量
         * transCount : 交易笔数
         * transMonthCount : 本月交易笔数
         * transTimeBegin : 开始交易时间
         * transTimeEnd : 最近交易时间
         * userName : 上级业务员
         * dialogSettleTypeMsg :
         * dialogSettleTypeMsgNotice :
         * settleType :
         * settleTypeShow :
         * merchantCheckStatus :
         * currentMerchantRateStr :
         * customMerchantRateShow :
         * merchantStatus :
         * changeRateRemark :
         * merchantRateShow :
         * statActivityExplain :
         * statActivityNo :
         * statActivityName :
         * statActivityMerchantTitle :
         * showTnBindOrUnBind : 1
         * showMerchantReleaseBtn : 1
         * userNo :
         * standardRewardHardwareList : [{"activityExplain":"","activityName":"","activityNo":"","standardRewardHardwareInfo":[{"activeSn":"","hardwareModel":"","standardRewardHardwareDetail":[{"activeImgUrl":"机具缩略图","activeSn":"","activityExplain":"激活活动说明","activityName":"激活活动名称","activityNo":"活动编号","examineCycle":"考核周期 0-硬件活动 1-月度全量活动 2-搜外拉新活动 3-月度 4-月度循环 5-月度累加 6-周度循环 、7-周度累加 、8-无考核期 、9-天考核循环","examineEndTime":"考核结束时间","examineName":"考核名称","examineStartTime":"考核开始时间","hardwareModel":"","standardStatus":"考核状态 1-同步中 2-正常 3-异常关闭  9-待触发中","standardTime":"达标时间 main_examine_standard.standard_time 达标则有时间、未达标则无时间","targetTransAmount":"目标交易量 main_examine_standard.target_trans_amount 前三个月月均交易金额/前三个月周均交易金额","transAmount":"实际交易量 main_examine_standard.trans_amount 月度累计交易金额","orderNo":"","examineRate":"达标率","remark":"备注"}]}]}]
         * statStandardRewardList : []
         * statStandardRewardMerchantList : []
         * lastUpdateNameMsg : 上次修改人：xxx风控人员
         */
        private String acqAuthStatusStr;
        /**
         * Like every String in this block, assigned "" by the constructor, so isEmpty() works on a
         * new Data without a null check.
         */
        private String acqPolicyActiveName;
        /**
         * Free text kept verbatim; no method here builds or formats it.
         */
        private String acqReportMsg;
        private String acqReportStatusStr;
        /**
         * Stored as text; nothing in this class parses it as a date, so its format is whatever the
         * setter was given.
         */
        private String activeTime;
        private String activityExplain;
        private String activityName;
        /**
         * Each element holds only a hardwareModel and an sn. Starts as an empty list, so size() is
         * 0 rather than a NullPointerException when nothing was set.
         */
        private List<AssociatedList> associatedList;
        private String beRepeat;
        private String belongUserName;
        /**
         * Text status with no checked set of values; this class accepts any string.
         */
        private String bindStatus;
        private String changeRateRemark;
        private String channelName;
        private String companyNo;
        /**
         * Text, not a date type; sorting or comparing two of these only works if both use the same
         * format, since String comparison is lexicographic.
         */
        private String createTime;
        private String currentMerchantRateStr;
        private String customMerchantRateShow;
        /**
         * Text for display; the class does not decide when it is shown.
         */
        private String dialogMsg;
        private String dialogSettleTypeMsg;
        private String dialogSettleTypeMsgNotice;
        private String directly;
        private String examineCycle;
        private String examineEndTime;
        private String examineName;
        /**
         * Element type sets its defaults with field initializers instead of constructor
         * assignments, with the same "" result on every field.
         */
        private List<ExtraStandardInfoRewardList> extraStandardInfoRewardList;
        private String hardwareModel;
        private String incomingMethod;
        private String inviteCode;
        private String lastUpdateNameMsg;
        private String legalPersonName;
        /**
         * Text status; any value, including "", is accepted.
         */
        private String merchantCheckStatus;
        private String merchantNo;
        private String merchantRateShow;
        /**
         * The sample shows this as the text "1", so compare with "1".equals(...); == would compare
         * String references, and the constructor's "" never equals "1".
         */
        private String merchantRateStatus;
        private String merchantShortName;
        private String merchantStatus;
        private String outMerchantName;
        private String outMerchantNo;
        private String outMobileNo;
        /**
         * Each RateList pairs a rate text with a display name; the list starts empty, and the
         * order of elements is whatever the setter's list had.
         */
        private List<RateList> rateList;
        private String rateStr;
        private String settleType;
        private String settleTypeShow;
        private String showBindBtn;
        private String showChangeBindBtn;
        private String showEditMerchantShortNameBtn;
        /**
         * One of several show... flags held as text rather than boolean; all of them start as ""
         * and none is interpreted inside this class.
         */
        private String showMerchantReleaseBtn;
        private String showReportSuccessBtn;
        private String showTnBindOrUnBind;
        private String showUnBindBtn;
        private String sn;
        /**
         * Top of a three-level tree: each StandardRewardHardwareList holds
         * StandardRewardHardwareInfo items, and each of those holds StandardRewardHardwareDetail
         * items. Every level's constructor starts its list empty, so nested loops over a freshly
         * built tree run zero times instead of throwing, unless a setter stored null somewhere.
         */
        private List<StandardRewardHardwareList> standardRewardHardwareList;
        /**
         * Elements are StandardRewardList, whose four rule and traffic-fee Strings start null even
         * though the rest start "".
         */
        private List<StandardRewardList> standardRewardList;
        private String statActivityExplain;
        private String statActivityMerchantTitle;
        private String statActivityName;
        private String statActivityNo;
        /**
         * Each StatStandardRewardList carries its own statStandardRewardMerchantList, separate
         * from the top-level list on the next line.
         */
        private List<StatStandardRewardList> statStandardRewardList;
        /**
         * Top-level list of merchant entries; it is a different list object from the per-item
         * lists inside statStandardRewardList, and nothing copies between them.
         */
        private List<StatStandardRewardMerchantList> statStandardRewardMerchantList;
        /**
         * Held as text; compare with transAmount only after parsing, e.g. new
         * BigDecimal("1500").compareTo(new BigDecimal("2000")) is -1. The constructor's "" makes
         * BigDecimal throw NumberFormatException, so check isEmpty first.
         */
        private String targetTransAmount;
        /**
         * Elements are TerminalList; starts empty, and getTerminalList() hands back this same list
         * object.
         */
        private List<TerminalList> terminalList;
        private String tradeType;
        /**
         * Text amount paired with targetTransAmount; no ratio is computed anywhere in this class.
         */
        private String transAmount;
        /**
         * Count held as text; Integer.parseInt("12") gives 12, while the default "" throws
         * NumberFormatException.
         */
        private String transCount;
        /**
         * Also text; it is stored separately from transCount and nothing here checks that it is
         * not larger.
         */
        private String transMonthCount;
        private String transTimeBegin;
        private String transTimeEnd;
        /**
         * Text field with no interpretation here; starts as "".
         */
        private String transferMerchant;
        private String userName;
        private String userNo;
        /**
         * Gives each instance its own defaults: new Data().getMerchantNo() returns "" and new
         * Data().getRateList().size() returns 0. The assignments are independent of each other, so
         * their order does not matter.
         */
        public Data() {
            activeTime = "";
            activityExplain = "";
            activityName = "";
            // A new ArrayList per constructor call, so two Data objects never share one list and
            // adding to one leaves the other unchanged.
            associatedList = new ArrayList<>();
            beRepeat = "";
            belongUserName = "";
            companyNo = "";
            dialogMsg = "";
            dialogSettleTypeMsg = "";
            dialogSettleTypeMsgNotice = "";
            directly = "";
            examineCycle = "";
            examineEndTime = "";
            examineName = "";
            hardwareModel = "";
            inviteCode = "";
            legalPersonName = "";
            merchantCheckStatus = "";
            merchantNo = "";
            merchantRateStatus = "";
            outMerchantName = "";
            outMerchantNo = "";
            outMobileNo = "";
            rateStr = "";
            settleType = "";
            settleTypeShow = "";
            merchantRateShow = "";
            sn = "";
            // Empty list rather than null; code that calls standardRewardList.isEmpty() relies on
            // this line.
            standardRewardList = new ArrayList<>();
            // Given its own empty list like the others, even though its element type sets defaults
            // differently.
            extraStandardInfoRewardList=new ArrayList<>();
            targetTransAmount = "";
            terminalList = new ArrayList<>();
            tradeType = "";
            transAmount = "";
            transCount = "";
            transMonthCount = "";
            transTimeBegin = "";
            transTimeEnd = "";
            userName = "";
            userNo = "";
            merchantStatus = "";
            currentMerchantRateStr = "";
            customMerchantRateShow = "";
            // Empty list, so a loop over getRateList() on a new Data does nothing.
            rateList = new ArrayList<>();
            statActivityExplain = "";
            statActivityNo = "";
            statActivityName = "";
            statActivityMerchantTitle = "";
            // Set to "" even though the sample shows "1", so an instance whose setter never ran
            // does not compare equal to "1".
            showTnBindOrUnBind = "";
            showMerchantReleaseBtn = "";
            // Only the outermost list is created here; the inner lists are created by each
            // element's own constructor when elements are built.
            standardRewardHardwareList = new ArrayList<>();
            statStandardRewardList = new ArrayList<>();
            // Independent of the per-item lists inside statStandardRewardList.
            statStandardRewardMerchantList = new ArrayList<>();
            transferMerchant = "";
            acqReportStatusStr = "";
            acqAuthStatusStr = "";
            acqReportMsg = "";
            merchantShortName = "";
            channelName = "";
            lastUpdateNameMsg = "";
            incomingMethod = "";
            createTime = "";
            bindStatus = "";
            showEditMerchantShortNameBtn = "";
            showBindBtn = "";
            acqPolicyActiveName = "";
            showChangeBindBtn = "";
            showUnBindBtn = "";
            showReportSuccessBtn = "";
            // Last default; every String field of the block is reset by this point, and the three
            // declared at the top are not.
            changeRateRemark = "";
        }

        /**
         * rate : 0.8
         * rateShowName : 秒到
         */
        public static class RateList implements Serializable {
            /**
             * Text, not a number: the sample "0.8" parses with new BigDecimal("0.8") to 0.8, while
             * the default "" throws NumberFormatException on parsing, so test isEmpty() first.
             */
            private String rate;
            /**
             * Label stored alongside rate; nothing ties the two together beyond sitting in one
             * object.
             */
            private String rateShowName;
            /**
             * Both fields start as "", so a RateList built without setters reads as two empty
             * strings.
             */
            public RateList() {
                rate = "";
                rateShowName = "";
            }
            /**
             * Returns the text as stored; no number formatting or rounding happens here.
             */
            public String getRate() {
                return rate;
            }

            /**
             * Accepts any text, including values that are not numbers.
             */
            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRateShowName() {
                return rateShowName;
            }

            public void setRateShowName(String rateShowName) {
                this.rateShowName = rateShowName;
            }
        }

        /**
         * Carries the same reward fields as StandardRewardList plus activityImgUrl, but not the
         * reward-rule strings, traffic-fee fields or show flags. Its defaults come from field
         * initializers rather than constructor assignments, and each field ends up "" either way.
         */
        public static class ExtraStandardInfoRewardList implements Serializable {
            /**
             * Field initializer runs on every construction before the constructor body, so this
             * reads "" right after new.
             */
            private String activityImgUrl="";
            private String activityName="";
            private String activityNo="";
            private String censusType="";//活动类型
            private String examineCycle="";//考核周期
            private String examineEndTime="";//活动届数
            private String examineName="";//自定义名称
            private String examineStartTime="";//开通时间
            private String examineType="";
            /**
             * Text amount; parsing it is left to callers, and "" is the unset value.
             */
            private String firstRegistOwnselfAmount="";//目标交易的金额
            private String firstRegistOwnselfIntegral="";
            private String merchantNo="";
            /**
             * Separate from targetTransAmount and firstRegistOwnselfAmount; all three are stored
             * and returned independently.
             */
            private String multiTargetTransAmount="";//满足多个
            private String repeatRegistOwnselfAmount="";//满足一个的激励
            private String repeatRegistOwnselfIntegral="";
            /**
             * A legal Java field name, since require is not a reserved word.
             */
            private String require="";
            private String rewardRemark="";
            private String standardStatus="";
            private String standardTime="";
            private String targetTransAmount="";
            private String transAmount="";
            private String orderNo="";
            private String examineRate="";
            private String remark="";

            /**
             * Empty body on purpose of the design above: the field initializers have already set
             * every field to "" by the time it runs.
             */
            public ExtraStandardInfoRewardList() {
            }

            /**
             * Returns "" unless setActivityImgUrl stored something else, including null.
             */
            public String getActivityImgUrl() {
                return activityImgUrl;
            }

            public void setActivityImgUrl(String activityImgUrl) {
                this.activityImgUrl = activityImgUrl;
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

            /**
             * Text code; compare it as a String, since no enum or int mapping exists here.
             */
            public String getCensusType() {
                return censusType;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            /**
             * Returns the cycle code as text, so a check must be "3".equals(...) rather than == 3.
             */
            public String getExamineCycle() {
                return examineCycle;
            }

            public void setExamineCycle(String examineCycle) {
                this.examineCycle = examineCycle;
            }

            public String getExamineEndTime() {
                return examineEndTime;
            }

            public void setExamineEndTime(String examineEndTime) {
                this.examineEndTime = examineEndTime;
            }

            public String getExamineName() {
                return examineName;
            }

            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }

            public String getExamineStartTime() {
                return examineStartTime;
            }

            public void setExamineStartTime(String examineStartTime) {
                this.examineStartTime = examineStartTime;
            }

            public String getExamineType() {
                return examineType;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            /**
             * Returns the stored text unchanged; no comparison with transAmount happens here.
             */
            public String getMultiTargetTransAmount() {
                return multiTargetTransAmount;
            }

            public void setMultiTargetTransAmount(String multiTargetTransAmount) {
                this.multiTargetTransAmount = multiTargetTransAmount;
            }

            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
            }

            /**
             * Plain text accessor; nothing parses or validates the requirement.
             */
            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getRewardRemark() {
                return rewardRemark;
            }

            public void setRewardRemark(String rewardRemark) {
                this.rewardRemark = rewardRemark;
            }

            public String getStandardStatus() {
                return standardStatus;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            /**
             * Text value; a ratio against getTransAmount() has to be computed by the caller after
             * parsing both.
             */
            public String getTargetTransAmount() {
                return targetTransAmount;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * Stored text, not computed from transAmount and targetTransAmount in this class.
             */
            public String getExamineRate() {
                return examineRate;
            }

            public void setExamineRate(String examineRate) {
                this.examineRate = examineRate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * hardwareModel :
         * hardwareNo :
         * hardwareType :
         * sn :
         * changeRate :
         * supportQrCode:
         */
        public static class TerminalList implements Serializable {
            /**
             * Text flag with no interpretation here, starting as "".
             */
            private String changeRate;
            private String hardwareModel;
            /**
             * Separate from sn; the two are never cross-checked.
             */
            private String hardwareNo;
            private String hardwareType;
            private String sn;
            /**
             * Held as text, not boolean, so a check needs String equals against whatever value the
             * source uses.
             */
            private String supportQrCode;

            /**
             * All six fields start as "", so a terminal built without setters prints as empty text
             * rather than null.
             */
            public TerminalList() {
                hardwareModel = "";
                hardwareType = "";
                sn = "";
                hardwareNo = "";
                changeRate = "";
                supportQrCode = "";
            }

            /**
             * Returns "" until setChangeRate runs.
             */
            public String getChangeRate() {
                return changeRate;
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

            public String getSn() {
                return sn;
            }

            /**
             * Returns the text as stored; no boolean conversion.
             */
            public String getSupportQrCode() {
                return supportQrCode;
            }

            /**
             * Accepts null as well as text; after null, getChangeRate() returns null.
             */
            public void setChangeRate(String changeRate) {
                this.changeRate = changeRate;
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

            /**
             * Stores the serial text without trimming or format checks.
             */
            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSupportQrCode(String supportQrCode) {
                this.supportQrCode = supportQrCode;
            }
        }

        /**
         * activityNo : 活动编号
         * activityName : 活动名称
         * activityExplain : 子活动说明
         * standardRewardHardwareInfo : [{"activeSn":"","hardwareModel":"","standardRewardHardwareDetail":[{"activeImgUrl":"机具缩略图","activeSn":"","activityExplain":"激活活动说明","activityName":"激活活动名称","activityNo":"活动编号","examineCycle":"考核周期 0-硬件活动 1-月度全量活动 2-搜外拉新活动 3-月度 4-月度循环 5-月度累加 6-周度循环 、7-周度累加 、8-无考核期 、9-天考核循环","examineEndTime":"考核结束时间","examineName":"考核名称","examineStartTime":"考核开始时间","hardwareModel":"","standardStatus":"考核状态 1-同步中 2-正常 3-异常关闭  9-待触发中","standardTime":"达标时间 main_examine_standard.standard_time 达标则有时间、未达标则无时间","targetTransAmount":"目标交易量 main_examine_standard.target_trans_amount 前三个月月均交易金额/前三个月周均交易金额","transAmount":"实际交易量 main_examine_standard.trans_amount 月度累计交易金额","orderNo":"","examineRate":"达标率","remark":"备注"}]}]
         */
        public static class StandardRewardHardwareList implements Serializable {
            private String activityExplain;
            private String activityName;
            private String activityNo;
            /**
             * One entry per device under this activity; starts empty.
             */
            private List<StandardRewardHardwareInfo> standardRewardHardwareInfo;
            /**
             * Creates a fresh inner list per instance, so elements built separately never share a
             * device list.
             */
            public StandardRewardHardwareList() {
                activityExplain = "";
                activityName = "";
                activityNo = "";
                standardRewardHardwareInfo = new ArrayList<>();
            }
            public String getActivityExplain() {
                return activityExplain;
            }

            public void setActivityExplain(String activityExplain) {
                this.activityExplain = activityExplain;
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

            /**
             * Returns the live list, not a copy; adding through it changes this object.
             */
            public List<StandardRewardHardwareInfo> getStandardRewardHardwareInfo() {
                return standardRewardHardwareInfo;
            }

            /**
             * Replaces the list reference; passing null makes later loops over the getter throw
             * NullPointerException.
             */
            public void setStandardRewardHardwareInfo(List<StandardRewardHardwareInfo> standardRewardHardwareInfo) {
                this.standardRewardHardwareInfo = standardRewardHardwareInfo;
            }
        }

        /**
         * activeSn :
         * hardwareModel :
         * standardRewardHardwareDetail : [{"activeImgUrl":"机具缩略图","activeSn":"","activityExplain":"激活活动说明","activityName":"激活活动名称","activityNo":"活动编号","examineCycle":"考核周期 0-硬件活动 1-月度全量活动 2-搜外拉新活动 3-月度 4-月度循环 5-月度累加 6-周度循环 、7-周度累加 、8-无考核期 、9-天考核循环","examineEndTime":"考核结束时间","examineName":"考核名称","examineStartTime":"考核开始时间","hardwareModel":"","standardStatus":"考核状态 1-同步中 2-正常 3-异常关闭  9-待触发中","standardTime":"达标时间 main_examine_standard.standard_time 达标则有时间、未达标则无时间","targetTransAmount":"目标交易量 main_examine_standard.target_trans_amount 前三个月月均交易金额/前三个月周均交易金额","transAmount":"实际交易量 main_examine_standard.trans_amount 月度累计交易金额","orderNo":"","examineRate":"达标率","remark":"备注"}]
         */
        public static class StandardRewardHardwareInfo implements Serializable {
            private String activeSn;
            private String hardwareModel;
            /**
             * Detail rows for this device; starts empty.
             */
            private List<StandardRewardHardwareDetail> standardRewardHardwareDetail;
            /**
             * All three fields get defaults, so a new instance has "" texts and an empty detail
             * list.
             */
            public StandardRewardHardwareInfo() {
                activeSn = "";
                hardwareModel = "";
                standardRewardHardwareDetail = new ArrayList<>();
            }
            public String getActiveSn() {
                return activeSn;
            }

            public void setActiveSn(String activeSn) {
                this.activeSn = activeSn;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            /**
             * Returns the live list held by this object.
             */
            public List<StandardRewardHardwareDetail> getStandardRewardHardwareDetail() {
                return standardRewardHardwareDetail;
            }

            /**
             * Stores the reference given, null included; the old list is dropped, not merged.
             */
            public void setStandardRewardHardwareDetail(List<StandardRewardHardwareDetail> standardRewardHardwareDetail) {
                this.standardRewardHardwareDetail = standardRewardHardwareDetail;
            }

            /**
             * activeImgUrl : 机具缩略图
             * activeSn :
             * activityExplain :
             * activityName : 激活活动名称
             * activityNo :
             * examineCycle : 考核周期 0-硬件活动 1-月度全量活动 2-搜外拉新活动 3-月度 4-月度循环 5-月度累加 6-周度循环 、7-周度累加 、8-无考核期 、9-天考核循环
             * examineEndTime : 考核结束时间
             * examineName : 考核名称
             * examineStartTime : 考核开始时间
             * hardwareModel :
             * standardStatus : 考核状态 1-同步中 2-正常 3-异常关闭 9-待触发中
             * standardTime :
             * targetTransAmount : 前三个月周均交易金额/前三个月月均交易金额
             * transAmount : 实际交易量 main_examine_standard.trans_amount 月度累计交易金额
             * orderNo :
             * examineRate : 达标率
             * remark : 备注
             */
            public static class StandardRewardHardwareDetail implements Serializable {
                private String activeImgUrl;
                private String activeSn;
                private String activityExplain;
                private String activityName;
                private String activityNo;
                /**
                 * Text code rather than int, so the values in the comment above must be compared
                 * as strings, e.g. "4".equals(getExamineCycle()).
                 */
                private String examineCycle;
                private String examineEndTime;
                private String examineName;
                private String examineStartTime;
                private String hardwareModel;
                /**
                 * Also text; a check such as "2".equals(getStandardStatus()) is needed, and the
                 * default "" matches no code.
                 */
                private String standardStatus;
                /**
                 * Text timestamp; "" is the default, so an empty value and an unset one look the
                 * same.
                 */
                private String standardTime;
                /**
                 * Text amount; progress is a caller's computation, e.g. transAmount "1500" over
                 * targetTransAmount "2000" gives 0.75, and a target of "" or "0" must be handled
                 * before dividing.
                 */
                private String targetTransAmount;
                private String transAmount;
                private String orderNo;
                /**
                 * Stored text, not derived here from the two amounts above.
                 */
                private String examineRate;
                private String remark;

                /**
                 * Sets all seventeen fields to "", so no field of a new detail row is null.
                 */
                public StandardRewardHardwareDetail() {
                    activeImgUrl = "";
                    activeSn = "";
                    activityExplain = "";
                    activityName = "";
                    activityNo = "";
                    examineCycle = "";
                    examineEndTime = "";
                    examineName = "";
                    examineStartTime = "";
                    hardwareModel = "";
                    standardStatus = "";
                    standardTime = "";
                    targetTransAmount = "";
                    transAmount = "";
                    orderNo = "";
                    examineRate = "";
                    remark = "";
                }

                /**
                 * Returns the stored text; "" until set.
                 */
                public String getActiveImgUrl() {
                    return activeImgUrl;
                }

                public void setActiveImgUrl(String activeImgUrl) {
                    this.activeImgUrl = activeImgUrl;
                }

                public String getActiveSn() {
                    return activeSn;
                }

                public void setActiveSn(String activeSn) {
                    this.activeSn = activeSn;
                }

                public String getActivityExplain() {
                    return activityExplain;
                }

                public void setActivityExplain(String activityExplain) {
                    this.activityExplain = activityExplain;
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

                /**
                 * Returns the code as text.
                 */
                public String getExamineCycle() {
                    return examineCycle;
                }

                public void setExamineCycle(String examineCycle) {
                    this.examineCycle = examineCycle;
                }

                public String getExamineEndTime() {
                    return examineEndTime;
                }

                public void setExamineEndTime(String examineEndTime) {
                    this.examineEndTime = examineEndTime;
                }

                public String getExamineName() {
                    return examineName;
                }

                public void setExamineName(String examineName) {
                    this.examineName = examineName;
                }

                public String getExamineStartTime() {
                    return examineStartTime;
                }

                public void setExamineStartTime(String examineStartTime) {
                    this.examineStartTime = examineStartTime;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public void setHardwareModel(String hardwareModel) {
                    this.hardwareModel = hardwareModel;
                }

                /**
                 * Returns the status as text; "" when unset.
                 */
                public String getStandardStatus() {
                    return standardStatus;
                }

                public void setStandardStatus(String standardStatus) {
                    this.standardStatus = standardStatus;
                }

                public String getStandardTime() {
                    return standardTime;
                }

                public void setStandardTime(String standardTime) {
                    this.standardTime = standardTime;
                }

                public String getTargetTransAmount() {
                    return targetTransAmount;
                }

                public void setTargetTransAmount(String targetTransAmount) {
                    this.targetTransAmount = targetTransAmount;
                }

                /**
                 * Text amount, not parsed here.
                 */
                public String getTransAmount() {
                    return transAmount;
                }

                public void setTransAmount(String transAmount) {
                    this.transAmount = transAmount;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getExamineRate() {
                    return examineRate;
                }

                public void setExamineRate(String examineRate) {
                    this.examineRate = examineRate;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }


        /**
         * hardwareModel :
         * sn :
         */
        public static class AssociatedList implements Serializable {
            private String hardwareModel;
            private String sn;
            /**
             * Both fields start as "", never null on a new instance.
             */
            public AssociatedList() {
                hardwareModel = "";
                sn = "";
            }
            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            /**
             * Returns the stored text unchanged.
             */
            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }

        /**
         * activityNo :
         * censusType :
         * examineCycle :
         * examineEndTime :
         * examineName :
         * examineStartTime :
         * examineType :
         * firstRegistOwnselfAmount :
         * firstRegistOwnselfIntegral :
         * merchantNo :
         * repeatRegistOwnselfAmount :
         * repeatRegistOwnselfIntegral :
         * require :
         * rewardRemark :
         * standardStatus :
         * standardTime :
         * targetTransAmount : 目标交易量
         * transAmount : 实际交易量
         * orderNo :
         * examineRate :
         * remark :
         * repeatRegistIntegralRewardRule:
         * repeatRegistAmountRewardRule:
         */
        public static class StandardRewardList implements Serializable {
            private String activityNo;
            private String censusType;//活动类型
            private String examineCycle;//考核周期
            private String examineEndTime;//活动届数
            private String examineName;//自定义名称
            private String examineStartTime;//开通时间
            private String examineType;
            private String firstRegistOwnselfAmount;//目标交易额
            private String firstRegistOwnselfIntegral;
            private String merchantNo;
            private String repeatRegistOwnselfAmount;//满足一个激励
            private String repeatRegistOwnselfIntegral;
            private String require;
            private String rewardRemark;
            private String standardStatus;
            private String standardTime;
            private String targetTransAmount;
            private String transAmount;
            /**
             * Separate from firstRegistOwnselfAmount and repeatRegistOwnselfAmount; all three stay
             * independent.
             */
            private String multiTargetTransAmount;//交易量满足多个要求激励
            private String orderNo;
            private String examineRate;
            private String remark;

            /**
             * Not assigned by the constructor, so it starts null, unlike the twenty-two Strings
             * above it that start "".
             */
            private String repeatRegistIntegralRewardRule;//积分
            /**
             * Also starts null; a caller must test for null as well as "".
             */
            private String repeatRegistAmountRewardRule;//金额
            /**
             * Starts null; only setTrafficFeeStatus changes it.
             */
            private String trafficFeeStatus;//是否领取补贴
            /**
             * Starts null like the status above.
             */
            private String trafficFeeTime;//领取补贴时间

            /**
             * Explicit false matches Java's default; it stays false until setShowRule(true).
             */
            private boolean showRule=false;
            /**
             * False until its setter runs; nothing here derives it from trafficFeeStatus.
             */
            private boolean showTrafficFee=false;
            /**
             * False by default; independent of repeatRegistAmountRewardRule's content.
             */
            private boolean showCashRule=false;
            /**
             * False by default; independent of repeatRegistIntegralRewardRule's content.
             */
            private boolean showIntegralRule=false;

            /**
             * Assigns "" to the shared reward texts and multiTargetTransAmount, but leaves the
             * four rule and fee Strings null and the flags false.
             */
            public StandardRewardList() {
                activityNo = "";
                censusType = "";
                examineCycle = "";
                examineEndTime = "";
                examineName = "";
                examineStartTime = "";
                examineType = "";
                firstRegistOwnselfAmount = "";
                firstRegistOwnselfIntegral = "";
                merchantNo = "";
                repeatRegistOwnselfAmount = "";
                repeatRegistOwnselfIntegral = "";
                require = "";
                rewardRemark = "";
                standardStatus = "";
                standardTime = "";
                targetTransAmount = "";
                transAmount = "";
                multiTargetTransAmount = "";
                orderNo = "";
                examineRate = "";
                remark = "";
            }

            /**
             * Returns "" until set.
             */
            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getCensusType() {
                return censusType;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            public String getExamineCycle() {
                return examineCycle;
            }

            public void setExamineCycle(String examineCycle) {
                this.examineCycle = examineCycle;
            }

            public String getExamineEndTime() {
                return examineEndTime;
            }

            public void setExamineEndTime(String examineEndTime) {
                this.examineEndTime = examineEndTime;
            }

            public String getExamineName() {
                return examineName;
            }

            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }

            public String getExamineStartTime() {
                return examineStartTime;
            }

            public void setExamineStartTime(String examineStartTime) {
                this.examineStartTime = examineStartTime;
            }

            public String getExamineType() {
                return examineType;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            /**
             * Returns the text as stored.
             */
            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
            }

            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getRewardRemark() {
                return rewardRemark;
            }

            public void setRewardRemark(String rewardRemark) {
                this.rewardRemark = rewardRemark;
            }

            public String getStandardStatus() {
                return standardStatus;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public String getTargetTransAmount() {
                return targetTransAmount;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            /**
             * Returns the stored text, "" unless set.
             */
            public String getMultiTargetTransAmount() {
                return multiTargetTransAmount;
            }

            public void setMultiTargetTransAmount(String multiTargetTransAmount) {
                this.multiTargetTransAmount = multiTargetTransAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getExamineRate() {
                return examineRate;
            }

            public void setExamineRate(String examineRate) {
                this.examineRate = examineRate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Can return null on a new instance because the constructor skips this field.
             */
            public String getRepeatRegistIntegralRewardRule() {
                return repeatRegistIntegralRewardRule;
            }

            public void setRepeatRegistIntegralRewardRule(String repeatRegistIntegralRewardRule) {
                this.repeatRegistIntegralRewardRule = repeatRegistIntegralRewardRule;
            }

            /**
             * Can also return null on a new instance.
             */
            public String getRepeatRegistAmountRewardRule() {
                return repeatRegistAmountRewardRule;
            }

            public void setRepeatRegistAmountRewardRule(String repeatRegistAmountRewardRule) {
                this.repeatRegistAmountRewardRule = repeatRegistAmountRewardRule;
            }

            /**
             * Null until set; compare with "x".equals(...) to avoid a NullPointerException.
             */
            public String getTrafficFeeStatus() {
                return trafficFeeStatus;
            }

            public void setTrafficFeeStatus(String trafficFeeStatus) {
                this.trafficFeeStatus = trafficFeeStatus;
            }

            /**
             * Null until set, like the status above.
             */
            public String getTrafficFeeTime() {
                return trafficFeeTime;
            }

            public void setTrafficFeeTime(String trafficFeeTime) {
                this.trafficFeeTime = trafficFeeTime;
            }

            /**
             * Returns the flag as last set, false by default.
             */
            public boolean isShowRule() {
                return showRule;
            }

            /**
             * Only changes this flag; the other three show flags are unaffected.
             */
            public void setShowRule(boolean showRule) {
                this.showRule = showRule;
            }

            public boolean isShowTrafficFee() {
                return showTrafficFee;
            }

            public void setShowTrafficFee(boolean showTrafficFee) {
                this.showTrafficFee = showTrafficFee;
            }

            /**
             * Returns false unless setShowCashRule(true) ran.
             */
            public boolean isShowCashRule() {
                return showCashRule;
            }

            public void setShowCashRule(boolean showCashRule) {
                this.showCashRule = showCashRule;
            }

            /**
             * Returns false unless setShowIntegralRule(true) ran.
             */
            public boolean isShowIntegralRule() {
                return showIntegralRule;
            }

            public void setShowIntegralRule(boolean showIntegralRule) {
                this.showIntegralRule = showIntegralRule;
            }
        }

        /**
         * activityNo :
         * censusType :
         * examineCycle :
         * examineEndTime :
         * examineName :
         * examineStartTime :
         * examineType :
         * firstRegistOwnselfAmount :
         * firstRegistOwnselfIntegral :
         * merchantNo :
         * repeatRegistOwnselfAmount :
         * repeatRegistOwnselfIntegral :
         * require :
         * rewardRemark :
         * standardStatus :
         * standardTime :
         * targetTransAmount :
         * transAmount :
         * orderNo :
         * examineRate :
         * remark :
         * statStandardRewardMerchantList : []
         */
        public static class StatStandardRewardList implements Serializable {
            private String activityNo;
            private String censusType;
            private String examineCycle;
            private String examineEndTime;
            private String examineName;
            private String examineStartTime;
            private String examineType;
            private String firstRegistOwnselfAmount;
            private String firstRegistOwnselfIntegral;
            private String merchantNo;
            private String repeatRegistOwnselfAmount;
            private String repeatRegistOwnselfIntegral;
            private String require;
            private String rewardRemark;
            private String standardStatus;
            private String standardTime;
            private String targetTransAmount;
            private String transAmount;
            private String orderNo;
            private String examineRate;
            private String remark;
            /**
             * Per-item merchant list, separate from the list of the same type held directly by
             * Data.
             */
            private List<StatStandardRewardMerchantList> statStandardRewardMerchantList;

            /**
             * Every field starts "" and the merchant list starts empty, so no field of a new row
             * is null.
             */
            public StatStandardRewardList() {
                activityNo = "";
                censusType = "";
                examineCycle = "";
                examineEndTime = "";
                examineName = "";
                examineStartTime = "";
                examineType = "";
                firstRegistOwnselfAmount = "";
                firstRegistOwnselfIntegral = "";
                merchantNo = "";
                repeatRegistOwnselfAmount = "";
                repeatRegistOwnselfIntegral = "";
                require = "";
                rewardRemark = "";
                standardStatus = "";
                standardTime = "";
                targetTransAmount = "";
                transAmount = "";
                orderNo = "";
                examineRate = "";
                remark = "";
                statStandardRewardMerchantList = new ArrayList<>();
            }

            /**
             * Returns "" until set.
             */
            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getCensusType() {
                return censusType;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            public String getExamineCycle() {
                return examineCycle;
            }

            public void setExamineCycle(String examineCycle) {
                this.examineCycle = examineCycle;
            }

            public String getExamineEndTime() {
                return examineEndTime;
            }

            public void setExamineEndTime(String examineEndTime) {
                this.examineEndTime = examineEndTime;
            }

            public String getExamineName() {
                return examineName;
            }

            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }

            public String getExamineStartTime() {
                return examineStartTime;
            }

            public void setExamineStartTime(String examineStartTime) {
                this.examineStartTime = examineStartTime;
            }

            public String getExamineType() {
                return examineType;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
            }

            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getRewardRemark() {
                return rewardRemark;
            }

            public void setRewardRemark(String rewardRemark) {
                this.rewardRemark = rewardRemark;
            }

            /**
             * Status text, not interpreted here.
             */
            public String getStandardStatus() {
                return standardStatus;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public String getTargetTransAmount() {
                return targetTransAmount;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getExamineRate() {
                return examineRate;
            }

            public void setExamineRate(String examineRate) {
                this.examineRate = examineRate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the live per-item list; changes through it stay within this row.
             */
            public List<StatStandardRewardMerchantList> getStatStandardRewardMerchantList() {
                return statStandardRewardMerchantList;
            }

            /**
             * Replaces the list reference; null is stored as null.
             */
            public void setStatStandardRewardMerchantList(List<StatStandardRewardMerchantList> statStandardRewardMerchantList) {
                this.statStandardRewardMerchantList = statStandardRewardMerchantList;
            }
        }

        /**
         * legalPersonName : 法人姓名
         * merchantNo : 商户号
         * outMobileNo : 手机
         */
        public static class StatStandardRewardMerchantList implements Serializable {
            private String legalPersonName;
            private String merchantNo;
            private String outMobileNo;
            /**
             * All three fields start as "".
             */
            public StatStandardRewardMerchantList() {
                legalPersonName = "";
                merchantNo = "";
                outMobileNo = "";
            }
            public String getLegalPersonName() {
                return legalPersonName;
            }

            public void setLegalPersonName(String legalPersonName) {
                this.legalPersonName = legalPersonName;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            /**
             * Returns the stored text; no masking or formatting happens here.
             */
            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }
        }

        /**
         * Returns "" on a new Data, since the constructor sets it.
         */
        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getActivityExplain() {
            return activityExplain;
        }

        public void setActivityExplain(String activityExplain) {
            this.activityExplain = activityExplain;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * Returns the live list; adding to it changes this Data.
         */
        public List<AssociatedList> getAssociatedList() {
            return associatedList;
        }

        /**
         * Replacing with null removes the empty-list default for later readers.
         */
        public void setAssociatedList(List<AssociatedList> associatedList) {
            this.associatedList = associatedList;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getBelongUserName() {
            return belongUserName;
        }

        public void setBelongUserName(String belongUserName) {
            this.belongUserName = belongUserName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        /**
         * Returns the display text as stored; deciding whether to show it is left to callers.
         */
        public String getDialogMsg() {
            return dialogMsg;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        /**
         * Returns the live list of extra reward rows.
         */
        public List<ExtraStandardInfoRewardList> getExtraStandardInfoRewardList() {
            return extraStandardInfoRewardList;
        }

        /**
         * Stores the reference given; the element defaults come from each row's own field
         * initializers.
         */
        public void setExtraStandardInfoRewardList(List<ExtraStandardInfoRewardList> extraStandardInfoRewardList) {
            this.extraStandardInfoRewardList = extraStandardInfoRewardList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        /**
         * Text status; compare against "1" with equals, as the sample above shows it in text form.
         */
        public String getMerchantRateStatus() {
            return merchantRateStatus;
        }

        public void setMerchantRateStatus(String merchantRateStatus) {
            this.merchantRateStatus = merchantRateStatus;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        /**
         * Returns "" on a new Data, whereas getMerName() returns null.
         */
        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        /**
         * Returns the live rate list; entries hold rate text to be parsed by the caller.
         */
        public List<RateList> getRateList() {
            return rateList;
        }

        /**
         * Stores the reference as is, null included.
         */
        public void setRateList(List<RateList> rateList) {
            this.rateList = rateList;
        }

        public String getRateStr() {
            return rateStr;
        }

        public void setRateStr(String rateStr) {
            this.rateStr = rateStr;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Returns the live list; its elements may carry null rule and fee texts.
         */
        public List<StandardRewardList> getStandardRewardList() {
            return standardRewardList;
        }

        public void setStandardRewardList(List<StandardRewardList> standardRewardList) {
            this.standardRewardList = standardRewardList;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        /**
         * Returns the live list of terminals.
         */
        public List<TerminalList> getTerminalList() {
            return terminalList;
        }

        /**
         * Replaces the list; the old one is not cleared or merged.
         */
        public void setTerminalList(List<TerminalList> terminalList) {
            this.terminalList = terminalList;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        /**
         * Text amount; parse it before comparing with getTargetTransAmount().
         */
        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        /**
         * Count as text; parse with Integer.parseInt after checking for "".
         */
        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getTransMonthCount() {
            return transMonthCount;
        }

        public void setTransMonthCount(String transMonthCount) {
            this.transMonthCount = transMonthCount;
        }

        public String getTransTimeBegin() {
            return transTimeBegin;
        }

        public void setTransTimeBegin(String transTimeBegin) {
            this.transTimeBegin = transTimeBegin;
        }

        public String getTransTimeEnd() {
            return transTimeEnd;
        }

        public void setTransTimeEnd(String transTimeEnd) {
            this.transTimeEnd = transTimeEnd;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDialogSettleTypeMsg() {
            return dialogSettleTypeMsg;
        }

        public void setDialogSettleTypeMsg(String dialogSettleTypeMsg) {
            this.dialogSettleTypeMsg = dialogSettleTypeMsg;
        }

        public String getDialogSettleTypeMsgNotice() {
            return dialogSettleTypeMsgNotice;
        }

        public void setDialogSettleTypeMsgNotice(String dialogSettleTypeMsgNotice) {
            this.dialogSettleTypeMsgNotice = dialogSettleTypeMsgNotice;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getSettleTypeShow() {
            return settleTypeShow;
        }

        public void setSettleTypeShow(String settleTypeShow) {
            this.settleTypeShow = settleTypeShow;
        }

        public String getMerchantCheckStatus() {
            return merchantCheckStatus;
        }

        public void setMerchantCheckStatus(String merchantCheckStatus) {
            this.merchantCheckStatus = merchantCheckStatus;
        }

        public String getCurrentMerchantRateStr() {
            return currentMerchantRateStr;
        }

        public void setCurrentMerchantRateStr(String currentMerchantRateStr) {
            this.currentMerchantRateStr = currentMerchantRateStr;
        }

        public String getCustomMerchantRateShow() {
            return customMerchantRateShow;
        }

        public void setCustomMerchantRateShow(String customMerchantRateShow) {
            this.customMerchantRateShow = customMerchantRateShow;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getChangeRateRemark() {
            return changeRateRemark;
        }

        public void setChangeRateRemark(String changeRateRemark) {
            this.changeRateRemark = changeRateRemark;
        }

        public String getMerchantRateShow() {
            return merchantRateShow;
        }

        public void setMerchantRateShow(String merchantRateShow) {
            this.merchantRateShow = merchantRateShow;
        }

        public String getStatActivityExplain() {
            return statActivityExplain;
        }

        public void setStatActivityExplain(String statActivityExplain) {
            this.statActivityExplain = statActivityExplain;
        }

        public String getStatActivityNo() {
            return statActivityNo;
        }

        public void setStatActivityNo(String statActivityNo) {
            this.statActivityNo = statActivityNo;
        }

        public String getStatActivityName() {
            return statActivityName;
        }

        public void setStatActivityName(String statActivityName) {
            this.statActivityName = statActivityName;
        }

        public String getStatActivityMerchantTitle() {
            return statActivityMerchantTitle;
        }

        public void setStatActivityMerchantTitle(String statActivityMerchantTitle) {
            this.statActivityMerchantTitle = statActivityMerchantTitle;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * Returns the outer list of the three-level hardware tree.
         */
        public List<StandardRewardHardwareList> getStandardRewardHardwareList() {
            return standardRewardHardwareList;
        }

        public void setStandardRewardHardwareList(List<StandardRewardHardwareList> standardRewardHardwareList) {
            this.standardRewardHardwareList = standardRewardHardwareList;
        }

        /**
         * Returns the live list of stat reward rows.
         */
        public List<StatStandardRewardList> getStatStandardRewardList() {
            return statStandardRewardList;
        }

        public void setStatStandardRewardList(List<StatStandardRewardList> statStandardRewardList) {
            this.statStandardRewardList = statStandardRewardList;
        }

        /**
         * Returns the top-level merchant list, not any row's per-item list.
         */
        public List<StatStandardRewardMerchantList> getStatStandardRewardMerchantList() {
            return statStandardRewardMerchantList;
        }

        public void setStatStandardRewardMerchantList(List<StatStandardRewardMerchantList> statStandardRewardMerchantList) {
            this.statStandardRewardMerchantList = statStandardRewardMerchantList;
        }

        /**
         * Text flag, "" on a new Data, so it does not equal the sample's "1" until set.
         */
        public String getShowTnBindOrUnBind() {
            return showTnBindOrUnBind;
        }

        public void setShowTnBindOrUnBind(String showTnBindOrUnBind) {
            this.showTnBindOrUnBind = showTnBindOrUnBind;
        }

        /**
         * Text flag with the same "" default.
         */
        public String getShowMerchantReleaseBtn() {
            return showMerchantReleaseBtn;
        }

        public void setShowMerchantReleaseBtn(String showMerchantReleaseBtn) {
            this.showMerchantReleaseBtn = showMerchantReleaseBtn;
        }

        /**
         * Returns "" unless set.
         */
        public String getTransferMerchant() {
            return transferMerchant;
        }

        public void setTransferMerchant(String transferMerchant) {
            this.transferMerchant = transferMerchant;
        }

        public String getAcqReportStatusStr() {
            return acqReportStatusStr;
        }

        public void setAcqReportStatusStr(String acqReportStatusStr) {
            this.acqReportStatusStr = acqReportStatusStr;
        }

        public String getAcqAuthStatusStr() {
            return acqAuthStatusStr;
        }

        public void setAcqAuthStatusStr(String acqAuthStatusStr) {
            this.acqAuthStatusStr = acqAuthStatusStr;
        }

        public String getAcqReportMsg() {
            return acqReportMsg;
        }

        public void setAcqReportMsg(String acqReportMsg) {
            this.acqReportMsg = acqReportMsg;
        }

        public String getMerchantShortName() {
            return merchantShortName;
        }

        public void setMerchantShortName(String merchantShortName) {
            this.merchantShortName = merchantShortName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * Returns the text verbatim; no parsing of who or when.
         */
        public String getLastUpdateNameMsg() {
            return lastUpdateNameMsg;
        }

        public void setLastUpdateNameMsg(String lastUpdateNameMsg) {
            this.lastUpdateNameMsg = lastUpdateNameMsg;
        }

        public String getIncomingMethod() {
            return incomingMethod;
        }

        public void setIncomingMethod(String incomingMethod) {
            this.incomingMethod = incomingMethod;
        }

        /**
         * Text, not a date; format follows whatever was set.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getShowEditMerchantShortNameBtn() {
            return showEditMerchantShortNameBtn;
        }

        public void setShowEditMerchantShortNameBtn(String showEditMerchantShortNameBtn) {
            this.showEditMerchantShortNameBtn = showEditMerchantShortNameBtn;
        }

        /**
         * Text flag, "" by default; this class never sets it from bindStatus.
         */
        public String getShowBindBtn() {
            return showBindBtn;
        }

        public void setShowBindBtn(String showBindBtn) {
            this.showBindBtn = showBindBtn;
        }

        public String getAcqPolicyActiveName() {
            return acqPolicyActiveName;
        }

        public void setAcqPolicyActiveName(String acqPolicyActiveName) {
            this.acqPolicyActiveName = acqPolicyActiveName;
        }

        /**
         * Text flag, independent of showBindBtn and showUnBindBtn.
         */
        public String getShowChangeBindBtn() {
            return showChangeBindBtn;
        }

        public void setShowChangeBindBtn(String showChangeBindBtn) {
            this.showChangeBindBtn = showChangeBindBtn;
        }

        /**
         * Text flag, "" by default.
         */
        public String getShowUnBindBtn() {
            return showUnBindBtn;
        }

        public void setShowUnBindBtn(String showUnBindBtn) {
            this.showUnBindBtn = showUnBindBtn;
        }

        /**
         * Text flag, "" on a new Data.
         */
        public String getShowReportSuccessBtn() {
            return showReportSuccessBtn;
        }

        /**
         * Last accessor; like every setter here it stores the argument without checks.
         */
        public void setShowReportSuccessBtn(String showReportSuccessBtn) {
            this.showReportSuccessBtn = showReportSuccessBtn;
        }
    }
}
