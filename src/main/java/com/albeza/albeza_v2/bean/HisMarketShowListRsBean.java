package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class HisMarketShowListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String standardStatus;
        private String starText;
        private String endText;
        private String vvEndText;
        private String marketName;
        private String countMonth;
        private String rewardAmount;
        private String rewardAmountShow;
        private List<TextsBean> texts;
        private String privateBoardStatus;
        private String multi;
        private String rechargeStatus;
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

            public static class leadingLineBean implements Serializable {

                private String text;
                private String value;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class tablesBean implements Serializable {

                private String title;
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

                public static class tableTitleBean implements Serializable {

                    private String titleText;
                    private String titleKey;

                    public String getTitleText() {
                        return titleText;
                    }

                    public void setTitleText(String titleText) {
                        this.titleText = titleText;
                    }

                    public String getTitleKey() {
                        return titleKey;
                    }

                    public void setTitleKey(String titleKey) {
                        this.titleKey = titleKey;
                    }
                }
            }
        }

        public static class TextsBean implements Serializable {

            private String totalValue;
            private String currentValue;
            private String text;
            private String valueType;
            private String valueTypeName;
            private String widthHigh;
            private String leaderRewardTitle;
            private List<Object> leaderRewardList;
            private List<leaderRewardTitleListBean> leaderRewardTitleList;
            private List<MarketFlowDataListBean> marketFlowDataList;

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public String getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValueType() {
                return valueType;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public String getValueTypeName() {
                return valueTypeName;
            }

            public void setValueTypeName(String valueTypeName) {
                this.valueTypeName = valueTypeName;
            }

            public String getWidthHigh() {
                return widthHigh;
            }

            public void setWidthHigh(String widthHigh) {
                this.widthHigh = widthHigh;
            }

            public String getLeaderRewardTitle() {
                return leaderRewardTitle;
            }

            public void setLeaderRewardTitle(String leaderRewardTitle) {
                this.leaderRewardTitle = leaderRewardTitle;
            }

            public List<Object> getLeaderRewardList() {
                return leaderRewardList;
            }

            public void setLeaderRewardList(List<Object> leaderRewardList) {
                this.leaderRewardList = leaderRewardList;
            }

            public List<leaderRewardTitleListBean> getLeaderRewardTitleList() {
                return leaderRewardTitleList;
            }

            public void setLeaderRewardTitleList(List<leaderRewardTitleListBean> leaderRewardTitleList) {
                this.leaderRewardTitleList = leaderRewardTitleList;
            }

            public List<MarketFlowDataListBean> getMarketFlowDataList() {
                return marketFlowDataList;
            }

            public void setMarketFlowDataList(List<MarketFlowDataListBean> marketFlowDataList) {
                this.marketFlowDataList = marketFlowDataList;
            }

            public static class leaderRewardTitleListBean implements Serializable {

                private String titleText;
                private String titleKey;

                public String getTitleText() {
                    return titleText;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }

                public String getTitleKey() {
                    return titleKey;
                }

                public void setTitleKey(String titleKey) {
                    this.titleKey = titleKey;
                }
            }

            public static class MarketFlowDataListBean implements Serializable {

                private String titleKey;
                private String titleText;
                private String markTitle;
                private String markText;

                public String getTitleKey() {
                    return titleKey;
                }

                public void setTitleKey(String titleKey) {
                    this.titleKey = titleKey;
                }

                public String getTitleText() {
                    return titleText;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }

                public String getMarkTitle() {
                    return markTitle;
                }

                public void setMarkTitle(String markTitle) {
                    this.markTitle = markTitle;
                }

                public String getMarkText() {
                    return markText;
                }

                public void setMarkText(String markText) {
                    this.markText = markText;
                }
            }
        }
    }
}
