/*
 * Describes one merchant transfer log entry as plain data. The outer class holds nothing and only
 * encloses Data, whose fields are strings except sn, which is a list of strings. Values are stored
 * and returned as given, with no parsing of operatorTime and no checking of direction.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TransferMerchantLogBean implements Serializable {

    public static class Data implements Serializable {

        private String outMerchantName;
        /**
         * Free-text direction; nothing here restricts it to fixed values or relates it to
         * fromUserName and toUserName.
         */
        private String direction;
        private String fromUserName;
        private String toUserName;
        private String operatorTime;
        /**
         * An entry can name several serial numbers, so they are held as a list; the getter returns
         * that stored list itself, and null stays null.
         */
        private List<String> sn;
        private String vnLevelName;

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getOperatorTime() {
            return operatorTime;
        }

        public void setOperatorTime(String operatorTime) {
            this.operatorTime = operatorTime;
        }

        public List<String> getSn() {
            return sn;
        }

        public void setSn(List<String> sn) {
            this.sn = sn;
        }

        public String getVnLevelName() {
            return vnLevelName;
        }

        public void setVnLevelName(String vnLevelName) {
            this.vnLevelName = vnLevelName;
        }
    }
}
