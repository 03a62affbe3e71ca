/*
 * Holds a response made of an int code and a list of DataBean entries, each describing one market
 * item through String fields, a list of TextsBean rows and two optional nested configs. Values go
 * in only through setters and come out only through getters. No method computes, validates or
 * copies anything, so every getter returns exactly the reference last stored, or null, or 0 for
 * code, if nothing was stored. All nested types are static, so each can be created on its own. All
 * of them implement Serializable, so a filled tree can pass through Java serialization as long as
 * its list implementations and elements are serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's structure. Adding, removing or retyping a field changes that value and stops earlier
 * serialized instances from being read back.
 */
public class MarketShowListData implements Serializable {

    /**
     * Defaults to 0 when never set, so a freshly constructed object cannot be told apart from one
     * whose code was explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData is called, so a caller iterating getData must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned list
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every scalar here is a String, including fields such as endDate or privateBoardStatus. Any
     * conversion to numbers, dates or flags is left to the reader, which must cope with null or
     * malformed text.
     */
    public static class DataBean implements Serializable {

        private String showImg;
        private String starText;
        private String showButton;
        private String showExpand;
        private String endText;
        /**
         * Each TextsBean can carry its own sub-lists, which makes this the deepest branch of the
         * tree: DataBean to TextsBean to leaderRewardTitleListBean, MarketFlowDataListBean or
         * LineBean.
         */
        private List<TextsBean> texts;
        private String marketType;
        private String jumpUrl;
        private String marketName;
        private String privateBoardStatus;
        /**
         * extendExpandConfig and teamPurchaseExpandConfig are independent. Nothing here requires
         * exactly one of them, so either, both or neither may be null, and each needs its own null
         * check before use.
         */
        private ExtendExpandConfig extendExpandConfig;
        private TeamPurchaseExpandConfig teamPurchaseExpandConfig;
        private String endDate;
        private String message;

