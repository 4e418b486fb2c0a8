/*
 * Creates the DuasDb instance when the app starts, so later DuasDb.getInstance calls find it.
 */
package uz.murodjon_sattorov.namozoqishniorganish.app;

import android.app.Application;

import uz.murodjon_sattorov.namozoqishniorganish.db.DuasDb;

public class App extends Application
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        DuasDb.init(this);
    }
}
