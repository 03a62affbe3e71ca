/*
 * Holds one option as a value string and a text string in DataBean; the two are set separately,
 * and nothing ties one to the other.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ProfitTypeListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
