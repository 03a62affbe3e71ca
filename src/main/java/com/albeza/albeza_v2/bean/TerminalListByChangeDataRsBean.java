/*
 * Holds one parsed reply listing terminal records for an activity change. The reply has a status
 * header and a list of DataBean records, and each record can carry its own list of
 * ActivityDataBean entries. Values go in through setters and come out through getters; no method
 * converts or checks them. All three types implement Serializable, so a filled reply can be
 * serialized as a whole, provided the List instances it holds are serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Header fields have no initializers: code and count start at 0, success at false, and message and
 * data at null.
 */
public class TerminalListByChangeDataRsBean implements Serializable {

    /**
     * code : 0
     * message : success
     * data : [{"changeActivity":"培训","activityNo":"ehjkbhwr","sn":"752530113","activityName":"变更活动名称","status":2,"deliverSn":"df8768","hardwareModel":"变革","changeRate":"5.2%"}]
     * count : 0
     * success : true
     */

    private int code;
    private String message;
    private int count;
    private boolean success;
    /**
     * Stays null until set. getData returns the very list object setData stored, not a copy.
     */
    private List<DataBean> data;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
     * DataBean mixes two kinds of default. The String fields from changeActivity through
     * changeRate, and activityNoList, have no initializer and start null. companyNo, receiveTime,
     * acqPolicyActiveName and the blend and brand fields start as "", and exitConfirmStatus starts
     * false. Callers must null-check the first group.
     */
    public static class DataBean implements Serializable{
        /**
         * changeActivity : 培训
         * activityNo : ehjkbhwr
         * sn : 752530113
         * activityName : 变更活动名称
         * status : 2
         * deliverSn : df8768
         * hardwareModel : 变革
         * changeRate : 5.2%
         */

        private String changeActivity;
        private String  activityNo;
        private String  sn;
        private String  activityName;
        /**
         * Held as text although the sample shows the number 2. Compare it with
         * "2".equals(getStatus()), which also avoids a NullPointerException while status is still
         * null.
         */
        private String  status;
        private String  deliverSn;
        private String  hardwareModel;
        /**
         * Rate as display text including the percent sign, such as "5.2%".
         * Double.parseDouble("5.2%") throws NumberFormatException, so strip the "%" first, which
         * gives 5.2.
         */
        private String  changeRate;
        /**
         * Stays null until set. It is separate from the single activityNo and activityName fields
         * above, which are not filled from its entries.
         */
        private List<ActivityDataBean> activityNoList;

        private String companyNo = "";
        private String receiveTime = "";

        public String getAcqPolicyActiveName() {
            return acqPolicyActiveName;
        }

        public void setAcqPolicyActiveName(String acqPolicyActiveName) {
            this.acqPolicyActiveName = acqPolicyActiveName;
        }

        /**
         * Declaring a field after its accessors is legal in Java. Field order only sets the order
         * in which initializers run at construction, and none of these initializers reads another
         * field.
         */
        private String acqPolicyActiveName = "";//收益率政策活动名称 ：acqPolicyActiveName

        public boolean isExitConfirmStatus() {
            return exitConfirmStatus;
        }

        public void setExitConfirmStatus(boolean exitConfirmStatus) {
            this.exitConfirmStatus = exitConfirmStatus;
        }

        /**
         * Accessor names isExitConfirmStatus/setExitConfirmStatus give the bean property
         * exitConfirmStatus, matching the field. Field-based and accessor-based mapping therefore
         * use the same key.
         */
        private boolean exitConfirmStatus = false;//是否可以确认收货  true 可以   false  不可以
        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }



        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public List<ActivityDataBean> getActivityNoList() {
            return activityNoList;
        }

        public void setActivityNoList(List<ActivityDataBean> activityNoList) {
            this.activityNoList = activityNoList;
        }

        /**
         * These three fields start as "", so their getters return null only after a setter has
         * stored null.
         */
        private String  blendTerminalName ="";
        private String  brandKey  = "";
        private String  blendTerminalFlag = "";

        public String getBlendTerminalFlag() {
            return blendTerminalFlag;
        }

        public void setBlendTerminalFlag(String blendTerminalFlag) {
            this.blendTerminalFlag = blendTerminalFlag;
        }

        public String getBrandKey() {
            return brandKey;
        }

        public void setBrandKey(String brandKey) {
            this.brandKey = brandKey;
        }

        public String getBlendTerminalName() {
            return blendTerminalName;
        }

        public void setBlendTerminalName(String blendTerminalName) {
            this.blendTerminalName = blendTerminalName;
        }

        /**
         * A static nested type, so it can be created without a DataBean instance. All fields start
         * as "". Its acqPolicyActiveName is stored per entry, independently of the field with the
         * same name on DataBean.
         */
        public  static class ActivityDataBean implements Serializable{
            private  String activeImgUrl = "";//活动图片 activeImgUrl
            private  String activityName = "";//活动 ：activityName
            private  String  activityNo= "";//活动编号：activityNo
            private  String  channelName= "";

            public String getAcqPolicyActiveName() {
                return acqPolicyActiveName;
            }

            public void setAcqPolicyActiveName(String acqPolicyActiveName) {
                this.acqPolicyActiveName = acqPolicyActiveName;
            }

            private  String acqPolicyActiveName= "";//收益率政策活动名称 ：acqPolicyActiveName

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

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getChannelName() {
                return channelName;
            }

            /**
             * Like every setter in this file, it stores the value unchecked; passing null replaces
             * the "" default.
             */
            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }
        }



    }
}
