package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * One filter section (area, layout, price, more or order): its groups.
 */
public class SiftTopBean {

    private List<SiftListBean> list;

    public List<SiftListBean> getList() {
        return list;
    }
}
