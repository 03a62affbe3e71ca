/*
 * Holds the same kind of terminal list as TerminalListPersonalAllRsBean: status values code,
 * count, message and success, plus a list of DataBean terminal rows. It is pure state with getters
 * and setters and no checks, so rows come back exactly as they were stored. Compared with the All
 * bean's row, this DataBean lacks the activity list, the transfer and blend fields, hardwareType,
 * companyNo, legalPersonName, supportQrCode and showChangeSnRate. It adds examineName, and its
 * activeStatus starts as "" rather than "0".
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 功能描述:终端信息 -- 个人代理商（我的终端）
 */
public class TerminalListPersonalStandingRsBean {

    /**
     * Primitive status fields: code and count default to 0 and success to false, so an instance
     * never filled reads as failed with zero items.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; the setter keeps the caller's list by reference rather than
     * copying it.
     */
    private List<DataBean> data;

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

    /**
     * message has no default and stays null until setMessage is called, unlike the row Strings,
     * which start as "".
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One terminal row. Every field is a String, so amounts, counts and times stay text and need
     * parsing before any arithmetic or date handling.
     */
    public static class DataBean {
        /**
         * Starts as "", while the All bean's row starts activeStatus as "0", so code that handles
         * both row types sees different values for an unset status.
         */
        private String activeStatus = "";
        private String activeTime = "";
        private String activityName = "";
        private String activityNo = "";
        private String allianceNo = "";
        private String belongCompanyName = "";
        private String belongCompanyNo = "";
        private String bingTime = "";
        private String changeActivity = "";
        private String changeRate = "";
        private String examineCycle = "";
        private String examineEndTime = "";
        private String hardwareModel = "";
        private String hardwareNo = "";
        private String merchantNo = "";
        private String outAgentNo = "";
        private String outMerchantName = "";
        private String outMerchantNo = "";
        private String receiveTime = "";
        private String sn = "";
        private String sourceType = "";
        private String standardStatus = "";
        private String status = "";
        private String targetTransAmount = "";
        private String transAmount = "";
        private String transCount = "";
        private String useStatus = "";
        /**
         * deliverSn is the only field in this row without an initializer, so getDeliverSn returns
         * null rather than "" until set, and calling isEmpty() on that result throws
         * NullPointerException.
         */
        private String deliverSn;
        /**
         * examineName exists only in this row type, next to examineCycle and examineEndTime; the
         * three are independent strings, and none is derived from the others.
         */
        private String examineName = "";
        private String hardwareActivityName = "";

        public String getDeliverSn() {
            return deliverSn;
        }

        /**
         * Stores the argument as given, null included, with no trimming or format check.
         */
        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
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

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public String getBingTime() {
            return bingTime;
        }

        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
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

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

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

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        /**
         * sn and deliverSn are separate fields; setting one leaves the other untouched.
         */
        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * targetTransAmount and transAmount are text, so "900" compares greater than "1000" as a
         * String because '9' is greater than '1'; parse both before comparing progress toward a
         * target.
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

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        /**
         * hardwareActivityName is independent of activityName; each has its own setter and its own
         * "" default.
         */
        public String getHardwareActivityName() {
            return hardwareActivityName;
        }

        public void setHardwareActivityName(String hardwareActivityName) {
            this.hardwareActivityName = hardwareActivityName;
        }
    }
}
