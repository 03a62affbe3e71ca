/*
 * Holds content, title, startTime and allianceName as strings in the nested DataBean, and the
 * outer class holds no fields. startTime is kept as text, so any date handling has to parse it.
 * content is stored whole, with no trimming or length limit.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeDetailsRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String content;
        private String title;
        private String startTime;
        private String allianceName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }
    }
}
