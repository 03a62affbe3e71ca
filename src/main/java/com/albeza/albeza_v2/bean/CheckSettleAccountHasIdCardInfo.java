/*
 * Holds a status envelope (code, count, message, success flag, total) and a nested Data object
 * with a message, two display flags, a mobile number string and one agreement list. Accessors only
 * read or replace fields, with no checks or conversions. Both classes implement Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckSettleAccountHasIdCardInfo implements Serializable {

    private int code;
    private int count;
    /**
     * Null on a new object until setData is called, so getData() can return null.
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

    /**
     * Has the same fields and defaults as the Data in CheckIdCardUploadImgInfo, minus the second
     * agreement list. It is its own nested class, so values from one cannot be assigned to the
     * other without copying each field.
     */
    public static class Data implements Serializable{

        private String msg = "";
        private boolean showDialog = false;
        private boolean showNotLegalCard = false;
        private String safeMobileNo = "";
        /**
         * Starts as an empty ArrayList, so getAgreementList() stays non-null unless
         * setAgreementList(null) is called. The list is shared by reference, not copied.
         */
        private List<AgreementListInfo> agreementList = new ArrayList<>();

        public List<AgreementListInfo> getAgreementList() {
            return agreementList;
        }

        public String getMsg() {
            return msg;
        }

        public String getSafeMobileNo() {
            return safeMobileNo;
        }

        public boolean isShowDialog() {
            return showDialog;
        }

        public boolean isShowNotLegalCard() {
            return showNotLegalCard;
        }

        public void setAgreementList(List<AgreementListInfo> agreementList) {
            this.agreementList = agreementList;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSafeMobileNo(String safeMobileNo) {
            this.safeMobileNo = safeMobileNo;
        }

        public void setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
        }

        public void setShowNotLegalCard(boolean showNotLegalCard) {
            this.showNotLegalCard = showNotLegalCard;
        }

    }
}
