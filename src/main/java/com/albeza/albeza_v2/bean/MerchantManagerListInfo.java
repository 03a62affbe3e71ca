/*
 * Holds one decoded list response: status fields (code, message, success), two separate counters
 * (total, count) and a list of Data records. Each Data record carries flat string values plus
 * three lists of nested element records. Every class is a plain container with a private field and
 * a get/set pair per value, and nothing validates, converts or derives values, so callers own all
 * parsing and consistency checks. String fields start as empty strings, while every list field
 * starts null. All four classes are Serializable, so a whole response can be written out as long
 * as the lists themselves are serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Nested types are static, so a Data or element record can be created, held and serialized without
 * an enclosing MerchantManagerListInfo instance. No serialVersionUID is declared, so Java
 * serialization computes one from the class shape. Adding, removing or retyping a field changes
 * that id, and instances serialized before the change can then no longer be read back.
 */
public class MerchantManagerListInfo implements Serializable {

    /**
     * Primitive int, so an unset code reads 0 rather than null. Nothing here links it to success,
     * so checking one tells a caller nothing about the other.
     */
    private int code;
    private String message;
    /**
     * total and count are separate ints, and nothing ties them to each other or to data.size().
     * For example, a response can carry total 40, count 10 and a data list of 3 entries, and this
     * class keeps all three exactly as given.
     */
    private int total;

    /**
     * Defaults to false, so an instance that was constructed but never filled reads as
     * unsuccessful.
     */
    private boolean success;
    private int count;
    /**
     * Starts null, unlike the string fields, so code that loops over getData() must check for null
     * first. An empty list and a missing list are different states here.
     */
    private List<Data> data;

    /**
     * Uses the JavaBeans is-prefix for a boolean instead of get, which is the name property-based
     * tools look for on a boolean field.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's contents directly.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as is and accepts null. Later changes the caller makes to that
     * same list show up through getData().
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record of the data list. Each string field below gets an empty-string initializer, which
     * runs in the implicit no-arg constructor, so a new Data reads "" for any value never set.
     * Passing null to a setter overwrites that default, so getters can still return null
     * afterwards.
     */
    public static class Data implements Serializable{

        /**
         * activeTime and the other time-like fields (examineEndTime, transTimeBegin, transTimeEnd,
         * createTime) are plain strings whose format is never checked. Sorting or comparing them
         * needs parsing first, and a date parser will fail on the empty default.
         */
        private String activeTime= "";
        private String activityExplain= "";
        private String activityName= "";
        private String beRepeat= "";
        private String belongUserName= "";
        private String companyNo= "";
        private String dialogMsg= "";
        private String dialogSettleTypeMsg= "";
        private String dialogSettleTypeMsgNotice= "";
        private String directly= "";
        private String examineCycle= "";
        private String examineEndTime= "";
        private String examineName= "";
        private String hardwareModel= "";
        private String inviteCode= "";
        private String legalPersonName= "";
        /**
         * merchantCheckStatus, merchantRateStatus and merchantStatus are three distinct fields
         * with no shared state, so setting one has no effect on the others.
         */
        private String merchantCheckStatus= "";
        private String merchantNo= "";
        private String merchantRateStatus= "";
        private String outMerchantName= "";
        private String outMerchantNo= "";
        private String outMobileNo= "";
        private String rateStr= "";
        private String settleType= "";
        private String settleTypeShow= "";
        private String sn= "";
        /**
         * targetTransAmount, transAmount, transCount and transMonthCount hold text, not numbers.
         * Converting the empty default with Integer.parseInt or new BigDecimal throws
         * NumberFormatException, so the empty case must be handled before parsing.
         */
        private String targetTransAmount= "";
        private String tradeType= "";
        private String transAmount= "";
        private String transCount= "";
        private String transMonthCount= "";
        private String transTimeBegin= "";
        private String transTimeEnd= "";
        private String userName= "";
        private String userNo= "";
        private String merchantStatus= "";
        private String channelName= "";
        /**
         * Like acqReportStatus/acqReportStatusStr and settleType/settleTypeShow, this field and
         * acqAuthStatusStr are independent: setting one never updates its partner. A caller that
         * changes a status and also reads its text form must set both.
         */
        private String acqAuthStatus= "";
        private String acqAuthStatusStr= "";
        private String acqReportMsg= "";
        private String acqReportStatus= "";
        private String acqReportStatusStr= "";
        private String incomingMethod= "";
        private String createTime= "";

        /**
         * The three nested lists have no initializer and stay null until their setters run. A Data
         * whose strings are all empty can therefore still hold null lists, so check each one
         * before iterating.
         */
        private List<AssociatedList> associatedList;
        private List<StandardRewardList> standardRewardList;
        private List<TerminalList> terminalList;

