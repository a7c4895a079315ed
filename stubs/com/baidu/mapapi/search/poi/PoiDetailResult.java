// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): PoiDetailResult, named by the listener only. Not the real library.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    public PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
