/*
 * Defines a binder interface for registering and unregistering an OAID callback with a remote
 * service. Its Proxy turns each call into a Parcel transaction on the wrapped IBinder. Both proxy
 * methods write the same interface token and the callback's binder, then read back any exception
 * the remote side reported.
 */
package com.norrinix.ld.sdk.honor.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOAIDService extends IInterface {
    void registerCallback(OAIDCallback oAIDCallback) throws RemoteException;

    void unregisterCallback(OAIDCallback oAIDCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements IOAIDService {
        public static final int NO_FLAG = 0;

        public Stub() {
        }

        /**
         * Wraps an IBinder from a bound service; each call blocks until the remote side replies,
         * because transact is called with flags 0.
         */
        public static final class Proxy implements IOAIDService {

            public IBinder remote;

            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public final void registerCallback(OAIDCallback callback) throws RemoteException {
                OAIDCallback.OAIDCallbackStub oAIDCallbackStub = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote Binder checks, otherwise the
                    // remote side rejects the call.
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    if (callback != null) {
                        // A non-null callback must be an OAIDCallbackStub; any other
                        // implementation throws ClassCastException here. A null callback is sent
                        // as a null binder.
                        oAIDCallbackStub = (OAIDCallback.OAIDCallbackStub) callback;
                    }
                    data.writeStrongBinder(oAIDCallbackStub);
                    // Transaction code 2 selects registration on the remote side, and
                    // unregisterCallback uses 3 for removal.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        // a failed transaction is not handled
                        int flag = NO_FLAG;
                    }
                    // Rethrows locally any exception that the remote method wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(OAIDCallback callback) throws RemoteException {
                OAIDCallback.OAIDCallbackStub oAIDCallbackStub = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    if (callback != null) {
                        oAIDCallbackStub = (OAIDCallback.OAIDCallbackStub) callback;
                    }
                    data.writeStrongBinder(oAIDCallbackStub);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        // a failed transaction is not handled
                        int flag = NO_FLAG;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the wrapped binder so the platform can identify the remote object.
             */
            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
