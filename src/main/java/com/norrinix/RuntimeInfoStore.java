/*
 * Stores RuntimeInfo records through the ContentResolver at QdasConfig.RUNTIME_INFO_URI. Five
 * string columns (ad_r_id, ad_r_t, ad_r_d, ad_p, modify_d) map to the matching RuntimeInfo
 * properties, so queryRecords and insert must use the same column names. insert and deleteAll
 * catch and log their failures; queryRecords catches only those that happen after the cursor is
 * obtained.
 */
package com.norrinix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class RuntimeInfoStore {
    public final String TAG = "RuntimeInfoImpl";
    public final Uri recordUri = QdasConfig.RUNTIME_INFO_URI;
    public volatile Context context;
    public ContentResolver contentResolver;

    public RuntimeInfoStore(Context context) {
        this.context = context;
        this.contentResolver = this.context.getContentResolver();
    }


    /**
     * Rows come newest first by descending id, with selection used as a raw where clause and no
     * arguments. Returns null when the provider gives no cursor or any column read fails, and an
     * empty list when nothing matches.
     */
    public List<RuntimeInfo> queryRecords(String selection) {
        Cursor cursor = context.getContentResolver()
                .query(recordUri, null, selection, null, "id desc ");
        if (cursor == null) {
            return null;
        }
        try {
            // getColumnIndexOrThrow throws when a column is missing, and the catch below turns
            // that into a null result rather than a partial list.
            int valueAdRequestId = cursor
                    .getColumnIndexOrThrow("ad_r_id");
            int valueAdRequestTime = cursor
                    .getColumnIndexOrThrow("ad_r_t");
            int valueAdResultDetail = cursor
                    .getColumnIndexOrThrow("ad_r_d");
            int valueAdPosition = cursor
                    .getColumnIndexOrThrow("ad_p");
            int valueModityDate = cursor
                    .getColumnIndexOrThrow("modify_d");
            List<RuntimeInfo> runtimeInfos = new ArrayList<>();
            while (cursor.moveToNext()) {
                RuntimeInfo runtimeInfo = new RuntimeInfo();
                runtimeInfo.setAdRequestId(cursor.getString(valueAdRequestId));
                runtimeInfo.setAdRequestTime(cursor.getString(valueAdRequestTime));
                runtimeInfo.setAdResultDetail(cursor.getString(valueAdResultDetail));
                runtimeInfo.setAdPosition(cursor.getString(valueAdPosition));
                runtimeInfo.setModifyDate(cursor.getString(valueModityDate));
                runtimeInfos.add(runtimeInfo);
            }
            return runtimeInfos;
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "error:" + e.getMessage());
            return null;
        } finally {
            // Runs on every path after the cursor was obtained, including the returns in the try
            // and catch.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void insert(RuntimeInfo runtimeInfo) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues
                    .put("ad_r_id", runtimeInfo.getAdRequestId());
            contentValues.put("ad_r_t",
                    runtimeInfo.getAdRequestTime());
            contentValues
                    .put("ad_r_d", runtimeInfo.getAdResultDetail());
            contentValues.put("ad_p", runtimeInfo.getAdPosition());
            contentValues.put("modify_d", runtimeInfo.getModifyDate());
            // The Uri returned by insert is not checked, so the completion log appears whenever no
            // exception is thrown.
            contentResolver.insert(recordUri, contentValues);
            ReaperLog.debugWithTag(TAG, "insert completed");
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(TAG, "RuntimeInfoImpl insert error:" + e.getMessage());
        }
    }


    /**
     * 清空数据库
     */
    public void deleteAll() {
        try {
            // A null selection matches every row.
            contentResolver.delete(recordUri, null, null);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "deleteAllData error:" + e.getMessage());
        }
    }
}
