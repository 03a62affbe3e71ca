/*
 * Each nested Data entry records one terminal's sn, its old and new goods names, a creation time
 * and a status, all as Strings. The outer class holds no fields of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalChangeHardwareLogListInfo implements Serializable {

    public static class Data implements Serializable {

        private String sn;
        private String oldGoodsName;
        private String newGoodsName;
        /**
         * createTime is kept as text and never parsed here. Ordering entries by it as a String is
         * correct only if its format sorts lexically.
         */
        private String createTime;
        private String status;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getOldGoodsName() {
            return oldGoodsName;
        }

        public void setOldGoodsName(String oldGoodsName) {
            this.oldGoodsName = oldGoodsName;
        }

        public String getNewGoodsName() {
            return newGoodsName;
        }

        public void setNewGoodsName(String newGoodsName) {
            this.newGoodsName = newGoodsName;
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
    }
}
