/*
 * Holds a response made of an int code, an int count, a message, a primitive success flag and a
 * list of DataBean records. Each DataBean describes one item, and its activityNoList holds
 * ActivityDataBean entries. The methods only read or write single fields. Most DataBean strings
 * start as "", but seven of them start null: deliverSn, targetTransAmount, transAmount,
 * transCount, transferOrderNo, useStatus and transferRateFlag. activityNoList also starts null, so
 * callers need null checks only on those. Only the innermost ActivityDataBean implements
 * Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, and neither does DataBean, so neither can go through Java
 * object serialization; only ActivityDataBean can.
 */
public class TerminalListPersonalActiveRsBean {

    /**
     * Primitive ints, so unset values read 0 rather than null and a missing code cannot be told
     * apart from 0.
     */
    private int code;
    private int count;
    private String message;
    /**
     * Primitive boolean, so isSuccess() never returns null and reads false until set.
     */
    private  boolean success;

    /**
     * Null until setData runs; the setter keeps the caller's list reference.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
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

    public void setMessage(String message) {
        this.message = message;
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
     * One item record. Fields with a "" initializer can be displayed or compared without a null
     * check while never set, but any setter passed null replaces the "" with null.
     */
    public static class DataBean {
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
        /**
         * No initializer, unlike its neighbours, so getDeliverSn() returns null until set.
         */
        private String deliverSn;
        private String examineCycle = "";
        private String examineEndTime = "";
        private String hardwareModel = "";
        private String hardwareNo = "";
        private String legalPersonName = "";
        private String merchantNo = "";
        private String outAgentNo = "";
        private String outMerchantName = "";
        private String outMerchantNo = "";
        private String receiveTime = "";
        private String sn = "";
        private String sourceType = "";
        private String standardStatus = "";
        private String status = "";
        private String supportQrCode = "";
        /**
         * These three amount and count strings have no default and start null; they must be
         * null-checked before being parsed into numbers, because parsing null throws.
         */
        private String targetTransAmount;
        private String transAmount;
        private String transCount;
        /**
         * transferOrderNo, useStatus and transferRateFlag also lack a "" default and start null.
         */
        private String transferOrderNo;
        private String useStatus;
        private String transferRateFlag;
        /**
         * Null until set; elements are the nested ActivityDataBean type, which can be serialized
         * even though this record cannot.
         */
        private List<ActivityDataBean> activityNoList;

        // 机具活动名称
        private String hardwareActivityName = "";
        // 是否为融合码牌
        private String blendTerminalFlag = "";
        // 融合码牌描述
        private String blendTerminalMsg = "";
        /**
         * Primitive, so it reads false until setShowChangeSnRate is called; nothing in this class
         * derives it from changeRate, transferRateFlag or any other field.
         */
        private boolean showChangeSnRate = false; //是否显示 更改费率 按钮

