/*
 * Describes one hardware type entry as Serializable beans. DataBean holds hardware and company
 * identifiers, two flag-like strings and a list of activity entries, each with an activity number
 * and name. The outer class has no members and only groups these types. All values are strings or
 * lists stored by reference, and nothing derives, checks or defaults them, so unset fields read as
 * null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ComHardwareTypeListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String hardwareNo;
        private String hardwareModel;
        private String companyNo;
        private String companyName;
        /**
         * Flag kept as a string rather than a boolean, so callers compare text; null and any
         * unexpected value pass through unchanged.
         */
        private String changeActivity;
        private List<ActiveConfigListBean> activeConfigList;
        /**
         * Also a string flag; no accepted values are enforced here.
         */
        private String haveDeposit;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        /**
         * Stores the caller's list without copying.
         */
        public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        /**
         * A separate type from BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean
         * despite having identical fields, so an instance of one can't be assigned to the other.
         */
        public static class ActiveConfigListBean implements Serializable {

            private String activityNo;
            private String activityName;

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }
        }
    }
}
