/*
 * The nested DataBean holds three totals, transCount, teamNumber and merchantNumber, as Strings
 * with no defaults, so each reads null until set. The outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TotalPerformanceRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Unlike the fields in TeamCountListRsBean.DataBean, these start null rather than "0", so
         * a caller showing them must handle null.
         */
        private String transCount;
        private String teamNumber;
        private String merchantNumber;

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public void setTeamNumber(String teamNumber) {
            this.teamNumber = teamNumber;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }

        public void setMerchantNumber(String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }
    }
}
