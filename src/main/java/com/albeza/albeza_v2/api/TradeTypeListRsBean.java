/*
 * A plain holder for one trade-type entry. DataBean pairs the text a list shows with its value,
 * and the outer class declares no fields of its own.
 */
package com.albeza.albeza_v2.api;

/**
 * Reply of reqTradeTypeList: its data is a list of trade types (display text and value).
 */
public class TradeTypeListRsBean {

    public static class DataBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
