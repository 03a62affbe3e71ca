/*
 * Holds the reply to a configuration request: an envelope of code, count, message and success
 * wraps one DataBean, and that DataBean nests a list of HomeBean modules. Every type only holds
 * values and has no logic. Setters store whatever they receive and getters return it unchanged, so
 * any checking of flags or codes happens in callers. String fields start as empty text rather than
 * null, while data and home start as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * app/getAppCustomConfig: the alliance's agreements, guide-page switch, one-key login switch and
 * home modules. The splash screen caches DataBean as JSON under "home_data".
 */
public class AppCustomConfigRsBean implements Serializable {

    /**
     * code and count are ints that start at 0, and nothing here ties count to the size of data's
     * home list.
     */
    private int code;
    private int count;
    /**
     * Starts as empty text, so reading it before anything is set gives "" rather than null,
     * although setMessage(null) can still make it null.
     */
    private String message = "";
    /**
     * Starts false, so a bean whose setSuccess was never called reports failure.
     */
    private boolean success;
    /**
     * Null until setData runs, so callers must check it before reading any nested field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each String here starts empty, jgLogin starts false and home starts null, so an unset bean
     * reports no one-key login and holds no module list.
     */
    public static class DataBean implements Serializable {
        private String allianceName = "";
        private String createTime = "";
        private String diyAgreementName = "";// 自定义协议名称
        private String commonRichTextUrl = "";// 自定义协议地址
        private String agreementUrl = "";// 隐私政策地址
        /**
         * Kept as text rather than a number or boolean, so checking for "1" is a string
         * comparison, and the empty default never equals "1".
         */
        private String leadPageShowStatus = "";// 1显示引导页
        private boolean jgLogin;// 一键登录
        /**
         * Has no default, unlike the String fields, so it stays null until setHome and must be
         * null-checked before it is iterated.
         */
        private List<HomeBean> home;// 首页模块

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public void setDiyAgreementName(String diyAgreementName) {
            this.diyAgreementName = diyAgreementName;
        }

        public String getCommonRichTextUrl() {
            return commonRichTextUrl;
        }

        public void setCommonRichTextUrl(String commonRichTextUrl) {
            this.commonRichTextUrl = commonRichTextUrl;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public String getLeadPageShowStatus() {
            return leadPageShowStatus;
        }

        public void setLeadPageShowStatus(String leadPageShowStatus) {
            this.leadPageShowStatus = leadPageShowStatus;
        }

        public boolean isJgLogin() {
            return jgLogin;
        }

        public void setJgLogin(boolean jgLogin) {
            this.jgLogin = jgLogin;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean.
         */
        public List<HomeBean> getHome() {
            return home;
        }

        public void setHome(List<HomeBean> home) {
            this.home = home;
        }

        /**
         * One home-page module entry. All four fields are text with empty defaults, and status,
         * like leadPageShowStatus, is compared as a string.
         */
        public static class HomeBean implements Serializable {
            private String moduleNo = "";
            private String title = "";
            private String status = "";// 1显示
            private String arrayStyle = "";

            public String getModuleNo() {
                return moduleNo;
            }

            public void setModuleNo(String moduleNo) {
                this.moduleNo = moduleNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public void setArrayStyle(String arrayStyle) {
                this.arrayStyle = arrayStyle;
            }

        }
    }
}
