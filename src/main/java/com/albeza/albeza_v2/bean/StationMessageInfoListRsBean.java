/*
 * Each nested DataBean holds one message's content, creation time and read status as Strings, and
 * the outer class has no fields. The time is never parsed, and readStatus is matched as text.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class StationMessageInfoListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String content;
        private String createTime;
        /**
         * Null when unset, so a text comparison is safer written as a call to equals on a
         * constant.
         */
        private String readStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }
    }
}
