/*
 * Models a serializable DataBean made of string status and text values, a list of TextsBean, and
 * an optional TeamPurchaseExpandConfig with leading-line entries and titled tables. Several nested
 * types add nothing of their own and extend the matching nested types of MarketShowListData, so
 * their members come from there. The outer type declares no fields. Every reference starts null,
 * and each setter replaces its value whole.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class HisMarketShowListRsBean implements Serializable {

    /**
     * Every value, including amounts and counts, is a string; nothing here parses or validates
     * them.
     */
    public static class DataBean implements Serializable {

        private String standardStatus;
        private String starText;
        private String endText;
        private String vvEndText;
        private String marketName;
        private String countMonth;
        /**
         * rewardAmount and rewardAmountShow are stored separately and never derived from one
         * another here, so updating one leaves the other unchanged.
         */
        private String rewardAmount;
        private String rewardAmountShow;
        /**
         * The element type is the local TextsBean subclass. Because Java generics are invariant, a
         * List of MarketShowListData.DataBean.TextsBean cannot be assigned here without
         * conversion.
         */
        private List<TextsBean> texts;
        private String privateBoardStatus;
        private String multi;
        private String rechargeStatus;
        /**
         * May be null when not set, so callers must check it before reading leadingLine or tables.
         */
        private TeamPurchaseExpandConfig teamPurchaseExpandConfig;

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStarText() {
            return starText;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public String getEndText() {
            return endText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public String getVvEndText() {
            return vvEndText;
        }

        public void setVvEndText(String vvEndText) {
            this.vvEndText = vvEndText;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getCountMonth() {
            return countMonth;
        }

        public void setCountMonth(String countMonth) {
            this.countMonth = countMonth;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getRewardAmountShow() {
            return rewardAmountShow;
        }

        public void setRewardAmountShow(String rewardAmountShow) {
            this.rewardAmountShow = rewardAmountShow;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        public String getPrivateBoardStatus() {
            return privateBoardStatus;
        }

        public void setPrivateBoardStatus(String privateBoardStatus) {
            this.privateBoardStatus = privateBoardStatus;
        }

        public String getMulti() {
            return multi;
        }

        public void setMulti(String multi) {
            this.multi = multi;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public void setRechargeStatus(String rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

        public TeamPurchaseExpandConfig getTeamPurchaseExpandConfig() {
            return teamPurchaseExpandConfig;
        }

        public void setTeamPurchaseExpandConfig(TeamPurchaseExpandConfig teamPurchaseExpandConfig) {
            this.teamPurchaseExpandConfig = teamPurchaseExpandConfig;
        }

        /**
         * Groups two lists whose element types are local subclasses. This keeps this bean's type
         * tree separate from MarketShowListData's while taking its members by inheritance.
         */
        public static class TeamPurchaseExpandConfig implements Serializable {

            private List<leadingLineBean> leadingLine;
            private List<tablesBean> tables;

            public List<leadingLineBean> getLeadingLine() {
                return leadingLine;
            }

            public void setLeadingLine(List<leadingLineBean> leadingLine) {
                this.leadingLine = leadingLine;
            }

            public List<tablesBean> getTables() {
                return tables;
            }

            public void setTables(List<tablesBean> tables) {
                this.tables = tables;
            }

            /**
             * Adds no members; everything comes from the MarketShowListData counterpart it
             * extends.
             */
            public static class leadingLineBean extends MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean {
            }

            /**
             * Represents a table as a title, raw rows and column titles, kept side by side with no
             * check that row and column counts agree.
             */
            public static class tablesBean implements Serializable {

                private String title;
                /**
                 * Rows are untyped Objects, so callers must cast each element to the shape they
                 * expect. A wrong guess fails only when the cast runs.
                 */
                private List<Object> tableData;
                private List<tableTitleBean> tableTitle;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<Object> getTableData() {
                    return tableData;
                }

                public void setTableData(List<Object> tableData) {
                    this.tableData = tableData;
                }

                public List<tableTitleBean> getTableTitle() {
                    return tableTitle;
                }

                public void setTableTitle(List<tableTitleBean> tableTitle) {
                    this.tableTitle = tableTitle;
                }

                /**
                 * An empty subclass, like leadingLineBean, so the column-title members come from
                 * the MarketShowListData type.
                 */
                public static class tableTitleBean extends MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean {
                }
            }
        }

        /**
         * An empty subclass of MarketShowListData.DataBean.TextsBean, declared here so that texts
         * has its own element type.
         */
        public static class TextsBean extends MarketShowListData.DataBean.TextsBean {
        }
    }
}
