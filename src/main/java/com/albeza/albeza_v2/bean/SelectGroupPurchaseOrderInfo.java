/*
 * Holds three string properties, a goods name, an amount and a count, in the nested static class
 * Data; the outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectGroupPurchaseOrderInfo implements Serializable {

    public static class Data implements Serializable {

        private String goodsName;
        /**
         * transAmount and num stay as text. A caller deriving a per-unit figure must parse both
         * and guard against null or a num of zero.
         */
        private String transAmount;
        private String num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