        /**
         * Each getter and setter below reads or writes exactly one field with no conversion or
         * check. A setter accepts any string, including null, and a getter returns whatever was
         * last stored.
         */
        public String getAcqAuthStatus() {
            return acqAuthStatus;
        }

        public void setAcqAuthStatus(String acqAuthStatus) {
            this.acqAuthStatus = acqAuthStatus;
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

        public String getAcqReportStatus() {
            return acqReportStatus;
        }

        public void setAcqReportStatus(String acqReportStatus) {
            this.acqReportStatus = acqReportStatus;
        }

        public String getAcqReportStatusStr() {
            return acqReportStatusStr;
        }

        public void setAcqReportStatusStr(String acqReportStatusStr) {
            this.acqReportStatusStr = acqReportStatusStr;
        }

        public String getIncomingMethod() {
            return incomingMethod;
        }

        public void setIncomingMethod(String incomingMethod) {
            this.incomingMethod = incomingMethod;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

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

        public String getDialogMsg() {
            return dialogMsg;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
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

        public String getMerchantCheckStatus() {
            return merchantCheckStatus;
        }

        public void setMerchantCheckStatus(String merchantCheckStatus) {
            this.merchantCheckStatus = merchantCheckStatus;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantRateStatus() {
            return merchantRateStatus;
        }

        public void setMerchantRateStatus(String merchantRateStatus) {
            this.merchantRateStatus = merchantRateStatus;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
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

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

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

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }



        /**
         * Returns the live list, so edits through the result change this record's associatedList.
         */
        public List<AssociatedList> getAssociatedList() {
            return associatedList;
        }

        /**
         * Stores the given reference without copying, and null puts the list back into the unset
         * state.
         */
        public void setAssociatedList(List<AssociatedList> associatedList) {
            this.associatedList = associatedList;
        }

        /**
         * Returns the stored standardRewardList reference, or null if it was never set. Callers
         * get the live list, not a copy.
         */
        public List<StandardRewardList> getStandardRewardList() {
            return standardRewardList;
        }

        public void setStandardRewardList(List<StandardRewardList> standardRewardList) {
            this.standardRewardList = standardRewardList;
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

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        /**
         * Returns the stored terminalList reference, or null if it was never set.
         */
        public List<TerminalList> getTerminalList() {
            return terminalList;
        }

        /**
         * Stores the reference as given. For Java serialization of the enclosing Data to succeed,
         * the list object passed in must itself be serializable, as ArrayList is.
         */
        public void setTerminalList(List<TerminalList> terminalList) {
            this.terminalList = terminalList;
        }

        /**
         * Element type of associatedList, holding two strings that default to empty. Its
         * hardwareModel and sn are separate from the same-named fields on Data and on
         * TerminalList, and nothing copies values between them.
         */
        public static class AssociatedList implements Serializable{
            private String hardwareModel= "";
            private String sn= "";

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }

        /**
         * Element type of standardRewardList. Several names here (examineCycle, examineEndTime,
         * examineName, merchantNo, targetTransAmount, transAmount) also appear on Data, but each
         * element keeps its own copies. Updating a value on Data leaves the elements unchanged,
         * and the reverse holds too.
         */
        public static class StandardRewardList implements Serializable{

            private String activityNo= "";
            private String censusType= "";
            private String examineCycle= "";
            private String examineEndTime= "";
            private String examineName= "";
            private String examineStartTime= "";
            private String examineType= "";
            /**
             * The amount and integral fields are stored as text with an empty-string default, so
             * numeric use needs an empty check and parsing first.
             */
            private String firstRegistOwnselfAmount= "";
            private String firstRegistOwnselfIntegral= "";
            private String merchantNo= "";
            private String repeatRegistOwnselfAmount= "";
            private String repeatRegistOwnselfIntegral= "";
            private String require= "";
            private String rewardRemark= "";
            private String standardStatus= "";
            private String standardTime= "";
            private String targetTransAmount= "";
            private String transAmount= "";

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
             * Separate from Data.targetTransAmount. It has the same empty-string default and the
             * same need for parsing before numeric use.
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
        }

        /**
         * Element type of terminalList. Compared with AssociatedList it adds hardwareType, and all
         * three strings default to empty.
         */
        public static class TerminalList implements Serializable {

            private String hardwareModel= "";
            private String hardwareType= "";
            private String sn= "";

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getHardwareType() {
                return hardwareType;
            }

            public void setHardwareType(String hardwareType) {
                this.hardwareType = hardwareType;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
