/*
 * Keeps a runtime switch that is persisted in RuntimePropertyStore, read under the key
 * runtime_switch and mirrored in QdasConfig.initState, and uses it to gate storage of runtime info
 * and error details. registerObserver watches QdasConfig.RUNTIME_PROPERTY_URI; on a change,
 * PropertyObserver sends message 0 with a weak context reference to RuntimePropertyHandler, which
 * reloads the switch on ReaperHandlerThread. isPropertySwitchOpened also reloads before it
 * answers. Most instance methods synchronize on the single instance from getInstance, but
 * clearAllRuntimeInfo and the static loaders do not.
 */
package com.norrinix;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ReaperPropertyManager {

    public final String tag = "RuntimeBaseInfoImpl";
    /**
     * The insert gates test only for this value, so any other initState, not just 1, lets inserts
     * through.
     */
    public static final int DISABLED = 0;

    public RuntimePropertyHandler handler = new RuntimePropertyHandler();

    public static ReaperPropertyManager instance;

    public static class RuntimePropertyHandler extends Handler {

        public final String tag = "RuntimePropertyHandler";

        public RuntimePropertyHandler() {
            super(ReaperHandlerThread.getInstance().getLooper());
        }

        /**
         * Acts only on what 0 with a WeakReference payload. If the context has been collected the
         * change is dropped, and exceptions are logged instead of reaching the looper.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 0) {
                    if (msg.obj instanceof WeakReference) {
                        Context context = ((WeakReference<Context>) msg.obj).get();
                        if (context != null) {
                            reloadSwitchStatus(context);
                        }
                    }
                }
            } catch (Exception e) {
                ReaperLog.errorWithTag(tag, "RuntimePropertyHandler error:" + e.getMessage());
            }
        }

    }

    public static ReaperPropertyManager getInstance() {
        synchronized (ReaperPropertyManager.class) {
            if (instance == null) {
                instance = new ReaperPropertyManager();
            }
            return instance;
        }
    }

    public synchronized void refreshProperties(Context context) {
        QdasConfig.initStaticValues(context);
    }

    /**
     * 注册属性变化监听
     */
    public synchronized void registerObserver(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ReaperLog.debugWithTag(tag, "RuntimePropertyImpl operate in main thread");
            }
            Uri propertyUri = QdasConfig.RUNTIME_PROPERTY_URI;
            ContentResolver resolver = context.getContentResolver(); // 获得ContentResolver的实例
            // Each call registers a new observer without removing earlier ones, so after repeated
            // calls one change sends several reload messages. The observer holds only a weak
            // reference to the context and is registered with descendants included, so changes
            // under child URIs also fire.
            PropertyObserver observer = new PropertyObserver(handler, new WeakReference<>(context));
            // 注册监听
            resolver.registerContentObserver(propertyUri, true, observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PropertyObserver extends ContentObserver {

        public WeakReference<Context> contextRef;
        public Handler handler;

        /**
         * ContentObserver delivers onChange on the handler passed here, so callbacks run on
         * ReaperHandlerThread when the observer comes from registerObserver.
         */
        public PropertyObserver(Handler handler, WeakReference<Context> contextRef) {
            super(handler);
            this.handler = handler;
            this.contextRef = contextRef;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        /**
         * Sends through the outer manager's handler rather than the handler field; the two are the
         * same object when registerObserver creates the observer. The super call reaches the
         * one-argument onChange, which adds nothing here.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            ReaperLog.debugWithTag(tag, "onChange uri: " + uri.toString());
            super.onChange(selfChange, uri);
            if (ReaperPropertyManager.this.handler != null) {
                Message message = ReaperPropertyManager.this.handler.obtainMessage();
                message.obj = contextRef;
                message.what = 0;
                ReaperPropertyManager.this.handler.sendMessage(message);
            }
        }

    }

    /**
     * Reloads from the store on every call instead of trusting the cached state, so it returns
     * true only when the stored value is exactly "1".
     */
    public synchronized boolean isPropertySwitchOpened(Context context) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ReaperLog.debugWithTag(tag, "propertySwitchOpened operate in main thread");
        }

        loadSwitchStatus(context);

        return 1 == QdasConfig.initState;
    }

    public static void reloadSwitchStatus(Context context) {
        loadSwitchStatus(context);
    }

    /**
     * A null or empty value gives DISABLED, "1" gives 1, and any other text, such as "0" or
     * "true", also gives DISABLED. On an exception, initState keeps its previous value.
     */
    public static void loadSwitchStatus(Context context) {
        try {
            RuntimePropertyStore dao = new RuntimePropertyStore(context);
            String status = dao.queryValue("runtime_switch");
            if (TextUtils.isEmpty(status)) {
                ReaperLog.debugWithTag("RuntimeBaseInfoImpl", "operatePropertyStatus value == null");
                QdasConfig.initState = DISABLED;
                return;
            }
            QdasConfig.initState = "1".equals(status) ? 1 : DISABLED;
        } catch (Exception e) {
            ReaperLog.errorWithTag("RuntimeBaseInfoImpl", "operatePropertyStatus error:" + e.getMessage());
        }
    }

    /**
     * The store write comes first, so if it throws, initState is left unchanged.
     */
    public synchronized void saveSwitchStatus(Context context, int state) {
        try {
            ReaperLog.debugWithTag(tag, "insertPropertySwitchStatus:" + state);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ReaperLog.debugWithTag(tag, "insertPropertySwitchStatus operate in main thread");
            }
            RuntimePropertyStore inserter = new RuntimePropertyStore(context);
            inserter.putRuntimeSwitch(state);
            QdasConfig.initState = state;
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(tag, "insertPropertySwitchStatus:" + e.getMessage());
        }
    }

    public synchronized List<DebugSwitches> getRuntimeInfos(Context context) {
        RuntimePropertyStore store = new RuntimePropertyStore(context);
        return store.queryAll();
    }

    public synchronized void insert(Context context, RuntimeInfo runtimeInfo) {
        // The DISABLED check runs before the null checks, so while the switch is disabled even
        // null arguments return after logging.
        if (QdasConfig.initState == DISABLED) {
            ReaperLog.debugWithTag(tag, "Ignore insert runtime info.");
            return;
        }
        if (context == null || runtimeInfo == null) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ReaperLog.debugWithTag(tag, "RuntimeInfoImpl operate in main thread");
            }
            RuntimeInfoStore store = new RuntimeInfoStore(context);
            store.insert(runtimeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void insert(Context context, ErrorDetail detail) {
        if (QdasConfig.initState == DISABLED) {
            ReaperLog.debugWithTag(tag, "Ignore insert base component info.");
            return;
        }
        if (context == null || detail == null) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ReaperLog.debugWithTag(tag, "BaseComponentImpl operate in main thread");
            }
            ContentStore store = new ContentStore(context);
            store.save(detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void insert(Context context, List<ErrorDetail> detail) {
        if (QdasConfig.initState == DISABLED) {
            ReaperLog.debugWithTag(tag, "Ignore insert base component info.");
            return;
        }
        // An empty list returns early, so no store is opened for it.
        if (context == null || detail == null || detail.size() == 0) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ReaperLog.debugWithTag(tag, "BaseComponentImpl operate in main thread");
            }
            ContentStore store = new ContentStore(context);
            store.insert(detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other accessors, this method is not synchronized. It deletes the property,
     * runtime info and detail data in that order; an exception stops the remaining deletes, and
     * initState is not reset.
     */
    public void clearAllRuntimeInfo(Context context) {
        try {
            RuntimePropertyStore propertyDao = new RuntimePropertyStore(context);
            propertyDao.deleteAll();

            RuntimeInfoStore infoDao = new RuntimeInfoStore(context);
            infoDao.deleteAll();

            ContentStore detailDao = new ContentStore(context);
            detailDao.deleteAll();

        } catch (Exception e) {
            ReaperLog.errorWithTag(tag, "cleanAllRuntimeInfo error:" + e.getMessage());
        }
    }

    /**
     * Updates SwitchCache first, then the store; store errors are not caught here and reach the
     * caller after the cache has already changed.
     */
    public synchronized void putRuntimeValue(Context context, String identity, String value) {
        SwitchCache.getInstance().putSwitch(identity, value);
        RuntimePropertyStore store = new RuntimePropertyStore(context);
        store.updateOrInsert(identity, value);
    }

    /**
     * Reads the store directly, not SwitchCache.
     */
    public synchronized String getRuntimeValue(Context context, String identity) {
        RuntimePropertyStore store = new RuntimePropertyStore(context);
        return store.queryValue(identity);
    }

}
