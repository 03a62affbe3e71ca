/*
 * Holds one goods entry in the nested Serializable Data class: number, name and main image value,
 * all plain strings that are null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CustomGoodsInfoListInfo implements Serializable {

    public static class Data implements Serializable {

        private String goodsNo;
        private String goodsName;
        /**
         * Kept as an opaque string; nothing here checks that it forms a loadable location.
         */
        private String mainImg;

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

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }
    }
}
