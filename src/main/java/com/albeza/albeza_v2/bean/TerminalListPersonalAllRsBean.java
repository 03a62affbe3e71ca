/*
 * Holds one terminal list result: status values (code, count, message, success) plus a list of
 * DataBean rows, one per terminal, each with binding, activity, examine and transaction fields and
 * an optional list of ActivityDataBean entries. There is no logic. Each getter returns its field
 * itself and each setter stores its argument as given, so no call order is needed and nothing is
 * validated or copied. Most String fields of the nested classes start as empty strings, so their
 * getters yield "" rather than null on an object that no setter has touched.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose int code and count and boolean success default to 0, 0 and false when
 * never set, so a fresh instance reads as unsuccessful with zero items, while message and data
 * stay null.
 */
public class TerminalListPersonalAllRsBean {

    private int code;
    /**
     * count is stored on its own and is not tied to data.size(); nothing here keeps the two equal,
     * so count may read 40 while data holds 10 rows.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called, so callers reading getData() on a fresh instance must handle
     * null; the setter keeps the caller's list by reference, so later changes to that list show
     * through the getter.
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
     * One terminal row. Apart from the activity list and one boolean flag, every field is a
     * String, so times, amounts and counts such as transAmount or transCount stay text and must be
     * parsed by any caller that computes with them.
     */
    public static class DataBean {

        /**
         * activeStatus is the only field here that starts as "0" instead of the empty string, so
         * an unset row reads as status "0"; the DataBean in TerminalListPersonalStandingRsBean
         * starts the same field as "".
         */
        private String activeStatus = "0";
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
        private String hardwareType = ""; //设备模型
        private String deliverSn = ""; //下发sn
        private String companyNo = ""; //归属公司
        private String legalPersonName = ""; //法人
        /**
         * Held as text, not a boolean; the default "" matches no true or false literal, and
         * Boolean.parseBoolean("") yields false.
         */
        private String supportQrCode = ""; //是否支持短码
        private String hardwareActivityName = ""; //活动名称
        private String blendTerminalFlag = ""; //是否混合动力终端
        private String blendTerminalMsg = ""; // 混合动力终端
        /**
         * Unlike the fields above, transferOrderNo and transferRateFlag have no initializer, so
         * their getters return null, not "", until set.
         */
        private  String transferOrderNo; //划拨单号
        private String transferRateFlag; //是否费率变更
        /**
         * No initializer either: null until setActivityNoList runs, after which the list is held
         * by reference.
         */
        private List<ActivityDataBean> activityNoList;
        /**
         * Defaults to false; nothing in this class derives it from changeRate or transferRateFlag,
         * and it changes only through setShowChangeSnRate.
         */
        private boolean showChangeSnRate = false;

        public boolean isShowChangeSnRate() {
            return showChangeSnRate;
        }

        public void setShowChangeSnRate(boolean showChangeSnRate) {
            this.showChangeSnRate = showChangeSnRate;
        }

        public String getTransferRateFlag() {
            return transferRateFlag;
        }

        public void setTransferRateFlag(String transferRateFlag) {
            this.transferRateFlag = transferRateFlag;
        }

        public String getTransferOrderNo() {
            return transferOrderNo;
        }

        public void setTransferOrderNo(String transferOrderNo) {
            this.transferOrderNo = transferOrderNo;
        }

        public String getBlendTerminalFlag() {
            return blendTerminalFlag;
        }

        public void setBlendTerminalFlag(String blendTerminalFlag) {
            this.blendTerminalFlag = blendTerminalFlag;
        }

        public String getBlendTerminalMsg() {
            return blendTerminalMsg;
        }

        public void setBlendTerminalMsg(String blendTerminalMsg) {
            this.blendTerminalMsg = blendTerminalMsg;
        }

        public String getHardwareActivityName() {
            return hardwareActivityName;
        }

        public void setHardwareActivityName(String hardwareActivityName) {
            this.hardwareActivityName = hardwareActivityName;
        }

        //获取是否支持短码
        public String getSupportQrCode() {
            return supportQrCode;
        }

        public void setSupportQrCode(String supportQrCode) {
            this.supportQrCode = supportQrCode;
        }

        //获取法人名称
        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        //获取归属公司信息
        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        //获取下发sn
        public String getDeliverSn() {
            return deliverSn;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        //获取设备模型
        public String getHardwareType() {
            return hardwareType;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        /**
         * Stores the argument unchanged; passing null replaces the "0" default, so getActiveStatus
         * can return null after this call.
         */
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
         * sn and deliverSn are independent fields; setting one does not change the other.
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
         * targetTransAmount and transAmount are both text, so comparing them needs numeric parsing
         * first: as Strings, "5000.00" sorts after "12000.00" because '5' is greater than '1'.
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

        /**
         * Returns the stored list itself, or null if setActivityNoList was never called, so
         * callers must check for null before iterating.
         */
        public List<ActivityDataBean> getActivityNoList() {
            return activityNoList;
        }

        public void setActivityNoList(List<ActivityDataBean> activityNoList) {
            this.activityNoList = activityNoList;
        }

        /**
         * One activity entry attached to a terminal row, with all five String fields starting as
         * empty strings. It implements Serializable, which neither DataBean nor the top-level
         * class does.
         */
        public static class ActivityDataBean implements Serializable {
            private String activeImgUrl = "";
            /**
             * activityName and activityNo share names with DataBean fields but are separate values
             * per entry; nothing links an entry's activityNo to its row's activityNo.
             */
            private String activityName = "";
            private String activityNo = "";
            private String channelName = "";
            private String acqPolicyActiveName = "";

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getAcqPolicyActiveName() {
                return acqPolicyActiveName;
            }

            public void setAcqPolicyActiveName(String acqPolicyActiveName) {
                this.acqPolicyActiveName = acqPolicyActiveName;
            }

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }
        }
    }

}
