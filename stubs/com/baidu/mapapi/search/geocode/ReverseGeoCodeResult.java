// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): result of a point-to-address lookup. Not the real library.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /** The parts of the address found. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    private final AddressComponent addressDetail;

    public ReverseGeoCodeResult(ERRORNO error, AddressComponent addressDetail) {
        super(error);
        this.addressDetail = addressDetail;
    }

    /** The address parts, or null when nothing was found. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
