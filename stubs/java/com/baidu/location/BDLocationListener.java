/* Stand-in for the Baidu location SDK (not served by Maven Central): receives LocationClient's results. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