        /**
         * Getters return fields as stored: "" for an untouched defaulted field, but null if a
         * setter was given null.
         */
        public String getActiveStatus() {
            return activeStatus;
        }
        public String getActiveTime() {
            return activeTime;
        }
        public String getActivityName() {
            return activityName;
        }
        public String getActivityNo() {
            return activityNo;
        }
        public List<ActivityDataBean> getActivityNoList() {
            return activityNoList;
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
        public String getBingTime() {
            return bingTime;
        }
        public String getBlendTerminalFlag() {
            return blendTerminalFlag;
        }
        public String getBlendTerminalMsg() {
            return blendTerminalMsg;
        }
        public String getChangeActivity() {
            return changeActivity;
        }
        public String getChangeRate() {
            return changeRate;
        }
        /**
         * Can return null, since deliverSn has no default.
         */
        public String getDeliverSn() {
            return deliverSn;
        }
        public String getExamineCycle() {
            return examineCycle;
        }
        public String getExamineEndTime() {
            return examineEndTime;
        }
        public String getHardwareActivityName() {
            return hardwareActivityName;
        }
        public String getHardwareModel() {
            return hardwareModel;
        }
        public String getHardwareNo() {
            return hardwareNo;
        }
        public String getLegalPersonName() {
            return legalPersonName;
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
        public String getReceiveTime() {
            return receiveTime;
        }
        public String getSn() {
            return sn;
        }
        public String getSourceType() {
            return sourceType;
        }
        public String getStandardStatus() {
            return standardStatus;
        }
        public String getStatus() {
            return status;
        }
        public String getSupportQrCode() {
            return supportQrCode;
        }
        /**
         * Returns null if never set; targetTransAmount, transAmount and transCount share this
         * behaviour.
         */
        public String getTargetTransAmount() {
            return targetTransAmount;
        }
        public String getTransAmount() {
            return transAmount;
        }
        public String getTransCount() {
            return transCount;
        }
        /**
         * transferOrderNo, transferRateFlag and useStatus getters can all return null when unset.
         */
        public String getTransferOrderNo() {
            return transferOrderNo;
        }
        public String getTransferRateFlag() {
            return transferRateFlag;
        }
        public String getUseStatus() {
            return useStatus;
        }
        /**
         * Paired with setShowChangeSnRate, giving a boolean bean property named showChangeSnRate.
         */
        public boolean isShowChangeSnRate() {
            return showChangeSnRate;
        }
        /**
         * Setters assign whatever they receive, null included, with no trimming or validation.
         */
        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }
        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }
        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }
        /**
         * Stores the caller's list reference, so later edits to that list show through
         * getActivityNoList().
         */
        public void setActivityNoList(List<ActivityDataBean> activityNoList) {
            this.activityNoList = activityNoList;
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
        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }
        public void setBlendTerminalFlag(String blendTerminalFlag) {
            this.blendTerminalFlag = blendTerminalFlag;
        }
        public void setBlendTerminalMsg(String blendTerminalMsg) {
            this.blendTerminalMsg = blendTerminalMsg;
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
        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }
        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }
        public void setHardwareActivityName(String hardwareActivityName) {
            this.hardwareActivityName = hardwareActivityName;
        }
        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }
        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }
        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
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
        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }
        /**
         * The only place showChangeSnRate changes; until it is called the flag stays false.
         */
        public void setShowChangeSnRate(boolean showChangeSnRate) {
            this.showChangeSnRate = showChangeSnRate;
        }
        public void setSn(String sn) {
            this.sn = sn;
        }
        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }
        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setSupportQrCode(String supportQrCode) {
            this.supportQrCode = supportQrCode;
        }
        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }
        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }
        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }
        public void setTransferOrderNo(String transferOrderNo) {
            this.transferOrderNo = transferOrderNo;
        }
        public void setTransferRateFlag(String transferRateFlag) {
            this.transferRateFlag = transferRateFlag;
        }
        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
        /**
         * Static member of DataBean, so it is named
         * TerminalListPersonalActiveRsBean.DataBean.ActivityDataBean. It is Serializable, and all
         * five strings start as "", so an unset entry reads as empty strings rather than nulls.
         */
        public static class ActivityDataBean implements Serializable {
            private String activeImgUrl = "";
            private String activityName = "";
            private String activityNo = "";
            private String channelName = "";
            /**
             * Defaults to "" like its siblings, so a missing value reads as empty.
             */
            private String acqPolicyActiveName = "";

            /**
             * The space before the parentheses is ordinary whitespace; the method name is still
             * getAcqPolicyActiveName.
             */
            public String getAcqPolicyActiveName () {
                return acqPolicyActiveName;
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
            public String getChannelName() {
                return channelName;
            }
            /**
             * Same here: the method is setAcqPolicyActiveName, and the space does not change its
             * name or signature.
             */
            public void setAcqPolicyActiveName (String acqPolicyActiveName) {
                this.acqPolicyActiveName = acqPolicyActiveName;
            }
            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }
            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }
            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }
            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }
        }
    }
}
