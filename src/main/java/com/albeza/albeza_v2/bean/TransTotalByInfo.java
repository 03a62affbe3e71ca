/*
 * Holds a result summary of code, count, total, message and success, plus a nested Data object
 * with four text fields. The getters and setters only read and write fields, with no checks.
 * Numbers and the flag are primitives, so unset values read as 0 or false, while data stays null
 * until setData is called.
 */
package com.albeza.albeza_v2.bean;

public class TransTotalByInfo {

    private int code;
    private int count;
    /**
     * Null on a new instance, so reading getData().getTotalTransAmount() needs a null check first.
     */
    private Data data;
    private String message;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Data {

        /**
         * Each of the four fields starts as the text "0.00", so a fresh Data reads that rather
         * than null; passing null to a setter still replaces it with null.
         */
        private String activeTerminal = "0.00";
        private String totalTerminal = "0.00";
        private String totalTransAmount = "0.00";
        private String totalRefundAmount = "0.00";

        public String getActiveTerminal() {
            return activeTerminal;
        }

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public String getTotalTerminal() {
            return totalTerminal;
        }

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public void setActiveTerminal(String activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }

        public void setTotalTerminal(String totalTerminal) {
            this.totalTerminal = totalTerminal;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }
    }
}
