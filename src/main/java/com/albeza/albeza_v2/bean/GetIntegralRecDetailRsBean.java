/*
 * The outer class has no fields; its DataBean describes one integral record: record and service
 * order numbers, a creation time, type and service type names and codes, the num value with
 * numFront and numBehind, and optional merchant details. Everything is a string except
 * showMerchantInfo, which starts false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetIntegralRecDetailRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String recordNo;
        /**
         * Held as unparsed text, like every value here except the flag.
         */
        private String createTime;
        private String serviceOrderNo;
        private String typeName;
        private String serviceTypeName;
        /**
         * type holds a raw code while typeName holds text; the two are set independently and can
         * disagree.
         */
        private String type;
        /**
         * num, numFront and numBehind are three separate strings; nothing here derives one from
         * the others, so updating num leaves the other two unchanged.
         */
        private String num;
        private String numFront;
        private String numBehind;
        private String sn;
        private String mobileNo;
        private String legalPersonName;
        /**
         * This plain flag does not affect the other fields; it starts false, and sn, mobileNo and
         * legalPersonName are kept whatever its value.
         */
        private boolean showMerchantInfo;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public void setServiceOrderNo(String serviceOrderNo) {
            this.serviceOrderNo = serviceOrderNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumFront() {
            return numFront;
        }

        public void setNumFront(String numFront) {
            this.numFront = numFront;
        }

        public String getNumBehind() {
            return numBehind;
        }

        public void setNumBehind(String numBehind) {
            this.numBehind = numBehind;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public boolean isShowMerchantInfo() {
            return showMerchantInfo;
        }

        public void setShowMerchantInfo(boolean showMerchantInfo) {
            this.showMerchantInfo = showMerchantInfo;
        }
    }
}
