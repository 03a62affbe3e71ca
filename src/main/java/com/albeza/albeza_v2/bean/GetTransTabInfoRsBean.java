/*
 * Holds a response payload as two levels of serializable holders: the outer object's single data
 * field wraps a DataDTO carrying two string values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetTransTabInfoRsBean implements Serializable {

    /**
     * Null until setData runs, so callers must check it before reading the nested strings.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String showTransSuccess;
        private String showTransFail;

        public String getShowTransSuccess() {
            return showTransSuccess;
        }

        public void setShowTransSuccess(String showTransSuccess) {
            this.showTransSuccess = showTransSuccess;
        }

        public String getShowTransFail() {
            return showTransFail;
        }

        public void setShowTransFail(String showTransFail) {
            this.showTransFail = showTransFail;
        }
    }
}
