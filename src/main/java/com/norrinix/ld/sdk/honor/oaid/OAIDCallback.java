/*
 * A hand-written AIDL-style binder interface. OAIDCallbackStub is the local object the remote
 * Honor service calls, and its onTransact unpacks each incoming call into onResult. A subclass
 * supplies onResult. The stub attaches itself under DESCRIPTOR so that an in-process
 * queryLocalInterface finds it.
 */
package com.norrinix.ld.sdk.honor.oaid;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback binder that IOAIDService registers with the Honor OAID service: the service answers
 * through onResult with a result code (0 is success) and its data.
 */
public interface OAIDCallback extends IInterface {
    void onResult(int resultCode, Bundle data) throws RemoteException;

    public static abstract class OAIDCallbackStub extends Binder implements OAIDCallback {
        /**
         * The service writes this token at the head of each call and enforceInterface checks it,
         * so a different string makes every call fail with SecurityException.
         */
        public static final String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";
        /**
         * Transaction codes are positional, so this value must match the service's own numbering
         * for onResult.
         */
        public static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public OAIDCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query. Answering it lets the
            // remote side check what kind of binder it holds.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // The service writes a marker int before the Bundle: 0 means it sent none.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onResult(resultCode, bundle);
            // Writes the reply header a two-way caller reads back. If onResult throws, this line
            // is not reached.
            reply.writeNoException();
            return true;
        }
    }
}
