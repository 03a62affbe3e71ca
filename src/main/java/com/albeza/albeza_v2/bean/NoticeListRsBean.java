/*
 * Stores a title, createTime and content as strings in the nested DataBean, and the outer class
 * has no fields. createTime stays text, so ordering entries by it needs parsing, and each value is
 * returned exactly as set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String title;
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
