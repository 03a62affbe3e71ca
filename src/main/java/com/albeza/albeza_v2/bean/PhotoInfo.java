/*
 * Holds one photo item in Body: text fields for the photo, its address, a name and a remark, plus
 * int ids for the item and three example images. Body only stores and returns values, and nothing
 * here loads an image or checks that an id points to one.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    public static class Body implements Serializable {

        private String photo_address;
        /**
         * An int rather than a String, so an unset item_id reads as 0, which cannot be told apart
         * from a real id of 0.
         */
        private int item_id;
        private String remark;
        private String photo;
        /**
         * Field names keep their underscores, so the accessor names are getService_pic_name and
         * setService_pic_name, and code matching properties by name must use that spelling.
         */
        private String service_pic_name;
        private String filaPath;
        /**
         * The three example image ids are ints with no check on their range, so any value,
         * negative ones included, is stored as given.
         */
        private int exampleGridImg_id;
        private String item_name;
        private int exampleBigImg_id;
        private int exampleSmallImg_id;

        public String getPhoto_address() {
            return photo_address;
        }

        public void setPhoto_address(String photo_address) {
            this.photo_address = photo_address;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getService_pic_name() {
            return service_pic_name;
        }

        public void setService_pic_name(String service_pic_name) {
            this.service_pic_name = service_pic_name;
        }

        public String getFilaPath() {
            return filaPath;
        }

        public void setFilaPath(String filaPath) {
            this.filaPath = filaPath;
        }

        public int getExampleGridImg_id() {
            return exampleGridImg_id;
        }

        public void setExampleGridImg_id(int exampleGridImg_id) {
            this.exampleGridImg_id = exampleGridImg_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public int getExampleBigImg_id() {
            return exampleBigImg_id;
        }

        public void setExampleBigImg_id(int exampleBigImg_id) {
            this.exampleBigImg_id = exampleBigImg_id;
        }

        public int getExampleSmallImg_id() {
            return exampleSmallImg_id;
        }

        public void setExampleSmallImg_id(int exampleSmallImg_id) {
            this.exampleSmallImg_id = exampleSmallImg_id;
        }
    }
}
