/*
 * Wraps a list of ListBean rows in the nested Data class, and each row holds serviceName, sn,
 * createTime, amount and transType as strings. ListBean sits beside Data in the outer class rather
 * than inside it, so it is named MyProfitDetailsInfo.ListBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MyProfitDetailsInfo implements Serializable {

    public static class Data implements Serializable {
        private List<ListBean> list;

        /**
         * Returns the held list reference, which callers iterate in stored order. Null means
         * setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    public static class ListBean implements Serializable {

        private String serviceName;
        private String sn;
        /**
         * createTime and amount are text, so sorting rows by them needs parsing first; a plain
         * string sort puts "10" before "9".
         */
        private String createTime;
        private String amount;
        private String transType;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
