// Plain stand-in for the Baidu search SDK's PoiDetailInfo: distance from the search centre and the tags.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    int distance;
    String tag;

    public int getDistance() {
        return distance;
    }

    /** Categories separated by ';', e.g. "交通;公交站". */
    public String getTag() {
        return tag;
    }
}
