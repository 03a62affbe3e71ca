/*
 * Carries one response with a primitive success flag, and defines DataBean for a single operation
 * record on a terminal. A DataBean holds ids, operator details, activity, brand, hardware, source,
 * a result message, status, time and a remark. Every DataBean field is a string stored as given,
 * with no parsing or checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BrandRecordListRsBean {

    /**
     * Primitive boolean, so isSuccess() never returns null. It reads false until setSuccess(true)
     * runs, which makes an unset response look like a failure.
     */
    private boolean success;
    private String code;
    private String message;
    private String count;
    private List<DataBean> datas;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Serializable with no serialVersionUID, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field makes previously serialized records fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * Text id, so comparing or ordering ids is string-based unless the caller parses them.
         */
        private String id;

        /**
         * opertorUserName, operUserNo and opertorUserRole are three independent strings. The bean
         * does not check that they describe the same operator, and each accessor name follows its
         * field's spelling.
         */
        private String opertorUserName;
        private String activityNo;
        private String brand;
        private String hardwareModel;
        /**
         * assignSource and resMsg are free text, and nothing here restricts their values.
         */
        private String assignSource;
        private String resMsg;
        /**
         * Timestamp kept as text, with no parsing or format check.
         */
        private String createTime;
        /**
         * Status stays a raw string, and this class gives no meaning to particular values.
         */
        private String status;
        private String userNo;
        private String activityName;
        private String terminalChannelCode;
        /**
         * sn, allianceNo and hardwareNo are set independently and stay null when absent.
         */
        private String sn;
        private String allianceNo;
        private String operUserNo;
        private String remark;
        private String opertorUserRole;
        private String hardwareNo;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOpertorUserName() {
            return opertorUserName;
        }

        public void setOpertorUserName(String opertorUserName) {
            this.opertorUserName = opertorUserName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getAssignSource() {
            return assignSource;
        }

        public void setAssignSource(String assignSource) {
            this.assignSource = assignSource;
        }

        public String getResMsg() {
            return resMsg;
        }

        public void setResMsg(String resMsg) {
            this.resMsg = resMsg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getTerminalChannelCode() {
            return terminalChannelCode;
        }

        public void setTerminalChannelCode(String terminalChannelCode) {
            this.terminalChannelCode = terminalChannelCode;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getOperUserNo() {
            return operUserNo;
        }

        public void setOperUserNo(String operUserNo) {
            this.operUserNo = operUserNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpertorUserRole() {
            return opertorUserRole;
        }

        public void setOpertorUserRole(String opertorUserRole) {
            this.opertorUserRole = opertorUserRole;
        }

        /**
         * Returns the stored hardware number unchanged, or null if it was never set.
         */
        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }
    }
}
