/*
 * Holds six strings in the nested DataBean, among them currentValue, totalValue and valueType; the
 * outer class holds no state. All are stored as text, so nothing here relates currentValue to
 * totalValue.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MonthUrgeMonthInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String text;
        /**
         * currentValue and totalValue are text. Any ratio between them needs the caller to parse
         * both and to guard against a zero or unparsable totalValue.
         */
        private String currentValue;
        private String totalValue;
        private String valueType;
        /**
         * widthHigh is a single string, not a pair of numbers, and it is kept exactly as set.
         */
        private String widthHigh;
        private String valueTypeName;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public String getValueType() {
            return valueType;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }

        public String getWidthHigh() {
            return widthHigh;
        }

        public void setWidthHigh(String widthHigh) {
            this.widthHigh = widthHigh;
        }

        public String getValueTypeName() {
            return valueTypeName;
        }

        public void setValueTypeName(String valueTypeName) {
            this.valueTypeName = valueTypeName;
        }
    }
}
