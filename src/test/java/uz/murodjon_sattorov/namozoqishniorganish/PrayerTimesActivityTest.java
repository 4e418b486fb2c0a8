/*
 * Robolectric tests for the prayer times screen. Expected times are computed with the adhan
 * library using the Karachi method and the Hanafi madhab, then formatted as HH:mm in GMT+5, and
 * compared with the six time fields. Other tests check the shared PNG that goes out through the
 * FileProvider, and that the background image and the tinted card follow the local hour. The
 * background test changes the JVM's default time zone, and restoreTimeZone puts it back after each
 * test.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.PrayerTimesActivity;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesActivityTest {
    /**
     * The order, fajr through isha, matches the dates array in expectedTimes, index by index.
     */
    private static final int[] TIME_IDS = {R.id.bomdod_text, R.id.quyosh_text, R.id.peshin_text,
            R.id.asr_text, R.id.shom_text, R.id.xufton_text};
    private static final int[] CARD_IDS = {R.id.change_back_color_bomdod, R.id.change_back_color_quyosh,
            R.id.change_back_color_peshin, R.id.change_back_color_asr, R.id.change_back_color_shom,
            R.id.change_back_color_xufton};
    /**
     * JUnit makes a new instance for each test, so this captures the zone in force before that
     * test changes it.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void showsTodaysTimesForTheDevicesLocation() {
        // With the permission already held, MainActivity saves the location at start, before the
        // prayer row is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivityTest.setLastKnownLocation(41.31, 69.28);
        PrayerTimesActivity activity = fromHome();

        Calendar today = Calendar.getInstance();
        // The day is not padded, the month is padded to two digits, and the year has four digits.
        assertEquals(String.format("%d/%02d/%d", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)), text(activity, R.id.present_date));
        assertArrayEquals(expectedTimes(41.31, 69.28), shownTimes(activity));
    }

    @Test
    public void sharesAPngOfTheTimesThroughTheFileProvider() throws IOException {
        PrayerTimesActivity activity = fromHome();
        activity.findViewById(R.id.share_screen).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("uz.murodjon_sattorov.namozoqishniorganish.provider", uri.getAuthority());
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "namoz-vaqtlari.png");
        assertEquals(file.getName(), uri.getLastPathSegment());
        // Only the first four bytes, the PNG signature, are checked, so the image is not decoded.
        byte[] signature = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(signature));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, signature);
    }

    @Test
    public void backgroundAndTintedCardFollowTheHour() {
        // On the equator at 75 E, GMT+5 is close to solar time: fajr about 5, dhuhr about 12,
        // asr after 14, isha about 19, all the year round.
        saveLocation("0", "75");
        // At 13:00 local time, after dhuhr and before asr, the dhuhr card is tinted and the
        // 11am-2pm background shows.
        assertHour(13, R.drawable.time_11am_2pm, R.id.change_back_color_peshin, Color.argb(90, 221, 165, 102));
        // At 02:00, after isha and before fajr, the isha card and the night background apply.
        assertHour(2, R.drawable.time_9pm_3am, R.id.change_back_color_xufton, Color.argb(90, 92, 65, 116));
    }

    private void assertHour(int hour, int background, int cardId, int tint) {
        int nowHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset makes the local hour equal hour, staying within -12 to +11, and +36 keeps the
        // value positive before the modulo. For example, hour 13 at 20 UTC gives (13 - 20 + 36) %
        // 24 - 12 = -7, so GMT-7, and 20 - 7 = 13.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (hour - nowHour + 36) % 24 - 12)));
        PrayerTimesActivity activity = Robolectric.setupActivity(PrayerTimesActivity.class);

        ImageView image = activity.findViewById(R.id.change_time_change_back);
        assertEquals(background, shadowOf(image.getDrawable()).getCreatedFromResId());
        for (int id : CARD_IDS) {
            View card = activity.findViewById(id);
            // Cards other than the current prayer's must have no background at all.
            if (id == cardId) assertEquals(tint, ((ColorDrawable) card.getBackground()).getColor());
            else assertNull(card.getBackground());
        }
    }

    private static PrayerTimesActivity fromHome() {
        MainActivity home = Screens.home();
        return Screens.openRow(home, R.id.rv_home, 0, PrayerTimesActivity.class);
    }

    private static void saveLocation(String latitude, String longitude) {
        // commit writes synchronously, so the values are there before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("save_lat_long", Context.MODE_PRIVATE).edit()
                .putString("lat", latitude).putString("long", longitude).commit();
    }

    private static String[] expectedTimes(double latitude, double longitude) {
        CalculationParameters parameters = CalculationMethod.KARACHI.getParameters();
        // The Hanafi madhab moves asr later than the default, so it must match the app's setting.
        parameters.madhab = Madhab.HANAFI;
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude),
                DateComponents.from(new Date()), parameters);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // The times are formatted in GMT+5 regardless of the test JVM's default zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+5"));
        Date[] dates = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        String[] expected = new String[dates.length];
        for (int i = 0; i < dates.length; i++) expected[i] = format.format(dates[i]);
        return expected;
    }

    private static String[] shownTimes(PrayerTimesActivity activity) {
        String[] shown = new String[TIME_IDS.length];
        for (int i = 0; i < TIME_IDS.length; i++) shown[i] = text(activity, TIME_IDS[i]);
        return shown;
    }

    private static String text(PrayerTimesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
