/*
 * Acts as the static entry point of an Android analytics SDK. init sets up the global context,
 * optional A/B testing, ad-activation tracking and a background startup task. Most public calls
 * then capture their arguments on the caller's thread, wrap the work in a BaseTask and hand it to
 * TaskExecutor's single executor, where storage and upload happen. Static fields carry state
 * between calls: the resume calls set sessionStartTime, resumeElapsedTime and currentPageName, and
 * the pause calls read them; onPageStart sets the pageStart fields, and onPageEnd reads them.
 * Calls are expected in pairs, resume before pause and onPageStart before onPageEnd. Once
 * registerActivity has run, the manual onResume and onPause calls do nothing, and many methods
 * call init lazily.
 */
package com.norrinix.sdk.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.norrinix.sdk.report.abtest.ABTest;
import com.norrinix.sdk.report.abtest.ABTestConfig;
import com.norrinix.sdk.report.abtest.ABTestListener;
import com.norrinix.sdk.report.abtest.ABTestLog;
import com.norrinix.sdk.report.abtest.ABTestSnapshot;
import com.norrinix.sdk.report.active.EventUploader;
import com.norrinix.sdk.report.active.StatsFlusher;
import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.config.ControlConfig;
import com.norrinix.sdk.report.feedback.AppStartManager;
import com.norrinix.sdk.report.feedback.DataReporter;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.BroadcastPermission;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.ConnectivityMonitor;
import com.norrinix.sdk.report.storage.DailyFlagStore;
import com.norrinix.sdk.report.storage.DataStore;
import com.norrinix.sdk.report.storage.EventReporter;
import com.norrinix.sdk.report.storage.ExceptionHandler;
import com.norrinix.sdk.report.storage.FileLockManager;
import com.norrinix.sdk.report.storage.LocalReporter;
import com.norrinix.sdk.report.storage.NativeLogBuilder;
import com.norrinix.sdk.report.storage.PreferenceHelper;
import com.norrinix.sdk.report.storage.PrefStore;
import com.norrinix.sdk.report.storage.ProcessNameHelper;
import com.norrinix.sdk.report.store.StoreFacade;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state and behaviour here are static, so the shared instance and any new instance carry no
 * data of their own.
 */
public class QHStatAgent {
  public static final String sdkVersion = "2.17.8_1aaf24f5";
  public static final String TAG = "QHStatAgent";
  public static QHStatAgent instance = new QHStatAgent();
  /**
   * Set at the end of init even when the init body threw, so a failed init is never retried.
   */
  public static boolean initialized = false;
  /**
   * Wall-clock millis of the latest resume. recordSessionPause drops a pause while this is still
   * 0, so a pause before any resume records nothing.
   */
  public static long sessionStartTime;
  /**
   * SystemClock.elapsedRealtime() at the latest resume. Pause durations are "now elapsed minus
   * this", which system clock changes do not affect.
   */
  public static long resumeElapsedTime;
  public static String channel;
  /**
   * Name of the last resumed page. onPause(Context) reports its pause under this name, not under
   * the pausing context.
   */
  public static String currentPageName;
  /**
   * Checked in postPauseInfo. When false, session info is still saved but no page record is
   * uploaded.
   */
  public static boolean activityTrackEnabled = true;
  public static boolean reportEnabled = false;
  /**
   * Set to true by reportStartDate when it has start data but no network. Only the accessors here
   * read it.
   */
  public static boolean uploadFailed = false;
  /**
   * Copied into ABTestLog.enabled during init, and only if it is already true at that moment.
   */
  public static boolean loggingEnabled = false;
  public static boolean sdkEnabled = true;

  // page tracking via onPageStart / onPageEnd
  public static long pageStartElapsed;
  /**
   * Wall-clock start of the page opened by onPageStart, used as the start field of the page
   * record. pageStartElapsed above gives the duration instead.
   */
  public static long pageStartTime;
  /**
   * Only one page is tracked at a time; onPageEnd compares its pageId with this value without
   * regard to case.
   */
  public static String currentPageId;

  // set once an activity resume was seen through the lifecycle callbacks
  public static boolean onResumeCalled = false;

  /**
   * Set once by registerActivity. After that, the manual onResume and onPause overloads return at
   * once, so pages are not counted twice.
   */
  public static boolean activityCallbacksRegistered = false;
  public static boolean reservedFlag = false;

  public static HandlerThread handlerThread = null;
  public static long defaultTimeoutMs = 5000L;

  /**
   * Filled by setExceptionHandler; onError(Context) installs it as the process-wide default
   * uncaught-exception handler.
   */
  public static ExceptionHandler exceptionHandler;

  public static QHABTestApi qhABTestAPI;

  /**
   * A plain holder for account fields, properties and tags, with its own lock object.
   * getProfileBuilder returns a fresh one on every call, so callers never share one.
   */
  public static final class ProfileBuilder {
    public final Object lock = new Object();
    public String accountId = null;
    public String accountProvider = null;
    public HashMap<String, String> properties = new HashMap<>();
    public HashSet<String> tags = new HashSet<>();

    public ProfileBuilder() {}
  }

  /**
   * Page.name() builds the preference key "DataUploadLevelPage" that reportPageRecord reads the
   * page upload level from.
   */
  public enum DataType {
    Page
  }

  /**
   * Passed through unchanged to TaskExecutor.reportEvent. Most onEvent overloads default to A,
   * while reportEventDirect uses NONE.
   */
  public enum SamplingPlan {
    A,
    B,
    NONE,
  }

  /**
   * The ordinal is the slot index setExtraTag records and broadcasts, so i1 maps to 0 and i10 to
   * 9. Reordering the constants would move stored tags to other slots.
   */
  public enum ExtraTagIndex {
    i1,
    i2,
    i3,
    i4,
    i5,
    i6,
    i7,
    i8,
    i9,
    i10
  }

  /**
   * loadUploadLevel maps a configured 5 to L5 and 9 to L9. L1 only ever arrives as a
   * caller-supplied default.
   */
  public enum DataUploadLevel {
    L1,
    L5,
    L9
  }

  public QHStatAgent() {}

  public static QHStatAgent getQHStatAgent() {
    return instance;
  }

  /**
   * getSnapshot, setListener, setCustomLabels and onNewIntent share one lookup: the ABTest
   * instance keyed by the app key loaded from ApiConfig's global context.
   */
  public static ABTestSnapshot getSnapshot() {
    CommonUtil.logDebug(TAG, "getSnapshot ");
    Context context = ApiConfig.getGlobalContext();
    ABTest abTest = ABTest.getInstance(CommonUtil.loadAppKey(context));
    return abTest.getSnapshot();
  }

  public static void setListener(ABTestListener listener) {
    CommonUtil.logDebug(TAG, "setListener listener: " + listener);
    Context context = ApiConfig.getGlobalContext();
    ABTest abTest = ABTest.getInstance(CommonUtil.loadAppKey(context));
    abTest.setListener(listener);
  }

  public static void setCustomLabels(Map<String, Object> labels) {
    CommonUtil.logDebug(TAG, "setCustomLabels labels: " + labels);
    Context context = ApiConfig.getGlobalContext();
    ABTest abTest = ABTest.getInstance(CommonUtil.loadAppKey(context));
    abTest.setCustomLabels(labels);
  }

  public static void onNewIntent(Intent intent) {
    CommonUtil.logDebug(TAG, "onNewIntent");
    Context context = ApiConfig.getGlobalContext();
    ABTest abTest = ABTest.getInstance(CommonUtil.loadAppKey(context));
    abTest.onNewIntent(intent);
  }

