/*
 * Nests the reply as DataBean, then ResponseDataBean, then a message String. Reading the message
 * means calling getResponseData().getMessage() on a DataBean, and getResponseData returns null
 * when no response data was set, so guard before the second call.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AdditionalUpdateBean implements Serializable {

    public static class DataBean implements Serializable {

        private ResponseDataBean responseData;

        public ResponseDataBean getResponseData() {
            return responseData;
        }

        public void setResponseData(ResponseDataBean responseData) {
            this.responseData = responseData;
        }

        public static class ResponseDataBean implements Serializable {

            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
