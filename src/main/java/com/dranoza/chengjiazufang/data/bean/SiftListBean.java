package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * A filter group: its title and options.
 */
public class SiftListBean {

    private String title;
    private List<SiftBean> list;

    public String getTitle() {
        return title;
    }

    public List<SiftBean> getList() {
        return list;
    }
}
