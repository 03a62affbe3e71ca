/*
 * Defines a withdrawal row type, ListBean, with a creation time and an amount, both strings. The
 * outer class and DataBean hold no fields and serve only as enclosing types for ListBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class WithdrawllistRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Values are stored as given, so unset fields read as null.
         */
        public static class ListBean implements Serializable {

            private String createTime;
            private String amount;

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
        }
    }
}
