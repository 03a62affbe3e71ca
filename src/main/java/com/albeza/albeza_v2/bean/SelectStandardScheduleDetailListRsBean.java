/*
 * Holds one parsed response listing standard-assessment detail rows. The outer class keeps the
 * code, count, message and success envelope around a single DataBean. DataBean carries a date
 * string, an assessment-mode string and a list of standardDetaBean rows. Every accessor reads or
 * writes one field directly, and no value is computed or checked.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, though both nested classes do. The DataBean can
 * be Java-serialized alone, but an instance of this wrapper cannot.
 */
public class SelectStandardScheduleDetailListRsBean {

    private int code;
    private int count;
    /**
     * Stays null when absent, so callers must check it before reading the list or the mode.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable {

        /**
         * Both strings start empty, so their getters return "" rather than null until a setter
         * stores null.
         */
        private String dateMsg="";//日期
        private String examineStandardMode="";//平台标准考核类型 0金额 1笔数 2时间
        /**
         * Has no default, unlike the strings beside it, so it is null until set. The getter
         * returns that same list reference, not a copy.
         */
        private List<standardDetaBean> standardDetailList;

        public String getDateMsg() {
            return dateMsg;
        }

        public String getExamineStandardMode() {
            return examineStandardMode;
        }

        public List<standardDetaBean> getStandardDetailList() {
            return standardDetailList;
        }

        public void setDateMsg(String dateMsg) {
            this.dateMsg = dateMsg;
        }

        public void setExamineStandardMode(String examineStandardMode) {
            this.examineStandardMode = examineStandardMode;
        }

        public void setStandardDetailList(List<standardDetaBean> standardDetailList) {
            this.standardDetailList = standardDetailList;
        }

        /**
         * One row per entry in standardDetailList. Every field starts as an empty string, so a row
         * missing any field still returns "" from that getter.
         */
        public static class standardDetaBean implements Serializable {

            private String userNo="";            //服务商编号
            private String userName="";          //服务商名称
            private String standardStatus="";    //是否达标
            private String teamTransAmount="";   //当月交易量
            /**
             * The formatted amount is stored apart from the raw teamTransAmount. Neither is
             * derived from the other here.
             */
            private String teamTransAmountFormat="";
            private String teamTransAmountConfig="";//当月考核门槛
            /**
             * Same raw/formatted pairing for the threshold. Setting one leaves the other
             * unchanged.
             */
            private String teamTransAmountConfigFormat="";
            private String threeTeamTransAmount=""; //近三月交易量（始于本月）
            private String userRole="";     //用户角色 0 核心代理 1 代理商
            /**
             * Status codes are kept as strings, so callers compare them as text, for example "1",
             * not as numbers.
             */
            private String logOffStatus="";  //核销状态 0正常 1已核销 2已清退

            public String getLogOffStatus() {
                return logOffStatus;
            }

            public String getStandardStatus() {
                return standardStatus;
            }

            public String getTeamTransAmount() {
                return teamTransAmount;
            }

            public String getTeamTransAmountConfig() {
                return teamTransAmountConfig;
            }

            public String getTeamTransAmountConfigFormat() {
                return teamTransAmountConfigFormat;
            }

            public String getTeamTransAmountFormat() {
                return teamTransAmountFormat;
            }

            public String getThreeTeamTransAmount() {
                return threeTeamTransAmount;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNo() {
                return userNo;
            }

            public String getUserRole() {
                return userRole;
            }

            public void setLogOffStatus(String logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public void setTeamTransAmount(String teamTransAmount) {
                this.teamTransAmount = teamTransAmount;
            }

            public void setTeamTransAmountConfig(String teamTransAmountConfig) {
                this.teamTransAmountConfig = teamTransAmountConfig;
            }

            public void setTeamTransAmountConfigFormat(String teamTransAmountConfigFormat) {
                this.teamTransAmountConfigFormat = teamTransAmountConfigFormat;
            }

            public void setTeamTransAmountFormat(String teamTransAmountFormat) {
                this.teamTransAmountFormat = teamTransAmountFormat;
            }

            public void setThreeTeamTransAmount(String threeTeamTransAmount) {
                this.threeTeamTransAmount = threeTeamTransAmount;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public void setUserRole(String userRole) {
                this.userRole = userRole;
            }
        }
    }
}
