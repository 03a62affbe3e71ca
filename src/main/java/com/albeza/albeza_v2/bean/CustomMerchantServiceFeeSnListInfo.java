/*
 * Lists one device entry in the nested Serializable Data class: hardware model, sn, merchant name,
 * legal person name, mobile number and a service rate string. Fields are stored and returned
 * unchanged and read null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CustomMerchantServiceFeeSnListInfo implements Serializable {

    /**
     * Static nested, so it serializes without the outer class.
     */
    public static class Data implements Serializable {

        private String hardwareModel;
        private String sn;
        private String outMerchantName;
        private String legalPersonName;
        /**
         * Kept as given, so any masking or formatting is left to whoever displays it.
         */
        private String outMobileNo;
        /**
         * Display text rather than a number; this class fixes no unit or precision for it.
         */
        private String merchantServiceRateStr;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getMerchantServiceRateStr() {
            return merchantServiceRateStr;
        }

        public void setMerchantServiceRateStr(String merchantServiceRateStr) {
            this.merchantServiceRateStr = merchantServiceRateStr;
        }
    }
}
