/*
 * Holds one decoded list response: code, message and success, a count, and a list of Data entries
 * with twelve string attributes each. Unlike MerchantManagerListInfo.Data, these Data fields have
 * no initializers, so every attribute reads null until its setter runs. Callers must null-check
 * before calling string methods. Each class only stores and returns values, with no validation or
 * conversion.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed serialization id changes with any change to the
 * field set.
 */
public class PbInfoTerminalListInfo implements Serializable {

    private int code;
    private int count;
    private String message;
    private boolean success;

    /**
     * Starts null, so code that loops over getData() must check for null first. An empty list is a
     * different state from no list.
     */
    private List<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    /**
     * Returns the stored list reference, so changes made through the result alter this object.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested record, so it can be serialized without an outer instance.
     */
    public static class Data implements Serializable{

        /**
         * Time values such as activeTime, bindTime and receiveTime are plain strings with no
         * format check and a null default. Sorting or comparing them needs parsing and a null
         * guard.
         */
        private String activeTime;
        private String address;
        private String bindTime;
        private String companyNo;
        private String hardwareModel;
        private String hardwareNo;
        private String merchantBelongUserNo;
        private String outMerchantName;
        private String outMobileNo;
        private String receiveTime;
        private String sn;
        private String status;

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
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

        public String getMerchantBelongUserNo() {
            return merchantBelongUserNo;
        }

        public void setMerchantBelongUserNo(String merchantBelongUserNo) {
            this.merchantBelongUserNo = merchantBelongUserNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
