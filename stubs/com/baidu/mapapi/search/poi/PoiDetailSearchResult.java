// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): PoiDetailSearchResult, named by the listener only. Not the real library.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {

    public PoiDetailSearchResult(ERRORNO error) {
        super(error);
    }
}
