/*
 * Two-level response: the outer object has code, count, message and success, and DataBean holds
 * the version fields, update flag, remark, download address, host map and host cert, all as
 * strings. Every string starts as empty text instead of null, so a reader that never sees a field
 * set gets "" and must treat empty as absent.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * app/getAppInfo: the version the server offers and the host map and certificates the app caches.
 */
public class GetAppInfoRsBean implements Serializable {

    private int code;
    private int count;
    private String message = "";
    private boolean success;
    /**
     * This is the only reference field with no default, so it stays null until setData runs.
     */
    private DataBean data;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Versions are strings, so ordering them needs a version-aware comparison; a plain string
         * comparison puts "1.10" before "1.9".
         */
        private String version = "";// 最新版本
        private String lowestVersion = "";// 最低可用版本
        /**
         * Because this is a string, callers compare it as text against "0", "1" or "2"; the empty
         * default matches none of the three.
         */
        private String updateFlag = "";// 0不提示 1提示 2强制
        private String updateRemark = "";// 更新说明
        private String appUrl = "";// 下载地址
        /**
         * Both host fields are opaque strings here; this class neither parses nor checks them, so
         * any format rule lives with the code that reads them.
         */
        private String hostMap = "";
        private String hostCert = "";

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }

        public void setLowestVersion(String lowestVersion) {
            this.lowestVersion = lowestVersion;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

        public String getUpdateRemark() {
            return updateRemark;
        }

        public void setUpdateRemark(String updateRemark) {
            this.updateRemark = updateRemark;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getHostMap() {
            return hostMap;
        }

        public void setHostMap(String hostMap) {
            this.hostMap = hostMap;
        }

        public String getHostCert() {
            return hostCert;
        }

        public void setHostCert(String hostCert) {
            this.hostCert = hostCert;
        }

    }
}
