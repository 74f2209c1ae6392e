/*
 * Provider side of the A/B test API: call receives a method name and a Bundle from ABTestClient,
 * finds the client for the app key in clientMap and forwards the request to it. METHOD_INIT
 * creates and registers that client, so every other method depends on an earlier init for the same
 * app key. Exceptions are put in the reply under "ex" instead of being thrown, and callProvider on
 * the client side turns them back into exceptions. The query, insert, update, delete and getType
 * methods are stubs that return null or zero.
 */
package com.norrinix.sdk.report.abtest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.norrinix.sdk.report.storage.BlockingValue;

public class ABTestProvider extends ContentProvider {

    /**
     * call takes the Context from here through awaitValue before it handles any method.
     */
    public static final BlockingValue<Context> contextHolder = new BlockingValue<>();
    /**
     * Maps each app key to the AbTestCallbacks created by METHOD_INIT.
     */
    public static final BlockingMap<String, ABTestApi> clientMap = new BlockingMap<>();

    @Override
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        super.attachInfo(context, providerInfo);

    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    /**
     * Entry point for ABTestClients. Execution path for clients can not break out.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        ABTestLog.logDebug(String.format("call: pid:%d,tid:%d", android.os.Process.myPid(), Thread.currentThread().getId()));
        Bundle ret = new Bundle(ABTestProvider.class.getClassLoader());
        // Without extras there is no app key, so an empty reply is returned.
        if (null == extras) {
            return ret;
        }
        try {
            Context context = contextHolder.awaitValue();
            // Set before any Parcelable is read so that ABTestConfig and TestInfo are unparcelled
            // with the SDK's class loader.
            extras.setClassLoader(ABTestConfig.class.getClassLoader());
            String appKey = extras.getString("key_appkey");
            if (method.equals("METHOD_INIT")) {
                // Locking on the class makes the check and the put a single step, so two
                // concurrent inits for the same app key create only one client. A repeated init
                // only logs a warning.
                synchronized (ABTestProvider.class) {
                    BlockingValue<ABTestApi> blockingValue = (BlockingValue<ABTestApi>) clientMap.holders.get(appKey);
                    if (null != blockingValue && null != blockingValue.value) {
                        ABTestLog.logWarn(String.format("appkey:%s already init.", appKey));
                    } else {
                        ABTestManager.instance.innerInit(context);
                        ABTestConfig config = extras.getParcelable("key_config");
                        assert config != null;
                        // The listener from the caller's config is replaced with a
                        // ProviderListener for this process's context and the app key.
                        config.listener = new ProviderListener(context, appKey);
                        AbTestCallbacks client = new AbTestCallbacks();
                        client.init(context, config);
                        clientMap.put(appKey, client);
                    }
                    return ret;
                }
            } else {
                // Any exception raised in these branches, including one from a missing client, is
                // returned to the caller under "ex".
                ABTestApi client = clientMap.get(appKey);
                if (method.equals("METHOD_SET_CUSTOMLABELS")) {
                    client.setCustomLabels(extras.getBundle("key_CustomLabels"));
                } else if (method.equals("METHOD_GET_CURRENTTESTS")) {
                    ret.putParcelableArray("ret", client.getCurrentTests());
                } else if (method.equals("onActivityResumed")) {
                    client.onActivityResumed(extras);
                } else if (method.equals("onActivityPaused")) {
                    client.onActivityPaused();
                } else if (method.equals("onActivityNewIntent")) {
                    client.onActivityNewIntent(extras.getString("dataString"));
                } else if (method.equals("onJoinTest")) {
                    client.joinTest((TestInfo) extras.getParcelable("joinTest"));
                } else if (method.equals("getTestByEVentName")) {
                    String join = PreferenceHelper.getString(getContext(), appKey, "join_abtest_testList", "");
                    String cache = PreferenceHelper.getString(getContext(), appKey, "abtest_cachedTests", "");
                    ret.putString("testList", join);
                    ret.putString("tests", cache);


                } else if (method.equals("getTestList")) {
                    String join = PreferenceHelper.getString(getContext(), appKey, "join_abtest_testList", "");
                    ret.putString("testList", join);

                }
            }
            ABTestLog.logDebug("call method:" + method + ",extras= " + extras);
        } catch (Throwable th) {
            ret.putSerializable("ex", th);
            ABTestLog.logException(String.format("execute call:%s error.", method), th);
        }
        return ret;
    }
}
