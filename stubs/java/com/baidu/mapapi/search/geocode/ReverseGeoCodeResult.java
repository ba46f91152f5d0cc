/* Stand-in for the Baidu map search SDK (not served by Maven Central): a reverse geocoding result. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
