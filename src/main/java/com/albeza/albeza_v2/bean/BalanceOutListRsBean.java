/*
 * Describes one entry of a balance-out list through ListBean, which is nested twice inside classes
 * that declare no fields of their own. Each entry keeps an account type both as a name and as a
 * separate value, along with the amount, creation time and pay type, all as text.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BalanceOutListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {

            private String accountTypeName;
            /**
             * Stored as text, so summing or comparing amounts means parsing each one first, and
             * that parsing throws on null or non-numeric input.
             */
            private String amount;
            private String createTime;
            private String payType;
            /**
             * Independent of accountTypeName; nothing here keeps the two in step.
             */
            private String accountTypeValue;

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public void setAccountTypeName(String accountTypeName) {
                this.accountTypeName = accountTypeName;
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

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getAccountTypeValue() {
                return accountTypeValue;
            }

            public void setAccountTypeValue(String accountTypeValue) {
                this.accountTypeValue = accountTypeValue;
            }
        }
    }
}
