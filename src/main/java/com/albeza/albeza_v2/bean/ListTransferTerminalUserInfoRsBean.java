/*
 * Holds a list of candidate user entries together with the usual result envelope: code, count,
 * message and success. Each DataBean carries identity and contact fields, a selectable isCheck
 * flag, reward text with a separate show flag, and a nested list of VnLevelConfigList rows.
 * DataBean and VnLevelConfigList implement Serializable but the envelope does not. Single entries
 * or their level lists can go through Java serialization, but serializing the whole response fails
 * with NotSerializableException. All members are plain getters and setters with nothing derived.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ListTransferTerminalUserInfoRsBean {

    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called. getData hands back the stored reference, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Entries are Serializable and none of their fields are transient, so mobile numbers and names
     * travel with any serialized entry.
     */
    public static class DataBean implements Serializable {

        private String inviteCode;
        private String merchantNo;// String 商户编号
        private String toUserNo;// 用户编号
        private String merchantName;//  商户名称
        private String userName;// String 用户姓名

        /**
         * The field is named isCheck but the accessors are isCheck() and setCheck(boolean). In
         * JavaBean terms the property is therefore named check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Starts false on every new entry. It is independent of all the other fields, so its state
         * only changes when setCheck is called.
         */
        private boolean isCheck = false;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        /**
         * mobileNo and mobilePhone are two separate fields with separate accessors. Neither falls
         * back to the other when it is null.
         */
        private String mobileNo;// 手机号
        private String mobilePhone;

        public String getThreeItocReward() {
            return threeItocReward;
        }

        public String getThreeItocRewardMsg() {
            return threeItocRewardMsg;
        }

        public String getToUserIdName() {
            return toUserIdName;
        }

        /**
         * Reward text is kept as a String and never parsed as a number. Whether it is shown is
         * decided by showThreeItocRewardInfo, not by whether this is set.
         */
        private String threeItocReward;// 下一级vv奖励
        private String threeItocRewardMsg;// 三密提示信息

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setThreeItocReward(String threeItocReward) {
            this.threeItocReward = threeItocReward;
        }

        public void setThreeItocRewardMsg(String threeItocRewardMsg) {
            this.threeItocRewardMsg = threeItocRewardMsg;
        }

        public void setToUserIdName(String toUserIdName) {
            this.toUserIdName = toUserIdName;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVnLevelConfigList(List<VnLevelConfigList> vnLevelConfigList) {
            this.vnLevelConfigList = vnLevelConfigList;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        /**
         * Defaults to an empty string, whereas toUserNo and userName default to null.
         */
        private String toUserIdName = "";
        /**
         * Starts false and is only changed through its setter. It is not derived from
         * threeItocReward or threeItocRewardMsg.
         */
        private boolean showThreeItocRewardInfo = false;

        public boolean isShowThreeItocRewardInfo() {
            return showThreeItocRewardInfo;
        }

        public void setShowThreeItocRewardInfo(boolean showThreeItocRewardInfo) {
            this.showThreeItocRewardInfo = showThreeItocRewardInfo;
        }

        public String getToUserNo() {
            return toUserNo;
        }

        public String getUserName() {
            return userName;
        }

        public List<VnLevelConfigList> getVnLevelConfigList() {
            return vnLevelConfigList;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        /**
         * Null until setVnLevelConfigList runs. Readers must tell a null list apart from an empty
         * one.
         */
        private List<VnLevelConfigList> vnLevelConfigList;
        private String vvLevelFlag = "";// vv标识


        /**
         * One level configuration row. profitFeeRate and vnLevel are strings with no numeric
         * parsing, and id is a primitive int that reads as 0 when it was never set.
         */
        public static class VnLevelConfigList implements Serializable{
            private String allianceNo; // 机构编号
            private String createTime; //  创建时间
            private int id;
            private String lastUpdateTime; // 更新时间
            private String levelName;
            private String profitFeeRate;
            private String vnLevel;

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getProfitFeeRate() {
                return profitFeeRate;
            }

            public String getVnLevel() {
                return vnLevel;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setProfitFeeRate(String profitFeeRate) {
                this.profitFeeRate = profitFeeRate;
            }

            public void setVnLevel(String vnLevel) {
                this.vnLevel = vnLevel;
            }
        }

    }
}
