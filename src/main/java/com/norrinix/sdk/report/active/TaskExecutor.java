/*
 * Holds a single-thread executor created once, and the entry point for custom events. reportEvent
 * checks the custom-event permission and the sampling plan, then records whether the call came
 * from a Service. It stores the event JSON at level L5. For level L9, or debug mode with network,
 * it flags an immediate upload and starts a report. Failures are logged and, when error flag 2 is
 * set, sent back as a "dcsdk" error.
 */
package com.norrinix.sdk.report.active;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import com.norrinix.sdk.report.AbTestTag;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.NativeLogBuilder;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.store.StoreFacade;
import com.norrinix.sdk.report.watcher.WatcherHandlerManager;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 激活和事件统一上报管理
 */
public class TaskExecutor {
    public static volatile ExecutorService singleExecutor;

    /**
     * 独立的单线程线程池
     */
    public static ExecutorService getSingleExecutor(Context context) {
        // Double-checked locking. The volatile field makes the fully built executor visible to
        // threads that skip the lock.
        if (singleExecutor == null) {
            synchronized (TaskExecutor.class) {
                if (singleExecutor == null) {
                    WatcherHandlerManager.getInstance(context);
                    ExecutorService internalExecutor = Executors.newSingleThreadExecutor();
                    singleExecutor = WatcherHandlerManager.watchExecutor(internalExecutor);
                }
            }
        }

        return singleExecutor;
    }
    public static ThreadLocal<Bundle> eventBundle = new ThreadLocal<>();



    /**
     * 事件的上报：上报等级只分为实时与非实时
     */
    public static void reportEvent(final Context context,
                                   final String eventID,
                                   final String eventLabel,
                                   final Map<String, Object> map,
                                   final int acc,
                                   final QHStatAgent.DataUploadLevel dataUploadLevel,
                                   QHStatAgent.SamplingPlan samplingPlan,
                                   String contentMap,
                                   AbTestTag abTestTag) {
        // dataUploadLevel must not be null, because name() is called before the try block.
        CommonUtil.logDebug("Event","onEvent:"+eventID+",DataUploadLevel:"+dataUploadLevel.name());

        QHStatAgent.init(context);

        Context apiContext = ApiConfig.getApplicationContext(context);
        boolean isActivityContext = context instanceof Activity;
        boolean isServiceContext = !isActivityContext && context instanceof Service;
        // The stack trace is captured only for contexts that are neither Activity nor Service. For
        // those, service origin must be inferred from the call stack.
        StackTraceElement[] stackTrace = !isActivityContext && !isServiceContext ? Thread.currentThread().getStackTrace() : null;
        // The time is taken before the permission and sampling work, so the stored event carries
        // the time of the call.
        long timeStamp = System.currentTimeMillis();

        try {
            //判断权限申请
            if (ApiConfig.getPermission(apiContext).isEnabled(16) || eventID.startsWith("$")) {
                //采样设置
                boolean shouldReport = ApiConfig.isSampled(apiContext, samplingPlan.name());
                // Sampled-out events return before anything is stored.
                if (!shouldReport) {
                    CommonUtil.logWarning("Event", "Qdas SDK  '自定义事件'设置了'采样'，如有问题，请联系数据中心", null);
                    return;
                }

                CommonUtil.logDebug("Event","SamplingPlan:"+samplingPlan.name()+",shouldReport:"+shouldReport);
                EventReporter.setFromService(apiContext, isServiceContext || CommonUtil.isCalledFromService(stackTrace, QHStatAgent.class.getName(), "onEvent"));

                // The event is always stored at L5. The requested dataUploadLevel only decides
                // below whether to trigger an upload now.
                StoreFacade.reportEvent(apiContext, NativeLogBuilder
                        .createEventJson(apiContext, eventID, eventLabel, map, acc, contentMap, abTestTag, timeStamp), true,
                        QHStatAgent.DataUploadLevel.L5);

                //是否可以上报
                if (dataUploadLevel == QHStatAgent.DataUploadLevel.L9
                        || (QHConfig.isDebugMode(apiContext) && CommonUtil.isNetworkAvailable(apiContext))) {
                    PrefStore.saveUploadImmediately(apiContext, "L9");
                    CommonUtil.startReport(apiContext, true);
                }

            } else {
                //权限申请失败
                CommonUtil.logWarning("Event", "Qdas SDK  没有开通'自定义事件'权限，如需开通，请联系数据中心", null);
            }
        } catch (Throwable e) {
            try {
                // Error self-reporting happens only when flag 2 is set. The inner catch keeps a
                // failure while reporting from escaping.
                if (CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2)) {
                    QHStatAgent.onError(apiContext, CommonUtil.getStackTraceText(e), "dcsdk");
                }

                CommonUtil.logError("Event", "", e);
            } catch (Throwable ignored) {
            }

        }

    }
}
