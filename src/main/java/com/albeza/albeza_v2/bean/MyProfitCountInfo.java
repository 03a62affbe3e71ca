/*
 * Builds a two-level tree: each Data has a showName, an amount and a list of Children, and each
 * Children has its own showName and amount but no further list. Nothing sums the children, so
 * Data.amount and the children's amounts are whatever values were set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MyProfitCountInfo implements Serializable {

    public static class Data implements Serializable {

        private String showName;
        private String amount;
        private List<Children> children;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns the stored list itself. It is null until setChildren runs, and an empty list
         * means there are no child rows.
         */
        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public static class Children implements Serializable {

            private String showName;
            private String amount;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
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
