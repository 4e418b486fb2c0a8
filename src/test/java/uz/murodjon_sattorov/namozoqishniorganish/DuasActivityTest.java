/*
 * Robolectric tests for the dua screens, reached as a user would: home row 5, then a category row.
 * The titles shown are checked against titles read straight from the bundled duas.db. The tests
 * also check that only one dua is open at a time and that an open dua can be shared as plain text.
 */
package uz.murodjon_sattorov.namozoqishniorganish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.DuasActivity;
import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.HomePrayerActivity;

@RunWith(RobolectricTestRunner.class)
public class DuasActivityTest {

    @Test
    public void chapterListsItsDuasAndOpensOneAtATime() throws IOException {
        // Category position 1 is expected to show chapter_id 1, so the query below filters on "1".
        DuasActivity activity = category(1);
        assertEquals("Tonggi va kechgi", ((TextView) activity.findViewById(R.id.toolbar_text)).getText().toString());
        assertEquals(titles("where chapter_id = ?", "1"), shownTitles(activity));

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // needs at least two rows on screen.
        View first = row(activity, 0), second = row(activity, 1);
        assertFalse(opened(first));
        tapHeader(first);
        assertTrue(opened(first));
        // Opening the second row must close the first, which is the one-open-at-a-time rule.
        tapHeader(second);
        assertFalse(opened(first));
        assertTrue(opened(second));
    }

    @Test
    public void allListsEveryDua() throws IOException {
        // Position 0 is the all-duas entry, compared with the whole table, with no where clause
        // and no argument.
        DuasActivity activity = category(0);
        assertEquals("Xammasi", ((TextView) activity.findViewById(R.id.toolbar_text)).getText().toString());
        assertEquals(titles("", null), shownTitles(activity));
    }

    @Test
    public void sharesAnOpenDuaAsText() {
        View row = row(category(3), 0);
        // The row is opened before its share button is tapped, matching how a user shares an open
        // dua.
        tapHeader(row);
        row.findViewById(R.id.share_duas).performClick();

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the title, a blank line, the dua text, a blank line and the app's
        // store address.
        assertEquals(text(row, R.id.title_text) + "\n\n" + text(row, R.id.value_text)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.example.namozoqishniorganish",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static DuasActivity category(int position) {
        // Home row 5 leads to a HomePrayerActivity whose rv_home list holds the dua categories.
        HomePrayerActivity duas = Screens.openRow(Screens.home(), R.id.rv_home, 5, HomePrayerActivity.class);
        return Screens.openRow(duas, R.id.rv_home, position, DuasActivity.class);
    }

    private static View row(DuasActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.duas_rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the header that holds the row's title. */
    private static void tapHeader(View row) {
        ((View) row.findViewById(R.id.title_text).getParent()).performClick();
    }

    private static boolean opened(View row) {
        // isShown is true only when the view and every ancestor are visible, so it also catches a
        // collapsed parent.
        return row.findViewById(R.id.value_text).isShown();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> shownTitles(DuasActivity activity) {
        RecyclerView list = activity.findViewById(R.id.duas_rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A fresh holder is bound for each position instead of reading attached rows, so rows
            // off screen are counted too; view type 0 is assumed for every row.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            titles.add(text(holder.itemView, R.id.title_text));
        }
        return titles;
    }

    /** The titles of duas.db's rows, read straight from the app's assets. */
    private static List<String> titles(String where, String chapter) throws IOException {
        // SQLiteDatabase opens only file paths, not asset streams, and REPLACE_EXISTING is needed
        // because createTempFile has already made the empty file.
        File file = File.createTempFile("duas", ".db");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("duas.db")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        List<String> titles = new ArrayList<>();
        // For example, where "where chapter_id = ?" with chapter "1" runs "select title from
        // all_duas where chapter_id = ?" bound to "1", while "" with null reads every row.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select title from all_duas " + where,
                     chapter == null ? null : new String[]{chapter})) {
            while (cursor.moveToNext()) titles.add(cursor.getString(0));
        }
        return titles;
    }
}
