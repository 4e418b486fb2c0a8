/*
 * Saves a coarse location for later prayer-time calculation when the home screen starts. If the
 * location permission is already granted, it saves at once. Otherwise it asks for the permission,
 * and the save runs from the permission callback only if the user grants it. The location is the
 * cached fix that the location service already holds, so no new position is requested and none is
 * awaited.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The launcher: shows the home menu (HomeFragment, from the layout) under the toolbar and saves
 * the device's last known coordinates for PrayerTimesActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Tags this activity's permission request so the callback can pick out its own result among
     * any others.
     */
    private static final int LOCATION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // With the permission already held there is no prompt, so saving here is the only chance
        // in this start; without it, saving is left to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            saveLastLocation();
        else
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled, so the length check comes before
        // reading index 0.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            saveLastLocation();
    }

    /**
     * Stores the first enabled provider's last known location as strings under "lat" and "long"
     * in "save_lat_long", where PrayerTimesActivity reads them. Without one, nothing is stored.
     */
    @SuppressLint("MissingPermission")
    private void saveLastLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            // A provider with no cached fix returns null and the next one is tried; if none has a
            // fix, the values saved earlier, if any, stay as they were.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Coordinates go in as decimal strings, for example 41.31 becomes "41.31", so
                // readers must parse them back to numbers.
                getSharedPreferences("save_lat_long", Context.MODE_PRIVATE).edit()
                        .putString("lat", String.valueOf(location.getLatitude()))
                        .putString("long", String.valueOf(location.getLongitude()))
                        .apply();
                return;
            }
        }
    }
}
