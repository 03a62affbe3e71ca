/*
 * Nested Data groups a hardware model with a count and an image value, each a plain string with no
 * validation.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CustomMerchantServiceFeeInfo implements Serializable {

    public static class Data implements Serializable {

        private String hardwareModel;
        /**
         * The count arrives as text, so numeric use needs parsing; "07" and "7" compare unequal as
         * strings.
         */
        private String count;
        private String imgUrl;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
