/*
 * Robolectric tests for LoadPrayerActivity, the lesson screen. Each lesson is opened through a
 * home row (2 for men, 3 for women, 4 for congregational prayers) and then a row of that section's
 * list. assertLesson checks the bundled page, the hashtag, the title and the YouTube video that
 * gets cued. Other tests start the activity with hand-built VALUE, VALUE_W and CASE extras to show
 * which set is used, and check that list taps also reach the click listeners that tests register
 * on the adapters.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.DuolarRecyclerAdapter;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.HomeRecyclerAdapter;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.ManRecyclerAdapter;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.PublicRecyclerAdapter;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.WomanRecyclerAdapter;

import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.DuasActivity;
import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.LoadPrayerActivity;
import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.HomePrayerActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadPrayerActivityTest {

    @Test
    public void mensRowShowsItsLesson() throws IOException {
        // Men's section, row 1, maps to a1.html and its video.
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
        // The offline notice here is in English, unlike the ablution screen's notice.
        assertEquals("No internet connection", Screens.snackbarText(lesson(4, 0)));
    }

    @Test
    public void menSetWinsOverWomenSetAndOnlyItToastsAnUnknownCase() throws IOException {
        // With both VALUE and VALUE_W present, CASE 0 loads azan.html, the page expected from the
        // men's set.
        Intent both = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE", "man").putExtra("VALUE_W", "woman").putExtra("CASE", 0);
        Screens.assertPage(Screens.start(both, LoadPrayerActivity.class).findViewById(R.id.web_view), "azan.html");

        Intent women = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE_W", "woman").putExtra("CASE", 8);
        // CASE 8 loads no page from the women's set and shows no toast.
        assertNull(shadowOf((WebView) Screens.start(women, LoadPrayerActivity.class)
                .findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());

        Intent men = new Intent(RuntimeEnvironment.getApplication(), LoadPrayerActivity.class)
                .putExtra("VALUE", "man").putExtra("CASE", 8);
        assertNull(shadowOf((WebView) Screens.start(men, LoadPrayerActivity.class)
                .findViewById(R.id.web_view)).getLastLoadedUrl());
        // The same CASE 8 with the men's set also loads nothing, but shows the unknown-case toast.
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapAlsoCallsTheListenerThatTheScreenRegistered() {
        // Collects the position of every tap that reaches a test listener, across all screens, in
        // order.
        List<Integer> clicked = new ArrayList<>();
        MainActivity home = Screens.home();
        ((HomeRecyclerAdapter) adapter(home)).setClickListener((view, position) -> clicked.add(position));
        HomePrayerActivity men = Screens.openRow(home, R.id.rv_home, 2, HomePrayerActivity.class);
        ((ManRecyclerAdapter) adapter(men)).setClickListener((view, position) -> clicked.add(position));
        Screens.tapRow(men, R.id.rv_home, 1);
        HomePrayerActivity women = Screens.openRow(home, R.id.rv_home, 3, HomePrayerActivity.class);
        ((WomanRecyclerAdapter) adapter(women)).setClickListener((view, position) -> clicked.add(position));
        Screens.tapRow(women, R.id.rv_home, 2);
        HomePrayerActivity congregation = Screens.openRow(home, R.id.rv_home, 4, HomePrayerActivity.class);
        ((PublicRecyclerAdapter) adapter(congregation)).setClickListener((view, position) -> clicked.add(position));
        Screens.tapRow(congregation, R.id.rv_home, 3);
        HomePrayerActivity duas = Screens.openRow(home, R.id.rv_home, 5, HomePrayerActivity.class);
        ((DuolarRecyclerAdapter) adapter(duas)).setClickListener((view, position) -> clicked.add(position));
        Screens.tapRow(duas, R.id.rv_home, 0);
        // The values come in pairs, a home row followed by the row tapped in that section: 2 then
        // 1, 3 then 2, 4 then 3, 5 then 0.
        assertEquals(Arrays.asList(2, 1, 3, 2, 4, 3, 5, 0), clicked);
        // The row still opens its screen as well.
        assertEquals(DuasActivity.class.getName(),
                shadowOf(duas).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView.Adapter<?> adapter(Activity activity) {
        // Every list screen here, the home screen included, uses the id rv_home.
        return ((RecyclerView) activity.findViewById(R.id.rv_home)).getAdapter();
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
        // Runs the work that the broadcast queued on the main looper, so the player's WebView
        // exists before it is searched for.
        Screens.idle();
        // The WebView sits somewhere inside the player view; find searches depth first and returns
        // the first one it meets.
        WebView player = Screens.find(activity.findViewById(R.id.youtube_player_view), WebView.class);
        ((YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
        Screens.idle();
        // The lesson's video is cued from 0.0 seconds through a javascript: URL, which the shadow
        // records as the last load.
        assertEquals("javascript:cueVideo('" + videoId + "', 0.0)", shadowOf(player).getLastLoadedUrl());
    }
}
