/*
 * Answers a paged query over stored API-call records. It takes a named file lock, then runs a
 * count and a page query against the readable database inside one transaction. It fills an
 * APIUseInfo and passes it to the callback. The callback runs on the calling thread while the lock
 * and the transaction are still held. Failures are logged, not rethrown, and a failure before the
 * callback means the callback is never invoked.
 */
package com.norrinix.ld.sdk.apirecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norrinix.ld.sdk.APIUseCallBack;
import com.norrinix.ld.sdk.APIUseInfo;
import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.storage.ApiRecordDao;
import com.norrinix.ld.sdk.storage.DatabaseHelper;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.ProcessFileLock;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class ApiRecordQuery {
    public static void queryRecordsWithFileLock(final Context context,
                                                final LDConfig config,
                                                final ApiRecordQueryInfo queryInfo,
                                                final APIUseCallBack callBack) throws Exception {
        ProcessFileLock interProcessLock = null;
        try {
            // Whether the lock is used is governed by config.isEnableFileLock(). The outer finally
            // releases and closes it whatever happens.
            interProcessLock = ProcessFileLock.openNamed(
                    context, "LD_SP_LOCK_FILE", config.isEnableFileLock());
            interProcessLock.acquire();

            final APIUseInfo apiUseInfo = new APIUseInfo();

            try {
                SQLiteDatabase database = DatabaseHelper.getInstance().readDatabase();
                ApiRecordDao.TransactionBody queryTransaction = new ApiRecordDao.TransactionBody() {
                    @Override
                    public void execute(SQLiteDatabase database) {
                        int totalCount = ApiRecordDao.countRecords(database, config.getAppkey(),
                                queryInfo.idType.getType(),
                                queryInfo.startTime, queryInfo.endTime);
                        Logger.logDebug("queryAPICallRecord totalCount: "
                                + totalCount);

                        // Page numbers start at 1: pageNum 3 with pageSize 10 gives offset 20. The
                        // long cast keeps a large product from overflowing int. pageNum 0 gives
                        // -10, which is clamped to 0 below.
                        long offset = (long) (queryInfo.pageNum - 1) * queryInfo.pageSize;
                        Logger.logDebug("offset: " + offset);
                        if (offset < 0) {
                            offset = 0;
                        }

                        List<Long> apiHistory = new ArrayList<>();
                        // When the offset is at or past the count, the page query is skipped and
                        // an empty list is reported; for example 25 records with offset 30.
                        if (offset < totalCount) {
                            apiHistory = ApiRecordDao.queryRecordTimes(database,
                                    config.getAppkey(),
                                    queryInfo.idType.getType(),
                                    queryInfo.pageSize, offset,
                                    queryInfo.startTime, queryInfo.endTime);
                        }

                        apiUseInfo.setSuccess(true);
                        // The error code is copied from queryInfo.status, which the APIInfo
                        // constructor never sets, so it is null unless assigned.
                        apiUseInfo.setErrorCode(queryInfo.status);
                        apiUseInfo.setStartTime(queryInfo.startTime);
                        apiUseInfo.setEndTime(queryInfo.endTime);
                        apiUseInfo.setTotalSize((long) totalCount);
                        apiUseInfo.setPageNum(queryInfo.pageNum);
                        // Ceiling division: 25 records at pageSize 10 gives 2 + 1 = 3 pages, and
                        // 20 records gives exactly 2. A pageSize of 0 throws ArithmeticException;
                        // the transaction then ends without commit and the outer catch logs it
                        // without calling back.
                        int totalNum = totalCount / queryInfo.pageSize +
                                (totalCount % queryInfo.pageSize == 0 ? 0 : 1);
                        apiUseInfo.setTotalNum(totalNum);
                        apiUseInfo.setApiHistory(apiHistory);

                        callBack.onValue(apiUseInfo);
                    }
                };
                try {
                    // Only SQLException is caught here. A runtime exception skips
                    // setTransactionSuccessful, so endTransaction rolls back before the exception
                    // reaches the catch below.
                    database.beginTransaction();
                    queryTransaction.execute(database);
                    database.setTransactionSuccessful();
                } catch (SQLException e) {
                    Logger.logError("execute transaction error.", e);
                } finally {
                    database.endTransaction();
                }
            } catch (Exception e) {
                Logger.logError("queryAPICallRecord err", e);
            }
        } catch (Exception e) {
            Logger.logError("queryAPICallRecordWithFileLock", e);
        } finally {
            if (null != interProcessLock) {
                try {
                    interProcessLock.release();
                    // Errors from release or close are ignored so they cannot mask the query
                    // outcome.
                    interProcessLock.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
