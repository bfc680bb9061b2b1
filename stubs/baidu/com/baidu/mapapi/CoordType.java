// Plain stand-in for the Baidu map SDK's CoordType: the coordinate systems a caller can choose.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
