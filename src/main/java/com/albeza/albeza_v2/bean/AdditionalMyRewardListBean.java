/*
 * Wraps a list response with a String code, count and total, a message, a boxed success flag and a
 * list of DataBean rows. Each row mirrors most of AdditionalDetailBean.DataBean but swaps
 * foreverValid and toUserIdName for fromUserNode. Rows reuse AdditionalDetailBean.DataBean.ListDTO
 * for their nested list, so any change to ListDTO changes both responses. Neither class here
 * implements Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class AdditionalMyRewardListBean {
    private String code;
    private String count;
    /**
     * Starts as null, so a response without rows yields null from getData rather than an empty
     * list.
     */
    private List<DataBean> data;
    private String message;
    /**
     * Boxed Boolean: isSuccess returns null when unset, and auto-unboxing that null throws
     * NullPointerException.
     */
    private Boolean success;
    private String total;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Hands back the stored Boolean unchanged, with no fallback to false.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    /**
     * Row type with no explicit constructor; every String field except threeItocReward and
     * threeItocRewardMsg starts as null.
     */
    public static class DataBean {

        private String configTime;
        private String endEffectiveTime;
        private String endMaxEffectiveTime;
        /**
         * Only this row type has fromUserNode; AdditionalDetailBean.DataBean has no counterpart
         * field.
         */
        private String fromUserNode;
        private String ineffectiveTime;
        private String inviteCode;
        /**
         * Entries are AdditionalDetailBean.DataBean.ListDTO objects, which can nest HardwareInfo
         * lists. This row does not copy them, so getList returns the same list and entries that
         * were set.
         */
        private List<AdditionalDetailBean.DataBean.ListDTO> list;
        private String rewardStatus;
        private String userName;
        private String userNo;

        public String getConfigTime() {
            return configTime;
        }

        public String getEndEffectiveTime() {
            return endEffectiveTime;
        }

        public String getEndMaxEffectiveTime() {
            return endMaxEffectiveTime;
        }

        public String getFromUserNode() {
            return fromUserNode;
        }

        public String getIneffectiveTime() {
            return ineffectiveTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public List<AdditionalDetailBean.DataBean.ListDTO> getList() {
            return list;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public String getThreeItocReward() {
            return threeItocReward;
        }

        public String getThreeItocRewardMsg() {
            return threeItocRewardMsg;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public boolean isShowThreeItocRewardInfo() {
            return showThreeItocRewardInfo;
        }

        public void setConfigTime(String configTime) {
            this.configTime = configTime;
        }

        public void setEndEffectiveTime(String endEffectiveTime) {
            this.endEffectiveTime = endEffectiveTime;
        }

        public void setEndMaxEffectiveTime(String endMaxEffectiveTime) {
            this.endMaxEffectiveTime = endMaxEffectiveTime;
        }

        public void setFromUserNode(String fromUserNode) {
            this.fromUserNode = fromUserNode;
        }

        public void setIneffectiveTime(String ineffectiveTime) {
            this.ineffectiveTime = ineffectiveTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * Stores the given reference, so later changes to the caller's list are visible through
         * getList.
         */
        public void setList(List<AdditionalDetailBean.DataBean.ListDTO> list) {
            this.list = list;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setShowThreeItocRewardInfo(boolean showThreeItocRewardInfo) {
            this.showThreeItocRewardInfo = showThreeItocRewardInfo;
        }

        public void setThreeItocReward(String threeItocReward) {
            this.threeItocReward = threeItocReward;
        }

        public void setThreeItocRewardMsg(String threeItocRewardMsg) {
            this.threeItocRewardMsg = threeItocRewardMsg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * These defaults come from field initializers, which run at construction even though they
         * are placed after the methods. A new row therefore reads false and empty strings here.
         */
        private boolean showThreeItocRewardInfo = false;
        private String threeItocReward = "";
        private String threeItocRewardMsg = "";

    }

}