  public static ExceptionHandler getExceptionHandler() {
    return exceptionHandler;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /**
   * Same result as loadUploadLevel. The per-event stored configuration overrides reqLevel only
   * when it names level 5 or 9.
   */
  public static DataUploadLevel getUploadLevel(
      Context context, String eventId, DataUploadLevel reqLevel) {
    return loadUploadLevel(context, eventId, reqLevel);
  }

  /**
   * Synchronized together with the initialized flag, so the body runs once per process, and
   * concurrent callers wait for the first one to finish. The application context is preferred; if
   * getApplicationContext throws, the given context is used as is.
   */
  public static synchronized void init(Context context) {
    CommonUtil.logDebug(TAG, "init");
    if (initialized) {
      return;
    }

    Context safeContext = context;
    try {
      safeContext = context.getApplicationContext();
    } catch (Throwable e) {
    }

    try {
      // Prefixes the package name onto the static permission suffix. This relies on the body
      // running only once, because a second run would add the prefix again.
      BroadcastPermission.MESSAGE_PERMISSION_SUFFIX =
          safeContext.getPackageName() + BroadcastPermission.MESSAGE_PERMISSION_SUFFIX;

      // Runs before the A/B and background steps, since those and later calls read the global
      // context ApiConfig keeps.
      ApiConfig.initialize(safeContext);
      // Each A/B setting is copied only when present, so ABTestConfig keeps its own defaults for a
      // missing channel, uid or listener and for logging or debug left off.
      if (QHConfig.isAutoInitABTest()) {
        ABTestConfig config = new ABTestConfig();
        if (!TextUtils.isEmpty(CommonUtil.getChannel(context))) {
          config.channel = CommonUtil.getChannel(context);
        }
        if (isLoggingEnabled()) {
          ABTestLog.enabled = true;
        }
        if (QHConfig.isDebugMode(context)) {
          config.debug = true;
        }
        // Reads the same "uid" key that setUserId writes through LocalReporter.
        String uid = LocalReporter.getString(context, "uid", "");
        if (!TextUtils.isEmpty(uid)) {
          config.uid = uid;
        }

        if (QHConfig.getABTestListener() != null) {
          config.listener = QHConfig.getABTestListener();
        }

        ABTest.init(context, CommonUtil.loadAppKey(context), config);
      }
      if (QHConfig.isAdverActiveEnable()) {
        CommonUtil.logDebug(TAG, "初始化广告监测");
        StatsFlusher.initActive(safeContext);
      }
      // Registers AppStartManager on the calling thread, before the background task is queued.
      survivalFeedback(safeContext);

      final Context taskContext = safeContext;
      // The heavier setup runs off the calling thread. Its own catch drops any failure silently,
      // so errors here never reach the outer catch or onError.
      BaseTask task =
          new BaseTask(false) {
            @Override
            public void execute() {
              try {
                checkLdSdkPresence();
                PrefStore.upgradeSharedPreferences(taskContext);

                DataReporter.initialize(taskContext);
                startConnectivityListener(taskContext);

                ApiConfig.initPolicy(taskContext);

                NativeModule.startNativeCrash(taskContext);

                // ControlConfig is refreshed at startup only when the SDK is in neither manual
                // mode nor safe model.
                if (!QHConfig.isManualMode(context)) {
                  if (!QHConfig.isSafeModel(context)) {
                    ControlConfig.update(taskContext);
                  }
                }

                // A missing app key or channel is only logged; setup carries on without it.
                if (TextUtils.isEmpty(CommonUtil.loadAppKey(taskContext))) {
                  CommonUtil.logErrorMessage(
                      TAG, "Qdas SDK error appkey=null  please set appkey");
                }

                if (TextUtils.isEmpty(CommonUtil.getChannel(taskContext))) {
                  CommonUtil.logWarning(
                      TAG, "Qdas SDK error channel=null  please set channel", null);
                }
              } catch (Throwable t) {
              }
            }
          };

      // init does not wait for this task; it returns and marks itself initialized while the task
      // may still be queued.
      TaskExecutor.getSingleExecutor(safeContext).execute(task);

    } catch (Throwable e) {
      // Init failures are reported as internal "dcsdk" errors only when CommonUtil.isFlagSet
      // accepts ApiConfig's error flags with 2. postErrorInfo caps such reports at three.
      if ((CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2))) {
        onError(context, CommonUtil.getStackTraceText(e), "dcsdk");
      }
      CommonUtil.logError(TAG, "", e);
    }

    initialized = true;
  }

  public static void setLoggingEnabled(boolean enableLogging) {
    CommonUtil.logDebug(TAG, "setLoggingEnabled enableLogging: " + enableLogging);
    loggingEnabled = enableLogging;
  }

  public static boolean isLoggingEnabled() {
    return loggingEnabled;
  }

  public static void setUploadFailed(boolean isFailed) {
    CommonUtil.logDebug(TAG, "setUploadFailed isUploadFailed: " + isFailed);
    uploadFailed = isFailed;
  }

  public static boolean isUploadFailed() {
    return uploadFailed;
  }

  /**
   * Returns its argument unchanged and does nothing beyond setting the flag.
   */
  public static boolean setReportEnabled(boolean isEnabled) {
    reportEnabled = isEnabled;
    return isEnabled;
  }

  public static boolean isReportEnabled() {
    return reportEnabled;
  }

  public static void manualCallAdverActive() {
    StatsFlusher.startManualActive();
  }

  /**
   * Ignores the context and returns the value last passed to setChannel, or null. init reads the
   * channel through CommonUtil.getChannel instead.
   */
  public static String getChannel(Context context) {
    return QHStatAgent.channel;
  }

  public static ProfileBuilder getProfileBuilder() {
    return new ProfileBuilder();
  }

