/* Stand-in for the Baidu map search SDK (not served by Maven Central): the city and address to geocode
   (the stand-in GeoCoder finds nothing, so it does not need them). */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
