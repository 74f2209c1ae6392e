/*
 * Reads and writes rows of the API-call record table. insertRecord takes the shared writable
 * handle from DatabaseHelper and recycles the id of a row flagged deleted, so flagged rows are
 * overwritten rather than the table growing. countRecords and queryRecordTimes use the caller's
 * handle and apply the same live-row filter, so a count and a page drawn in one transaction match.
 * TransactionBody is the unit of work a caller runs between beginTransaction and endTransaction.
 */
package com.norrinix.ld.sdk.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * api调用记录
 *
 */
public final class ApiRecordDao {

    public static long insertRecord(
            String appkey,
            int idType, long time, long createTime, String result) throws SQLException {

        SQLiteDatabase database = DatabaseHelper.getInstance().acquireDatabase();

        Long earliestId = null;
        // Takes whichever flagged row the query returns first. No ordering is requested, so SQLite
        // decides which id is picked.
        Cursor earliestIdCursor = database.query(
                DatabaseHelper.Table.API_CALL_RECORD.NAME,
                new String[] {DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID},
                DatabaseHelper.Table.API_CALL_RECORD.COLUMN_DELETED
                        + "=?",
                new String[] {"1"},
                null, null, null, null);
        try {
            if (earliestIdCursor.moveToFirst()) {
                earliestId = earliestIdCursor.getLong(
                        earliestIdCursor.getColumnIndex(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID));
            }
        } finally {
            earliestIdCursor.close();
        }

        boolean isSucc = true;
        String newResult = result;
        // A null or empty result is recorded as a failed call (api_state 0) and stored as an empty
        // string; any other value is encrypted and marked as success.
        if (result == null || result.isEmpty()) {
            isSucc = false;
        } else {
            newResult = DeviceInfo.encryptInfo(result);
        }
        // encryptInfo may yield null. Because the column is not null, an empty string is stored
        // instead, while api_state stays 1.
        if (newResult == null) {
            newResult = "";
        }

        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_APPKEY, appkey);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID_TYPE, idType);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME, time);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_DELETED, 0);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_CREATE_TIME, createTime);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_API_STATE, isSucc ? 1 : 0);
        values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_API_RESULT, newResult);

        // 复用已标记删除的记录id
        if (earliestId != null) {
            values.put(DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID, earliestId);
        }

        // CONFLICT_REPLACE lets the insert overwrite the flagged row when its id was put into
        // values; with no id, SQLite assigns a fresh autoincrement id.
        long recordId = database.insertWithOnConflict(
                DatabaseHelper.Table.API_CALL_RECORD.NAME,
                null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Logger.logDebug("recordId: " + recordId);
        // insertWithOnConflict returns -1 on failure, which is reported here as
        // java.sql.SQLException.
        if (recordId < 0) {
            throw new SQLException(
                    String.format("error insert record:%s", recordId));
        }

        return recordId;
    }

    public static List<Long> queryRecordTimes(SQLiteDatabase database, String appkey, int idType,
                                              int pageSize, long offset, long startTime, long endTime) {
        Logger.logDebug("getRecordTimesByLimit pageSize: " + pageSize + " ,offset: " + offset);
        List<Long> result = new ArrayList<>();
        // Matches only live rows (deleted 0) for this appkey and id type, with time in startTime
        // to endTime inclusive, newest create_time first. SQLite reads the limit offset,pageSize
        // as skip offset then take pageSize: offset 20 with pageSize 10 yields rows 21 to 30.
        Cursor cursor = database.query(
                DatabaseHelper.Table.API_CALL_RECORD.NAME,
                new String[] {DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME},
                DatabaseHelper.Table.API_CALL_RECORD.COLUMN_DELETED
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID_TYPE
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_APPKEY
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME
                        + " >=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME
                        + " <=?",
                new String[] {"0", String.valueOf(idType), appkey, String.valueOf(startTime), String.valueOf(endTime)},
                null, null,
                DatabaseHelper.Table.API_CALL_RECORD.COLUMN_CREATE_TIME + " DESC",
                offset + "," + pageSize);
        // moveToFirst is false on an empty result, in which case an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                long time = cursor.getLong(cursor.getColumnIndex(
                        DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME));
                result.add(time);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return result;
    }

    public static int countRecords(SQLiteDatabase database, String appkey, int idType, long startTime, long endTime) {
        int count = 0;

        // Same filter as queryRecordTimes; the count is the cursor's row count over all columns
        // rather than a COUNT query.
        Cursor cursor = database.query(
                DatabaseHelper.Table.API_CALL_RECORD.NAME, null,
                DatabaseHelper.Table.API_CALL_RECORD.COLUMN_DELETED
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_ID_TYPE
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_APPKEY
                        + "=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME
                        + ">=? AND "
                        + DatabaseHelper.Table.API_CALL_RECORD.COLUMN_TIME
                        + "<=?",
                new String[] {"0", String.valueOf(idType), appkey, String.valueOf(startTime), String.valueOf(endTime)},
                null, null, null, null);

        count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * ApiRecordQuery implements this inline and runs it between beginTransaction and
     * endTransaction.
     */
    public interface TransactionBody {
        /**
         * 针对当前数据库的事务操作。
         * 数据库最终是否提交事务是依据该方法不抛出异常才提交的。
         * @throws Exception 可能抛出异常，抛出后会回滚
         * @param database db
         */
        void execute(SQLiteDatabase database) throws Exception;
    }
}
