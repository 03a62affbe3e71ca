/*
 * Holds a title and an element_content string in one serializable class; the underscore name
 * carries through to getElement_content and setElement_content.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SenstorTitleBean implements Serializable {

    private String title;
    private String element_content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getElement_content() {
        return element_content;
    }

    public void setElement_content(String element_content) {
        this.element_content = element_content;
    }
}
