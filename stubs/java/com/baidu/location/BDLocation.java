// Stand-in for the Baidu location SDK's location fix (BDLocation); not served by any registry.
package com.baidu.location;

/** A location fix; a new one is a failed fix (no coordinates, no address). */
public class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
