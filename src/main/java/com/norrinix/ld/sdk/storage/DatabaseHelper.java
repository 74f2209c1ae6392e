/*
 * Owns the single SQLite database that holds API-call records. init creates the process-wide
 * instance once and, on creation, flags rows older than a cutoff as deleted so insertRecord can
 * reuse their ids. getInstance throws unless init has run. Writers share one cached writable
 * handle from acquireDatabase, while readers get a new getReadableDatabase result per call. Table
 * holds the column names and DDL used by onCreate and by the DAO queries.
 */
package com.norrinix.ld.sdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * DB存储
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ldsdk.db";

    public SQLiteDatabase database;
    public String tag = "b";

    public static DatabaseHelper instance;
    /**
     * Counts acquireDatabase calls; only the first call opens the writable handle.
     */
    public final AtomicInteger openCount = new AtomicInteger();


    public DatabaseHelper(Context context) {
        // Schema version 1. onUpgrade does nothing, so the table is only ever built by onCreate.
        super(context, DATABASE_NAME, null, 1);
        Logger.logDebug("MyDatabaseHelper " + DATABASE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.logDebug("onCreate " + DATABASE_NAME);
        db.execSQL(Table.API_CALL_RECORD.SQL_CREATE);
        db.execSQL(Table.API_CALL_RECORD.SQL_CREATE_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.logDebug("onUpgrade " + 1);

    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
            // Rows with deleted 0 and a time strictly below this cutoff are flagged deleted 1.
            // They stay in the table until insertRecord reuses their ids.
            long earliestAcceptableTime = DeviceInfo.getDayStartMillis(365);
            // This expiry pass runs only when the instance is first created, not on later init
            // calls.
            SQLiteDatabase database = DatabaseHelper.getInstance().acquireDatabase();
            // 将过期的纪录标记为已删除
            ContentValues values = new ContentValues();
            values.put(Table.API_CALL_RECORD.COLUMN_DELETED, 1);
            database.update(
                    Table.API_CALL_RECORD.NAME,
                    values,
                    Table.API_CALL_RECORD.COLUMN_DELETED
                            + "=? AND "
                            + Table.API_CALL_RECORD.COLUMN_TIME
                            + " <?",
                    new String[] {"0", String.valueOf(earliestAcceptableTime)});
        }
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "b is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public final synchronized SQLiteDatabase acquireDatabase() {
        // incrementAndGet returns 1 only on the first call, so later calls return the cached
        // handle without reopening it.
        if (openCount.incrementAndGet() == 1) {
            database = getWritableDatabase();
            Logger.logDebug("getWritableDatabase");
        }

        return database;
    }

    public final synchronized SQLiteDatabase readDatabase() {
        // Returns a getReadableDatabase result on each call rather than the cached writable field.
        return getReadableDatabase();
    }

    /**
     * 表结构定义
     */
    public static final class Table {
        // This class cannot be instantiated.
        private Table() { /* do nothing */ }

        public static final class API_CALL_RECORD {
            // This class cannot be instantiated.
            private API_CALL_RECORD() { /* do nothing */ }

            public static final String NAME = "api_call_record";
            public static final String COLUMN_ID = "id";
            public static final String COLUMN_APPKEY = "appkey";
            public static final String COLUMN_ID_TYPE = "id_type";
            public static final String COLUMN_TIME = "time";
            public static final String COLUMN_CREATE_TIME = "create_time";
            public static final String COLUMN_API_STATE = "api_state";
            public static final String COLUMN_API_RESULT = "api_result";
            public static final String COLUMN_DELETED = "deleted";
            /**
             * id is autoincrement, so new rows get fresh ids unless insertRecord supplies a reused
             * one.
             */
            public static final String SQL_CREATE =
                    "create table " + NAME
                            + '(' + COLUMN_ID + " INTEGER primary key autoincrement,"
                            + COLUMN_APPKEY + " VARCHAR(60) not null,"
                            + COLUMN_ID_TYPE + " INTEGER not null,"
                            + COLUMN_TIME + " INTEGER not null,"
                            + COLUMN_CREATE_TIME + " INTEGER not null,"
                            + COLUMN_API_STATE + " INTEGER not null,"
                            + COLUMN_API_RESULT + " NVARCHAR(200) not null,"
                            + COLUMN_DELETED + " INTEGER not null"
                            + ");";
            /**
             * The index columns match the id_type, appkey and time filters used by countRecords
             * and queryRecordTimes.
             */
            public static final String SQL_CREATE_INDEX =
                    "CREATE INDEX " + NAME + "_index ON " + NAME
                            + " (" + COLUMN_ID_TYPE + " , "
                            + COLUMN_APPKEY + " , "
                            + COLUMN_TIME + ");";
        }
    }
}
