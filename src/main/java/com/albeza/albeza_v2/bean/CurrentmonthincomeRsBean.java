/*
 * Nested DataBean pairs a service type name with an amount; the amount is a string, so sums need
 * parsing and a null amount passes through.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CurrentmonthincomeRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String serviceTypeName;
        private String amount;

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
