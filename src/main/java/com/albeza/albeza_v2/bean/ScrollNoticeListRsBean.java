/*
 * Carries one string title in a nested serializable DataBean; the outer class has no fields of its
 * own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ScrollNoticeListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
