/*
 * Holds one list entry with an id and a showName in DataBean; the id is a String, so "1" and "01"
 * count as different ids.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PromoteCheckListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String id;
        private String showName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}