        /**
         * Accessors follow JavaBean naming, so reflection-based tools derive the property name
         * from the method name: getShowImg gives showImg. Renaming a getter or setter renames that
         * property.
         */
        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getStarText() {
            return starText;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public String getShowButton() {
            return showButton;
        }

        public void setShowButton(String showButton) {
            this.showButton = showButton;
        }

        public String getShowExpand() {
            return showExpand;
        }

        public void setShowExpand(String showExpand) {
            this.showExpand = showExpand;
        }

        public String getEndText() {
            return endText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getPrivateBoardStatus() {
            return privateBoardStatus;
        }

        public void setPrivateBoardStatus(String privateBoardStatus) {
            this.privateBoardStatus = privateBoardStatus;
        }

        public ExtendExpandConfig getExtendExpandConfig() {
            return extendExpandConfig;
        }

        public void setExtendExpandConfig(ExtendExpandConfig extendExpandConfig) {
            this.extendExpandConfig = extendExpandConfig;
        }

        public TeamPurchaseExpandConfig getTeamPurchaseExpandConfig() {
            return teamPurchaseExpandConfig;
        }

        public void setTeamPurchaseExpandConfig(TeamPurchaseExpandConfig teamPurchaseExpandConfig) {
            this.teamPurchaseExpandConfig = teamPurchaseExpandConfig;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Groups a countText string with two lists: leadingLine rows of text/value pairs, and
         * tables, each holding its own title, tableTitle row list and loosely typed tableData.
         */
        public static class TeamPurchaseExpandConfig implements Serializable {

            private String countText;
            /**
             * The type names leadingLineBean, tablesBean and tableTitleBean start with a lowercase
             * letter. They are still ordinary static nested classes and must be referenced by
             * these exact names.
             */
            private List<leadingLineBean> leadingLine;
            private List<tablesBean> tables;

            public String getCountText() {
                return countText;
            }

            public void setCountText(String countText) {
                this.countText = countText;
            }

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
             * Has the same two String fields as TextsBean.LineBean but is a separate class. A
             * List<LineBean> cannot be assigned where a List<leadingLineBean> is expected, so
             * moving data between them means copying field by field.
             */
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

            /**
             * tableTitle and tableData are stored independently, and no check ties their sizes or
             * ordering together.
             */
            public static class tablesBean implements Serializable {

                private String title;
                /**
                 * Elements are plain Object, so a reader must test and cast each one. Serializing
                 * the enclosing object succeeds only if every element is itself Serializable.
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
                 * Shares its field layout with TextsBean.leaderRewardTitleListBean but is a
                 * distinct type, so instances of one cannot stand in for the other without
                 * copying.
                 */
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

        /**
         * Mixes String scalars with four lists. Each list starts null and is set independently, so
         * code reading one list cannot assume the others are present.
         */
        public static class TextsBean implements Serializable {

            /**
             * totalValue and currentValue are Strings, so a caller wanting numbers must parse
             * them. Integer.parseInt("120") gives 120, while null or "12.5" throws
             * NumberFormatException.
             */
            private String totalValue;
            private String text;
            private String currentValue;
            private String valueType;
            private String valueTypeName;
            private String widthHigh;
            /**
             * Element type is unconstrained Object, so callers must check and cast each element.
             * Any non-Serializable element makes serializing the enclosing tree fail.
             */
            private List<Object> leaderRewardList;
            /**
             * leaderRewardTitleList and the scalar leaderRewardTitle are separate fields, so
             * setting one leaves the other untouched.
             */
            private List<leaderRewardTitleListBean> leaderRewardTitleList;
            private String leaderRewardTitle;
            private List<MarketFlowDataListBean> marketFlowDataList;
            private List<LineBean> lines;

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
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

            public String getLeaderRewardTitle() {
                return leaderRewardTitle;
            }

            public void setLeaderRewardTitle(String leaderRewardTitle) {
                this.leaderRewardTitle = leaderRewardTitle;
            }

            public List<MarketFlowDataListBean> getMarketFlowDataList() {
                return marketFlowDataList;
            }

            public void setMarketFlowDataList(List<MarketFlowDataListBean> marketFlowDataList) {
                this.marketFlowDataList = marketFlowDataList;
            }

            public List<LineBean> getLines() {
                return lines;
            }

            public void setLines(List<LineBean> lines) {
                this.lines = lines;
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

            /**
             * Four independent String fields. The class does not keep titleKey/titleText and
             * markTitle/markText in step with each other.
             */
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

            /**
             * Text/value pair stored in TextsBean.lines. It parallels leadingLineBean under
             * TeamPurchaseExpandConfig but cannot be used in its place.
             */
            public static class LineBean implements Serializable {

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
        }

        /**
         * Six String scalars plus a list of ExtendTableBean rows. No field is computed from
         * another, so sumEarnMoney is only what was last set, never a sum of earnMoney or of
         * extendTable rows.
         */
        public static class ExtendExpandConfig implements Serializable {

            private String purchaseRule;
            private String inviteNum;
            private String inviteMoney;
            private String firstGetSn;
            private String earnMoney;
            private String sumEarnMoney;
            private List<ExtendTableBean> extendTable;

            public String getPurchaseRule() {
                return purchaseRule;
            }

            public void setPurchaseRule(String purchaseRule) {
                this.purchaseRule = purchaseRule;
            }

            public String getInviteNum() {
                return inviteNum;
            }

            public void setInviteNum(String inviteNum) {
                this.inviteNum = inviteNum;
            }

            public String getInviteMoney() {
                return inviteMoney;
            }

            public void setInviteMoney(String inviteMoney) {
                this.inviteMoney = inviteMoney;
            }

            public String getFirstGetSn() {
                return firstGetSn;
            }

            public void setFirstGetSn(String firstGetSn) {
                this.firstGetSn = firstGetSn;
            }

            public String getEarnMoney() {
                return earnMoney;
            }

            public void setEarnMoney(String earnMoney) {
                this.earnMoney = earnMoney;
            }

            public String getSumEarnMoney() {
                return sumEarnMoney;
            }

            public void setSumEarnMoney(String sumEarnMoney) {
                this.sumEarnMoney = sumEarnMoney;
            }

            public List<ExtendTableBean> getExtendTable() {
                return extendTable;
            }

            public void setExtendTable(List<ExtendTableBean> extendTable) {
                this.extendTable = extendTable;
            }

            /**
             * Each row holds four String columns, and parsing any of them into numbers is left to
             * the reader, including handling null.
             */
            public static class ExtendTableBean implements Serializable {

                private String targetPurchaseNum;
                private String rewardAmountEach;
                private String directlyAllyNum;
                private String sumBuyingSn;

                public String getTargetPurchaseNum() {
                    return targetPurchaseNum;
                }

                public void setTargetPurchaseNum(String targetPurchaseNum) {
                    this.targetPurchaseNum = targetPurchaseNum;
                }

                public String getRewardAmountEach() {
                    return rewardAmountEach;
                }

                public void setRewardAmountEach(String rewardAmountEach) {
                    this.rewardAmountEach = rewardAmountEach;
                }

                public String getDirectlyAllyNum() {
                    return directlyAllyNum;
                }

                public void setDirectlyAllyNum(String directlyAllyNum) {
                    this.directlyAllyNum = directlyAllyNum;
                }

                public String getSumBuyingSn() {
                    return sumBuyingSn;
                }

                public void setSumBuyingSn(String sumBuyingSn) {
                    this.sumBuyingSn = sumBuyingSn;
                }
            }
        }
    }
}
