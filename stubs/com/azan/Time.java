// Stand-in for the prayer-time library com.azan, which no reachable registry serves: a time of
// day in local hours and minutes.
package com.azan;

public class Time {
    private final int hour;
    private final int minute;

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
