/*
 * Holds per-user monthly trade amounts for a direct team. DataBean stores a list of rows, each a
 * user name and an amount string. The list reference is kept and returned as is, with no copy,
 * sort or check.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class WagerewardRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private List<DirectTeamAmountsBean> directTeamAmounts;

        public List<DirectTeamAmountsBean> getDirectTeamAmounts() {
            return directTeamAmounts;
        }

        public void setDirectTeamAmounts(List<DirectTeamAmountsBean> directTeamAmounts) {
            this.directTeamAmounts = directTeamAmounts;
        }


        public static class DirectTeamAmountsBean implements Serializable {

            private String userName;
            /**
             * Amount as text; it reads null when unset, not zero.
             */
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
