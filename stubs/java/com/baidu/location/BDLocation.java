/* Stand-in for the Baidu location SDK (not served by Maven Central): a location result. Here it is always
   "no fix": type 62, no coordinates, no address. */
package com.baidu.location;

public class BDLocation {
    /** No fix could be made from the criteria at hand. */
    public static final int TypeCriteriaException = 62;

    private final int locType;

    public BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLongitude() {
        return 0.0;
    }

    public String getAddrStr() {
        return null;
    }
}
