// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): result of an address lookup. Not the real library.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    public GeoCodeResult(ERRORNO error) {
        super(error);
    }
}
