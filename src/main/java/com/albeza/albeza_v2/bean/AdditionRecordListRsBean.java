/*
 * Describes a list response whose rows are DataBean records of eighteen String fields. Alongside
 * the rows sit String code, message and count values and a boolean success flag. Only success has
 * an accessor pair in the outer class; code, message, count and datas are declared without getters
 * or setters, so no method here reads or writes them. The outer class does not implement
 * Serializable, while DataBean does.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 ** 划拨记录--列表
 */
public class AdditionRecordListRsBean {

    /**
     * code and count are text here, unlike the int fields of the withdrawal-fee envelopes, so any
     * numeric use needs a parse.
     */
    private String code;
    private String message;
    private String count;
    /**
     * Primitive boolean, so it reads false until setSuccess(true) is called.
     */
    private boolean success;

    /**
     * Starts as null, and no method here assigns it.
     */
    private List<AdditionRecordListRsBean.DataBean> datas;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Serializable row whose eighteen fields all start as null; each getter returns exactly what
     * the matching setter last stored.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifier kept as a String, so ids compare as text: "007" and "7" are different values.
         */
        private String id;
        private String allianceNo;
        private String activityNo;
        private String activityName;
        /**
         * Free text; this class maps no codes to meanings and does no checking on set.
         */
        private String status;
        private String userNo;
        private String assignSource;
        private String hardwareNo;
        private String hardwareModel;
        /**
         * Stored independently of hardwareNo; nothing here keeps the two consistent.
         */
        private String sn;
        private String resMsg;
        /**
         * remark and resMsg are separate free-text fields with no defaults, so either getter may
         * return null.
         */
        private String remark;
        private String operUserNo;
        private String opertorUserName;
        private String opertorUserRole;
        /**
         * Timestamp held as unparsed text, so no date format is enforced here.
         */
        private String createTime;
        private String terminalChannelCode;
        private String brand;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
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

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAssignSource() {
            return assignSource;
        }

        public void setAssignSource(String assignSource) {
            this.assignSource = assignSource;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getResMsg() {
            return resMsg;
        }

        public void setResMsg(String resMsg) {
            this.resMsg = resMsg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperUserNo() {
            return operUserNo;
        }

        public void setOperUserNo(String operUserNo) {
            this.operUserNo = operUserNo;
        }

        public String getOpertorUserName() {
            return opertorUserName;
        }

        public void setOpertorUserName(String opertorUserName) {
            this.opertorUserName = opertorUserName;
        }

        public String getOpertorUserRole() {
            return opertorUserRole;
        }

        public void setOpertorUserRole(String opertorUserRole) {
            this.opertorUserRole = opertorUserRole;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTerminalChannelCode() {
            return terminalChannelCode;
        }

        public void setTerminalChannelCode(String terminalChannelCode) {
            this.terminalChannelCode = terminalChannelCode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
