/*
 * Describes one item as the strings name, type, iconUrl, jumpUrl and num in the nested Data class,
 * and the outer class holds nothing. num is text, so a caller that needs a count must parse it.
 * iconUrl and jumpUrl are not checked as URLs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PbInfoDirectManagementListInfo implements Serializable {

    public static class Data implements Serializable {

        private String name;
        /**
         * type is free text, and nothing here limits it to a fixed set of values.
         */
        private String type;
        private String iconUrl;
        private String jumpUrl;
        private String num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
