// Stand-in for Baidu Map SDK (com.baidu.mapapi): coordinate systems. Not the real library.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
