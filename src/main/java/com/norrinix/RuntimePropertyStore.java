/*
 * Keeps named string properties as rows in a content provider at QdasConfig.RUNTIME_PROPERTY_URI,
 * each with property_name, property_value and a modify_d timestamp in milliseconds stored as text.
 * Writes go through updateOrInsert, which looks up the current value with queryValue and then
 * either inserts a row or updates rows by name; putRuntimeSwitch stores an int this way under
 * runtime_switch. Every provider query, insert, update and delete catches exceptions and logs
 * them, so failures surface as null results or no change rather than as thrown exceptions.
 */
package com.norrinix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RuntimePropertyStore {
    public final String tag = "RuntimePropertyImpl";
    public final Uri uri = QdasConfig.RUNTIME_PROPERTY_URI;
    public volatile Context context;
    /**
     * Taken once in the constructor and used for insert, update and delete, while the two query
     * methods call context.getContentResolver() afresh.
     */
    public ContentResolver contentResolver;

    public RuntimePropertyStore(Context context) {
        this.context = context;
        contentResolver = this.context.getContentResolver();
    }

    private void insert(String property_name, String property_value) {
        try {
            // A row with an empty name is never written; the value itself may be null or empty.
            if (TextUtils.isEmpty(property_name)) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("property_name", property_name);
            values.put("property_value", property_value);
            values.put("modify_d", "" + System.currentTimeMillis());
            contentResolver.insert(uri, values);
            ReaperLog.debugWithTag(tag, "insert completed");
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(tag, "RuntimePropertyImpl insert error:" + e.getMessage());
        }
    }

    public void putRuntimeSwitch(int runtimeSwitch) {
        updateOrInsert("runtime_switch", "" + runtimeSwitch);
    }

    /**
     * Returns null when the cursor is null, has no rows, or an exception occurs, and otherwise one
     * DebugSwitches per row with the highest id first.
     */
    public List<DebugSwitches> queryAll() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, "id desc ");
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }
            int indexRuntime_switch = cursor.getColumnIndexOrThrow("id");
            int indexLogEnable = cursor.getColumnIndexOrThrow("modify_d");
            int indexDebugMode = cursor.getColumnIndexOrThrow("property_value");
            int indexIgnoreAbroad = cursor.getColumnIndexOrThrow("property_name");
            List<DebugSwitches> list = new ArrayList<>();

            while (cursor.moveToNext()) {
                DebugSwitches debugSwitches = new DebugSwitches();
                debugSwitches.setRuntimeSwitch(cursor.getString(indexRuntime_switch));
                debugSwitches.setLogEnabled(cursor.getString(indexDebugMode));
                debugSwitches.setDebugMode(cursor.getString(indexIgnoreAbroad));
                debugSwitches.setIgnoreAbroad(cursor.getString(indexLogEnable));
                list.add(debugSwitches);
            }
            return list;
        } catch (Exception e) {
            ReaperLog.errorWithTag(tag, "getRuntimePropertyData error:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void updateOrInsert(String key, String value) {
        try {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            String db_value = queryValue(key);
            // A null or empty stored value, including a name with no row, leads to an insert
            // rather than an update.
            if (TextUtils.isEmpty(db_value)) {
                insert(key, value);
                return;
            }
            // An equal non-empty value causes no write. A different value, or an empty or null
            // one, asks the provider to update rows whose property_name matches and refreshes
            // modify_d; for example, with "1" stored, putting "1" does nothing and putting "2"
            // updates.
            if (TextUtils.isEmpty(value) || !value.equals(db_value)) {
                ContentValues values = new ContentValues();
                values.put("property_name", key);
                values.put("property_value", value);
                values.put("modify_d", "" + System.currentTimeMillis());
                String selection = "property_name = ?";
                String[] selectionArgs = {key};
                contentResolver.update(uri, values, selection, selectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(tag, "RuntimePropertyImpl updateOrInsert error:" + e.getMessage());
        }
    }

    /**
     * Returns the property_value of the first row in id-descending order, so the row with the
     * highest id wins when several share a name; null when nothing matches or the query fails. The
     * cursor is closed in finally whenever one was opened.
     */
    public String queryValue(String property_name) {
        String[] projection = new String[]{"property_value"};
        String selection = "property_name = ? ";
        String[] selectionArgs = new String[]{property_name};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, "id desc ");
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }
            int indexRuntime_switch = cursor.getColumnIndexOrThrow("property_value");
            if (cursor.moveToNext()) {
                return (cursor.getString(indexRuntime_switch));
            }

        } catch (Exception e) {
            ReaperLog.errorWithTag(tag, "getRuntimePropertyValue error:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Passes no selection, so the provider is asked to remove every row at the uri.
     */
    public void deleteAll() {
        try {
            contentResolver.delete(uri, null, null);
        } catch (Exception e) {
            ReaperLog.errorWithTag(tag, "deleteAllData error:" + e.getMessage());
        }
    }
}
