/*
 * Nested DataBean names one company by number and name and one hardware entry by number and model,
 * all as plain strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CheckTerCanTransferNewRsBean implements Serializable {

    /**
     * Static nested and Serializable independently of the outer class; every field starts null and
     * the accessors neither copy nor validate.
     */
    public static class DataBean implements Serializable {

        private String companyNo;
        private String companyName;
        private String hardwareNo;
        private String hardwareModel;

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }
    }
}
