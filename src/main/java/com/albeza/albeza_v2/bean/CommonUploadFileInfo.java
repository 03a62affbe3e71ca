/*
 * Nested Data reports a file name together with a name, an ID card number and an ID validity end,
 * all kept as plain strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CommonUploadFileInfo implements Serializable {

    public static class Data implements Serializable {

        private String fileName;
        private String name;
        private String idCardNo;
        /**
         * Not parsed as a date here; whatever format the source sends is kept as is, and the value
         * is null when absent.
         */
        private String idValidEnd;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIdValidEnd() {
            return idValidEnd;
        }

        public void setIdValidEnd(String idValidEnd) {
            this.idValidEnd = idValidEnd;
        }
    }
}
