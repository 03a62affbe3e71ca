/*
 * Holds a status envelope plus a single DataDTO record with merchant, order, recharge and reward
 * fields. All amounts and times are kept as Strings and passed through untouched, so formatting
 * and arithmetic are left to callers. The record has the same fields as
 * CmpListRsBean.DataDTO.ListDTO plus rewardAmount. The two are unrelated types, so values must be
 * copied field by field to move between them.
 */
package com.albeza.albeza_v2.bean;

public class CmpDetailRsBean {

    private int code;
    private int count;
    /**
     * Null until setData is called, so an object whose data was never set returns null from
     * getData().
     */
    private DataDTO data;
    private String message;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * No field here has a default: every String starts as null and id starts as 0, so an id of 0
     * can mean either an unset value or a real zero.
     */
    public static class DataDTO {

        private String allianceNo;
        private String companyNo;
        private String createTime;
        private String hardwareNo;
        /**
         * The only numeric field. setId accepts any int, including negative values.
         */
        private int id;
        private String lastUpdateTime;
        private String merchantNo;
        private String orderNo;
        /**
         * The out-prefixed fields are stored alongside orderNo and merchantNo, not in place of
         * them, and nothing checks them against each other.
         */
        private String outAcqOrderNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String outOrderNo;
        /**
         * Stored as text, so "12.50" comes back as "12.50". No parsing happens here, and a
         * malformed amount is not detected.
         */
        private String rechargeAmount;
        /**
         * The time fields are plain Strings with no parsing, so their format is whatever was set.
         */
        private String rechargeTime;
        private String recordNo;
        /**
         * rewardAmount and totalRewardAmount are independent fields; neither is computed from the
         * other or from rechargeAmount.
         */
        private String rewardAmount;
        /**
         * A String rather than a boolean, so any text can be stored and is returned unchanged.
         */
        private String rewardFlag;
        private String sn;
        private String totalRewardAmount;
        private String userNo;

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOutAcqOrderNo() {
            return outAcqOrderNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getOutOrderNo() {
            return outOrderNo;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardFlag() {
            return rewardFlag;
        }

        public String getSn() {
            return sn;
        }

        public String getTotalRewardAmount() {
            return totalRewardAmount;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * Each setter stores its argument as given, null included, and returns nothing, so setters
         * cannot be chained.
         */
        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOutAcqOrderNo(String outAcqOrderNo) {
            this.outAcqOrderNo = outAcqOrderNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setOutOrderNo(String outOrderNo) {
            this.outOrderNo = outOrderNo;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardFlag(String rewardFlag) {
            this.rewardFlag = rewardFlag;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTotalRewardAmount(String totalRewardAmount) {
            this.totalRewardAmount = totalRewardAmount;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
