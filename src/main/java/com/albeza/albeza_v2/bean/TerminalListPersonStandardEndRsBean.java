/*
 * The nested DataBean describes one terminal: two serial strings, a hardware model and type,
 * receive and active times, a transaction count, an examine cycle and name, and a standard status.
 * Every field is a String with a plain getter and setter and no checks, and the outer class serves
 * only as a namespace.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalListPersonStandardEndRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * deliverSn and sn are separate fields, and nothing here requires them to be equal or both
         * set.
         */
        private String deliverSn;
        private String hardwareModel;
        /**
         * receiveTime and activeTime are unparsed text, so no order between them is checked.
         */
        private String receiveTime;
        private String hardwareType;
        private String activeTime;
        /**
         * transCount is text too, so arithmetic on it needs parsing and must handle null or an
         * empty string.
         */
        private String transCount;
        private String sn;
        private String examineCycle;
        private String examineName;
        /**
         * A String, so checks against it are text comparisons, and an unset value is null.
         */
        private String standardStatus;

        public String getDeliverSn() {
            return deliverSn;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getHardwareType() {
            return hardwareType;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }
    }
}
