/*
 * Describes one banner through DataBean: its name, link, attachment, a type, and a jump type with
 * its jump data, all as text. Field names mix underscores and camel case, and each accessor
 * follows its field's own spelling, such as getBanner_link.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Paired with jumpType, but the bean interprets neither, so what jumpData holds for a
         * given jumpType is left to callers.
         */
        private String jumpData;
        /**
         * Independent of jumpData; setting one leaves the other untouched.
         */
        private String banner_link;
        private String banner_name;
        private String banner_attachment;
        private String type;
        private String jumpType;

        public String getJumpData() {
            return jumpData;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getBanner_attachment() {
            return banner_attachment;
        }

        public void setBanner_attachment(String banner_attachment) {
            this.banner_attachment = banner_attachment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }
    }
}
