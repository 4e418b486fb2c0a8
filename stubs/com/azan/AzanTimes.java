// Stand-in for the prayer-time library com.azan, which no reachable registry serves: one day's
// prayer times.
package com.azan;

public class AzanTimes {
    private final Time fajr, shuruq, thuhr, assr, maghrib, ishaa;

    AzanTimes(Time fajr, Time shuruq, Time thuhr, Time assr, Time maghrib, Time ishaa) {
        this.fajr = fajr;
        this.shuruq = shuruq;
        this.thuhr = thuhr;
        this.assr = assr;
        this.maghrib = maghrib;
        this.ishaa = ishaa;
    }

    public Time fajr() {
        return fajr;
    }

    public Time shuruq() {
        return shuruq;
    }

    public Time thuhr() {
        return thuhr;
    }

    public Time assr() {
        return assr;
    }

    public Time maghrib() {
        return maghrib;
    }

    public Time ishaa() {
        return ishaa;
    }
}
