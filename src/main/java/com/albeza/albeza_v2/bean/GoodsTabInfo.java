/*
 * A serializable DataBean holds a list of tabs, each pairing a display name with goodsType and
 * subType strings. The outer type declares no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsTabInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The list reference is stored and returned as given, so order and duplicates are whatever
         * the setter received. It is null until set.
         */
        private List<TabsBean> tabs;

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        public static class TabsBean implements Serializable {

            private String tabName;
            /**
             * goodsType and subType are stored as separate strings, with no check that they belong
             * together.
             */
            private String goodsType;
            private String subType;

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }
        }
    }
}
