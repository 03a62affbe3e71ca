/*
 * Stores a title and a contentImg string in the nested DataBean. The outer class has no fields,
 * and neither value is checked or transformed on set or get.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ModelDescListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String title;
        private String contentImg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }
    }
}