  /**
   * Returns null instead of throwing when the id lookup fails.
   */
  @Deprecated
  public static String getM2(Context context) {
    try {
      return CommonUtil.getUniqueId(context);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "getM2", e);
      return null;
    }
  }

  @Deprecated
  public static void survivalFeedback(Context context) {
    CommonUtil.logDebug(TAG, "survivalFeedback context: " + context);
    try {
      Context safeContext = ApiConfig.getSafeContext(context);
      AppStartManager.register(safeContext);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "survivalFeedback", e);
    }
  }

  /**
   * Calls init first. Switching to 1 while the stored policy is 0 starts a report, and switching
   * to 0 while it is 1 flushes stored reports. The new value is then stored as a Long, so passing
   * the current value again only rewrites it. Any value other than 0 or 1 returns before storing
   * anything.
   */
  public static void setDefaultReportPolicy(Context context, int reportModel) {
    CommonUtil.logDebug(TAG, "setDefaultReportPolicy: context: " + context + " reportModel: " + reportModel);
    try {
      init(context);

      Context safeContext = ApiConfig.getSafeContext(context);

      CommonUtil.logDebug("reportType", String.valueOf(reportModel));

      // only policies 0 and 1 are accepted
      if (reportModel != 0 && reportModel != 1) {
        return;
      }
      if (reportModel == 1) {
        int policy = CommonUtil.getLocalReportPolicy(safeContext);
        if (policy == 0) {
          CommonUtil.startReport(safeContext, false);
        }
      } else if (reportModel == 0) {
        int policy = CommonUtil.getLocalReportPolicy(safeContext);
        if (policy == 1) {
          CommonUtil.flushReports(safeContext);
        }
      }
      PrefStore.putValue(safeContext, "local_report_policy", (Object) Long.valueOf(reportModel));
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "setDefaultReportPolicy", e);
    }
  }

  public static void setExtraTag(Context context, String tagMsg, ExtraTagIndex extraTagIndex) {
    CommonUtil.logDebug(
        TAG,
        "setExtraTag: context: "
            + context
            + " tagValue: "
            + tagMsg
            + " ExtraTagIndex:"
            + extraTagIndex);
    try {
      if (context == null) {
        CommonUtil.logErrorMessage(TAG, "参数context为空值，请传入非空值");
        return;
      }
      Context safeContext = ApiConfig.getSafeContext(context);
      // A null extraTagIndex throws here; the catch below logs it, and nothing is recorded.
      int tagIndex = extraTagIndex.ordinal();

      // Records the tag locally under its slot index, then broadcasts the same index and value
      // with ACTION_SET_EXT_TAGS.
      CommonUtil.recordIntValue(safeContext, tagMsg, tagIndex);
      CommonUtil.sendBroadcastWithExtras(
          context, ConnectivityMonitor.ACTION_SET_EXT_TAGS, tagIndex, tagMsg);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "setExtraTag", e);
    }
  }

  public static void setTags(Context context, String massage) {
    CommonUtil.logDebug(TAG, "setTags: context: " + context + " tags: " + massage);
    try {
      Context safeContext = ApiConfig.getSafeContext(context);
      // Plain tags always use index 0 in the broadcast, unlike setExtraTag's slot ordinal.
      CommonUtil.recordTagAsync(safeContext, massage);
      CommonUtil.sendBroadcastWithExtras(
          context, ConnectivityMonitor.ACTION_SET_TAG, 0, massage);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "setTags", e);
    }
  }

  @Deprecated
  public static void setUserId(Context context, String userId) {
    CommonUtil.logDebug(TAG, "setUserId: context: " + context + " userId: " + userId);
    try {
      Context safeContext = ApiConfig.getSafeContext(context);
      // Stores the id under "uid" and records it as app-key property "u" on the executor thread,
      // so the caller never waits for storage.
      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              LocalReporter.putString(safeContext, "uid", userId);
              EventReporter.recordProperty(
                  safeContext, CommonUtil.loadAppKey(safeContext), "u", userId);
            }
          };
      TaskExecutor.getSingleExecutor(safeContext).execute(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "setUserId", e);
    }
  }

  public static void startConnectivityListener(Context context) {
    try {
      CommonUtil.logDebug(TAG, "startListener");

      // Only a Wi-Fi connection acts: it queues a report start and a network-available signal to
      // StatsFlusher. The screen and disconnect callbacks are deliberately left empty.
      ConnectivityMonitor.addListener(
          context,
          new ConnectivityListener() {
            @Override
            public void onScreenOff(boolean isScreenOn) {}

            @Override
            public void onScreenOn(boolean isScreenOn) {}

            @Override
            public void onWifiConnected(boolean isWifi) {
              CommonUtil.logDebug(TAG, "onWifiConnected");
              BaseTask task =
                  new BaseTask(false) {
                    @Override
                    public void execute() {
                      CommonUtil.startReport(context, false);
                      StatsFlusher.handleNetwork(context, true);
                    }
                  };

              TaskExecutor.getSingleExecutor(context).execute(task);
            }

            @Override
            public void onWifiDisconnected(boolean isWifi) {}
          });
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "startListener", t);
    }
  }

  /**
   * Reads a JSON string stored for eventId. If nothing is stored, or parsing fails, the default is
   * returned, because the catch swallows the error. For example {"l":9} gives L9, while {"l":1} or
   * {} gives defaultUploadLevel.
   */
  public static DataUploadLevel loadUploadLevel(
      Context context, String eventId, DataUploadLevel defaultUploadLevel) {
    try {
      String resultStr =
          PreferenceHelper.getString(context, "SP_EVENTLIST_FILE_NAME", eventId);

      if (TextUtils.isEmpty(resultStr)) {
        CommonUtil.logDebug(TAG, "onEvent eventName is not in control eventList eventName: " + eventId);
        return defaultUploadLevel;
      }

      JSONObject resultJson = new JSONObject(resultStr);

      // The presence of "t" has a side effect: the event is passed to EventUploader.uploadEvent,
      // whatever level is then returned.
      if (resultJson.has("t")) {
        EventUploader.uploadEvent(context, eventId);
      }

      // "l" holds the configured upload level for this event
      if (resultJson.has("l")) {
        int level = resultJson.getInt("l");

        if (level == 5) {
          return DataUploadLevel.L5;
        } else if (level == 9) {
          return DataUploadLevel.L9;
        }
      }
    } catch (Throwable t) {
    }

    return defaultUploadLevel;
  }

  /**
   * Runs on the caller's thread with count 1, level L9, plan NONE and no label, then also passes
   * the event to EventUploader. The account, order, register and pay events use this path from
   * inside their own tasks.
   */
  public static void reportEventDirect(Context context, String event, Map params) {
    TaskExecutor.reportEvent(
        context,
        event,
        null,
        params,
        1,
        DataUploadLevel.L9,
        SamplingPlan.NONE,
        null,
        null);
    EventUploader.uploadEvent(context, event);
  }

  /**
   * Probes only by class name. A missing class just logs an error, and startup continues.
   */
  public static void checkLdSdkPresence() {
    try {
      Class.forName("com.norrinix.ld.sdk.LDSdk");
    } catch (Throwable t) {
      CommonUtil.logError(
          TAG,
          "App/SDK 没有集成雷达SDK(LD-SDK),会导致数据无法正常统计。集成方式请联系数据平台部",
          t);
    }
  }

  /**
   * The context must be non-null, because getApplicationContext runs before any try. In safe model
   * the queued task returns before init or upload.
   */
  public static void upload(final Context context) {
    CommonUtil.logDebug(TAG, "upload: context: " + context);
    final Context appContext = context.getApplicationContext();
    BaseTask task =
        new BaseTask(false) {
          @Override
          public void execute() {
            try {
              if (QHConfig.isSafeModel(context)) {
                CommonUtil.logDebug(TAG, "now is safe model");
                return;
              }

              QHStatAgent.init(appContext);

              ProcessNameHelper.recordSessionStart(appContext, QHStatAgent.getSessionStartTime());

              CommonUtil.reportData(appContext, true);

            } catch (Throwable t) {
              CommonUtil.logError(TAG, "upload", t);
            }
          }
        };
    TaskExecutor.getSingleExecutor(appContext).execute(task);
  }

  /**
   * Same as the three-argument form with a null tag, so the "dcsdk" cap never applies.
   */
  public static void onError(final Context context, final String error) {
    CommonUtil.logDebug(TAG, "onError: context: " + context + " error: " + error);
    onError(context, error, null);
  }

  public static void onError(final Context context, final String error, final String errorTag) {
    CommonUtil.logDebug(TAG, "onError: context: " + context + " error: " + error + " level: " + errorTag);
    try {

      Context safeContext = ApiConfig.getSafeContext(context);
      // Only the call is captured here; building and storing the error happens later on the
      // executor.
      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              try {

                QHStatAgent.postErrorInfo(safeContext, error, errorTag);
              } catch (Throwable e) {
                CommonUtil.logError(TAG, "", e);
              }
            }
          };
      TaskExecutor.getSingleExecutor(safeContext).execute(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onError", e);
    }
  }

  /**
   * Calls init first, then counts "dcsdk" errors in ApiConfig.errorCount for the whole process.
   * For example, the fourth such error finds the count at 3 and returns before anything is built.
   * Errors with other tags are never counted or capped.
   */
  public static void postErrorInfo(Context context, String error, String errorTag) {
    try {
      init(context);
      // at most three internal SDK errors are reported
      if (errorTag != null && errorTag.equalsIgnoreCase("dcsdk")) {
        if (ApiConfig.errorCount >= 3) {
          return;
        }
        ++ApiConfig.errorCount;
      }
      JSONObject errorjson =
          NativeLogBuilder.createStackTraceJson(
              error,
              null,
              errorTag,
              CommonUtil.getContextClassName(context),
              System.currentTimeMillis(),
              ApiConfig.getSdkVersion());

      CommonUtil.logDebug(TAG, errorjson.toString());

      Context safeContext = ApiConfig.getSafeContext(context);

      StoreFacade.reportException(safeContext, ProcessNameHelper.getSessionId(safeContext), errorjson);
      // Only in debug mode with a network is the stored error pushed out at once; otherwise it
      // waits for the normal report cycle.
      if (QHConfig.isDebugMode(safeContext)) {
        if (!CommonUtil.isNetworkAvailable(safeContext)) {
          return;
        }
        CommonUtil.startReport(context, true);
      }
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "postErrorInfo", e);
    }
  }

  public static void recordSessionPause(
      final Context context, final String pageName, final long endTime, final long duration) {
    try {
      // The start time is read when the pause is called, not when the task runs, so a resume that
      // comes in the meantime cannot change this pause's start.
      long start = sessionStartTime;
      if (start <= 0) {
        if (QHStatAgent.isLoggingEnabled()) {
          Log.w(TAG, "start is 0");
        }
        return;
      }
      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              try {
                // A non-zero "session_last_onpause_time" marks the last transition as a pause,
                // because recordSessionResume resets the same key to 0.
                ProcessNameHelper.recordPauseTime(context, endTime);
                PreferenceHelper.putValue(
                    context, "QH_SDK_sessionID", "session_last_onpause_time", Long.valueOf(endTime));
                postPauseInfo(context, pageName, start, endTime, duration);
              } catch (Throwable t) {
                if ((CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2))) {
                  onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
                }
              }
            }
          };
      TaskExecutor.getSingleExecutor(context).execute(task);

    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPause", e);
    }
  }

  /**
   * The static fields are written synchronously, so a pause that follows at once already sees this
   * resume even if the queued task has not run yet.
   */
  public static void recordSessionResume(Context context, String resumeName, long resumeTime) {
    try {
      sessionStartTime = System.currentTimeMillis();
      QHStatAgent.resumeElapsedTime = resumeTime;
      currentPageName = resumeName;
      CommonUtil.logDebug("Session", "onResume------->" + currentPageName);

      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              try {
                PreferenceHelper.putValue(
                    context,
                    "QH_SDK_sessionID",
                    "session_last_onpause_time",
                    Long.valueOf(0L));

                reportStartDate(context, QHStatAgent.getSessionStartTime());
              } catch (Throwable t) {
                if ((CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2))) {
                  onError(context, CommonUtil.getStackTraceText(t), "dcsdk");
                }
              }
            }
          };
      TaskExecutor.getSingleExecutor(context).execute(task);

    } catch (Throwable e) {
      CommonUtil.logError(TAG, "", e);
    }
  }

  /**
   * Calls init first. Nothing happens unless ProcessNameHelper accepts this start time; the
   * StartDate daily flag is then marked before the client data is built.
   */
  public static void reportStartDate(Context context, long sessionStartTime) {
    QHStatAgent.init(context);

    Boolean isLegal = false;
    isLegal = ProcessNameHelper.shouldReportStartDate(context, sessionStartTime);

    if (isLegal) {
      DailyFlagStore.markFlagSet(context, DailyFlagStore.DatePrefKey.StartDate.name());
      JSONObject clientJson = EventReporter.buildClientData(context, CommonUtil.loadAppKey(context));

      CommonUtil.logDebug(TAG, clientJson.toString());

      // Inside this branch isLegal is always true, so the value passed is 3 and startReport below
      // gets true.
      StoreFacade.reportDuration(
          context, clientJson, isLegal.booleanValue() ? 3L : 0L, QHStatAgent.DataUploadLevel.L5);

      if (CommonUtil.isNetworkAvailable(context)) {
        CommonUtil.startReport(context, isLegal.booleanValue());
      } else {
        CommonUtil.logDebug("clientData", clientJson.toString());
        // Without a network the data stays stored and uploadFailed is set to true.
        QHStatAgent.setUploadFailed(true);
      }
    }
  }

  public static void postPauseInfo(
      Context context, String pageName, long startTime, long endTime, long duration) {
    try {
      if (!QHStatAgent.initialized) {
        QHStatAgent.init(context);
      }
      // Session info is saved even when activity tracking is off; only the page record depends on
      // the flag.
      ProcessNameHelper.saveSessionInfo(context, pageName, duration, endTime);

      if (QHStatAgent.activityTrackEnabled) {
        reportPageRecord(context, pageName, startTime, endTime, duration, null, null, AbTestTag.A);
      }
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "postOnPauseInfo", t);
    }
  }

  /**
   * 上报页面数据
   *
   * @param context 上下文
   * @param page 页面名称
   * @param start 页面开始时间
   * @param end 页面结束时间
   */
  public static void reportPageRecord(
      Context context,
      String page,
      long start,
      long end,
      long duration,
      String heads,
      String tailer,
      AbTestTag testTag) {

    // Everything runs on the executor. Init happens lazily, and the record is dropped with a
    // warning when feature flag 11 is off or "activity" reports are not allowed.
    BaseTask task =
        new BaseTask(true) {
          @Override
          public void execute() {
            try {
              if (!QHStatAgent.isInitialized()) {
                QHStatAgent.init(context);
              }
              if (!ApiConfig.getFeatureFlags(context).isEnabled(11)
                  || !ApiConfig.isReportAllowed(context, "activity")) {
                CommonUtil.logWarning(
                    TAG,
                    "Qdas SDK "
                        + "没有开通'页面访问路径'权限"
                        + "或者设置了'采样'，如有问题请联系数据中心",
                    null);
                CommonUtil.logDebug(
                    TAG,
                    "ActivityFlag:"
                        + ApiConfig.getFeatureFlags(context).isEnabled(11)
                        + ",shouldReport:"
                        + ApiConfig.isReportAllowed(context, "activity"));
                return;
              }
              // The page upload level comes from storage, keyed "DataUploadLevelPage", and
              // defaults to "L5".
              String record =
                  LocalReporter.getString(
                      context, "DataUploadLevel" + DataType.Page.name(), "L5");
              JSONObject newJson =
                  NativeLogBuilder.createSessionJson(page, start, end, duration, heads, tailer, testTag);
              CommonUtil.logDebug(TAG, newJson.toString());
              String sessionId = ProcessNameHelper.getSessionId(context);
              // A stored name that is not a constant throws IllegalArgumentException. The catch
              // below logs it and may report it as a "dcsdk" error.
              DataUploadLevel level = QHStatAgent.DataUploadLevel.valueOf(record);
              // The uploader is created lazily the first time a page record needs it.
              if (StoreFacade.uploader == null) {
                StoreFacade.initialize(context);
              }
              StoreFacade.uploader.uploadRecord(
                  context,
                  CommonUtil.loadAppKey(context),
                  "activity",
                  sessionId,
                  newJson,
                  level);

              // Runs after the record is stored. In debug mode with a network, an immediate report
              // follows.
              StoreFacade.handlePolicyMode(context);
              if (QHConfig.isDebugMode(context)) {
                if (!CommonUtil.isNetworkAvailable(context)) {
                  return;
                }
                CommonUtil.logDebug("activityInfo", newJson.toString());
                CommonUtil.startReport(context, true);
              }
            } catch (Exception e) {
              if ((CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2))) {
                QHStatAgent.onError(context, CommonUtil.getStackTraceText(e), "dcsdk");
              }
              CommonUtil.logError(TAG, "", e);
            }
          }
        };
    TaskExecutor.getSingleExecutor(context).execute(task);
  }

  /**
   * Registers the lifecycle callbacks at most once per process; later calls return without
   * registering again. A null application does nothing.
   */
  public static void registerActivity(Application application) {
    CommonUtil.logDebug(TAG, "registerActivity: application " + application);
    try {
      CommonUtil.logDebug("registerActivity", "init");
      if (application != null) {
        if (activityCallbacksRegistered) {
          return;
        }
        activityCallbacksRegistered = true;

        // time of registration, used as resume time if init happened after onResume
        final long registerTime = SystemClock.elapsedRealtime();
        application.registerActivityLifecycleCallbacks(
            new Application.ActivityLifecycleCallbacks() {
              @Override
              public void onActivityResumed(Activity activity) {
                try {
                  // The flag is never reset. Only a pause that comes before the first resume seen
                  // here can take the registerTime fallback.
                  markOnResume();

                  String pageName = activity.getLocalClassName();
                  CommonUtil.logDebug("registerActivity", "onActivityResumed:" + pageName);
                  recordResume(ApiConfig.getSafeContext(activity), pageName, SystemClock.elapsedRealtime());
                } catch (Throwable t) {
                  CommonUtil.logError(TAG, "onActivityResumed", t);
                }
              }

              @Override
              public void onActivityPaused(Activity activity) {
                try {
                  Context context = ApiConfig.getSafeContext(activity);

                  String pageName = activity.getLocalClassName();
                  long pauseTime = SystemClock.elapsedRealtime();

                  CommonUtil.logDebug("registerActivity", "onActivityPaused:" + pageName);
                  if (!isOnResumeCalled()) {
                    // Fills in a missing resume when registration happened after the current
                    // activity resumed. For example, registering at elapsed 10000 and pausing at
                    // 13000 records a resume at 10000 and then a duration of 3000.
                    recordResume(context, pageName, registerTime);
                    CommonUtil.logDebug(
                        "registerActivity",
                        "是在onResume之后调用的初始化。需要补上onResume("
                            + registerTime
                            + "),使用时长为:"
                            + (pauseTime - registerTime));
                  }

                  long recordUsedTime = 0;

                  // The duration uses the latest recordSessionResume, whichever page it came from.
                  recordUsedTime = pauseTime - QHStatAgent.getResumeElapsedTime();
                  // The pause is stamped with wall-clock time, while the duration comes from
                  // elapsedRealtime.
                  recordPause(context, pageName, System.currentTimeMillis(), recordUsedTime);
                } catch (Throwable t) {
                  CommonUtil.logError(TAG, "onActivityPaused", t);
                }
              }

              @Override
              public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

              @Override
              public void onActivityDestroyed(Activity activity) {}

              @Override
              public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

              @Override
              public void onActivityStarted(Activity activity) {}

              @Override
              public void onActivityStopped(Activity activity) {}
            });
      }
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "registerActivity", e);
    }
  }

  /**
   * Thin wrappers, so both the lifecycle callbacks and the manual calls go through the same
   * session code.
   */
  public static void recordResume(Context context, String pageName, long resumeTime) {
    QHStatAgent.recordSessionResume(context, pageName, resumeTime);
  }

  public static void recordPause(
      Context context, String pageName, long endTime, long duration) {
    QHStatAgent.recordSessionPause(context, pageName, endTime, duration);
  }

  public static boolean sendEvent(Context context, String message, JSONObject eventJSON, long type) {
    return sendJsonEvent(context, message, eventJSON, type);
  }

  /**
   * 把事件包装为 {message: [eventJSON]} 后发送。
   *
   * @param context 上下文
   * @param message 事件标记
   * @param eventJSON 事件内容
   * @param type 大于0时作为"type"字段写入
   * @return 是否发送成功
   */
  public static boolean sendJsonEvent(Context context, String message, JSONObject eventJSON, long type) {

    // If building the object fails, the error is logged and whatever was built is still sent. For
    // example, message "event" with type 1 gives {"event":[eventJSON],"type":1}, while a type of 0
    // or less leaves "type" out.
    JSONObject jsonObject = new JSONObject();
    try {
      JSONArray eventList = new JSONArray();
      eventList.put(eventJSON);
      jsonObject.put(message, eventList);

      if (type > 0) {
        jsonObject.put("type", type);
      }
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "", t);
    }

    CommonUtil.logDebug(TAG, jsonObject.toString());

    // The control configuration is refreshed synchronously before every direct send, on the
    // calling thread.
    ControlConfig.update(context);
    return DataReporter.sendEvent(context, jsonObject);
  }

  public static void onResume(Context context) {

    CommonUtil.logDebug(TAG, "onResume: context: " + context);
    try {
      // Ignored once the lifecycle callbacks are registered, so the same resume is not counted
      // twice.
      if (activityCallbacksRegistered) {
        return;
      }
      Context safeContext = ApiConfig.getSafeContext(context);
      // The page name is the context's class name. onResume(Context, String) lets the caller
      // choose it.
      String activityName = CommonUtil.getContextClassName(context);
      long recordTime = SystemClock.elapsedRealtime();
      QHStatAgent.recordSessionResume(safeContext, activityName, recordTime);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onResume", e);
    }
  }

  public static void onResume(Context context, String pageName) {

    CommonUtil.logDebug(TAG, String.format("onResume conetext: " + context + "activityName: %s ", pageName));
    try {
      if (activityCallbacksRegistered) {
        return;
      }

      Context safeContext = ApiConfig.getSafeContext(context);
      long passTime = SystemClock.elapsedRealtime();
      QHStatAgent.recordSessionResume(safeContext, pageName, passTime);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onResume", e);
    }
  }

  public static void onPause(Context context) {

    CommonUtil.logDebug(TAG, "onPause: context: " + context);
    try {
      if (activityCallbacksRegistered) {
        // lifecycle callbacks already track pauses
        return;
      }

      Context safeContext = ApiConfig.getSafeContext(context);
      long endTime = System.currentTimeMillis();
      long recordUsedTime = 0;
      // For example, a resume at elapsed 5000 and this pause at 8200 give a duration of 3200 ms,
      // reported under currentPageName.
      recordUsedTime = SystemClock.elapsedRealtime() - QHStatAgent.getResumeElapsedTime();

      QHStatAgent.recordSessionPause(safeContext, currentPageName, endTime, recordUsedTime);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPause", e);
    }
  }

  public static void onPageStart(Context context, String pageId) {

    CommonUtil.logDebug(TAG, String.format("onPageStart conetext: " + context + "pageId: %s ", pageId));
    try {
      // Starting a page calls init lazily. A second onPageStart overwrites the first page's start,
      // because only one page is tracked.
      if (!QHStatAgent.initialized) {
        QHStatAgent.init(context);
      }
      pageStartTime = System.currentTimeMillis();
      pageStartElapsed = SystemClock.elapsedRealtime();
      QHStatAgent.currentPageId = pageId;
      CommonUtil.logDebug("Page", "Start:" + pageId + "," + pageStartTime);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPageStart", e);
    }
  }

  public static void onPageEnd(final Context context, final String pageId) {

    CommonUtil.logDebug(TAG, String.format("onPageEnd conetext: " + context + "pageId: %s ", pageId));
    // The shorter overloads fill in null label and experiment values and AbTestTag.A.
    onPageEnd(context, pageId, null, null, AbTestTag.A);
  }

  public static void onPageEnd(
      final Context context, final String pageId, final String pageInfo) {

    CommonUtil.logDebug(TAG, String.format("onPageEnd conetext: " + context + "pageId: %s label: %s", pageId, pageInfo));
    onPageEnd(context, pageId, pageInfo, null, AbTestTag.A);
  }

  public static void onPageEnd(
      final Context context,
      final String pageId,
      final String pageInfo,
      final String experimentId,
      final AbTestTag experimentTag) {

    CommonUtil.logDebug(
        TAG,
        String.format(
            "onPageEnd conetext: "
                + context
                + "pageId: %s label: %s testCase: %s AbTestTag: %s",
            pageId,
            pageInfo,
            experimentId,
            experimentTag));
    try {

      long endTime = System.currentTimeMillis();
      long time = 0;

      // Without an earlier onPageStart, pageStartElapsed is 0, so the duration becomes the whole
      // elapsedRealtime and the start time is 0.
      time = SystemClock.elapsedRealtime() - QHStatAgent.pageStartElapsed;

      String id = QHStatAgent.currentPageId;
      long passTime = QHStatAgent.pageStartTime;

      CommonUtil.logDebug("Page", "End:" + pageId + "," + endTime + ",startId=" + id + ",durRealTime=" + time);
      // A null pageId throws here and is logged. A mismatch is only logged; the record is still
      // sent under the new pageId, with the start time of the previous page.
      if (!pageId.equalsIgnoreCase(id)) {
        CommonUtil.logErrorMessage("Page", "onPageEnd时的页面名与onPageStart时的页面名不一样，抛弃前一个页面的数据");
      }

      Context safeContext = ApiConfig.getSafeContext(context);
      QHStatAgent.reportPageRecord(
          safeContext, pageId, passTime, endTime, time, pageInfo, experimentId, experimentTag);

    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPageEnd", e);
    }
  }

  /**
   * Always returns true; the value only matters as a marker that a resume was seen.
   */
  public static boolean markOnResume() {
    QHStatAgent.onResumeCalled = true;
    return true;
  }

  public static boolean isOnResumeCalled() {
    return QHStatAgent.onResumeCalled;
  }

  public static long getResumeElapsedTime() {
    return QHStatAgent.resumeElapsedTime;
  }

  public static long getSessionStartTime() {
    return sessionStartTime;
  }

  /**
   * The status value is passed in as the count argument, with level L5 and plan A.
   */
  public static void onStatusEvent(Context context, String eventId, int status) {
    CommonUtil.logDebug(TAG, "onStatusEvent: context: " + context + " event_id: " + eventId + " status: " + status);

    dispatchEvent(
        context,
        eventId,
        null,
        null,
        status,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onStatusEvent(Context context, String eventId, String label, int status) {
    CommonUtil.logDebug(
        TAG,
        "onStatusEvent: context: " + context + " event_id: " + eventId + "label: " + label + " status: " + status);

    dispatchEvent(
        context,
        eventId,
        label,
        null,
        status,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onStatusEvent(
      Context context,
      String eventId,
      String label,
      int status,
      SamplingPlan samplingPlan,
      String experimentId,
      AbTestTag experimentTag) {
    CommonUtil.logDebug(
        TAG,
        "onStatusEvent: context: "
            + context
            + " event_id: "
            + eventId
            + "label: "
            + label
            + " status: "
            + status
            + " plan: "
            + samplingPlan
            + " testCase: "
            + experimentId
            + " testTag: "
            + experimentTag);

    dispatchEvent(
        context,
        eventId,
        label,
        null,
        status,
        QHStatAgent.DataUploadLevel.L5,
        samplingPlan,
        experimentId,
        experimentTag);
  }

  /**
   * A plain event counts once, at L5 with plan A. The stored per-event level can still override L5
   * in dispatchEvent.
   */
  public static void onEvent(Context context, String eventId) {
    CommonUtil.logDebug(TAG, "onEvent conetext: " + context + " event_id: " + eventId);

    dispatchEvent(
        context,
        eventId,
        null,
        null,
        1,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onEvent(Context context, String eventId, int num) {
    CommonUtil.logDebug(TAG, "onEvent conetext: " + context + " event_id: " + eventId + " acc: " + num);

    dispatchEvent(
        context,
        eventId,
        null,
        null,
        num,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onRegister(String userId, Map<String, Object> data) {
    onRegister(userId, null, data);
  }

  /**
   * Uses the global context, so init must already have set it. The keys are written exactly as
   * spelled here, and the product is stored under "$currenyType".
   */
  public static void onOrder(String orderId, String product, double price) {
    try {

      final Context safeContext = ApiConfig.getGlobalContext();
      BaseTask task =
          new BaseTask(false) {
            @Override
            public void execute() {
              Map<String, Object> data = new HashMap<String, Object>();
              data.put("$transactionId", orderId);
              data.put("$currenyType", product);
              data.put("$currencyAmount", price);

              reportEventDirect(safeContext, "$order", data);
            }
          };
      // The work goes through submit instead of execute, and the returned result is not kept.
      TaskExecutor.getSingleExecutor(safeContext).submit(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onOrder", e);
    }
  }

  public static void onAccountLogin(String accountId) {
    onAccountLogin(accountId, null);
  }

  public static void onAccountLogin(final String accountId, final String accountProvider) {
    try {
      // An empty accountId is rejected on the caller's thread, before any work is queued.
      if (TextUtils.isEmpty(accountId)) {
        CommonUtil.logWarning(TAG, "accountId  不能为空", null);
        return;
      }

      final Context safeContext = ApiConfig.getGlobalContext();
      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              // The id and provider are stored before the login event is sent; a null provider is
              // stored and sent as null.
              PrefStore.putValue(safeContext, "uid", (Object) accountId);
              PrefStore.putValue(safeContext, "uid_provider", (Object) accountProvider);

              Map<String, Object> data = new HashMap<String, Object>();
              data.put("accountId", accountId);
              data.put("accountProvider", accountProvider);

              reportEventDirect(safeContext, "$account_login", data);
            }
          };
      TaskExecutor.getSingleExecutor(safeContext).execute(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onAccountLogin", e);
    }
  }

  public static void onAccountLogout() {

    try {
      final Context safeContext = ApiConfig.getGlobalContext();
      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              String accountId =
                  PrefStore.getString(
                      safeContext, "uid", (String) null);
              String accountProvider =
                  PrefStore.getString(
                      safeContext,
                      "uid_provider",
                      (String) null);

              // The event is sent only if at least one of the stored values is non-empty. It is
              // sent before both keys are cleared, so it carries the ids of the account that just
              // logged out.
              if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(accountProvider)) {
                CommonUtil.logWarning(
                    TAG, "accountId and accountProvider 都为空", null);
                return;
              }

              Map<String, Object> data = new HashMap<String, Object>();
              data.put("accountId", accountId);
              data.put("accountProvider", accountProvider);

              reportEventDirect(safeContext, "$account_logout", data);
              PrefStore.putValue(safeContext, "uid", (Object) null);
              PrefStore.putValue(safeContext, "uid_provider", (Object) null);
            }
          };
      TaskExecutor.getSingleExecutor(safeContext).execute(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onAccountLogout", e);
    }
  }

  public static void onRegister(
      final String accountId, final String accountProvider, final Map<String, Object> data) {
    try {
      if (TextUtils.isEmpty(accountId)) {
        CommonUtil.logWarning(TAG, "onRegister accoundId 不能为空 ", null);
        return;
      }

      // The caller's map is copied on the calling thread, so changes the caller makes after this
      // call do not reach the queued event.
      final Map<String, Object> properties = new HashMap<String, Object>();
      if (data != null && data.size() > 0) {
        properties.putAll(data);
      }

      BaseTask task =
          new BaseTask(false) {
            @Override
            public void execute() {
              // The provider is added only when non-empty. accountId always wins over an
              // "accountId" key already present in data.
              if (!TextUtils.isEmpty(accountProvider)) {
                properties.put("accountProvider", accountProvider);
              }
              properties.put("accountId", accountId);
              reportEventDirect(ApiConfig.getGlobalContext(), "$on_register", properties);
            }
          };
      TaskExecutor.getSingleExecutor(ApiConfig.getGlobalContext()).submit(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onRegister", e);
    }
  }

  public static void onPay(final String itemId, final double amount, Map<String, Object> data) {
    try {

      // Copied for the same reason as in onRegister. The "item" and "amount" keys set in the task
      // overwrite any same-named keys from data.
      final Map<String, Object> properties = new HashMap<String, Object>();
      if (data != null && data.size() > 0) {
        properties.putAll(data);
      }

      final Context safeContext = ApiConfig.getGlobalContext();
      BaseTask task =
          new BaseTask(false) {
            @Override
            public void execute() {

              if (!TextUtils.isEmpty(itemId)) {
                properties.put("item", itemId);
              }
              properties.put("amount", amount);
              reportEventDirect(safeContext, "$on_pay", properties);
            }
          };
      TaskExecutor.getSingleExecutor(safeContext).submit(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPay", e);
    }
  }

  public static void onPushEvent(Context context, String messageId, long type) {
    CommonUtil.logDebug(TAG, "onPushEvent context: " + context + " messageId: " + messageId + " type: " + type);

    // Delegates with a null label.
    onPushEvent(context, messageId, type, null);
  }

  /**
   * 统计push事件。
   *
   * @param context 上下文
   * @param messageId push消息id
   * @param type push消息类型
   * @param msg 附加事件说明
   */
  public static void onPushEvent(
      final Context context, final String messageId, final long type, final String msg) {
    CommonUtil.logDebug(
        TAG,
        "onPushEvent: "
            + String.format(
                "context: " + context + "message_id: %s type: %d lable: %s",
                messageId,
                type,
                msg));
    try {
      // The session start is recorded on the caller's thread, before the rest of the work is
      // queued.
      ProcessNameHelper.recordSessionStart(context, sessionStartTime);
      final Context safeContext = ApiConfig.getSafeContext(context);

      final HashMap<String, String> pushProps = new HashMap<String, String>();
      pushProps.put("id", messageId);
      pushProps.put("type", String.valueOf(type));
      pushProps.put("label", msg);
      // The timestamp is taken at call time, so a delay in the queue does not shift the event
      // time.
      final long postTime = System.currentTimeMillis();

      BaseTask task =
          new BaseTask(true) {
            @Override
            public void execute() {
              try {
                // Both modules are initialized lazily, so a push reported before init still has
                // storage and a sender.
                if (!StoreFacade.isInitialized()) {
                  StoreFacade.initialize(safeContext);
                }
                if (!DataReporter.isReady()) {
                  DataReporter.initialize(safeContext);
                }
                // The event is dropped with a warning when feature flag 16 is off.
                if (!ApiConfig.getFeatureFlags(safeContext).isEnabled(16)) {
                  CommonUtil.logWarning(
                      TAG,
                      "Qdas SDK "
                          + " 没有开通'自定义事件'权限，如需开通，请"
                          + "联系数据中心",
                      null);
                  return;
                }
                JSONObject eventJSON = null;
                eventJSON =
                    NativeLogBuilder.createEventJson(
                        safeContext,
                        "__DC_PUSH__",
                        null,
                        pushProps,
                        1,
                        null,
                        null,
                        postTime);

                // In recorder mode, manual mode or safe model, the push is only stored locally for
                // later upload.
                if (QHConfig.isRecorderMode()
                    || QHConfig.isManualMode(safeContext)
                    || QHConfig.isSafeModel(safeContext)) {
                  StoreFacade.reportEvent(
                      safeContext,
                      eventJSON,
                      false,
                      QHStatAgent.DataUploadLevel.L5);
                } else {
                  // Push types 1 and 3 send with type 1; any other type sends 0, which
                  // sendJsonEvent leaves out. For example, type 3 adds "type":1, and type 2 adds
                  // no type field.
                  boolean result =
                      QHStatAgent.sendEvent(safeContext, "event", eventJSON, type == 1L || type == 3L ? 1L : 0L);

                  if (!result) {
                    // A failed send is stored for a later retry, unless
                    // QHConfig.isPerformanceLevel(2) is true; in that case the event is dropped.
                    if (!QHConfig.isPerformanceLevel(2)) {
                      CommonUtil.logDebug(TAG, "发送失败，加入本地缓存");
                      StoreFacade.reportEvent(
                          safeContext, eventJSON, false, QHStatAgent.DataUploadLevel.L5);
                    }
                  }
                }
              } catch (Throwable e) {
                if ((CommonUtil.isFlagSet(ApiConfig.getErrorFlags(), 2))) {
                  QHStatAgent.onError(
                      safeContext, CommonUtil.getStackTraceText(e), "dcsdk");
                }
                CommonUtil.logError(TAG, "", e);
              }
            }
          };

      TaskExecutor.getSingleExecutor(safeContext).execute(task);
    } catch (Throwable e) {
      CommonUtil.logError(TAG, "onPushEvent", e);
    }
  }

  public static void onDownEvent(
      Context context,
      String si,
      long type,
      String fm,
      String pos,
      String at,
      String rid,
      String label,
      DataUploadLevel dataUploadLevel,
      SamplingPlan samplingPlan) {
    CommonUtil.logDebug(
        TAG,
        "onDownEvent: context: "
            + context
            + " resource_id: "
            + si
            + " type: "
            + type
            + " source: "
            + fm
            + " position: "
            + pos
            + " operation: "
            + at
            + " refererId: "
            + rid
            + "label: "
            + label
            + "uploadLevel: "
            + dataUploadLevel
            + " samplingPlan: "
            + samplingPlan);

    // Every argument is stored under the key shown, with type turned into a string and null values
    // kept as they are. The result is sent as event "__DC_DOWN__" with count 1.
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    eventProperties.put("si", si);
    eventProperties.put("type", String.valueOf(type));
    eventProperties.put("fm", fm);
    eventProperties.put("pos", pos);
    eventProperties.put("at", at);
    eventProperties.put("rid", rid);
    eventProperties.put("label", label);
    QHStatAgent.onEvent(
        context, "__DC_DOWN__", eventProperties, 1, dataUploadLevel, samplingPlan);
  }

  /**
   * All onEvent overloads funnel into dispatchEvent. They differ only in which of label, map,
   * count, level, plan and experiment values they supply.
   */
  public static void onEvent(Context context, String message, Map<String, String> params) {

    CommonUtil.logDebug(TAG, "onEvent: context: " + context + " event_id: " + message + " map: " + params);
    dispatchEvent(
        context,
        message,
        null,
        params,
        1,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onEvent(
      Context context, String message, Map<String, String> params, int num) {

    CommonUtil.logDebug(TAG, "onEvent: context: " + context + " event_id: " + message + " map: " + params + " acc: " + num);
    dispatchEvent(
        context,
        message,
        null,
        params,
        num,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  public static void onEvent(
      Context context,
      String message,
      Map<String, String> params,
      int num,
      final DataUploadLevel dataUploadLevel,
      SamplingPlan samplingPlan) {

    CommonUtil.logDebug(
        TAG,
        "onEvent: context: "
            + context
            + " event_id: "
            + message
            + " map: "
            + params
            + " acc: "
            + num
            + " level: "
            + dataUploadLevel
            + " plan: "
            + samplingPlan);
    dispatchEvent(
        context, message, null, params, num, dataUploadLevel, samplingPlan, null, null);
  }

  public static void onEvent(
      Context context,
      String message,
      final Map<String, String> params,
      int num,
      final DataUploadLevel dataUploadLevel,
      SamplingPlan samplingPlan,
      String experimentId,
      final AbTestTag experimentTag) {

    CommonUtil.logDebug(
        TAG,
        "onEvent: context: "
            + context
            + " event_id: "
            + message
            + " map: "
            + params
            + " acc: "
            + num
            + " level: "
            + dataUploadLevel
            + " plan: "
            + samplingPlan
            + " testCase: "
            + experimentId
            + " testTag: "
            + experimentTag);
    dispatchEvent(
        context,
        message,
        null,
        params,
        num,
        dataUploadLevel,
        samplingPlan,
        experimentId,
        experimentTag);
  }

  public static void onEvent(
      final Context input,
      final String message,
      final String label,
      final int num,
      final DataUploadLevel dataUploadLevel,
      final SamplingPlan samplingPlan) {
    CommonUtil.logDebug(
        TAG,
        "onEvent: context: "
            + input
            + " event_id: "
            + message
            + " label: "
            + label
            + " acc: "
            + num
            + " level: "
            + dataUploadLevel
            + " plan: "
            + samplingPlan);
    dispatchEvent(
        input, message, label, null, num, dataUploadLevel, samplingPlan, null, null);
  }

  public static void onEvent(final Context input, final String message, final String label, final int num) {
    CommonUtil.logDebug(
        TAG, "onEvent conetext: " + input + " event_id: " + message + " label: " + label + " acc: " + num);

    dispatchEvent(
        input,
        message,
        label,
        null,
        num,
        QHStatAgent.DataUploadLevel.L5,
        SamplingPlan.A,
        null,
        null);
  }

  /**
   * Resolves the context, records the session start and copies the properties on the caller's
   * thread. The stored level lookup and the actual reporting run later on the executor. For
   * example, onEvent(ctx, "x") passes count 1, L5 and A, and a stored {"l":9} for "x" turns L5
   * into L9.
   */
  public static void dispatchEvent(
      final Context input,
      final String eventIdentity,
      final String label,
      final Map<String, String> properties,
      final int triggerMode,
      final DataUploadLevel dataUploadLevel,
      final SamplingPlan samplingPlan,
      final String experimentId,
      final AbTestTag experimentTag) {
    try {
      Context context = ApiConfig.getSafeContext(input);

      // Reads the current static sessionStartTime, which is 0 before the first resume.
      ProcessNameHelper.recordSessionStart(context, sessionStartTime);

      final HashMap<String, String> eventProperties = new HashMap<String, String>();
      if (properties != null && properties.size() > 0) {
        eventProperties.putAll(properties);
      }

      BaseTask task =
          new BaseTask(false) {
            @Override
            public void execute() {
              // The lookup runs on the executor thread because it reads stored preferences and may
              // trigger EventUploader.
              DataUploadLevel reqUploadLevel =
                  QHStatAgent.getUploadLevel(context, eventIdentity, dataUploadLevel);

              TaskExecutor.reportEvent(
                  context,
                  eventIdentity,
                  label,
                  eventProperties,
                  triggerMode,
                  reqUploadLevel,
                  samplingPlan,
                  experimentId,
                  experimentTag);
            }
          };
      TaskExecutor.getSingleExecutor(context).execute(task);
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "onEvent", t);
    }
  }

  /**
   * Returns its argument, so the call can be chained.
   */
  public static ExceptionHandler setExceptionHandler(ExceptionHandler exceptionHandler) {

    QHStatAgent.exceptionHandler = exceptionHandler;
    return exceptionHandler;
  }

  /**
   * Calls init, then queues the handler installation. The BaseTask is wrapped in a Thread object,
   * and the executor only calls that object's run(), which runs the task on the executor's thread.
   */
  public static void onError(Context context) {
    CommonUtil.logDebug(TAG, "onError: context: " + context);
    try {
      init(context);

      final Context appContext = ApiConfig.getSafeContext(context);
      Thread thread =
          new Thread(
              new BaseTask(false) {
                @Override
                public void execute() {
                  setExceptionHandler(ExceptionHandler.getInstance());
                  ExceptionHandler virtualHandler = getExceptionHandler();
                  virtualHandler.context = appContext;
                  Thread.UncaughtExceptionHandler current =
                      Thread.getDefaultUncaughtExceptionHandler();
                  // Skipped when the handler is already the default. A repeated call therefore
                  // never sets the handler's defaultHandler to itself, and the earlier default
                  // stays chained.
                  if (current != virtualHandler) {
                    virtualHandler.defaultHandler = current;
                    Thread.setDefaultUncaughtExceptionHandler(virtualHandler);
                  }
                }
              });

      TaskExecutor.getSingleExecutor(appContext).execute(thread);
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "onError", t);
    }
  }

  public static void openActivityDurationTrack(Context context, boolean value) {
    CommonUtil.logDebug(TAG, "openActivityDurationTrack: context: " + context + "enabled: " + value);

    try {
      // init runs before the flag changes; the flag takes effect for later pauses.
      init(context);
      activityTrackEnabled = value;
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "openActivityDurationTrack", t);
    }
  }

  public static void setChannel(Context context, String ch) {
    CommonUtil.logDebug(TAG, "setChannel: context: " + context + " channel: " + ch);
    try {
      // The static channel read by getChannel is set first; the same value is then recorded as
      // app-key property "ch".
      QHStatAgent.channel = ch;
      EventReporter.recordProperty(context, CommonUtil.loadAppKey(context), "ch", ch);
    } catch (Throwable t) {
      CommonUtil.logError(TAG, "setChannel", t);
    }
  }

  public static void removeAllSuperProperties(Context input) {
    // A null context is rejected and only logged.
    if (input == null) {
      CommonUtil.logDebug(TAG, "删除超级属性失败,请检查传入context的值");
      return;
    }
    final Context context = input.getApplicationContext();

    BaseTask task =
        new BaseTask(false) {
          @Override
          public void execute() {
            FileLockManager lock = null;
            try {
              File fileDir =
                  new File(DataStore.getBasePath(context) + "QH_SDK_superProperties");
              // The lock is taken only when the file exists, and only around the delete. It is the
              // same named lock that removeSuperProperties uses.
              if (fileDir.exists()) {
                lock = FileLockManager.openLockForName(context, "superProperties");
                lock.lock();
                DataStore.deleteFile(fileDir);
              }

            } catch (Throwable t) {
              CommonUtil.logError(TAG, "removeAllSuperProperties", t);
            } finally {
              // The finally block always releases and closes a lock it opened, even when the
              // delete throws.
              if (lock != null) {
                try {
                  lock.unlock();
                  lock.close();
                } catch (Throwable t) {
                  CommonUtil.logError(TAG, "fileLock unlock or close error", t);
                }
              }
            }
          }
        };

    TaskExecutor.getSingleExecutor(context).execute(task);
  }

  public static void removeSuperProperties(Context input, final String key) {
    if (input == null || TextUtils.isEmpty(key)) {
      CommonUtil.logDebug(TAG, "删除超级属性失败,请检查传入context、name的值");
      return;
    }

    final Context context = input.getApplicationContext();
    BaseTask task =
        new BaseTask(false) {
          @Override
          public void execute() {
            FileLockManager lock = null;

            try {
              // The whole read, remove and write happens under the "superProperties" lock, so it
              // cannot interleave with removeAllSuperProperties.
              lock = FileLockManager.openLockForName(context, "superProperties");
              lock.lock();

              String contentCache =
                  DataStore.readContent(
                      DataStore.getBasePath(context) + "QH_SDK_superProperties");
              // Empty or missing content leaves storage as it is. A key that is not present is
              // removed as a no-op, and the same JSON is written back.
              if (!TextUtils.isEmpty(contentCache)) {
                JSONObject preProperties = new JSONObject(contentCache);

                preProperties.remove(key);

                DataStore.writeContent(
                    DataStore.getBasePath(context) + "QH_SDK_superProperties",
                    preProperties.toString());
              }

            } catch (Throwable t) {
              CommonUtil.logError(TAG, "removeSuperProperties", t);
            } finally {
              if (lock != null) {
                try {
                  lock.unlock();
                  lock.close();
                } catch (Throwable t) {
                  CommonUtil.logError(TAG, "fileLock unlock or close error", t);
                }
              }
            }
          }
        };

    TaskExecutor.getSingleExecutor(context).execute(task);
  }

  /**
   * Null or empty input is rejected and only logged. Unlike the removals, nothing is queued here;
   * the map goes straight to CommonUtil.setSuperProperties with the flag true.
   */
  public static void setSuperPropertiesOnce(Context input, final Map<String, String> properties) {
    if (input == null || properties == null || properties.size() <= 0) {
      CommonUtil.logDebug(
          TAG, "设置超级属性失败,请检查是否正确传入context、map集合中是否有元素存在");
      return;
    }

    final Context context = input.getApplicationContext();
    JSONObject pro = new JSONObject(properties);
    CommonUtil.setSuperProperties(context, pro, true);
  }

  /**
   * Identical to setSuperPropertiesOnce except that the flag passed to
   * CommonUtil.setSuperProperties is false.
   */
  public static void setSuperProperties(Context input, final Map<String, String> properties) {
    if (input == null || properties == null || properties.size() <= 0) {
      CommonUtil.logDebug(
          TAG, "设置超级属性失败,请检查是否正确传入context、map集合中是否有元素存在");
      return;
    }

    final Context context = input.getApplicationContext();
    JSONObject pro = new JSONObject(properties);
    CommonUtil.setSuperProperties(context, pro, false);
  }
}
