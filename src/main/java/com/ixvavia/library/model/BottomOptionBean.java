package com.ixvavia.library.model;

/**
 * One row of the bottom action sheet.
 */
public class BottomOptionBean {

    private String content;
    private int id;
    public boolean enable = true;
    public boolean selected;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
