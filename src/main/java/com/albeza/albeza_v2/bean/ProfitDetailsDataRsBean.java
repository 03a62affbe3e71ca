/*
 * Carries profit record rows in ListBean, nested inside DataBean, which holds no fields itself;
 * each row keeps a number, type, amount, creation time, a service type value and chainTxId as
 * Strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ProfitDetailsDataRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Static nested class, so rows are created directly as new
         * ProfitDetailsDataRsBean.DataBean.ListBean() without any outer instance.
         */
        public static class ListBean implements Serializable {

            private String hisNo;
            private String transType;
            /**
             * amount is text, so a sign or decimal point stays as given, and totals need the
             * caller to parse each row first.
             */
            private String amount;
            private String createTime;
            private String serviceTypeValue;
            /**
             * chainTxId is stored and returned as given; nothing here checks its format.
             */
            private String chainTxId;

            public String getHisNo() {
                return hisNo;
            }

            public void setHisNo(String hisNo) {
                this.hisNo = hisNo;
            }

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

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

            public String getChainTxId() {
                return chainTxId;
            }

            public void setChainTxId(String chainTxId) {
                this.chainTxId = chainTxId;
            }
        }
    }
}
