package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class WagerewardRsBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class DirectTeamAmountsBean implements Serializable {

            private String userName;
            private String monthTransAmount;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }
        }
    }
}
