/*
 * Loads a JSON map of permissions from a URL and hands each entry to a callback. loadPermissions
 * posts the request to GDTPermissionHandler, whose static Handler runs on the looper of a single
 * PermissionLoadThread started when that class loads, so every load runs one after another off the
 * caller's thread. Each top-level key of the response becomes a permission key. The value's title,
 * desc and level fill a PermissionEntry, which is passed to AppMiitCallback.onPermissionLoaded on
 * that background thread.
 */
package com.norrinix;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;
import com.norrinix.thirdparty.okhttp3.Request;
import com.norrinix.thirdparty.okhttp3.Response;
import com.norrinix.wrapper.AdOkHttpClient;

import java.util.Map;
import java.util.Set;

public class GDTPermissionLoader {
    public static final String TAG = "GDTPermissionLoadHttpHelper";

    public static class GDTPermissionHandler {
        public static final String TAG = "ReaperGDTPermissionLoadHandler";
        /**
         * Created during class initialisation. The thread is already started by then, so
         * getLooper() waits for its looper instead of returning null.
         */
        public static final Handler handler = new Handler(PermissionLoadThread.getInstance().getLooper());

        public static void postTask(Runnable r) {
            ReaperLog.debugWithTag(TAG, "post r: " + r);
            handler.post(r);
        }

        public static void removeTask(Runnable r) {
            ReaperLog.debugWithTag(TAG, "remove r: " + r);
            handler.removeCallbacks(r);
        }

        public static void postTaskDelayed(Runnable r, long delayMillis) {
            ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
            handler.postDelayed(r, delayMillis);
        }

        public static Looper getLooper() {
            return handler.getLooper();
        }

        public static class PermissionLoadThread extends HandlerThread {
            public static final String THREAD_NAME = "ReaperGDTPermissionLoadHandlerThread";
            /**
             * Eagerly built singleton; creating it starts the thread, and nothing here quits it.
             */
            public static PermissionLoadThread INSTANCE = new PermissionLoadThread();

            public PermissionLoadThread() {
                super(THREAD_NAME);
                start();
                ReaperLog.debugWithTag(THREAD_NAME, "create");
            }

            public static PermissionLoadThread getInstance() {
                return INSTANCE;
            }
        }
    }

    public static void loadPermissions(final Context context, final String url, final AppMiitCallback callBack) {
        // A null or empty URL posts nothing, so the callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        GDTPermissionHandler.postTask(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    Request request = new Request.Builder()
                            .addHeader("content-type", "application/json;charset:utf-8")
                            .addHeader("User-Agent", Device.getUserAgent(context))
                            .url(url)
                            .build();
                    // Synchronous call. It blocks only the permission thread, and loads posted
                    // later wait behind it.
                    response = AdOkHttpClient.INSTANCE.getOkHttpClient().newCall(request).execute();
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        if (ReaperLog.debugLogEnabled) {
                            ReaperLog.debugWithTag(TAG, "load body:" + body);
                        }

                        if (!TextUtils.isEmpty(body)) {
                            JSONObject jsonObject = JSON.parseObject(body);
                            if (null != jsonObject) {
                                Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                                for (Map.Entry<String, Object> entry : entrySet) {
                                    String key = entry.getKey();
                                    // Each value must be a JSON object. Any other type throws here
                                    // and ends the loop, while entries already delivered stay
                                    // delivered.
                                    JSONObject jo = (JSONObject) entry.getValue();
                                    String title = jo.getString("title");
                                    String desc = jo.getString("desc");
                                    // A missing level reads as 0.
                                    int level = jo.getIntValue("level");
                                    PermissionList.PermissionEntry permissionEntry =
                                            new PermissionList.PermissionEntry(title, desc, key, level);
                                    // Invoked once per entry on the permission thread. Failures
                                    // are only logged, so the callback gets no error signal.
                                    callBack.onPermissionLoaded(permissionEntry);
                                }
                            } else {
                                ReaperLog.errorWithTag(TAG, "load permission failed. parse object is null");
                            }
                        } else {
                            ReaperLog.errorWithTag(TAG, "load permission failed. response body is empty");
                        }
                    } else {
                        ReaperLog.errorWithTag(TAG, "load permission failed. response not successful");
                    }
                } catch (Throwable t) {
                    ReaperLog.errorWithTag(TAG, "load permission " + t.toString());
                    t.printStackTrace();
                } finally {
                    // Runs on every path; response is still null if building or executing the
                    // request threw.
                    ResponseCloser.closeQuietly(response);
                }
            }
        });
    }

}
