package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyProfitCountInfo implements Serializable {

    public static class Data implements Serializable {

        private String showName;
        private String amount;
        private String children;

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

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }
    }
}
