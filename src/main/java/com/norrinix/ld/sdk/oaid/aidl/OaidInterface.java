/*
 * Client-side Binder glue for a remote OAID service with one call, getOaid. asInterface returns
 * the local object when the binder is in this process and otherwise wraps it in a Proxy. The Proxy
 * writes DESCRIPTOR, sends FIRST_CALL_TRANSACTION (code 1) and reads the id string from the reply.
 * Its parcels are recycled in a finally block, so they are returned even when transact throws.
 */
package com.norrinix.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the Huawei OAID service ("open device identifier" service) that the Huawei
 * providers bind.
 */
public interface OaidInterface extends IInterface {
    String getOaid() throws RemoteException;

    public static abstract class OaidStub extends Binder implements OaidInterface {
        /**
         * Written at the head of every request and used as the key for queryLocalInterface, so
         * both ends must use the same string.
         */
        public static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
        public static final int TRANSACTION_getOaid = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * A binder of this process answers as itself; a remote one is reached through a Proxy.
         */
        public static OaidInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OaidInterface) {
                return (OaidInterface) local;
            }
            return new Proxy(binder);
        }

        public static final class Proxy implements OaidInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getOaid, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply.
                    reply.readException();
                    // readString gives null when the service wrote a null string.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
