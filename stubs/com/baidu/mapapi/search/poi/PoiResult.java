// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): result of a place search. Not the real library.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;

    public PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        super(error);
        this.allPoi = allPoi != null ? allPoi : new ArrayList<>();
    }

    /** The places found; an empty list when there are none. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
