/*
 * Stores ErrorDetail records through the ContentResolver at QdasConfig.BASE_COMPONENT_URI, mapping
 * them to the columns id, level, parent_id, detail and modify_d. save inserts or updates one row
 * after asking exists whether the id is present, insert replaces every row with one batch,
 * queryAll reads rows back ordered by id descending, and deleteAll clears them. Except for the
 * query call in queryAll, failures are logged and swallowed, so callers see null, false or no
 * change rather than an exception.
 */
package com.norrinix;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentResolver操作数据
 */
public class ContentStore {
    public final String TAG = "BaseComponentImpl";
    public final Uri dataUri = QdasConfig.BASE_COMPONENT_URI;
    public volatile Context context;
    public ContentResolver resolver;

    public ContentStore(Context context) {
        this.context = context;
        resolver = this.context.getContentResolver();
    }

    /**
     * A null record is ignored; the existence check and the write are two separate provider calls.
     */
    public void save(ErrorDetail data) {
        if(data == null) return;
        try {
            String id = data.getId();
            boolean dataExists = exists(id);
            ReaperLog.debug(TAG, "dataExists:" + dataExists);
            //实体转为ContentValues
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("level", data.getLevel());
            values.put("parent_id", data.getParentId());
            values.put("detail", data.getDetail());
            values.put("modify_d", data.getModifyDate());
            //新增或修改
            if(dataExists) {
                // Only rows whose id matches are updated, so the id column is the key for this
                // upsert.
                resolver.update(dataUri, values, "id = ? ", new String[] {id});
            } else {
                resolver.insert(dataUri, values);
            }
            ReaperLog.debug(TAG, "insert completed");
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.error(TAG, "BaseComponentImpl insert error:" + e.getMessage());
        }
    }

    public List<ErrorDetail> queryAll() {
        // A null cursor from the provider makes the method return null before any column is read.
        Cursor cursor = context.getContentResolver().query(dataUri, null, null, null, "id desc ");
        if (cursor == null) {
            return null;
        }
        try {
            List<ErrorDetail> infoList = new ArrayList<>();
            // getColumnIndexOrThrow throws when a column is missing; the catch below turns that
            // into a null return.
            int levelIndex = cursor.getColumnIndexOrThrow("level");
            int parentIdIndex = cursor.getColumnIndexOrThrow("parent_id");
            int detailIndex = cursor.getColumnIndexOrThrow("detail");
            int modifyDateIndex = cursor.getColumnIndexOrThrow("modify_d");
            while (cursor.moveToNext()) {
                ErrorDetail info = new ErrorDetail();
                // The id column is not read, so returned entries carry no id.
                info.setDetail(cursor.getString(detailIndex));
                info.setLevel(cursor.getString(levelIndex));
                info.setParentId(cursor.getString(parentIdIndex));
                info.setModifyDate(cursor.getString(modifyDateIndex));
                infoList.add(info);
            }
            // An empty table yields an empty list, while null means no cursor or an error.
            return infoList;
        } catch (Exception e) {
            ReaperLog.error(TAG, "error:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 批量插入，插入前清空已有数据
     * @param datas 数据列表
     */
    public void insert(List<ErrorDetail> datas) {
        try {
            // A null or empty list returns before deleteAll, so the existing rows are kept.
            if(datas == null || datas.size() == 0)return;
            // Rows are deleted before the batch runs, so if applyBatch then fails the table is
            // left empty.
            deleteAll();
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            for(ErrorDetail data:datas) {
                //实体转为ContentValues
                ContentValues values = new ContentValues();
                values.put("id", data.getId());
                values.put("level", data.getLevel());
                values.put("parent_id", data.getParentId());
                values.put("detail", data.getDetail());
                values.put("modify_d", data.getModifyDate());
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(dataUri);
                builder.withValues(values);
                operations.add(builder.build());
            }
            // All inserts go to the provider as one batch under QdasConfig.AUTHORITY.
            resolver.applyBatch(QdasConfig.AUTHORITY, operations);
            ReaperLog.debug(TAG, "insert completed");
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.error(TAG, "BaseComponentImpl insert error:" + e.getMessage());
        }
    }

    public boolean exists(String id) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(dataUri, new String[] {"id"},
                    "id = ? ", new String[] {id}, "id desc ");
            // True only when at least one row has this id; a null cursor or an exception gives
            // false.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            ReaperLog.error(TAG, "dataExists error:" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        try {
            // A null selection deletes every row at the URI.
            resolver.delete(dataUri, null, null);
        } catch (Exception e) {
            ReaperLog.error(TAG, "deleteAllData error:" + e.getMessage());
        }
    }
}
