/*
 * Describes a goods listing. DataBean holds a list of GoodsInfosBean entries plus two counts, and
 * each entry carries an identifier, name, price, image, subtitle and a set of change settings. The
 * outer class declares no fields and only groups these types. No code here filters or sorts the
 * list, so its order is whatever was set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BaseGoodsInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Null until setGoodsInfos runs. The getter returns the stored list itself, so edits by a
         * caller change this bean.
         */
        private List<GoodsInfosBean> goodsInfos;
        /**
         * posCount and matterCount are text and are not tied to the size of goodsInfos; for
         * example, a count of "5" with a list of three entries is stored as is.
         */
        private String posCount;
        private String matterCount;

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        public String getPosCount() {
            return posCount;
        }

        public void setPosCount(String posCount) {
            this.posCount = posCount;
        }

        public String getMatterCount() {
            return matterCount;
        }

        public void setMatterCount(String matterCount) {
            this.matterCount = matterCount;
        }

        public static class GoodsInfosBean implements Serializable {

            private String goodsNo;
            private String goodsName;
            /**
             * Stored as text, so the bean keeps whatever format it was given, such as "99.00" or
             * "99", and any parsing before a comparison is left to callers.
             */
            private String sellPrice;
            private String mainImg;
            private String goodsSubtitle;
            /**
             * Four of the change settings are booleans that start false, but changeHardware is
             * text that starts null, so it cannot be tested with the same boolean check.
             */
            private boolean changeRate;
            private boolean changeSnRate;
            private boolean changeActivity;
            private String changeHardware;
            private boolean changePolicyActivity;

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

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            public boolean isChangeSnRate() {
                return changeSnRate;
            }

            public void setChangeSnRate(boolean changeSnRate) {
                this.changeSnRate = changeSnRate;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public String getChangeHardware() {
                return changeHardware;
            }

            public void setChangeHardware(String changeHardware) {
                this.changeHardware = changeHardware;
            }

            public boolean isChangePolicyActivity() {
                return changePolicyActivity;
            }

            public void setChangePolicyActivity(boolean changePolicyActivity) {
                this.changePolicyActivity = changePolicyActivity;
            }
        }
    }
}
