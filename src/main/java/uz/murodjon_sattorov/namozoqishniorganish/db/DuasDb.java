/*
 * Reads the rows of the all_duas table into lists of DuasModel, through one shared DuasDb built
 * for the database name duas.db. init must run before getInstance, because getInstance returns
 * null until then. App.onCreate makes that first call. Both query methods walk the cursor the same
 * way, reading the id, title, value and chapter_id columns by name into a new DuasModel per row.
 */
package uz.murodjon_sattorov.namozoqishniorganish.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import uz.murodjon_sattorov.namozoqishniorganish.lib.DbHelper;
import uz.murodjon_sattorov.namozoqishniorganish.model.DuasModel;

public class DuasDb extends DbHelper
{
    private static DuasDb duasDb;


    private DuasDb(Context context)
    {
        super(context, "duas.db");
    }

    /**
     * Once an instance exists, later calls do nothing, so the Context from the first call is the
     * one kept.
     */
    public static void init(Context context)
    {
        if (duasDb == null)
            duasDb = new DuasDb(context);
    }

    public static DuasDb getInstance()
    {
        return duasDb;
    }


    public ArrayList<DuasModel> getDuas() {
        ArrayList<DuasModel> list = new ArrayList<>();
        // mDataBase comes from DbHelper. The query returns every row, with no WHERE clause.
        Cursor cursor = mDataBase.rawQuery("select * from all_duas", null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            list.add(new DuasModel(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("value")),
                    cursor.getInt(cursor.getColumnIndex("chapter_id"))
            ));
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been copied into a new DuasModel.
        cursor.close();
        return list;
    }

    public ArrayList<DuasModel> getDataByChapterId(int id) {
        ArrayList<DuasModel> list = new ArrayList<>();
        // id is an int, so it is pasted in as a plain number; for example, id 3 gives "SELECT *
        // FROM all_duas WHERE chapter_id  = 3".
        String query = "SELECT * FROM all_duas WHERE chapter_id  = " + id;
        Cursor cursor = mDataBase.rawQuery(query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            list.add(new DuasModel(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getString(cursor.getColumnIndex("value")),
                    cursor.getInt(cursor.getColumnIndex("chapter_id"))
            ));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

}
