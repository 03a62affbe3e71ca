/*
 * Scopes a nested serializable type named Data, not DataBean as in the neighbouring classes,
 * holding a goodsNo and goodsName pair as text, both null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListCustomTerminalInfo implements Serializable {

    public static class Data implements Serializable {

        private String goodsNo;
        private String goodsName;

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
