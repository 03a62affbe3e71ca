/*
 * Keeps six account strings in the nested DataBean: myIncome, teamIncome, two balances and a
 * matching ...No field for each balance. The outer class holds no state, and each value is stored
 * and returned unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyAccountRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String myIncome;
        private String teamIncome;
        /**
         * profitBalance pairs with profitBalanceNo, and otherBalance with otherBalanceNo, by name
         * only. The fields are set separately, so the code does not keep a balance and its number
         * in step.
         */
        private String profitBalance;
        private String otherBalance;
        private String otherBalanceNo;
        private String profitBalanceNo;

        public String getMyIncome() {
            return myIncome;
        }

        public void setMyIncome(String myIncome) {
            this.myIncome = myIncome;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public void setTeamIncome(String teamIncome) {
            this.teamIncome = teamIncome;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public void setProfitBalance(String profitBalance) {
            this.profitBalance = profitBalance;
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

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public void setProfitBalanceNo(String profitBalanceNo) {
            this.profitBalanceNo = profitBalanceNo;
        }
    }
}
