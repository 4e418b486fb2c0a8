// Stand-in for the prayer-time library com.azan, which no reachable registry serves: it hands the
// calculation on to com.batoulapps.adhan and gives the times at the location's offset from GMT.
package com.azan;

import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Date;

public class Azan {
    private static final long IMSAAK_BEFORE_FAJR_MS = 10 * 60 * 1000L;

    private final Location location;
    private final Method method;

    public Azan(Location location, Method method) {
        this.location = location;
        this.method = method;
    }

    public AzanTimes getPrayerTimes(SimpleDate date) {
        PrayerTimes times = calculate(date);
        return new AzanTimes(local(times.fajr), local(times.sunrise), local(times.dhuhr),
                local(times.asr), local(times.maghrib), local(times.isha));
    }

    public Time getImsaak(SimpleDate date) {
        return local(new Date(calculate(date).fajr.getTime() - IMSAAK_BEFORE_FAJR_MS));
    }

    private PrayerTimes calculate(SimpleDate date) {
        return new PrayerTimes(new Coordinates(location.getLatitude(), location.getLongitude()),
                new DateComponents(date.getYear(), date.getMonth(), date.getDay()), method.parameters);
    }

    private Time local(Date utc) {
        double offsetHours = location.getGmtDiff() + location.getDst();
        long minutes = Math.floorDiv(utc.getTime() + Math.round(offsetHours * 3_600_000), 60_000L);
        int minuteOfDay = (int) Math.floorMod(minutes, 24 * 60L);
        return new Time(minuteOfDay / 60, minuteOfDay % 60);
    }
}
