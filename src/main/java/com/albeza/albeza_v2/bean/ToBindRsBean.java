/*
 * Holds one parsed reply whose payload is a single DataDTO object rather than a list, beside a
 * header of code, message, count, total and success. Values go in through setters and come out
 * through getters, with no checks or conversion. Neither type implements Serializable.
 */
package com.albeza.albeza_v2.bean;

/**
 * No field has an initializer. A new instance has code, count and total at 0, success false, and
 * message and data null, so check getData() for null before reading any DataDTO field.
 */
public class ToBindRsBean {

    /**
     * code : 0
     * message : 获取成功
     * count : 0
     * total : 0
     * success : true
     */

    private int code;
    private String message;
    private int count;
    /**
     * Kept apart from count; both are stored as given and are 0 in the sample. Neither is computed
     * from the other or from data.
     */
    private int total;
    private DataDTO data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * All six fields are text and start null until their setters run.
     */
    public static class DataDTO {
        /**
         * showDig : 0
         * activityUrl :
         * solutionTitle : 测试数据
         * solutionMsg :
         * solutionRemark : <p style="text-align:center;">使用微信或者支付宝直接登录，快速高效</p>
         * zfbUrl :
         */

        private String showDig;
        /**
         * activityUrl and zfbUrl are empty in the sample, and an unset one is null. A caller
         * checks for both null and "" before using either.
         */
        private String activityUrl;
        private String solutionTitle;
        private String solutionMsg;
        /**
         * The sample shows this value carrying HTML markup with an inline style. Shown as plain
         * text, the tags would appear literally, so a caller must render the markup or strip the
         * tags.
         */
        private String solutionRemark;
        private String zfbUrl;

        /**
         * Kept as text, "0" in the sample. "0".equals(getShowDig()) stays false rather than
         * throwing when the field is still null.
         */
        public String getShowDig() {
            return showDig;
        }

        public void setShowDig(String showDig) {
            this.showDig = showDig;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getSolutionTitle() {
            return solutionTitle;
        }

        public void setSolutionTitle(String solutionTitle) {
            this.solutionTitle = solutionTitle;
        }

        public String getSolutionMsg() {
            return solutionMsg;
        }

        public void setSolutionMsg(String solutionMsg) {
            this.solutionMsg = solutionMsg;
        }

        public String getSolutionRemark() {
            return solutionRemark;
        }

        public void setSolutionRemark(String solutionRemark) {
            this.solutionRemark = solutionRemark;
        }

        public String getZfbUrl() {
            return zfbUrl;
        }

        public void setZfbUrl(String zfbUrl) {
            this.zfbUrl = zfbUrl;
        }
    }
}
