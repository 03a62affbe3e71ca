/*
 * Describes one balance type: its name, remark, balance figures, single-transaction limits, and a
 * nested ProfitParamBean with income and rate settings. The outer class declares no fields and
 * only groups DataBean. Every figure is held as text and no code here relates them, so anyone
 * adding checks must parse each value and decide how to treat null or malformed text.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BalanceTypeRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String remark;
        /**
         * Separate from balance and adjustOutAmount; the bean does not compute any one of them
         * from the others, so all three are stored exactly as set.
         */
        private String availableBalance;
        /**
         * The minimum and maximum are stored independently, and nothing here enforces that the
         * minimum is not above the maximum; for example, "100" and "50" are both accepted.
         */
        private String singleMinAmount;
        private String singleMaxAmount;
        private String balanceTypeName;
        private String balance;
        private String adjustOutAmount;
        /**
         * Null until setProfitParam runs, so its income fields may be read only after a null check
         * on this object.
         */
        private ProfitParamBean profitParam;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public String getSingleMinAmount() {
            return singleMinAmount;
        }

        public void setSingleMinAmount(String singleMinAmount) {
            this.singleMinAmount = singleMinAmount;
        }

        public String getSingleMaxAmount() {
            return singleMaxAmount;
        }

        public void setSingleMaxAmount(String singleMaxAmount) {
            this.singleMaxAmount = singleMaxAmount;
        }

        public String getBalanceTypeName() {
            return balanceTypeName;
        }

        public void setBalanceTypeName(String balanceTypeName) {
            this.balanceTypeName = balanceTypeName;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAdjustOutAmount() {
            return adjustOutAmount;
        }

        public void setAdjustOutAmount(String adjustOutAmount) {
            this.adjustOutAmount = adjustOutAmount;
        }

        public ProfitParamBean getProfitParam() {
            return profitParam;
        }

        public void setProfitParam(ProfitParamBean profitParam) {
            this.profitParam = profitParam;
        }

        /**
         * Groups a fixed income, a fixed rate, a lower and an upper income, and a type code, all
         * as text that starts null.
         */
        public static class ProfitParamBean implements Serializable {

            private String fixedIncome;
            private String fixedRate;
            /**
             * The lower and upper values are set separately, so their order is not checked here.
             */
            private String lowerIncome;
            private String upperIncome;
            private String type;

            public String getFixedIncome() {
                return fixedIncome;
            }

            public void setFixedIncome(String fixedIncome) {
                this.fixedIncome = fixedIncome;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public void setFixedRate(String fixedRate) {
                this.fixedRate = fixedRate;
            }

            public String getLowerIncome() {
                return lowerIncome;
            }

            public void setLowerIncome(String lowerIncome) {
                this.lowerIncome = lowerIncome;
            }

            public String getUpperIncome() {
                return upperIncome;
            }

            public void setUpperIncome(String upperIncome) {
                this.upperIncome = upperIncome;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
