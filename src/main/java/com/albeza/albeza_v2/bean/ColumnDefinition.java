/*
 * Pairs a column title string with an int width. The constructor needs both values, since there is
 * no no-argument constructor. Either value can be replaced later through its setter, and width's
 * range is not checked.
 */
package com.albeza.albeza_v2.bean;

public class ColumnDefinition {
    private String titleText;
    private int width;

    public ColumnDefinition(String titleText, int width) {
        this.titleText = titleText;
        this.width = width;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getWidth() {
        return width;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
