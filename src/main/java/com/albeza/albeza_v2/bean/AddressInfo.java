/*
 * One stored address in DataBean: its id, whether it is the default, the receiver's name and
 * phone, and the address line, all as Strings with plain accessors.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * beDefault is text rather than a boolean, and nothing in this class keeps only one
         * address marked as default.
         */
        private String beDefault;
        private String id;
        private String receiver;
        private String receiverPhone;
        private String address;

        public String getBeDefault() {
            return beDefault;
        }

        public void setBeDefault(String beDefault) {
            this.beDefault = beDefault;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
