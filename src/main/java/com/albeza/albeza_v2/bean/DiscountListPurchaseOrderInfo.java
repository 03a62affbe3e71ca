/*
 * Wraps a list of rows inside Data; each ListBean keeps an amount, a creation time and a service
 * type value, all as unparsed strings. The outer class holds no state and only serves as a
 * namespace.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class DiscountListPurchaseOrderInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Stays null until setList runs, so callers must check it before iterating; the getter
         * hands out the stored list itself, so edits through it change this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String amount;
            private String createTime;
            private String serviceTypeValue;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getServiceTypeValue() {
                return serviceTypeValue;
            }

            public void setServiceTypeValue(String serviceTypeValue) {
                this.serviceTypeValue = serviceTypeValue;
            }
        }
    }
}
