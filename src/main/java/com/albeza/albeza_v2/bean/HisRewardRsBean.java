/*
 * A serializable DataBean of three display strings: a month label, a reward name and an amount.
 * The outer type has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class HisRewardRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String wageMonthText;
        private String rewardName;
        /**
         * The amount is kept as text; no numeric conversion or formatting is applied here, and it
         * is null until set.
         */
        private String rechargeAmount;

        public String getWageMonthText() {
            return wageMonthText;
        }

        public void setWageMonthText(String wageMonthText) {
            this.wageMonthText = wageMonthText;
        }

        public String getRewardName() {
            return rewardName;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }
    }
}
