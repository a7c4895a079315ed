// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): PoiIndoorResult, named by the listener only. Not the real library.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    public PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
