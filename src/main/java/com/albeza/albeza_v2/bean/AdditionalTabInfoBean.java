/*
 * Carries one response with the same five status fields as the record-list bean in this package.
 * Its data is a single DataBean holding two text values rather than a list. The accessors only
 * read or write fields.
 */
package com.albeza.albeza_v2.bean;

public class AdditionalTabInfoBean {

    private String code;
    private String count;
    private String message;
    /**
     * Boxed, so isSuccess() returns null when unset, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean success;
    private String total;
    /**
     * One object, not a list. It is null until setData() runs, so calling a getter on getData() of
     * an unset bean throws NullPointerException.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Boolean isSuccess() {
        return success;
    }

    /**
     * Both values are strings. Nothing here turns them into booleans or checks their content.
     */
    public static class DataBean {

        private String showExtraStandardActivityTypeOne;
        private String showExtraStandardActivityTypeTwo;

        public String getShowExtraStandardActivityTypeOne() {
            return showExtraStandardActivityTypeOne;
        }

        public String getShowExtraStandardActivityTypeTwo() {
            return showExtraStandardActivityTypeTwo;
        }

        public void setShowExtraStandardActivityTypeOne(String showExtraStandardActivityTypeOne) {
            this.showExtraStandardActivityTypeOne = showExtraStandardActivityTypeOne;
        }

        public void setShowExtraStandardActivityTypeTwo(String showExtraStandardActivityTypeTwo) {
            this.showExtraStandardActivityTypeTwo = showExtraStandardActivityTypeTwo;
        }
    }
}
