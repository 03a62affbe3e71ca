/*
 * Holds one decoded account response: code, message, success and count, as in the list responses,
 * but data is a single DataBean object rather than a list. DataBean is a flat set of string
 * values, each with a get/set pair, plus one untyped accountMap. Nothing is computed or checked,
 * so parsing amounts and keeping related fields in step is left to callers. Defaults differ by
 * field: four numeric-looking values start as zero text, accountMap starts null, and the rest
 * start empty.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's id is computed from the class shape
 * and changes when fields are added, removed or retyped.
 */
public class NewMyAccountRsBean implements Serializable{

    private int code;
    private int count;
    /**
     * A single object that stays null until set, so callers must check it before reading any
     * account value.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable{

        /**
         * accountBalance, goldAmount and collectBalance default to "0.00" and integralNum to "0",
         * so an unset value in those four still parses as zero. The other strings default to "",
         * and parsing that with Integer.parseInt or new BigDecimal throws NumberFormatException.
         */
        private String accountBalance = "0.00";
        /**
         * Declared as Object with no initializer, so it starts null and can hold any value.
         * Readers must test its runtime type before casting. Java serialization of DataBean throws
         * NotSerializableException if the stored value is not Serializable.
         */
        private Object accountMap;
        private String integralNum = "0";
        private String inviteCode = "";
        private String itocBalance = "";
        /**
         * Each balance has a companion field ending in No (itocBalanceNo, otherBalanceNo,
         * profitBalanceNo, collectBalanceNo). The pairs are stored independently, so setting a
         * balance never updates its partner.
         */
        private String itocBalanceNo = "";
        private String monthIncome = "";
        private String monthTeamIncome = "";
        private String otherBalance = "";
        private String otherBalanceNo = "";
        private String profitBalance = "";
        private String profitBalanceNo = "";
        private String rateShowName = "";
        private String teamLeaderFlag = "";
        private String userName = "";
        private String vipLevel = "";

        private String itocRoleName ="";
        private String goldAmount = "0.00";
        private String collectBalance = "0.00";
        private String collectBalanceNo = "";
        /**
         * Both fields default to empty and are read and written as is, like the other text fields.
         */
        private String type1009No = "";
        private String type1010No = "";

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public String getCollectBalance() {
            return collectBalance;
        }

        public void setCollectBalance(String collectBalance) {
            this.collectBalance = collectBalance;
        }

        public String getCollectBalanceNo() {
            return collectBalanceNo;
        }

        public void setCollectBalanceNo(String collectBalanceNo) {
            this.collectBalanceNo = collectBalanceNo;
        }

        public String getType1009No() {
            return type1009No;
        }

        public void setType1009No(String type1009No) {
            this.type1009No = type1009No;
        }

        public String getType1010No() {
            return type1010No;
        }

        public void setType1010No(String type1010No) {
            this.type1010No = type1010No;
        }


        public String getItocRoleName() {
            return itocRoleName;
        }

        public void setItocRoleName(String itocRoleName) {
            this.itocRoleName = itocRoleName;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        /**
         * Returns the stored value uncast; its concrete type depends entirely on what was last
         * passed to setAccountMap.
         */
        public Object getAccountMap() {
            return accountMap;
        }

        /**
         * Accepts any object, including null, and enforces no type.
         */
        public void setAccountMap(Object accountMap) {
            this.accountMap = accountMap;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getItocBalance() {
            return itocBalance;
        }

        public void setItocBalance(String itocBalance) {
            this.itocBalance = itocBalance;
        }

        public String getItocBalanceNo() {
            return itocBalanceNo;
        }

        public void setItocBalanceNo(String itocBalanceNo) {
            this.itocBalanceNo = itocBalanceNo;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getMonthTeamIncome() {
            return monthTeamIncome;
        }

        public void setMonthTeamIncome(String monthTeamIncome) {
            this.monthTeamIncome = monthTeamIncome;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public void setOtherBalance(String otherBalance) {
            this.otherBalance = otherBalance;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }

        public void setOtherBalanceNo(String otherBalanceNo) {
            this.otherBalanceNo = otherBalanceNo;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(String profitBalance) {
            this.profitBalance = profitBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public void setProfitBalanceNo(String profitBalanceNo) {
            this.profitBalanceNo = profitBalanceNo;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

    }
}
