// Plain stand-in for the Baidu search SDK's PoiIndoorResult: the answer of an indoor POI search (this stand-in makes none).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
