/*
 * Holds one response: a code, total, count and message as strings, a nullable success flag, and a
 * list of records. Each record is a DataBean, and its changeList holds ChangeListBean before/after
 * entries. Every method reads or writes a single field and does nothing else. No value is checked,
 * converted or defaulted, so each field stays null until its setter runs.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class SelectWithdrawalFeeRecordRsBean {

    /**
     * code, total and count are strings, not numbers, so numeric comparisons need parsing first,
     * and parsing must handle null.
     */
    private String code;
    private String total;
    private String count;
    private String message;
    /**
     * A Boolean wrapper rather than boolean, so it can be null; unboxing it directly, as in if
     * (bean.isSuccess()), throws NullPointerException when success was never set.
     */
    private Boolean success;

    /**
     * The setter stores the caller's list reference as-is, so later changes to that list show
     * through getData().
     */
    private List<DataBean> data;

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
     * Returns the wrapper unchanged, null included; callers should compare with
     * Boolean.TRUE.equals(...) or null-check first.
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
     * One record; it carries its own changeItem/changeValue pair as well as an optional
     * changeList, and nothing here keeps the two consistent with each other.
     */
    public static class DataBean {
        private String changeItem;
        private String changeValue;
        private String channelName;
        private String createTime;
        private String legalPersonName;
        private String merchantNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String remark;
        private String status;

        private String hardwareModel;
        /**
         * Null until set; an empty list and a missing list are different states here.
         */
        private List<ChangeListBean> changeList;

        public String getChangeItem() {
            return changeItem;
        }

        public List<ChangeListBean> getChangeList() {
            return changeList;
        }

        public String getChangeValue() {
            return changeValue;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public void setChangeItem(String changeItem) {
            this.changeItem = changeItem;
        }

        public void setChangeList(List<ChangeListBean> changeList) {
            this.changeList = changeList;
        }

        public void setChangeValue(String changeValue) {
            this.changeValue = changeValue;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Declared as a static member of the outer class, not inside DataBean, so it is named
     * SelectWithdrawalFeeRecordRsBean.ChangeListBean; it only stores before and after strings for
     * one item and does no comparison.
     */
    public static class ChangeListBean {
        private String changeAfter;
        private String changeBefore;
        private String changeItem;

        public String getChangeAfter() {
            return changeAfter;
        }

        public String getChangeBefore() {
            return changeBefore;
        }

        public String getChangeItem() {
            return changeItem;
        }

        public void setChangeAfter(String changeAfter) {
            this.changeAfter = changeAfter;
        }

        public void setChangeBefore(String changeBefore) {
            this.changeBefore = changeBefore;
        }

        public void setChangeItem(String changeItem) {
            this.changeItem = changeItem;
        }
    }
}
