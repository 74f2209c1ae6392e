/*
 * Creates and resets the local SQLite schema: five tables whose CREATE statements are assembled
 * from shared string fragments. onCreate builds them, an upgrade leaves them untouched, and a
 * downgrade drops all five and rebuilds them empty. Every statement uses IF NOT EXISTS, so running
 * onCreate again skips tables that already exist.
 */
package com.norrinix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * sqlite-表结构相关工具
 */
public class RuntimeDbHelper extends SQLiteOpenHelper {

    public static final String TAG = "RuntimeDBHelper";

    /**
     * Ends in a comma and a space, so the next column name can follow directly without another
     * COMMA.
     */
    public static final String ID_AUTOINCREMENT_SUFFIX = " INTEGER PRIMARY KEY AUTOINCREMENT, ";
    public static final String CREATE_TABLE_PREFIX = "CREATE TABLE IF NOT EXISTS ";

    /**
     * The trailing space together with COMMA gives text like "modify_d TEXT NOT NULL ,level".
     */
    public static final String NOT_NULL_TEXT = " TEXT NOT NULL ";
    public static final String TEXT_TYPE = " TEXT ";
    public static final String COMMA = ",";


    /**
     * The only table without an autoincrement key: its id is required text supplied by the caller,
     * and parent_id is the only nullable column.
     */
    public static final String CREATE_BASE_COMPONENT_SQL = CREATE_TABLE_PREFIX
            + "base_component" + " ("
            + "id" + NOT_NULL_TEXT + COMMA
            + "modify_d" + NOT_NULL_TEXT + COMMA
            + "level" + NOT_NULL_TEXT + COMMA
            + "parent_id" + TEXT_TYPE + COMMA
            + "detail" + NOT_NULL_TEXT + ");";


    public static final String CREATE_RUNTIME_INFO_SQL = CREATE_TABLE_PREFIX
            + "runtime_info" + " ("
            + "id" + ID_AUTOINCREMENT_SUFFIX
            + "modify_d" + NOT_NULL_TEXT + COMMA
            + "ad_r_t" + NOT_NULL_TEXT + COMMA
            + "ad_p" + NOT_NULL_TEXT + COMMA
            + "ad_r_id" + NOT_NULL_TEXT + COMMA
            + "ad_r_d" + NOT_NULL_TEXT + ");";


    /**
     * Assembles to "CREATE TABLE IF NOT EXISTS runtime_property (id INTEGER PRIMARY KEY
     * AUTOINCREMENT, modify_d TEXT NOT NULL ,property_name TEXT NOT NULL ,property_value TEXT NOT
     * NULL );".
     */
    public static final String CREATE_RUNTIME_PROPERTY_SQL = CREATE_TABLE_PREFIX
            + "runtime_property" + " ("
            + "id" + ID_AUTOINCREMENT_SUFFIX
            + "modify_d" + NOT_NULL_TEXT + COMMA
            + "property_name" + NOT_NULL_TEXT + COMMA
            + "property_value" + NOT_NULL_TEXT + ");";

    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_REQUEST_ID = "request_id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_AD = "ad";

    /**
     * The COLUMN_ constants are shared with ad_trace, so time and uuid have the same names in both
     * tables.
     */
    public static final String CREATE_ADINFO_SQL = CREATE_TABLE_PREFIX
            + "adinfo" + " ("
            + "id" + ID_AUTOINCREMENT_SUFFIX
            + COLUMN_TIME + NOT_NULL_TEXT + COMMA
            + COLUMN_REQUEST_ID + NOT_NULL_TEXT + COMMA
            // COLUMN_UUID每一个广告的唯一id
            + COLUMN_UUID + NOT_NULL_TEXT + COMMA
            + COLUMN_AD + NOT_NULL_TEXT + ");";

    public static final String COLUMN_ACTION = "action";
    public static final String COLUMN_EXTRA = "extra";

    public static final String CREATE_AD_TRACE_SQL = CREATE_TABLE_PREFIX
            + "ad_trace" + " ("
            + "id" + ID_AUTOINCREMENT_SUFFIX
            + COLUMN_TIME + NOT_NULL_TEXT + COMMA
            + COLUMN_UUID + NOT_NULL_TEXT + COMMA
            + COLUMN_ACTION + NOT_NULL_TEXT + COMMA
            + COLUMN_EXTRA + NOT_NULL_TEXT + ");";

    public RuntimeDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // One try covers all five statements: if one throws, the tables after it are not
            // created and the error is only logged.
            db.execSQL(CREATE_BASE_COMPONENT_SQL);
            db.execSQL(CREATE_RUNTIME_INFO_SQL);
            db.execSQL(CREATE_RUNTIME_PROPERTY_SQL);
            db.execSQL(CREATE_ADINFO_SQL);
            db.execSQL(CREATE_AD_TRACE_SQL);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "SQLiteDatabase onCreate error:" + e.getMessage());
        }
    }

    /**
     * Raising the version runs no SQL, so existing tables and data stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            ReaperLog.errorWithTag(TAG, "onDowngrade from " + oldVersion + " to " + newVersion);
            // Every table is dropped, so a downgrade loses all stored data.
            db.execSQL("DROP TABLE IF EXISTS " + "base_component" + ";");
            db.execSQL("DROP TABLE IF EXISTS " + "runtime_info" + ";");
            db.execSQL("DROP TABLE IF EXISTS " + "runtime_property" + ";");
            db.execSQL("DROP TABLE IF EXISTS " + "adinfo" + ";");
            db.execSQL("DROP TABLE IF EXISTS " + "ad_trace" + ";");
            // Rebuilds the same five tables through the normal create path.
            onCreate(db);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "SQLiteDatabase onDowngrade error:" + e.getMessage());
        }
    }
}
