/*
 * Holds a serializable DataBean that pairs a payType text with its payName, both null until set;
 * the outer class only scopes that nested type and keeps no state.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListBuyingTypeRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String payType;
        private String payName;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }
    }
}
