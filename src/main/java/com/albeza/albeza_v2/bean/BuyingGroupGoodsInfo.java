/*
 * Nested Data pairs a batch number with an order number, both plain strings that stay null until
 * set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BuyingGroupGoodsInfo implements Serializable {

    public static class Data implements Serializable {
        private String batchNo;

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        /**
         * Declared below the batchNo accessors; field order has no effect on behaviour.
         */
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }
}
