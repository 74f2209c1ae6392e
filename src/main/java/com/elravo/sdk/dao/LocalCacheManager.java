/*
 * Keeps the most recent ad action records, up to 1000, in both a SQLite table and an in-memory
 * deque ordered newest first, and answers count and last-time queries from the deque alone. The
 * deque is filled once from the database by ensureLoaded, which each public entry point calls.
 * When ensureLoaded runs on the main thread, it posts the load to ThreadUtil instead of running it
 * inline. Each save first evicts the oldest entry when the deque is full, then writes the new row
 * and pushes the record to the front. Reads take the lock without waiting and fall back to empty
 * results if it is busy, while writes block. One config flag decides whether locking uses a
 * read-write lock or a single ReentrantLock.
 */
package com.elravo.sdk.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.db.ActionRecord;
import com.elravo.sdk.db.AdInfoDbHelper;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LocalCacheManager {

    public static final int DEFAULT_FLAG = 0;
    private static final String TAG = "LocalCacheManager";
    /**
     * Cap for both the deque and the table; evictOldest keeps each at or below it.
     */
    private static final int MAX_RECORD_COUNT = 1000;
    //内存缓存，保存最近 MAX_RECORD_COUNT 条记录，最新的在队首
    private final ArrayDeque<ActionRecord> recentRecords;
    //简单的线程锁
    private final ReentrantLock plainLock;
    //是否使用读写锁
    private boolean readWriteLockEnabled;
    //读写锁
    private final ReentrantReadWriteLock rwLock;
    //是否初始化过内存缓存，只需要初始化一次
    private final AtomicBoolean loaded;
    /**
     * Both handles come from one AdInfoDbHelper created in the constructor; readDb is used only by
     * loadRecords.
     */
    private SQLiteDatabase readDb;
    private SQLiteDatabase writeDb;

    public LocalCacheManager() {
        this.plainLock = new ReentrantLock();
        this.rwLock = new ReentrantReadWriteLock();
        this.loaded = new AtomicBoolean(false);
        this.recentRecords = new ArrayDeque<>();
        // Read once here, so a later config change does not switch lock kinds for this instance;
        // every lock and unlock pair depends on this value staying the same.
        this.readWriteLockEnabled = AdContextHolder.getAdContext().getShellGlobalConfig().isEnableReadWriteLock();
        AdInfoDbHelper helper = new AdInfoDbHelper(AdEngine.getApplicationContext());
        this.readDb = helper.getReadableDatabase();
        this.writeDb = helper.getWritableDatabase();
        // Starts the first load at construction, so later ensureLoaded calls return at once.
        ensureLoaded();
    }

    /**
     * 尝试获取读锁，不阻塞。
     *
     * @return 是否获取锁
     */
    public boolean tryReadLock() {
        // tryLock returns false immediately instead of waiting, and callers then skip the read.
        if (readWriteLockEnabled) {
            return rwLock.readLock().tryLock();
        } else {
            return plainLock.tryLock();
        }
    }

    public void unlockRead() {
        if (readWriteLockEnabled) {
            rwLock.readLock().unlock();
        } else {
            plainLock.unlock();
        }
    }

    public void lockWrite() {
        if (readWriteLockEnabled) {
            rwLock.writeLock().lock();
        } else {
            plainLock.lock();
        }
    }

    public void unlockWrite() {
        if (readWriteLockEnabled) {
            rwLock.writeLock().unlock();
        } else {
            plainLock.unlock();
        }
    }

    public void saveRecord(final ActionRecord record) {
        // Does nothing after the first call on this instance.
        ensureLoaded();
        //插入前删除最老的数据
        evictOldest();
        //最新记录插入数据库
        final ContentValues cv = new ContentValues();
        // These column names must match the ones loadRecords reads back from ad_local_ac.
        cv.put("id", record.getActionId());
        cv.put("placement_id", record.getPlacementId());
        cv.put("slotId", record.getSlotId());
        cv.put("time", record.getTime());
        cv.put("action_type", record.getActionType());
        cv.put("action_hash", record.getHash());

        // Held across the transaction and the deque push, and blocks until current readers
        // release.
        lockWrite();
        try {
            writeDb.beginTransaction();
            //使用 replace 方法，如果已经存在相同 ActionId 的 ActionRecord 则会先删除，再进行插入
            writeDb.replace("ad_local_ac", null, cv);
            // The deque copy is added only after the replace succeeds, so a replace that throws
            // leaves the deque unchanged; the copy is a new ActionRecord built from the same
            // fields.
            writeDb.setTransactionSuccessful();
            //插入缓存
            recentRecords.addFirst(new ActionRecord(record.getActionId(), record.getSlotId(), record.getActionType(),
                    record.getPlacementId(), record.getTime(), record.getHash()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // endTransaction commits if the transaction was marked successful and rolls back
                // otherwise; the nested finally releases the write lock even if endTransaction
                // throws.
                writeDb.endTransaction();
            } finally {
                unlockWrite();
            }
        }
    }

    /**
     * 统计指定时间窗口内同类型动作的数量
     *
     * @param hash         行为 hash，-1 表示不限
     * @param actionType   行为类型
     * @param placementId  广告位 ID，为空时不限
     * @param timeWindows  时间窗口数组，单位：毫秒
     */
    public int[] countRecent(final int hash, final String actionType, final String placementId, long[] timeWindows) {
        ensureLoaded();
        //时间窗口为空时直接返回 null
        if (maxValue(timeWindows) < 0) {
            // Both an empty array and an array whose windows are all negative return null rather
            // than counts.
            return null;
        }

        int[] counts = new int[timeWindows.length];
        long now = System.currentTimeMillis();

        boolean locked = false;

        try {
            if (!tryReadLock()) {
                // If the lock is busy, this returns the zero-filled array instead of waiting.
                return counts;
            }
            locked = true;
            // Each window is counted separately over the whole deque, so windows {60000, 600000}
            // with one matching record 120 s old give {0, 1}.
            for (int i = 0; i < timeWindows.length; i++) {
                for (final ActionRecord record : recentRecords) {
                    // The test is now - time <= window, so a record exactly window ms old still
                    // counts.
                    if (actionType.equals(record.getActionType()) && now - record.getTime() <= timeWindows[i]) {
                        if (hash != -1 && hash != record.getHash()) {
                            continue;
                        }
                        // A null or empty placementId matches every placement.
                        if (StringUtil.isNotEmpty(placementId) && !placementId.equals(record.getPlacementId())) {
                            continue;
                        }
                        counts[i]++;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (locked) {
                unlockRead();
            }
        }
        return counts;
    }

    /**
     * 查找 action 在当前内存中的最后一条记录，没有则返回 -1。
     *
     * @param action      行为类型
     * @param placementId 广告位 ID
     * @return 时间戳
     */
    public long findRecordTime(String action, String placementId) {
        ensureLoaded();

        boolean locked = false;
        try {
            if (!tryReadLock()) {
                // A busy lock gives -1, the same result as not found.
                return -1;
            }
            locked = true;
            for (final ActionRecord record : recentRecords) {
                // The deque is newest first, so the first match is the most recently added record.
                if (action.equals(record.getActionType()) && placementId.equals(record.getPlacementId())) {
                    return record.getTime();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (locked) {
                unlockRead();
            }
        }
        return -1;
    }

    private void ensureLoaded() {
        // getAndSet lets only the first caller load, even if several threads arrive together.
        if (loaded.getAndSet(true)) {
            return;
        }

        // On the main thread the database read is posted through ThreadUtil with flag 0 instead of
        // running inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadUtil.post(0, new Runnable() {
                @Override
                public void run() {
                    loadRecords();
                }
            });
        } else {
            loadRecords();
        }
    }

    /**
     * 直接读取最近的 MAX_RECORD_COUNT 条记录，
     * 之后 使用 recentRecords.addFirst() 保存时，会先移除最老的记录，保证容量不超过 MAX_RECORD_COUNT
     */
    private void loadRecords() {
        Cursor cursor = null;

        // Held for the whole query, so saves and reads wait until the deque has been replaced.
        lockWrite();
        try {
            final List<ActionRecord> records = new ArrayList<>();

            // Returns rows newest first and at most MAX_RECORD_COUNT of them, which matches the
            // order that addFirst keeps in the deque.
            cursor = readDb.query(false, "ad_local_ac", null, null, null, null,
                    null, "time DESC", String.valueOf(MAX_RECORD_COUNT));

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String actionId = cursor.getString(cursor.getColumnIndex("id"));
                    String slotId = cursor.getString(cursor.getColumnIndex("slotId"));
                    String placementId = cursor.getString(cursor.getColumnIndex("placement_id"));
                    String actionType = cursor.getString(cursor.getColumnIndex("action_type"));
                    long time = cursor.getLong(cursor.getColumnIndex("time"));
                    int hash = cursor.getInt(cursor.getColumnIndex("action_hash"));

                    records.add(new ActionRecord(actionId, slotId, actionType, placementId, time, hash));
                }
            }

            // Replaces the deque contents wholesale; if the query throws first, the deque is left
            // as it was.
            recentRecords.clear();
            recentRecords.addAll(records);
        } catch (final Throwable t) {
            t.printStackTrace();
        }  finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            unlockWrite();
        }
    }

    /**
     * 新增行为记录前，先移除最老的记录，包括缓存和本地数据库中的记录。最终保证缓存和数据库中记录都小于等于 MAX_RECORD_COUNT
     */
    private void evictOldest() {
        ActionRecord evicted;

        lockWrite();
        try {
            // Removes one entry only when the deque already holds 1000, so after the addFirst that
            // follows it holds at most 1000.
            if (recentRecords.size() < MAX_RECORD_COUNT) {
                return;
            }

            //最老的记录在队尾
            evicted = recentRecords.pollLast();
            if (evicted == null) {
                return;
            }
        } finally {
            // The lock is released before the database delete, so the delete runs without blocking
            // readers.
            unlockWrite();
        }

        //移除本地数据库中的记录
        try {
            writeDb.beginTransaction();
            // Deletes by action id, the same key that the replace in saveRecord uses.
            writeDb.delete("ad_local_ac", "id=?", new String[]{String.valueOf(evicted.getActionId())});
            writeDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writeDb.endTransaction();
        }
    }

    /**
     * long 数组最大值，数组为空时返回 -1
     */
    private long maxValue(long[] values) {
        if (values.length == 0) {
            // Returning -1 for an empty array makes countRecent return null.
            return -1;
        }

        // For example, {60000, 300000, -5} gives 300000.
        long maxValue = values[0];
        for(long value : values) {
            if (maxValue < value) {
                maxValue = value;
            }
        }
        return maxValue;
    }
}
