/*
 * Holds one agreement entry: a name, a number, a URL, an acquirer name, a selection flag and a
 * sign-required flag. Every field starts as an empty string or false, so the getters return
 * non-null values unless a setter is given null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 *  签约
 */
public class AgreementListInfo implements Serializable {

    /**
     * The field and its getter share the name isChecked, which Java allows. setChecked() is the
     * only writer.
     */
    private boolean isChecked = false;
    private String acqName = "";
    private String agreementName = "";
    private String agreementNo = "";
    private String agreementUrl = "";
    /**
     * Defaults to false, so an entry reads as not needing a signature until setNeedSign(true) is
     * called.
     */
    private boolean needSign = false;

    public String getAcqName() {
        return acqName;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setAcqName(String acqName) {
        this.acqName = acqName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }
}
