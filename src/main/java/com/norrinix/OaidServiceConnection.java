/*
 * Binds to a service described by a caller-supplied Intent, reads identifiers from it once through
 * the OaidInterface binder stub and stores the OAID in the OaidManager singleton. bindAndConnect
 * creates a connection and binds it, and onServiceConnected then reads, logs and unbinds in one
 * pass. If binding is refused or throws, the failure text is logged and reported to EventTracker
 * as a GetOaidErrorEvent.
 */
package com.norrinix;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class OaidServiceConnection implements ServiceConnection {
    public final String TAG = "OAIDBindService";
    public final Context context;

    public OaidServiceConnection(Context context) {
        // The application context is kept so the binding is not tied to an Activity's lifetime and
        // unbindService runs on the same context that bound.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    public static void bindAndConnect(Context context, Intent intent) {
        new OaidServiceConnection(context).bindService(intent);
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {
        ReaperLog.debugWithTag(TAG, "Service has been connected: " + name.getClassName());
        try {
            OaidInterface oaidInterface = OaidInterface.Stub.asInterface(service);
            // asInterface may yield null; then nothing is stored, but the service is still unbound
            // below.
            if (oaidInterface != null) {
                String oaid = oaidInterface.getOAID();
                OaidManager.getInstance().setOaid(oaid);
                ReaperLog.debugWithTag(TAG, "OAID: " + oaid);
                ReaperLog.debugWithTag(TAG, "AAID: " + oaidInterface.getAAID());
                ReaperLog.debugWithTag(TAG, "UDID: " + oaidInterface.getUDID());
                ReaperLog.debugWithTag(TAG, "VAID: " + oaidInterface.getVAID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The identifiers are read once, so the service is always released afterwards.
            try {
                this.context.unbindService(this);
                ReaperLog.debugWithTag(TAG, "Service has been unbound: " + name.getClassName());
            } catch (Exception e) {
                ReaperLog.debugWithTag(TAG, e.toString());
            }
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
        ReaperLog.debugWithTag(TAG, "Service has been disconnected: " + name.getClassName());
    }

    private void bindService(Intent intent) {
        String cause;
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE; a false return means the system refused the
            // bind.
            if (this.context.bindService(intent, this, 1)) {
                ReaperLog.debugWithTag(TAG, "Service has been bound: " + intent);
                return;
            }
            // Throwing here routes the refused-bind case through the same logging and error-event
            // path as a thrown exception.
            throw new Exception("Service binding failed");
        } catch (Exception e) {
            cause = e.toString();
            ReaperLog.debugWithTag(TAG, cause);
            GetOaidErrorEvent event = new GetOaidErrorEvent("id_app");
            event.setErrorMessage(cause);
            EventTracker.getInstance().trackGetOaidError(this.context, event);
        }
    }
}
