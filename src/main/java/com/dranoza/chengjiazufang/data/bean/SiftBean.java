package com.dranoza.chengjiazufang.data.bean;

/**
 * A filter option: its title, the request key param1 and the value content; selected is the
 * screen's own mark.
 */
public class SiftBean {

    private String title;
    private int content;
    private String param1;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public int getContent() {
        return content;
    }

    public String getParam1() {
        return param1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
