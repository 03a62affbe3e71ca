/*
 * Holds a single jumpUrl string in the nested Data class; the outer class has no fields, and the
 * value is never checked as a URL.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PbInfoDirectManagementJumpUrlInfo implements Serializable {

    public static class Data implements Serializable {

        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
