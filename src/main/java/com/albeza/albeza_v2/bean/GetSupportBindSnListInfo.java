/*
 * The outer class holds no state; the nested Data keeps one entry with sn, hardwareModel,
 * deliverSn and receiveTime, all strings that stay null until their setters run.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetSupportBindSnListInfo implements Serializable {

    public static class Data implements Serializable {

        private String sn;
        private String hardwareModel;
        private String deliverSn;
        /**
         * Stored as text with no parsing, so sorting entries by it only matches time order if
         * every value shares one fixed-width format.
         */
        private String receiveTime;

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

        public String getDeliverSn() {
            return deliverSn;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }
    }
}
