/*
 * Holds reward data for a direct team as a list of rows, each with a reward name, a user count and
 * a monthly trade amount, all kept as strings. The outer class has no state, and DataBean keeps
 * the list reference it is given and returns that same list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class WageRewardInfoRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private List<DirectTeamDataListBean> directTeamDataList;

        public List<DirectTeamDataListBean> getDirectTeamDataList() {
            return directTeamDataList;
        }

        public void setDirectTeamDataList(List<DirectTeamDataListBean> directTeamDataList) {
            this.directTeamDataList = directTeamDataList;
        }


        public static class DirectTeamDataListBean implements Serializable {

            private String rewardName;
            /**
             * Count held as text, so summing users across rows needs parsing; an unset count reads
             * as null.
             */
            private String userNum;
            private String monthTransAmount;

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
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
