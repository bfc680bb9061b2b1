package com.dranoza.chengjiazufang.common.net;

import com.dranoza.chengjiazufang.app.api.NetUrl;

/**
 * Full URLs of the requests sent through {@link HttpUtils}: NetUrl.DEV_URL, read at each call, plus the
 * NetUrl path.
 */
public class HttpUrl {

    private static String url(String path) {
        return NetUrl.DEV_URL + path;
    }

    public static String searchingList() {
        return url(NetUrl.getAssociationSearch);
    }

    public static String getSiftList() {
        return url(NetUrl.getSiftList);
    }

    public static String getSearchList() {
        return url(NetUrl.searchList);
    }

    public static String getMapList() {
        return url(NetUrl.getMap);
    }

    public static String getPropertyAdrr() {
        return url(NetUrl.getPropertyAdrr);
    }

    public static String getBillTypeList() {
        return url(NetUrl.typeList);
    }

    public static String getBillList() {
        return url(NetUrl.getBillList);
    }

    public static String payBefore() {
        return url(NetUrl.payBefore);
    }

    public static String isOrder() {
        return url(NetUrl.isOrder);
    }

    public static String getLardlordBillList() {
        return url(NetUrl.landlordBillList);
    }

    public static String checkPayoutApply() {
        return url(NetUrl.checkPayoutApply);
    }
}
