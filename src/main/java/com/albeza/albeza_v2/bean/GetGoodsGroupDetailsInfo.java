/*
 * Describes a goods group: Data carries the group number, a minimum purchase number and a list of
 * GoodsInfoList entries. Each entry pairs descriptive fields (name, price, image, and the size and
 * color option lists) with selection state kept beside them: buyCount, position, and for both size
 * and color the chosen index and the chosen text. The selection fields are plain mutable values,
 * so the index and the text for a size or color must be updated together or they drift apart.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetGoodsGroupDetailsInfo implements Serializable {

    public static class Data implements Serializable {

        private List<GoodsInfoList> goodsInfoList;
        private String groupNo;
        /**
         * This is an int, so it reads 0 when never set.
         */
        private int minPurchaseNum;

        public List<GoodsInfoList> getGoodsInfoList() {
            return goodsInfoList;
        }

        public void setGoodsInfoList(List<GoodsInfoList> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public int getMinPurchaseNum() {
            return minPurchaseNum;
        }

        public void setMinPurchaseNum(int minPurchaseNum) {
            this.minPurchaseNum = minPurchaseNum;
        }

        public static class GoodsInfoList implements Serializable {

            private String goodsNo;
            /**
             * The option lists may be null; an index stored in buyingSizePostion or
             * buyingColorPostion is only meaningful when it lies between 0 and the matching list's
             * size minus one.
             */
            private List<String> size;
            private List<String> color;
            /**
             * Defaults to 0; nothing here ties it to minPurchaseNum, so any check that the total
             * across entries reaches that minimum belongs to the caller.
             */
            private int buyCount;
            private int position;
            private String goodsName;
            private String sellPrice;
            private String mainImg;
            /**
             * This index points into size and is paired with buyingSize, which holds the text at
             * that index; for size ["S","M","L"] and index 1, the text is "M". The two default to
             * 0 and null, so an untouched entry looks like index 0 with no text.
             */
            private int buyingSizePostion;
            private String buyingSize;
            /**
             * Same pairing as the size fields, but against the color list.
             */
            private int buyingColorPostion;
            private String buyingColor;

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public List<String> getSize() {
                return size;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public int getBuyingSizePostion() {
                return buyingSizePostion;
            }

            public void setBuyingSizePostion(int buyingSizePostion) {
                this.buyingSizePostion = buyingSizePostion;
            }

            public String getBuyingSize() {
                return buyingSize;
            }

            public void setBuyingSize(String buyingSize) {
                this.buyingSize = buyingSize;
            }

            public int getBuyingColorPostion() {
                return buyingColorPostion;
            }

            public void setBuyingColorPostion(int buyingColorPostion) {
                this.buyingColorPostion = buyingColorPostion;
            }

            public String getBuyingColor() {
                return buyingColor;
            }

            public void setBuyingColor(String buyingColor) {
                this.buyingColor = buyingColor;
            }
        }
    }
}
