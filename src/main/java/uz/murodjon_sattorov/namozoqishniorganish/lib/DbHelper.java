/*
 * Gives subclasses a read-only SQLite handle to a database bundled in the app's assets. The asset
 * is copied to the app's databases path only when no file exists there yet, and later runs open
 * the existing copy. Because the file is opened read-only, nothing written by the app survives in
 * it.
 */
package uz.murodjon_sattorov.namozoqishniorganish.lib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped in the app's assets, copying it to the app's databases folder on first
 * use.
 */
public class DbHelper {
    /**
     * Opened read-only in the constructor and left for subclasses to query; it is never closed
     * here.
     */
    protected SQLiteDatabase mDataBase;

    public DbHelper(Context context, String name) {
        File file = context.getDatabasePath(name);
        // Only a missing file triggers the copy, so a newer asset never replaces a database copied
        // earlier.
        if (!file.exists())
            copyFromAssets(context, name, file);
        mDataBase = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private static void copyFromAssets(Context context, String name, File file) {
        // The databases folder may not exist before the app's first database, and without it
        // FileOutputStream would fail.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk writes
            // only the bytes actually read.
            for (int read; (read = in.read(buffer)) > 0; )
                out.write(buffer, 0, read);
        } catch (IOException e) {
            // A failed copy surfaces as an unchecked exception from the constructor, so callers
            // get no database object.
            throw new IllegalStateException("Can't copy " + name + " from assets", e);
        }
    }
}
