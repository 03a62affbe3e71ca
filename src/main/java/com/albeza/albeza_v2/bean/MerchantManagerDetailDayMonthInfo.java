/*
 * Groups a month count, a count and two lists of t1/t2 string pairs inside the nested Data class.
 * The outer class has no state of its own and only scopes Data. Each getter returns the stored
 * field unchanged and each setter overwrites it, so nothing is checked or derived.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantManagerDetailDayMonthInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Both counts are kept as text, so a caller that needs a number has to parse them itself.
         * Null means the value was never set.
         */
        private String transMonthCount;
        private String transCount;
        private List<MerchantTransData> merchantTransData;
        private List<MerchantTransDataCount> merchantTransDataCount;

        public String getTransMonthCount() {
            return transMonthCount;
        }

        public void setTransMonthCount(String transMonthCount) {
            this.transMonthCount = transMonthCount;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        /**
         * Returns the stored list reference, not a copy, so changes made through it change this
         * Data. It is null until setMerchantTransData runs.
         */
        public List<MerchantTransData> getMerchantTransData() {
            return merchantTransData;
        }

        public void setMerchantTransData(List<MerchantTransData> merchantTransData) {
            this.merchantTransData = merchantTransData;
        }

        public List<MerchantTransDataCount> getMerchantTransDataCount() {
            return merchantTransDataCount;
        }

        public void setMerchantTransDataCount(List<MerchantTransDataCount> merchantTransDataCount) {
            this.merchantTransDataCount = merchantTransDataCount;
        }

        /**
         * Has the same t1/t2 shape as MerchantTransDataCount but is a separate type, so a list of
         * one cannot be assigned to the field of the other.
         */
        public static class MerchantTransData implements Serializable {

            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }
        }

        public static class MerchantTransDataCount implements Serializable {

            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }
        }
    }
}
