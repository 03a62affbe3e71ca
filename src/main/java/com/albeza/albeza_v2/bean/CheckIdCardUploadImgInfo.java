/*
 * Holds one ID card image upload check result as status fields (code, count, message, success
 * flag, total) plus a nested Data object with the details. No method computes or validates
 * anything: each getter returns its field and each setter stores its argument unchanged. Both
 * classes implement Serializable, so the nested Data is written along with the outer object when
 * it is serialized.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckIdCardUploadImgInfo implements Serializable {

    private int code;
    private int count;
    /**
     * Starts as null, so getData() returns null until setData is called, and callers must check it
     * before reading details.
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
     * Unlike the outer class, every field here has a non-null default, so a new Data reports an
     * empty message, both flags false and two empty lists. A setter given null replaces that
     * default with null.
     */
    public static class Data implements Serializable{

        private String msg = "";
        private boolean showDialog = false;
        private boolean showNotLegalCard = false;
        private String safeMobileNo = "";
        /**
         * The getter returns this same list instance and the setter keeps the caller's list, so
         * changes made through either reference show up in the bean.
         */
        private List<AgreementListInfo> agreementList = new ArrayList<>();
        /**
         * Held separately from agreementList; neither list is filled from the other.
         */
        private List<AgreementListInfo> agreementListVersion2 = new ArrayList<>();

        public List<AgreementListInfo> getAgreementList() {
            return agreementList;
        }

        public List<AgreementListInfo> getAgreementListVersion2() {
            return agreementListVersion2;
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

        public void setAgreementListVersion2(List<AgreementListInfo> agreementListVersion2) {
            this.agreementListVersion2 = agreementListVersion2;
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
