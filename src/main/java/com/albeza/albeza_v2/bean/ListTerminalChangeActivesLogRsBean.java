/*
 * Holds a serializable DataBean of six text fields for one entry, with no state in the outer
 * class. Every field is null until its setter runs, and nothing is checked or converted.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListTerminalChangeActivesLogRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String sn;
        private String hardwareModel;
        /**
         * Old and new activity names are separate fields; the bean does not compare them, so equal
         * or null values pass through as given.
         */
        private String oldActivityName;
        private String newActivityName;
        /**
         * createTime is text, so sorting entries by it as strings gives time order only when all
         * values share one fixed-width layout.
         */
        private String createTime;
        private String status;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getOldActivityName() {
            return oldActivityName;
        }

        public void setOldActivityName(String oldActivityName) {
            this.oldActivityName = oldActivityName;
        }

        public String getNewActivityName() {
            return newActivityName;
        }

        public void setNewActivityName(String newActivityName) {
            this.newActivityName = newActivityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
