/*
 * Carries a response envelope with an int code, count and total, a message and a success flag. Its
 * payload is a direct list of Data rows rather than a wrapper object. Both classes are
 * Serializable plain holders whose setters store what they receive without copying or checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AddWithdrawalFeeMerchantProvideInfo implements Serializable {

    private int code;
    private int count;
    /**
     * Starts as null, so an envelope without rows returns null from getData rather than an empty
     * list.
     */
    private List<Data> data;
    private String message;
    /**
     * Primitive boolean defaulting to false, while code, count and total default to 0. Unset
     * values therefore can't be told apart from a real zero or a real false.
     */
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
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

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through getData.
     */
    public void setData(List<Data> data) {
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
     * One row of nine String fields, each starting as an empty string, so the getters return ""
     * rather than null until a setter is given null.
     */
    public static class Data implements Serializable {

        private String outMobileNo = "";
        private String merchantNo = "";
        private String merchantUserNo = "";
        private String outMerchantName = "";
        private String hardwareNo = "";
        private String activeTime = "";
        private String companyNo = "";
        private String outMerchantNo = "";
        /**
         * Like the other fields, calling its setter with null replaces the empty-string default,
         * and the getter then returns null.
         */
        private String legalPersonName = "";

        public String getActiveTime() {
            return activeTime;
        }

        public String getCompanyNo() {
            return companyNo;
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

        public String getMerchantUserNo() {
            return merchantUserNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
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

        public void setMerchantUserNo(String merchantUserNo) {
            this.merchantUserNo = merchantUserNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }
    }
}
