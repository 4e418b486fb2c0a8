/*
 * Robolectric tests for the launcher screen. They check the seven home menu rows and their icons,
 * the location permission flow that saves the last known coordinates, and the questions row. That
 * row opens a market link, or falls back to the web store address when no activity resolves the
 * market link. setLastKnownLocation is shared with PrayerTimesActivityTest.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheHomeMenuWithIcons() {
        RecyclerView menu = Screens.home().findViewById(R.id.rv_home);

        String[] titles = new String[menu.getAdapter().getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            // All seven rows must be laid out, because an off-screen position gives a null holder.
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            titles[i] = ((TextView) row.itemView.findViewById(R.id.home_RV_text_name)).getText().toString();
            // Each row must have an icon set, not just a title.
            assertNotNull(((ImageView) row.itemView.findViewById(R.id.home_RV_image_name)).getDrawable());
        }
        assertArrayEquals(new String[]{"Namoz vaqtlari", "Tahorat olish", "Erkaklar uchun namoz",
                "Ayollar uchun namoz", "Jamoat namozlari", "Duolar", "Islomdan savol javoblar"}, titles);
    }

    @Test
    public void asksForTheLocationPermissionAndSavesTheLocationOnceGranted() {
        // The fix is planted before the activity starts so that a save, once allowed, has
        // something to store.
        setLastKnownLocation(41.31, 69.28);
        MainActivity activity = Screens.home();
        // Robolectric does not grant permissions by default, so onCreate asked for the permission
        // and saved nothing.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(savedLocation().contains("lat"));

        // The grant is recorded before the callback is driven by hand, as the system would do
        // after the user agrees.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The recorded request code is passed back, so it matches the activity's own code and the
        // save runs.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // String.valueOf(41.31) gives "41.31", so an exact string compare works.
        assertEquals("41.31", savedLocation().getString("lat", null));
        assertEquals("69.28", savedLocation().getString("long", null));
    }

    @Test
    public void questionsRowOpensTheStorePage() {
        MainActivity activity = Screens.home();
        // Row 6 is the questions entry; by default Robolectric records the start without checking
        // that anything resolves.
        Screens.tapRow(activity, R.id.rv_home, 6);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.islomdansavol_javoblar", intent.getDataString());
    }

    @Test
    public void questionsRowFallsBackToTheWebAddressWithoutAStore() {
        String web = "http://play.google.com/store/apps/details?id=com.example.islomdansavol_javoblar";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        Context context = RuntimeEnvironment.getApplication();
        // Only the web address gets a resolving activity, so the market intent has nowhere to go.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        MainActivity activity = Screens.home();
        // checkActivities(true) makes unresolved starts throw ActivityNotFoundException, which
        // forces the fallback path. It is set after the home screen is up and before the tap.
        shadowOf(activity.getApplication()).checkActivities(true);
        Screens.tapRow(activity, R.id.rv_home, 6);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    static void setLastKnownLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled, or it will not appear among the enabled providers that
        // MainActivity walks through.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private static SharedPreferences savedLocation() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("save_lat_long", Context.MODE_PRIVATE);
    }
}
