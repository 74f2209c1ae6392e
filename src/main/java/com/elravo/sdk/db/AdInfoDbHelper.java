/*
 * Opens the ads-info.db SQLite file at version 2, which holds the ad_local_ac table. An upgrade
 * drops and recreates that table, losing its rows, and a downgrade takes the same path.
 */
package com.elravo.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdInfoDbHelper extends SQLiteOpenHelper {

    private static final String TAG     = "AdDBHelper";
    private static final String DB_NAME = "ads-info.db";
    private static final int    DB_VERSION = 2;

    public AdInfoDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(AdLocalAcTable.CREATE_AD_LOCAL_AC_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(AdLocalAcTable.DROP_AD_LOCAL_AC_SQL);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onUpgrade ignores its version arguments, so the values passed here have no effect.
        onUpgrade(db, DB_VERSION, DB_VERSION);
    }

}
