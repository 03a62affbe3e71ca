/*
 * Carries one detail row per item, with merchant, serial, model, time and name values stored and
 * returned unchanged through plain accessors; Data is a static nested class, so it is created
 * without an outer instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonActiveCountDetailInfo implements Serializable {

    public static class Data implements Serializable {

        private String merchantNo;
        private String sn;
        private String hardwareModel;
        /**
         * activeTime is a String, so no time parsing or time zone handling happens here, and
         * ordering rows by it compares text unless the caller parses it.
         */
        private String activeTime;
        private String outMerchantName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }
    }
}
