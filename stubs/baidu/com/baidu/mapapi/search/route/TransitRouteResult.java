// Plain stand-in for the Baidu search SDK's TransitRouteResult (this stand-in plans walking routes only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
