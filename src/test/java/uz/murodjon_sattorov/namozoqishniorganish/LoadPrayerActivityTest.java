package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.LoadPrayerActivity;
import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.HomePrayerActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadPrayerActivityTest {

    @Test
    public void mensRowShowsItsLesson() throws IOException {
        assertLesson(lesson(2, 1), "a1.html", "#bismillah #namoz #erkaklar_uchun",
                "BOMDOD NAMOZI TO'LIQ ERKAKLAR UCHUN", "q-YFTWK_MmQ");
    }

    @Test
    public void womensRowShowsItsLesson() throws IOException {
        assertLesson(lesson(3, 3), "a3.html", "#namoz #asr #намоз", "Asr namozi. Ayollar uchun.", "bELfy8tJd-U");
    }

    @Test
    public void congregationalRowShowsItsLesson() throws IOException {
        assertLesson(lesson(4, 3), "janoza.html", "#janoza_namozi #namoz",
                "Janoza namozi qanday o'qiladi janoza namozi o'qish tartibi", "M6LOjIIT9wc");
    }

    @Test
    public void offlineLessonShowsNoInternetNotice() {
        Screens.goOffline();
        assertEquals("No internet connection", Screens.snackbarText(lesson(4, 0)));
    }

    @Test
    public void menSetWinsOverWomenSetAndOnlyItToastsAnUnknownCase() throws IOException {
        Intent both = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE", "man").putExtra("VALUE_W", "woman").putExtra("CASE", 0);
        Screens.assertPage(Screens.start(both, LoadPrayerActivity.class).findViewById(R.id.web_view), "azan.html");

        Intent women = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE_W", "woman").putExtra("CASE", 8);
        assertNull(shadowOf((WebView) Screens.start(women, LoadPrayerActivity.class)
                .findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());

        Intent men = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE", "man").putExtra("CASE", 8);
        assertNull(shadowOf((WebView) Screens.start(men, LoadPrayerActivity.class)
                .findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());
    }

    /** Opens home row {@code homeRow}, then row {@code row} of its list. */
    private static LoadPrayerActivity lesson(int homeRow, int row) {
        HomePrayerActivity section = Screens.openRow(Screens.home(), R.id.rv_home, homeRow, HomePrayerActivity.class);
        return Screens.openRow(section, R.id.rv_home, row, LoadPrayerActivity.class);
    }

    private static void assertLesson(LoadPrayerActivity activity, String page, String hashTag, String title,
                                     String videoId) throws IOException {
        Screens.assertPage(activity.findViewById(R.id.web_view), page);
        assertEquals(hashTag, ((TextView) activity.findViewById(R.id.hash_tag)).getText().toString());
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_name)).getText().toString());

        // The player starts its page once the network is announced; sendReady stands for that
        // page being ready.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        WebView player = Screens.find(activity.findViewById(R.id.youtube_player_view), WebView.class);
        ((YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
        Screens.idle();
        assertEquals("javascript:cueVideo('" + videoId + "', 0.0)", shadowOf(player).getLastLoadedUrl());
    }
}
