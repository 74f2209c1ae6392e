/*
 * Keeps recent exl action records in an in-memory deque, newest first and capped at 300, backed by
 * the noah_table_exl SQLite table. It answers per-slot questions about the no-fill streak, the
 * average price and the latest price from the deque. Construction posts a one-time load of rows
 * from the last sdk_exl_select_hour hours. It also schedules a cleanup that runs 30 s later and
 * deletes table rows older than three days. save updates the deque under the write lock and then
 * posts the database write, so the table lags behind the deque. Queries take a blocking read lock
 * and walk the deque from newest to oldest, stopping at the first record outside the time window.
 */
package com.elravo.sdk.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.db.AdActionRecord;
import com.elravo.sdk.db.MonitorDbHelper;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MonitorCache {

    private static final String TAG = "sdk-monitor-db";
    private static final int DEFAULT_FLAG = 0;
    /**
     * Cap on the deque size and on the number of rows loaded from the table.
     */
    private static final int MAX_NUM = 300;
    //是否初始化过内存缓存，
    private final AtomicBoolean initScheduled;
    //内存缓存，最新的在队首
    private final ArrayDeque<AdActionRecord> records;
    //简单的线程锁
    private final ReentrantLock plainLock;
    //是否使用读写锁
    private boolean readWriteLockEnabled;
    //读写锁
    private final ReentrantReadWriteLock rwLock;
    private final SQLiteDatabase readDb;
    private final SQLiteDatabase writeDb;

    public MonitorCache() {
        this.initScheduled = new AtomicBoolean(false);
        this.records = new ArrayDeque<>();
        this.plainLock = new ReentrantLock();
        this.rwLock = new ReentrantReadWriteLock();
        // Read once, and every lock and unlock pair relies on it staying the same.
        this.readWriteLockEnabled = AdContextHolder.getAdContext().getShellGlobalConfig().isEnableReadWriteLock();
        // Both database handles come from the shared MonitorDbHelper instance.
        final MonitorDbHelper helper = MonitorDbHelper.getInstance();
        this.readDb = helper.getReadableDatabase();
        this.writeDb = helper.getWritableDatabase();
        scheduleLoad();
        scheduleCleanup();
    }

    /**
     * Unlike LocalCacheManager's tryReadLock, this waits until the lock is free.
     */
    public void lockRead() {
        if (readWriteLockEnabled) {
            rwLock.readLock().lock();
        } else {
            plainLock.lock();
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

    /**
     * 保存 exl 记录到内存缓存，并异步写入数据库
     */
    public void save(final AdActionRecord record) {
        // Invalid records are neither cached nor stored.
        if (!record.isValid()) {
            return;
        }

        lockWrite();
        // At the cap, the oldest entry at the tail is dropped before adding, so the size stays at
        // most 300; the drop happens even when the record turns out to be a duplicate.
        if (records.size() >= MAX_NUM) {
            //最老的记录在队尾
            records.pollLast();
        }

        // The duplicate check uses AdActionRecord equality and scans the whole deque.
        if (!records.contains(record)) {
            records.addFirst(record);
        }
        //写数据库前释放锁
        unlockWrite();

        RunLog.i("Noah-Exl", "save exl model " + record.getAction() + " " + record.getExtraJson());
        // The row write runs as a ThreadUtil task, and replace overwrites any existing row with
        // the same id.
        ThreadUtil.post(DEFAULT_FLAG, new Runnable() {
            @Override
            public void run() {
                try {
                    final ContentValues cv = new ContentValues();
                    cv.put("id", record.getId());
                    cv.put("slotId", record.getSlotId());
                    cv.put("task_ctm", record.getTimestamp());
                    cv.put("task_id", record.getAction());
                    cv.put("task_infos", record.getExtraJson());
                    writeDb.beginTransaction();
                    writeDb.replace("noah_table_exl", null, cv);
                    writeDb.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    writeDb.endTransaction();
                }
            }
        });
    }

    public int countRecentNoFill(String slotId, String placementId, long range) {
        //统计窗口额外放宽 10 秒
        long start = System.currentTimeMillis() - range - 10000L;
        int count = 0;

        lockRead();
        try {
            // Counts the run of consecutive no-fill records for the slot, starting from the newest
            // and going back.
            for (AdActionRecord record : records) {
                //按 slotId 匹配具体广告位的记录
                if (slotId.equals(record.getSlotId())) {
                    // The first slot record that is too old, or that is not a failure for this
                    // placement, ends the run; newest-first fail, fail, success, fail gives 2.
                    if (record.getTimestamp() <= start || !record.isStateNotOk(placementId)) {
                        return count;
                    }
                    count++;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            unlockRead();
        }
        return count;
    }

    /**
     * Averages over the newest `times` records of the slot inside the window, skipping other
     * slots.
     */
    public double getAveragePrice(String slotId, long before, long times) {
        long now = System.currentTimeMillis();
        long start = now - before;
        double price = 0;
        int totalCount = 0;
        int priceCount = 0;

        lockRead();
        try {
            //取时间窗口内最近 times 条记录，数量不足或没有价格时返回 -1
            for (AdActionRecord record : records) {
                // 按 slotId 匹配具体广告位的记录
                if (!slotId.equals(record.getSlotId())) {
                    continue;
                }

                // The deque is newest first, so once one record of the slot is too old, every
                // later one is too.
                if (record.getTimestamp() <= start) {
                    break;
                }

                totalCount++;
                // The first stat element adds to the divisor and the second to the sum. Five
                // records with stats {1, 2.0}, {1, 3.0}, {0, 0}, {1, 1.0}, {1, 2.0} give 8.0 / 4 =
                // 2.0.
                priceCount += record.getPriceStats()[0];
                price += record.getPriceStats()[1];
                if (totalCount >= times) {
                    break;
                }
            }

            // Fewer than `times` records in the window, or none carrying a price, yield -1.0,
            // which makes isBidPriceBelowAverage return false.
            if (totalCount < times || priceCount <= 0) {
                RunLog.i("Noah-Exl", slotId + " ava price is invalid by price count too little: " + totalCount + "/ " + times);
                return -1.0;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return -1.0;
        } finally {
            unlockRead();
        }
        // priceCount is positive here, so there is no division by zero.
        return price / priceCount;
    }

    public double getLatestPrice(String slotId, long before, String placementId) {
        long now = System.currentTimeMillis();
        long start = now - before;

        lockRead();
        try {
            // Only the slot's newest record is considered; if it falls outside the window, the
            // loop breaks and -1 is returned.
            for (AdActionRecord record : records) {
                // 按 slotId 匹配具体广告位的记录
                if (!slotId.equals(record.getSlotId())) {
                    continue;
                }
                //只取最近一条时间内的记录做参考
                if (record.getTimestamp() > start) {
                    // Returns whatever getPriceFor gives for the placement inside that single
                    // record.
                    return record.getPriceFor(placementId);
                }
                break;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            unlockRead();
        }
        return -1;
    }

    /**
     * 异步加载最近的数据到内存缓存
     */
    private void scheduleLoad() {
        //只初始化一次
        if (initScheduled.getAndSet(true)) {
            // A second call does nothing, so the load is scheduled at most once per instance.
            return;
        }

        // The load runs as a ThreadUtil task, so queries made before it finishes see an empty
        // deque.
        ThreadUtil.post(DEFAULT_FLAG, new Runnable() {
            @Override
            public void run() {
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        Cursor cursor = null;
        try {
            final List<AdActionRecord> records = new ArrayList<>();
            // With the default of 2 hours, endTime = now - 7,200,000 ms, and only rows newer than
            // that are loaded.
            long endTime = System.currentTimeMillis() - (AdContextHolder.getAdContext().getSdkConfig().getGlobalInt("sdk_exl_select_hour", 2) * 3600000L);
            cursor = readDb.query(false, "noah_table_exl", null, "task_ctm > ?", new String[]{Long.toString(endTime)},
                    null, null, "task_ctm DESC", String.valueOf(MAX_NUM));

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String actionId = cursor.getString(cursor.getColumnIndex("id"));
                    String slotId = cursor.getString(cursor.getColumnIndex("slotId"));
                    String action = cursor.getString(cursor.getColumnIndex("task_id"));
                    long timestamp = cursor.getLong(cursor.getColumnIndex("task_ctm"));
                    String extraJson = cursor.getString(cursor.getColumnIndex("task_infos"));

                    AdActionRecord record = new AdActionRecord(slotId, action, extraJson, actionId, timestamp);
                    // Invalid rows are skipped, so fewer than 300 records may load even when the
                    // table has more rows.
                    if (record.isValid()) {
                        records.add(record);
                    }
                }
            }
            // Only the swap holds the write lock, and it replaces whatever the deque held,
            // including records saved since construction.
            lockWrite();
            this.records.clear();
            this.records.addAll(records);
            unlockWrite();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // The cursor is closed even when reading throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void scheduleCleanup() {
        ThreadUtil.postDelayed(DEFAULT_FLAG, new Runnable() {
            @Override
            public void run() {
                try {
                    /*
                     * 延迟清理本地存储的 3 天以前的过期数据
                     */
                    long endTime = System.currentTimeMillis() - 3L * 24 * 3600 * 1000;
                    // endTime is now minus 259,200,000 ms, which is three days; only table rows
                    // are deleted, and the deque is left as it is.
                    writeDb.beginTransaction();
                    writeDb.delete("noah_table_exl", "task_ctm<?", new String[]{String.valueOf(endTime)});
                    writeDb.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    writeDb.endTransaction();
                }
            }
        }, 30 * 1000L);
    }
}
