/*
 * Holds a status envelope whose DataDTO wraps a list of ListDTO records, each with recharge,
 * reward, merchant and order fields. A record is reached through getData(), then getList(), then
 * an element. getData() and getList() both return null until set, so each step needs a null check.
 * count and total are stored apart from the list, and nothing here keeps them equal to its size.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class CmpListRsBean {

    private int code;
    /**
     * Set independently of data.list. For example, count can read 20 while the list holds 10
     * elements, and no code here reconciles the two.
     */
    private int count;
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
     * Only wraps the list. Unlike the Data classes in the ID card beans, the list has no empty
     * default, so getList() returns null rather than an empty list when it was never set.
     */
    public static class DataDTO {
        private List<ListDTO> list;

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * DataDTO.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list are visible here.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * A static nested class, so instances can be created without a DataDTO. Its fields match
         * CmpDetailRsBean.DataDTO except that rewardAmount is absent, leaving totalRewardAmount as
         * the only reward value here.
         */
        public static class ListDTO {

            private String allianceNo;
            private String companyNo;
            private String createTime;
            private String hardwareNo;
            /**
             * Defaults to 0, so entries never given an id all share the value 0 and cannot be told
             * apart by it.
             */
            private int id;
            private String lastUpdateTime;
            private String merchantNo;
            private String orderNo;
            private String outAcqOrderNo;
            private String outMerchantName;
            private String outMerchantNo;
            private String outOrderNo;
            /**
             * Amounts are Strings, so "100" and "100.00" count as different values here; comparing
             * or summing them requires parsing first.
             */
            private String rechargeAmount;
            /**
             * Kept as text with no parsing, so its format is whatever was stored.
             */
            private String rechargeTime;
            private String recordNo;
            /**
             * Text rather than boolean; any string is accepted and returned unchanged.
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
             * Each setter overwrites one field and accepts null, so a record can hold any mix of
             * set and unset fields.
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
}
