/*
 * Carries one response: five status fields (code, count, message, success, total) and a list of
 * DataBean rows. There is no logic here. Each accessor reads or writes one field, so every field
 * stays null until its setter runs. Nothing checks or converts the values. Callers fill the bean
 * through the setters, then read the status fields and walk getData() for the rows.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class AdditionalRecordListBean {

    /**
     * code, count and total are held as text, so any numeric use means parsing them outside this
     * class. A non-numeric value is stored without complaint.
     */
    private String code;
    private String count;
    private String message;
    /**
     * Boxed Boolean that isSuccess() returns unchanged. If it was never set, using the result
     * directly in a condition unboxes null and throws NullPointerException.
     */
    private Boolean success;
    private String total;
    /**
     * setData() keeps the caller's list object itself, so later edits to that list are visible
     * through getData(). The field is null until set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Boolean isSuccess() {
        return success;
    }

    /**
     * One row of the list. All nine fields are strings, including the time and status values. They
     * are returned exactly as stored, with no date or status parsing.
     */
    public static class DataBean {

        private String configTime;
        private String crossLevel;
        private String endEffectiveTime;
        private String ineffectiveTime;
        private String inviteCode;
        private String mobileNo;
        private String orderNo;
        private String rewardStatus;
        private String userName;


        public String getConfigTime() {
            return configTime;
        }

        public String getCrossLevel() {
            return crossLevel;
        }

        public String getEndEffectiveTime() {
            return endEffectiveTime;
        }

        public String getIneffectiveTime() {
            return ineffectiveTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setConfigTime(String configTime) {
            this.configTime = configTime;
        }

        public void setCrossLevel(String crossLevel) {
            this.crossLevel = crossLevel;
        }

        public void setEndEffectiveTime(String endEffectiveTime) {
            this.endEffectiveTime = endEffectiveTime;
        }

        public void setIneffectiveTime(String ineffectiveTime) {
            this.ineffectiveTime = ineffectiveTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


    }
}
