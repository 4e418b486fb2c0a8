/*
 * Robolectric builds MainActivity, and the loop then prints the name text of each home
 * RecyclerView row that was laid out. Nothing is asserted, so the test fails only if something
 * throws.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity in Robolectric and prints the home menu's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView menu = activity.findViewById(R.id.rv_home);
        // getChildCount counts only attached row views, not adapter items, so rows off screen are
        // not printed.
        for (int i = 0; i < menu.getChildCount(); i++)
            System.out.println(((TextView) menu.getChildAt(i).findViewById(R.id.home_RV_text_name)).getText());
    }
}
