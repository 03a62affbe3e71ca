/*
 * The nested DataBean pairs a sub-bank name with a cnapsNo, both plain Strings with no format
 * check. The outer class holds no fields itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SubBankInfo implements Serializable {

    public static class DataBean implements Serializable {
        private String subBankName;

        private String cnapsNo;

        public String getSubBankName() {
            return subBankName;
        }

        public void setSubBankName(String subBankName) {
            this.subBankName = subBankName;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }

    }
}
