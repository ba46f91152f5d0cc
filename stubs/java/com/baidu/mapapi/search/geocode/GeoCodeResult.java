/* Stand-in for the Baidu map search SDK (not served by Maven Central): a geocoding result. The stand-in
   GeoCoder finds nothing, so there is never a location. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public LatLng getLocation() {
        return null;
    }
}
