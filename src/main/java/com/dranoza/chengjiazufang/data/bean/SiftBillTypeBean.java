package com.dranoza.chengjiazufang.data.bean;

/**
 * A bill type (1 rent, 2 mortgage deposit, 3 arrears) with its title; selected is kept on the client.
 */
public class SiftBillTypeBean {

    private int type;
    private String title;
    private boolean selected;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
