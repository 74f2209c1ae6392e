/*
 * Finds and binds to a system service identified by an intent action and package, then turns its
 * result bundle into an ID string for a listener. bindService first runs isHonorServiceExist and
 * binds only when a matching service resolves. onServiceConnected wraps the binder in the proxy
 * and passes it a new OaidCallbackBinder. That inner object's onResult reads the ID from the
 * bundle and forwards it to the callback field, which is shared with setHornorOaidCallback, so the
 * listener should be set before binding.
 */
package com.meishu.sdk.core.oaid.honor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.meishu.sdk.core.utils.LogUtil;

import java.util.List;

public class HonorOaidUtil {

    private final static String TAG = "HonorOaidUtil";

    /**
     * Held on the instance so each bindService call reuses the same connection object.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                HonerWriterBinder mHonerWriterBinder = new HonerWriterBinder.HonerWriterBinderStub.HonerWriterBinderProxy(service);
                OaidCallbackBinder mOaidCallbackBinder = new OaidCallbackBinder();
                // A new callback object is made on each connection; errors thrown here are printed
                // and otherwise ignored.
                mHonerWriterBinder.unregisterCallback(mOaidCallbackBinder);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void bindService(Context context) {
        try {
            // When the check finds no matching service, nothing is bound and the listener is never
            // called.
            if (isHonorServiceExist(context)) {
                Intent inent = new Intent();
                inent.setAction("com.hihonor.id.HnOaIdService");
                inent.setPackage("com.hihonor.id");
                // BIND_AUTO_CREATE starts the service if it is not already running.
                context.bindService(inent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * whether honor service exist
     */
    public static boolean isHonorServiceExist(Context context) {
        boolean bindResult = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Throws NameNotFoundException when the package is absent, which the catch turns into
            // false.
            packageManager.getPackageInfo("com.hihonor.id", 0);
            Intent intent = new Intent("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");
            List<ResolveInfo> intentServices = packageManager.queryIntentServices(intent, 0);
            // For example, if the package is installed but no service answers the action, the list
            // is empty and the result is false.
            if (intentServices == null || intentServices.isEmpty()) {
                bindResult = false;
            } else {
                bindResult = true;
            }
        } catch (Throwable e) {
            bindResult = false;
        }
        return bindResult;
    }

    public class OaidCallbackBinder extends IHonorBinder.HonorOaidResultBinder {
        @Override
        public void onResult(int resultCode, Bundle data) {
            // Only result code 0 is handled; any other code is ignored and the listener is not
            // called.
            if (resultCode == 0) {
                try {
                    // keySet forces the Bundle to unpack its contents, so a null or malformed
                    // bundle fails here, inside the try.
                    data.keySet();
                    // getString returns null when the key is absent, so the listener can receive
                    // null.
                    String oidStr = data.getString("oa_id_flag");
                    LogUtil.d(TAG, "honorOaid=" + oidStr);
                    // Reads the outer instance's field; if no listener was set, the value is only
                    // logged.
                    if (callback != null) {
                        callback.getOaid(oidStr);
                    }
                } catch (Exception e) {
                    try {
                        Log.i("AdvertisingIdPlatform", "OAIDCallBack handleResult error: " + e.getMessage());
                    } catch (Throwable logError) {
                        logError.printStackTrace();
                    }
                } catch (Throwable e) {
                }
            }
        }

        @Override
        public void onResultData(int i, long l, boolean b, float v, double v1, String s) {

        }
    }

    public interface IHornorOaidCallback {
        void getOaid(String oaid);
    }

    private IHornorOaidCallback callback;

    public void setHornorOaidCallback(IHornorOaidCallback callback) {
        this.callback = callback;
    }
}
