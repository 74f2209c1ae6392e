/*
 * Client-side Binder glue for a remote id service. asInterface turns an IBinder into a
 * MsaIdInterface, and the Proxy answers isSupported and getOaid with one parcel transaction each.
 * Every call writes DESCRIPTOR first, sends the matching transaction code, rethrows any exception
 * the service wrote into the reply, and then reads the result. Both parcels are recycled in a
 * finally block, even when transact throws.
 */
package com.norrinix.ld.sdk.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the MSA id service (the Mobile Security Alliance's OAID service) that
 * MsaIdProvider binds.
 */
public interface MsaIdInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    public static abstract class MsaIdStub extends Binder implements MsaIdInterface {
        public static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
        public static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * The codes must equal the service's own: FIRST_CALL_TRANSACTION is 1, so isSupported is
         * sent as 1 and getOaid as 3.
         */
        public static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * A binder of this process answers as itself; a remote one is reached through a Proxy.
         */
        public static MsaIdInterface asInterface(IBinder binder) {
            // A null binder gives null, so callers must check the result before calling it.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process and
            // was registered under DESCRIPTOR; otherwise calls cross processes through the Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MsaIdInterface) {
                return (MsaIdInterface) local;
            }
            return new Proxy(binder);
        }

        public static final class Proxy implements MsaIdInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isSupported, data, reply, 0);
                    reply.readException();
                    // The service answers with an int, and any nonzero value means supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getOAID, data, reply, 0);
                    reply.readException();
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
