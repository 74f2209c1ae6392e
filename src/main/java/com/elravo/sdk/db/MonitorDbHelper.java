/*
 * Single SQLiteOpenHelper for noah-sdk-monitor.db, built from AdEngine's application context the
 * first time getInstance loads InstanceHolder. A new database gets both the monitor table and the
 * exl table. An upgrade from below version 2 only adds the exl table and keeps the monitor rows.
 */
package com.elravo.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elravo.sdk.business.engine.AdEngine;

public class MonitorDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME          = "noah-sdk-monitor.db";
    private static final int    DB_VERSION       = 2;
    private static final int    EXL_TABLE_VERSION   = 2;

    private MonitorDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static MonitorDbHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(MonitorTable.CREATE_MONITOR_SQL);
        db.execSQL(ExlTable.CREATE_EXL_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < EXL_TABLE_VERSION) {
            db.execSQL(ExlTable.CREATE_EXL_SQL);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Passing DB_VERSION as oldVersion makes the version check false, so a downgrade runs no
        // SQL.
        onUpgrade(db, DB_VERSION, DB_VERSION);
    }

    static class InstanceHolder {
        static MonitorDbHelper INSTANCE = new MonitorDbHelper(AdEngine.getApplicationContext());
    }
}
