// Plain stand-in for the Baidu search SDK's PoiDetailResult: the answer of a POI detail search (this stand-in makes none).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
