/*
 * Serializable holder for five separately named lists of name/value pairs. The field names are
 * upper-case with underscores, and the accessors repeat them exactly, as in getACQ_AUTH_STATUS, so
 * any name-based mapping sees these exact property names. Every list is null until its setter
 * runs. Setters keep the caller's list reference, and getters hand back that same reference.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class SysDictMapInfoBean implements Serializable {

    /**
     * All five lists start null; an absent list and an empty one are distinct, so callers
     * iterating them need a null check.
     */
    private List<InfoData> ACQ_AUTH_STATUS;
    private List<InfoData> ACQ_REPORT_STATUS;
    private List<InfoData> BLEND_TERMINAL_TYPE_LIST;
    private List<InfoData> BRAND_LIST;
    private List<InfoData> MERCHANT_INCOMING_METHOD;

    public List<InfoData> getACQ_AUTH_STATUS() {
        return ACQ_AUTH_STATUS;
    }

    public List<InfoData> getACQ_REPORT_STATUS() {
        return ACQ_REPORT_STATUS;
    }

    public List<InfoData> getBLEND_TERMINAL_TYPE_LIST() {
        return BLEND_TERMINAL_TYPE_LIST;
    }

    public List<InfoData> getBRAND_LIST() {
        return BRAND_LIST;
    }

    public List<InfoData> getMERCHANT_INCOMING_METHOD() {
        return MERCHANT_INCOMING_METHOD;
    }

    public void setACQ_AUTH_STATUS(List<InfoData> ACQ_AUTH_STATUS) {
        this.ACQ_AUTH_STATUS = ACQ_AUTH_STATUS;
    }

    public void setACQ_REPORT_STATUS(List<InfoData> ACQ_REPORT_STATUS) {
        this.ACQ_REPORT_STATUS = ACQ_REPORT_STATUS;
    }

    public void setBLEND_TERMINAL_TYPE_LIST(List<InfoData> BLEND_TERMINAL_TYPE_LIST) {
        this.BLEND_TERMINAL_TYPE_LIST = BLEND_TERMINAL_TYPE_LIST;
    }

    public void setBRAND_LIST(List<InfoData> BRAND_LIST) {
        this.BRAND_LIST = BRAND_LIST;
    }

    public void setMERCHANT_INCOMING_METHOD(List<InfoData> MERCHANT_INCOMING_METHOD) {
        this.MERCHANT_INCOMING_METHOD = MERCHANT_INCOMING_METHOD;
    }

    /**
     * Must be Serializable because serializing the outer object also writes every element of its
     * lists, and a non-serializable element would throw NotSerializableException.
     */
    public static class InfoData implements Serializable {

        /**
         * Both parts are plain strings with no validation, and nothing prevents two entries in one
         * list from sharing a name or value.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
