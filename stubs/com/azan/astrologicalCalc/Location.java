// Stand-in for the prayer-time library com.azan, which no reachable registry serves: a place and
// its offset from GMT in hours, plus daylight saving hours.
package com.azan.astrologicalCalc;

public class Location {
    private final double latitude;
    private final double longitude;
    private final double gmtDiff;
    private final int dst;

    public Location(double latitude, double longitude, double gmtDiff, int dst) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.gmtDiff = gmtDiff;
        this.dst = dst;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getGmtDiff() {
        return gmtDiff;
    }

    public int getDst() {
        return dst;
    }
}
