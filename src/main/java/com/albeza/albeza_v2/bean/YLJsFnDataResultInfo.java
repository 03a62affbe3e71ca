/*
 * Bundles a callbackId String with a DataResult that holds status, message, error code, latitude
 * and longitude, all as Strings. Both classes are Serializable and carry androidx @Keep, which
 * stops code shrinking from removing or renaming them and their members.
 */
package com.albeza.albeza_v2.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * h5传输数据的统一返回对象
 * */

@Keep
public class YLJsFnDataResultInfo implements Serializable {
    /**
     * Starts as "" so a default-built object never reads null here. The two-argument constructor
     * and the setter store whatever is passed, including null.
     */
    private String callbackId = "";
    private DataResult result;

    public YLJsFnDataResultInfo() {
    }

    /**
     * Stores the given DataResult reference without copying, so later changes to that object show
     * through getResult().
     */
    public YLJsFnDataResultInfo(String callbackId, DataResult result) {
        this.callbackId = callbackId;
        this.result = result;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public DataResult getResult() {
        return result;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setResult(DataResult result) {
        this.result = result;
    }

    @Keep
    public static class DataResult implements Serializable {

        /**
         * All five fields start as "", but the five-argument constructor takes five Strings in the
         * order status, message, errorCode, latitude, longitude. Swapped arguments compile
         * silently, and a null argument replaces the "" default.
         */
        private String status = "";
        private String message = "";
        private String errorCode = "";
        /**
         * Coordinates are kept as text, with no check that they hold numbers or lie within range.
         */
        private String latitude = "";
        private String longitude = "";

        public DataResult() {
        }

        public DataResult(String status, String message, String errorCode, String latitude, String longitude) {
            this.status = status;
            this.message = message;
            this.errorCode = errorCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
