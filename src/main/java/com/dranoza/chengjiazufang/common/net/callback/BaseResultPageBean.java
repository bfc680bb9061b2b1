/*
 * Paged result envelope: the inherited data field holds a list of D, and HttpBaseCallback fills
 * count from the response's count field.
 */
package com.dranoza.chengjiazufang.common.net.callback;

import com.dranoza.chengjiazufang.common.net.BaseResultBean;

import java.util.List;

public class BaseResultPageBean<D> extends BaseResultBean<List<D>> {

    private static final long serialVersionUID = -4813908396243170292L;

    public int count;

    public BaseResultPageBean() {
    }

    public BaseResultPageBean(int count) {
        this.count = count;
    }

}
