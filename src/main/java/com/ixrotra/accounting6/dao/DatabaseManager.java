/*
 * Opens the app's SQLite database accounting.db at schema version 1 through one shared helper,
 * creates the flowing_water table the first time it opens, and hands out DAOs built on that
 * helper.
 */
package com.ixrotra.accounting6.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database, with the table of recorded transactions. */
public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        // The application context is kept so that the process-wide singleton never holds on to an
        // Activity.
        super(context.getApplicationContext(), "accounting.db", null, 1);
    }

    /**
     * synchronized so that concurrent first calls create only one helper; later calls ignore their
     * context.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // amount is stored as TEXT exactly as given, and remark may be NULL.
        db.execSQL("CREATE TABLE flowing_water (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " type INTEGER NOT NULL, amount TEXT NOT NULL, remark TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public FlowingWaterDao getFlowingWaterDao() {
        // Each call makes a new DAO over the same helper and database.
        return new FlowingWaterDao(this);
    }
}
