/*
 * Holds a success flag plus a list of nested DataDTO entries, each with five string properties
 * such as status, type and update time. The list is stored and returned by reference, and all
 * types are Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ReportStatusListRsBean implements Serializable {

    /**
     * Primitive boolean, so it reads false until set and can never be null; callers cannot tell an
     * unset flag from an explicit false.
     */
    private boolean success;
    /**
     * Null until setData runs. An empty list and a null list are different states, and callers
     * reading data should handle both.
     */
    private List<DataDTO> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String reportStatus;
        private String brandName;
        private String reportType;
        private String updateTime;
        private String remark;

        public String getReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(String reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
