/*
 * Holds one item that combines a text string with a MarketConfigTextBean, plus an isShow flag that
 * starts false. The MarketConfigTextBean holds a total value, a value type name and two
 * leader-reward lists. Only the nested beans implement Serializable, so the outer item cannot
 * itself be Java-serialized even though its config part can.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantListDataBean {

    private MarketConfigTextBean marketConfigText;
    private String text;

    /**
     * isShow starts false on each new item. With isShow/setShow on a primitive boolean, bean-style
     * tools name the property show, while field-based mapping sees isShow.
     */
    private boolean isShow = false;

    public MarketConfigTextBean getMarketConfigText() {
        return marketConfigText;
    }

    public String getText() {
        return text;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setMarketConfigText(MarketConfigTextBean marketConfigText) {
        this.marketConfigText = marketConfigText;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class MarketConfigTextBean implements Serializable{

        /**
         * These String fields start as "", so the getters return empty strings rather than null
         * until set. widthHigh has no accessor here, so only field-based mapping can fill or read
         * it.
         */
        private String totalValue = "";
        private String valueTypeName = "";
        private String widthHigh = "";
        /**
         * leaderRewardList is typed List<Object>, so its elements come back untyped, and each one
         * needs an instanceof check before any cast. The list itself is null until it is set.
         */
        private List<Object> leaderRewardList;
        private List<leaderRewardTitleListBean> leaderRewardTitleList;

        public List<Object> getLeaderRewardList() {
            return leaderRewardList;
        }

        public List<leaderRewardTitleListBean> getLeaderRewardTitleList() {
            return leaderRewardTitleList;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public String getValueTypeName() {
            return valueTypeName;
        }

        public void setLeaderRewardList(List<Object> leaderRewardList) {
            this.leaderRewardList = leaderRewardList;
        }

        public void setLeaderRewardTitleList(List<leaderRewardTitleListBean> leaderRewardTitleList) {
            this.leaderRewardTitleList = leaderRewardTitleList;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public void setValueTypeName(String valueTypeName) {
            this.valueTypeName = valueTypeName;
        }
        /**
         * Each title entry holds a titleKey and a titleText, both defaulting to "" rather than
         * null.
         */
        public static class leaderRewardTitleListBean implements Serializable{

            private String titleKey = "";
            private String titleText = "";

            public String getTitleKey() {
                return titleKey;
            }

            public String getTitleText() {
                return titleText;
            }

            public void setTitleKey(String titleKey) {
                this.titleKey = titleKey;
            }

            public void setTitleText(String titleText) {
                this.titleText = titleText;
            }
        }
    }
}
