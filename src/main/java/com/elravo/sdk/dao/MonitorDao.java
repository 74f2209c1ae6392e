/*
 * Keeps hourly ad action counts in an in-memory deque and mirrors them to the SQLite monitor
 * table. The constructor opens both database handles from the shared MonitorDbHelper, starts a
 * background load of stored rows into recordCache and schedules a delayed purge of old rows.
 * saveMonitorRecord changes the cache under the write lock, then queues the matching insert or
 * update on a worker thread. countInWindows and getLastUpdateMillis answer from the cache alone,
 * under the read lock.
 */
package com.elravo.sdk.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.sdk.db.MonitorDbHelper;
import com.elravo.sdk.db.MonitorRecord;
import com.elravo.sdk.db.MonitorTable;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MonitorDao {

    private static final int    DEFAULT_INT = 0;
    private static final String TAG         = "sdk-monitor-db";

    private final SQLiteDatabase readDb;
    private final SQLiteDatabase writeDb;

    /**
     * 本地缓存的统计记录
     */
    private final AtomicBoolean          cacheLoaded          = new AtomicBoolean(false);
    /**
     * Buckets are unique by slot, placement, action and key. saveMonitorRecord adds new ones at
     * the front, and loadCache appends stored rows behind what is already there.
     */
    private final ArrayDeque<MonitorRecord> recordCache       = new ArrayDeque<>();//从新到旧的记录
    private final ReentrantLock  simpleLock      = new ReentrantLock();
    private final ReentrantReadWriteLock readWriteLock   = new ReentrantReadWriteLock();
    /**
     * Read once per instance, so each lock call and its unlock take the same branch. When false,
     * readers also exclude each other because both sides share simpleLock.
     */
    private boolean enableReadWriteLock = AdContextHolder.getAdContext().getShellGlobalConfig().isEnableReadWriteLock();

    /**
     * 锁住监测表读取操作
     */
    public void lockRead() {
        if (enableReadWriteLock) {
            readWriteLock.readLock().lock();
        } else {
            simpleLock.lock();
        }
    }

    /**
     * 解锁监测表读取操作
     */
    public void unlockRead() {
        if (enableReadWriteLock) {
            readWriteLock.readLock().unlock();
        } else {
            simpleLock.unlock();
        }
    }

    /**
     * 锁住监测表写入操作
     */
    public void lockWrite() {
        // With the read-write lock, a thread already holding the read lock blocks here for good,
        // since ReentrantReadWriteLock does not upgrade a read lock to a write lock.
        if (enableReadWriteLock) {
            readWriteLock.writeLock().lock();
        } else {
            simpleLock.lock();
        }
    }

    /**
     * 解锁监测表写入操作
     */
    public void unlockWrite() {
        if (enableReadWriteLock) {
            readWriteLock.writeLock().unlock();
        } else {
            simpleLock.unlock();
        }
    }

    /**
     * initCacheOnce only hands the load to a worker, so a new instance may answer queries from an
     * empty or partial cache until the load merges in.
     */
    public MonitorDao() {
        MonitorDbHelper dbHelper = MonitorDbHelper.getInstance();
        this.readDb = dbHelper.getReadableDatabase();
        this.writeDb = dbHelper.getWritableDatabase();
        initCacheOnce();
        cleanupOldRecords();
    }

    /**
     * 存储监测记录
     *
     * @param record 未经聚合的单条广告行为记录
     */
    public void saveMonitorRecord(MonitorRecord record) {
        // Records with an empty key, slot, placement or action, or a non-positive hour start, are
        // dropped before the cache or the table is touched.
        if (!record.isValid()) {
            return;
        }
        MonitorRecord oldMonitor = null;
        boolean generateNew = true;
        lockWrite();
        // key already contains the hour and the action, so the same slot and placement in two
        // different hours stay separate buckets.
        for (MonitorRecord cacheMonitor : recordCache) {
            if (record.getSlotId().equals(cacheMonitor.getSlotId()) //
                    && record.getPlacementId().equals(cacheMonitor.getPlacementId()) //
                    && record.getAction().equals(cacheMonitor.getAction()) //
                    && record.getKey().equals(cacheMonitor.getKey())) {
                oldMonitor = cacheMonitor;
                generateNew = false;
                break;
            }
        }
        // On a hit the caller's record is dropped and the cached bucket is bumped in place, for
        // example count 3 becomes 4 with a fresh last update time, and the row is then updated
        // instead of inserted.
        if (!generateNew) {
            oldMonitor.incrementCount();
            oldMonitor.touchLastUpdate();
            record = oldMonitor;
        } else {
            recordCache.addFirst(record);
        }
        unlockWrite();

        // The runnable reads count and lastUpdateMillis when it runs, so it writes whatever the
        // shared cached object holds at that moment.
        final MonitorRecord captured = record;
        final boolean isInsert = generateNew;
        Runnable saveMonitor = new Runnable() {
            @Override
            public void run() {
                try {
                    writeDb.beginTransaction();
                    ContentValues values = new ContentValues();
                    values.put(MonitorTable.ACTION, captured.getAction());
                    values.put(MonitorTable.CNT, captured.getCount());
                    values.put(MonitorTable.SLOT_ID, captured.getSlotId());
                    values.put(MonitorTable.MILLIS, captured.getTimeMillis());
                    values.put(MonitorTable.DATE, captured.getKey());
                    values.put(MonitorTable.PID, captured.getPlacementId());
                    values.put(MonitorTable.LAST_UPDATE_MILLIS, captured.getLastUpdateMillis());
                    if (isInsert) {
                        writeDb.insert(MonitorTable.TABLE_MONITOR, null, values);
                    } else {
                        // 不存在则插入，存在则更新
                        String update = String.format(Locale.US, "update %s set %s=?, %s=? where %s=? and %s=? " +
                                        "and %s=? and %s=?",
                                MonitorTable.TABLE_MONITOR, //
                                MonitorTable.CNT, //
                                MonitorTable.LAST_UPDATE_MILLIS, //
                                MonitorTable.SLOT_ID, //
                                MonitorTable.PID, //
                                MonitorTable.ACTION, //
                                MonitorTable.DATE);
                        // Finds the row by the same four fields the cache match uses, with DATE
                        // holding the record key, and overwrites only the count and the last
                        // update time.
                        writeDb.execSQL(update, new Object[] {captured.getCount(), captured.getLastUpdateMillis(),
                                captured.getSlotId(), captured.getPlacementId(), captured.getAction(), captured.getKey()});
                    }
                    writeDb.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Exceptions are only printed; if setTransactionSuccessful was not reached,
                    // endTransaction rolls the write back.
                    if (writeDb.inTransaction()) {
                        writeDb.endTransaction();
                    }
                }
            }
        };
        ThreadUtil.execute(0, saveMonitor);
    }

    /**
     * 获取某个slotId多个时间窗口下的行为计数
     *
     * @param slotId        广告位
     * @param windowsMillis 可以是一个或者多个
     * @return int[] 对应 windowsMillis 时间窗口的聚合行为次数，数组大小和windowsMillis一致；窗口无效时返回null
     */
    public int[] countInWindows(String slotId, String action, String placementId, long[] windowsMillis) {
        // maxOf gives -1 for an empty array, so null means either no windows or windows that are
        // all negative. A mix such as {-5, 3600000} still runs, and its negative slot only counts
        // buckets whose hour start lies after now.
        if (maxOf(windowsMillis) < 0) {
            return null;
        }
        int[] result = new int[windowsMillis.length];
        long now = System.currentTimeMillis();
        lockRead();
        try {
            for (int i = 0; i < windowsMillis.length; i++) {
                for (MonitorRecord monitorRecord : recordCache) {
                    if (slotId.equals(monitorRecord.getSlotId()) //
                            && action.equals(monitorRecord.getAction()) //
                            && placementId.equals(monitorRecord.getPlacementId())) {
                        // Age is measured from the bucket's hour start, not from each event. At
                        // 10:30 a 09:00 bucket is 90 minutes old, so a window of 3600000 skips it
                        // while a one-day window adds its count.
                        if (now - monitorRecord.getTimeMillis() <= windowsMillis[i]) {//
                            result[i] += monitorRecord.getCount();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            unlockRead();
        }
        return result;
    }

    /**
     * 获取给定slotid和行为的最近一次更新时间
     *
     * @param slotId      广告位
     * @param action      行为类型
     * @param placementId 为空时不按pid过滤
     * @return 没有则返回-1，否则返回最近更新时间戳
     */
    public long getLastUpdateMillis(String slotId, String action, String placementId) {
        lockRead();
        try {
            // Returns the first match from the front, which is not necessarily the largest last
            // update time among all matching buckets.
            for (MonitorRecord cacheMonitor : recordCache) {
                if (slotId.equals(cacheMonitor.getSlotId()) //
                        && action.equals(cacheMonitor.getAction())) {
                    // When StringUtil.isNotEmpty(placementId) is false, any placement matches.
                    if (!StringUtil.isNotEmpty(placementId) || placementId.equals(cacheMonitor.getPlacementId())) {
                        return cacheMonitor.getLastUpdateMillis();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            unlockRead();
        }
        return -1;
    }

    private long maxOf(long[] windowsMillis) {
        if (windowsMillis.length == 0) {
            return -1;
        }
        long result = windowsMillis[0];
        for (long windowsMillis1 : windowsMillis) {
            if (result < windowsMillis1) {
                result = windowsMillis1;
            }
        }
        return result;
    }

    private void initCacheOnce() {
        // getAndSet lets only the first call on this instance schedule a load; the flag is per
        // instance, so every new MonitorDao loads again.
        if (cacheLoaded.getAndSet(true)) {
            return;
        }
        ThreadUtil.execute(0, new Runnable() {
            @Override
            public void run() {
                loadCache();
            }
        });
    }

    /**
     * 初始化本地缓存
     */
    private void loadCache() {
        Cursor cursor = null;
        try {
            ArrayList<MonitorRecord> records = new ArrayList<>();
            cursor = readDb.query(false, MonitorTable.TABLE_MONITOR, null, null, null, null, null, MonitorTable.MILLIS
                    + " DESC", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String slotId = cursor.getString(cursor.getColumnIndex(MonitorTable.SLOT_ID));
                    String action = cursor.getString(cursor.getColumnIndex(MonitorTable.ACTION));
                    long cnt = cursor.getLong(cursor.getColumnIndex(MonitorTable.CNT));
                    long timeMillis = cursor.getLong(cursor.getColumnIndex(MonitorTable.MILLIS));
                    String key = cursor.getString(cursor.getColumnIndex(MonitorTable.DATE));
                    String pid = cursor.getString(cursor.getColumnIndex(MonitorTable.PID));
                    long last_update_millis = cursor.getLong(cursor.getColumnIndex(MonitorTable.LAST_UPDATE_MILLIS));
                    MonitorRecord monitorRecord = new MonitorRecord(slotId, action, pid, key, cnt, timeMillis, last_update_millis);
                    if (monitorRecord.isValid()) {
                        records.add(monitorRecord);
                    }
                }
            }
            // The whole replacement happens under the write lock, so readers never see a
            // half-filled cache. Entries already in the cache at this point are kept, and table
            // rows for the same bucket are left out.
            lockWrite();
            // Cached entries keep their place at the front. If the cache holds one bucket and the
            // table holds that bucket plus two others, the result is the cached entry followed by
            // the two others in descending MILLIS order.
            ArrayList<MonitorRecord> merged = new ArrayList<>(recordCache);
            for (MonitorRecord loaded : records) {
                boolean exists = false;
                for (MonitorRecord cached : recordCache) {
                    if (loaded.getSlotId().equals(cached.getSlotId()) //
                            && loaded.getPlacementId().equals(cached.getPlacementId()) //
                            && loaded.getAction().equals(cached.getAction()) //
                            && loaded.getKey().equals(cached.getKey())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    merged.add(loaded);
                }
            }
            recordCache.clear();
            recordCache.addAll(merged);
            unlockWrite();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 使用异步线程，延迟执行
     * 3天前的数据被清理
     */
    private void cleanupOldRecords() {
        Runnable saveMonitor = new Runnable() {
            @Override
            public void run() {
                try {
                    writeDb.beginTransaction();
                    // 3 * 24 * 3600 * 1000 = 259200000, which still fits in an int before it is
                    // subtracted from the long clock. Rows whose hour start is older than that are
                    // deleted.
                    long clearBefore = System.currentTimeMillis() -
                            3 * 24 * 3600 * 1000;
                    writeDb.delete(MonitorTable.TABLE_MONITOR, MonitorTable.MILLIS + "<?", new String[] {String.valueOf(clearBefore)});
                    writeDb.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (writeDb.inTransaction()) {
                        writeDb.endTransaction();
                    }
                }
            }
        };
        // Runs once per constructed instance, with a delay argument of 30000.
        ThreadUtil.executeDelayed(0, saveMonitor, 30 * 1000L);
    }
}
