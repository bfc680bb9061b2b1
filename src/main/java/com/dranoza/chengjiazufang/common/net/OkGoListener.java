/*
 * Supplies the headers OkGoCompat sends with each request, plus a logout hook.
 */
package com.dranoza.chengjiazufang.common.net;

import com.lzy.okgo.model.HttpHeaders;

public interface OkGoListener {

    HttpHeaders getHttpHeaders();

    void logout();
}
