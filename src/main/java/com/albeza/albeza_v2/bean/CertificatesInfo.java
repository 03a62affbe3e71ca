/*
 * Holds five strings from one certificate capture: front and back picture values, a validity
 * string and two values with the ocr prefix. None of them is parsed or checked.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CertificatesInfo implements Serializable {

    private String positivePic;
    private String reversePic;
    /**
     * Kept as free text; no date format is parsed or enforced, so expiry checks need their own
     * parsing.
     */
    private String certValidity;
    private String ocrCertName;
    private String ocrCertNo;

    public String getPositivePic() {
        return positivePic;
    }

    public void setPositivePic(String positivePic) {
        this.positivePic = positivePic;
    }

    public String getReversePic() {
        return reversePic;
    }

    public void setReversePic(String reversePic) {
        this.reversePic = reversePic;
    }

    public String getCertValidity() {
        return certValidity;
    }

    public void setCertValidity(String certValidity) {
        this.certValidity = certValidity;
    }

    public String getOcrCertName() {
        return ocrCertName;
    }

    public void setOcrCertName(String ocrCertName) {
        this.ocrCertName = ocrCertName;
    }

    public String getOcrCertNo() {
        return ocrCertNo;
    }

    public void setOcrCertNo(String ocrCertNo) {
        this.ocrCertNo = ocrCertNo;
    }
}
