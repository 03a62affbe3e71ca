/*
 * Carries six terminal counts inside the nested DataBean, while the outer class holds no fields.
 * All the counts are Strings, so any sum or comparison needs parsing first and must handle null or
 * empty values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShowTerminalNumRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * No code here ties total to the other five counts, so a caller must not assume that total
         * equals their sum.
         */
        private String total;
        private String waitActiveNum;
        /**
         * The names standatdingNum and standatdEndNum are used as they stand, and renaming either
         * field also renames the getter and setter pair that callers use.
         */
        private String standatdingNum;
        private String standatdEndNum;
        private String activeNum;
        private String directlyPurchaseNum;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWaitActiveNum() {
            return waitActiveNum;
        }

        public void setWaitActiveNum(String waitActiveNum) {
            this.waitActiveNum = waitActiveNum;
        }

        public String getStandatdingNum() {
            return standatdingNum;
        }

        public void setStandatdingNum(String standatdingNum) {
            this.standatdingNum = standatdingNum;
        }

        public String getStandatdEndNum() {
            return standatdEndNum;
        }

        public void setStandatdEndNum(String standatdEndNum) {
            this.standatdEndNum = standatdEndNum;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        public String getDirectlyPurchaseNum() {
            return directlyPurchaseNum;
        }

        public void setDirectlyPurchaseNum(String directlyPurchaseNum) {
            this.directlyPurchaseNum = directlyPurchaseNum;
        }
    }
}
