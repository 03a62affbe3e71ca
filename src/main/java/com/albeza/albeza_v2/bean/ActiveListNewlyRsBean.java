package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ActiveListNewlyRsBean implements Serializable {

    public static class DataBean implements Serializable {
        private List<SnActiveListBean> snActiveList;

        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        public void setSnActiveList(List<SnActiveListBean> snActiveList) {
            this.snActiveList = snActiveList;
        }


        public static class SnActiveListBean implements Serializable {

            private String activeOrderNo;
            private String activeSn;
            private String companyName;
            private String hardwareModel;
            private String outMerchantName;
            private String outMobileNo;
            private String merchantNo;
            private String beRepeat;
            private String activityName;
            private String activeRewardStatus;
            private String examineRewardStatus1;
            private String examineRewardStatus2;
            private String examineRewardStatus3;
            private String examineRewardStatus4;
            private String unstandReduceStatus;

            public String getActiveOrderNo() {
                return activeOrderNo;
            }

            public void setActiveOrderNo(String activeOrderNo) {
                this.activeOrderNo = activeOrderNo;
            }

            public String getActiveSn() {
                return activeSn;
            }

            public void setActiveSn(String activeSn) {
                this.activeSn = activeSn;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getBeRepeat() {
                return beRepeat;
            }

            public void setBeRepeat(String beRepeat) {
                this.beRepeat = beRepeat;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public void setActiveRewardStatus(String activeRewardStatus) {
                this.activeRewardStatus = activeRewardStatus;
            }

            public String getExamineRewardStatus1() {
                return examineRewardStatus1;
            }

            public void setExamineRewardStatus1(String examineRewardStatus1) {
                this.examineRewardStatus1 = examineRewardStatus1;
            }

            public String getExamineRewardStatus2() {
                return examineRewardStatus2;
            }

            public void setExamineRewardStatus2(String examineRewardStatus2) {
                this.examineRewardStatus2 = examineRewardStatus2;
            }

            public String getExamineRewardStatus3() {
                return examineRewardStatus3;
            }

            public void setExamineRewardStatus3(String examineRewardStatus3) {
                this.examineRewardStatus3 = examineRewardStatus3;
            }

            public String getExamineRewardStatus4() {
                return examineRewardStatus4;
            }

            public void setExamineRewardStatus4(String examineRewardStatus4) {
                this.examineRewardStatus4 = examineRewardStatus4;
            }

            public String getUnstandReduceStatus() {
                return unstandReduceStatus;
            }

            public void setUnstandReduceStatus(String unstandReduceStatus) {
                this.unstandReduceStatus = unstandReduceStatus;
            }
        }
    }
}
