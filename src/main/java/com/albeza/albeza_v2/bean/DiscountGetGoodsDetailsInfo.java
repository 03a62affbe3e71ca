/*
 * The outer class holds no state; its nested Data carries one gold amount kept as text, so callers
 * must parse it before any arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DiscountGetGoodsDetailsInfo implements Serializable {

    public static class Data implements Serializable {

        private String goldAmount;

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }
    }
}
