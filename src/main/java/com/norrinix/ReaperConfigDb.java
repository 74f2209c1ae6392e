/*
 * All reads go through queryRows, which turns each row into a JSONObject keyed by column name. All
 * writes go through write, which inserts with CONFLICT_REPLACE, so each insert and update pair
 * does the same thing. Positions are read first, and then one query per position fetches its
 * senses. Errors are logged and swallowed: a failed query returns the rows read so far, and a
 * failed write gives the caller no sign. Every call pairs openDatabase with closeDatabase in a
 * finally block.
 */
package com.norrinix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the SDK's stored config (AdConfigDbHelper's tables): the ad positions with their
 * ad senses, and the display-frequency records of positions and ad sources. Each call opens and
 * closes the shared connection.
 */
public class ReaperConfigDb {

    public static final String TAG = "ReaperConfigDb";
    /**
     * Created on the first getInstance call; the helper is bound to the context given then, and
     * later contexts are ignored.
     */
    private static ReaperConfigDb instance;
    private final AdConfigDbHelper helper;

    private ReaperConfigDb(Context context) {
        helper = AdConfigDbHelper.getInstance(context);
    }

    public static synchronized ReaperConfigDb getInstance(Context context) {
        if (instance == null) {
            instance = new ReaperConfigDb(context);
        }
        return instance;
    }

    /** Every stored position, each with its ad senses (rows of the sense table with its pos_id). */
    public List<AdRequestInfo> queryAllAdvPos() {
        List<AdRequestInfo> list = new ArrayList<>();
        // Each result set is read fully and its cursor closed before the per-position sense query
        // opens another.
        for (JSONObject row : queryRows(AdConfigDbHelper.ADV_POS_TABLE, null, null)) {
            AdRequestInfo pos = AdRequestInfo.parse(row);
            for (JSONObject sense : queryRows(AdConfigDbHelper.ADV_SENSE_TABLE,
                    AdConfigDbHelper.POS_ID_ADV_SENSE + " = ?", new String[]{pos.posId})) {
                // Senses are added in the order the query returns them; the query sets no
                // ordering.
                pos.addAdvItem(AdSenseConfig.fromJson(sense));
            }
            list.add(pos);
        }
        return list;
    }

    public Map<String, DisplayFrequencyPos> queryAllDisplayFrequency() {
        Map<String, DisplayFrequencyPos> map = new HashMap<>();
        for (JSONObject row : queryRows(AdConfigDbHelper.DISPLAY_FREQUENCY_TABLE, null, null)) {
            String posId = row.getString(AdConfigDbHelper.POS_ID_DISPLAY_FREQ);
            // A later row with the same position id replaces the earlier entry in the map, and a
            // missing number column reads as 0.
            map.put(posId, DisplayFrequencyPos.fromValues(posId,
                    row.getLongValue(AdConfigDbHelper.LAST_REQUEST_TIME),
                    row.getLongValue(AdConfigDbHelper.LAST_DISPLAY_TIME_DISPLAY_FREQ),
                    row.getIntValue(AdConfigDbHelper.DAY_DISPLAY_TIMES_POS),
                    row.getIntValue(AdConfigDbHelper.HOUR_DISPLAY_TIMES)));
        }
        return map;
    }

    /**
     * Insert and update share write, so both replace any existing row with the same key.
     */
    public void insertDisplayFrequency(DisplayFrequencyPos pos) {
        write(AdConfigDbHelper.DISPLAY_FREQUENCY_TABLE, pos.toContentValues());
    }

    public void updateDisplayFrequency(DisplayFrequencyPos pos) {
        write(AdConfigDbHelper.DISPLAY_FREQUENCY_TABLE, pos.toContentValues());
    }

    public Map<String, AdsDisplayFrequencyPos> queryAllAdsDisplayFrequency() {
        Map<String, AdsDisplayFrequencyPos> map = new HashMap<>();
        for (JSONObject row : queryRows(AdConfigDbHelper.ADS_DISPLAY_FREQUENCY_TABLE, null, null)) {
            // The position is keyed in the map by the posId read from the row.
            AdsDisplayFrequencyPos pos = AdsDisplayFrequencyPos.create(row.getString(AdConfigDbHelper.ADS_POS_ID));
            pos.lastDisplayTime = row.getLongValue(AdConfigDbHelper.LAST_DISPLAY_TIME_ADS_FREQ);
            pos.displayCount = row.getIntValue(AdConfigDbHelper.DAY_DISPLAY_TIMES_ADS);
            map.put(pos.posId, pos);
        }
        return map;
    }

    public void insertAdsDisplayFrequency(AdsDisplayFrequencyPos pos) {
        write(AdConfigDbHelper.ADS_DISPLAY_FREQUENCY_TABLE, adsValues(pos));
    }

    public void updateAdsDisplayFrequency(AdsDisplayFrequencyPos pos) {
        write(AdConfigDbHelper.ADS_DISPLAY_FREQUENCY_TABLE, adsValues(pos));
    }

    /**
     * Writes the same three columns that queryAllAdsDisplayFrequency reads back.
     */
    private static ContentValues adsValues(AdsDisplayFrequencyPos pos) {
        ContentValues values = new ContentValues();
        values.put(AdConfigDbHelper.ADS_POS_ID, pos.posId);
        values.put(AdConfigDbHelper.LAST_DISPLAY_TIME_ADS_FREQ, pos.lastDisplayTime);
        values.put(AdConfigDbHelper.DAY_DISPLAY_TIMES_ADS, pos.displayCount);
        return values;
    }

    /** Insert or replace by the table's primary key (the position id). */
    private void write(String table, ContentValues values) {
        try {
            // A null database skips the write, but closeDatabase still runs in finally.
            SQLiteDatabase db = helper.openDatabase();
            if (db != null) {
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            // Any exception is logged with the table name and not rethrown, so callers cannot tell
            // a failed write from a successful one.
            ReaperLog.errorWithTag(TAG, "write " + table + " error. " + e.getMessage());
        } finally {
            helper.closeDatabase();
        }
    }

    /** Each row as a JSON object keyed by column name, the form the parsers read. */
    private List<JSONObject> queryRows(String table, String selection, String[] args) {
        List<JSONObject> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.openDatabase();
            if (db == null) {
                return rows;
            }
            // All columns with no grouping or ordering; selection and args are null to read every
            // row.
            cursor = db.query(table, null, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as text, so numbers come back as strings; the JSON
                    // getters that read them turn them back into numbers.
                    String value = cursor.getString(i);
                    // Null columns are left out of the row, so getters treat them as missing.
                    if (value != null) {
                        row.put(cursor.getColumnName(i), parseValue(value));
                    }
                }
                rows.add(row);
            }
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "query " + table + " error. " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            helper.closeDatabase();
        }
        return rows;
    }

    /** Sub-configs are stored as their JSON text: they are read back as JSON. */
    private static Object parseValue(String value) {
        // Example: "  {\"a\":1}" starts with a brace after trimming and is parsed as JSON, while
        // "[broken" fails to parse and falls through as text.
        String trimmed = value.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                return JSONObject.parse(trimmed);
            } catch (Exception ignored) {
                // plain text
            }
        }
        // The original, untrimmed string is returned, not the trimmed one.
        return value;
    }
}
