/*
 * Nested Data holds one product entrance URL as a plain String; nothing here checks that it is
 * non-null or a well-formed URL.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AllianceNoHasXYInfo implements Serializable {

    public static class Data implements Serializable {

        private String productEntranceUrl;

        public String getProductEntranceUrl() {
            return productEntranceUrl;
        }

        public void setProductEntranceUrl(String productEntranceUrl) {
            this.productEntranceUrl = productEntranceUrl;
        }
    }
}
