/*
 * Robolectric tests for a HomePrayerActivity opened from the home list. The ablution row must load
 * its bundled HTML page whether or not a network is present, and must show a notice only when
 * offline. The back arrow must return to the home screen.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.HomePrayerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomePrayerActivityTest {

    @Test
    public void ablutionRowShowsTheAblutionPage() throws IOException {
        // Home row 1 is the ablution entry.
        HomePrayerActivity activity = Screens.openRow(Screens.home(), R.id.rv_home, 1, HomePrayerActivity.class);
        assertEquals("Tahorat olish", ((TextView) activity.findViewById(R.id.toolbar_text)).getText().toString());
        Screens.assertPage(activity.findViewById(R.id.web_view), "tahorat.html");
        // When online, no Snackbar view exists, so snackbarText returns null.
        assertNull(Screens.snackbarText(activity));
    }

    @Test
    public void ablutionOfflineShowsANoticeAndStillLoadsThePage() throws IOException {
        // The network is removed before the screen starts, because the check and the notice happen
        // as it opens.
        Screens.goOffline();
        HomePrayerActivity activity = Screens.openRow(Screens.home(), R.id.rv_home, 1, HomePrayerActivity.class);
        assertEquals("Rasmlarni yuklash uchun sizda internet mavjud emas!", Screens.snackbarText(activity));
        Screens.assertPage(activity.findViewById(R.id.web_view), "tahorat.html");
    }

    @Test
    public void backArrowReturnsToTheHomeMenu() {
        HomePrayerActivity activity = Screens.openRow(Screens.home(), R.id.rv_home, 2, HomePrayerActivity.class);
        activity.findViewById(R.id.back_parent).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back both starts MainActivity and finishes this screen, so it is not left on the stack.
        assertTrue(activity.isFinishing());
    }
}
