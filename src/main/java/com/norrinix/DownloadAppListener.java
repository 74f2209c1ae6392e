/*
 * Defines a Binder interface through which one side reports an app download's lifecycle, keyed by
 * package name: start, progress, pause, cancel, error, finish, install and open. Stub is the
 * receiving end: it registers itself under DESCRIPTOR, and onTransact unpacks each incoming call
 * and invokes the matching method on itself. Proxy is the sending end: it writes the descriptor
 * and arguments into a Parcel and calls transact with that method's code, then waits for the
 * reply. asInterface picks between a local object and a Proxy, and NoOpDownloadAppListener
 * supplies empty handlers.
 */
package com.norrinix;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 下载应用回调接口。
 */
public interface DownloadAppListener extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public abstract class Stub extends android.os.Binder implements com.norrinix.DownloadAppListener {
        /**
         * The Proxy writes this token at the head of every call and onTransact checks it, so both
         * ends must use the same string or calls are rejected.
         */
        public static final String DESCRIPTOR = "com.norrinix.aidl.IDownloadAppListener";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface on the same Binder
            // hand it back, which is how asInterface avoids a Proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local object itself when the binder belongs to a
         * Stub in this process. Otherwise it returns a Proxy that forwards each call over
         * transact.
         */
        public static com.norrinix.DownloadAppListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.norrinix.DownloadAppListener))) {
                return ((com.norrinix.DownloadAppListener) iin);
            }
            return new com.norrinix.DownloadAppListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Sending side for a binder that lives elsewhere. Each method writes the token and its
         * arguments and calls transact with flags 0, so the caller waits for the reply. It then
         * rethrows any exception the receiver reported.
         */
        public static class Proxy implements com.norrinix.DownloadAppListener {
            /**
             * Fallback used when the remote side does not handle a transaction code. It is set
             * through setDefaultImpl.
             */
            public static com.norrinix.DownloadAppListener sDefaultImpl;
            /**
             * Every transact call goes through this binder, and asBinder exposes it unchanged.
             */
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Reports the same DESCRIPTOR that each call writes as its token.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onStart(java.lang.String packageName) throws android.os.RemoteException {
                // Both parcels come from a shared pool, so the finally block recycles them whether
                // the call succeeds or throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The token must come first, because onTransact calls enforceInterface before
                    // it reads any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    // transact returns false when the receiver does not handle this code; the
                    // default implementation, if one is set, then runs locally instead.
                    if (!remote.transact(Stub.TRANSACTION_onStart, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onStart(packageName);
                        }
                    }
                    // readException rethrows any exception the receiver wrote into the reply. It
                    // is skipped when the default implementation handled the call, because the
                    // reply was then never filled.
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProgress(java.lang.String packageName, int progress) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments go out in the order onTransact reads them: the package name string
                    // first, then the progress int. Changing the order on only one side would
                    // garble both values.
                    data.writeString(packageName);
                    data.writeInt(progress);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onProgress, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onProgress(packageName, progress);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same sequence as onStart, sent under TRANSACTION_onPause, with only the package name
             * as payload.
             */
            @Override
            public void onPause(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onPause, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onPause(packageName);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent under TRANSACTION_onCancel; if the receiver lacks this code and no default is
             * set, readException still runs on the empty reply.
             */
            @Override
            public void onCancel(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onCancel, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onCancel(packageName);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(java.lang.String packageName, java.lang.String errorInfo) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Two strings go out, the package name and then errorInfo, matching the two
                    // readString calls in the onError case of onTransact.
                    data.writeString(packageName);
                    data.writeString(errorInfo);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onError, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onError(packageName, errorInfo);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent under TRANSACTION_onFinish, carrying one string like the other single-argument
             * callbacks.
             */
            @Override
            public void onFinish(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onFinish, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onFinish(packageName);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent under TRANSACTION_onInstall; the default implementation receives the same
             * package name when the receiver does not handle the code.
             */
            @Override
            public void onInstall(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onInstall, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onInstall(packageName);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent under TRANSACTION_onOpen, the highest code in use; the parcels are recycled in
             * the same finally order as in the other methods.
             */
            @Override
            public void onOpen(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    boolean resolved = false;
                    if (!remote.transact(Stub.TRANSACTION_onOpen, data, reply, 0)) {
                        if ((getDefaultImpl() != null)) {
                            resolved = true;
                            getDefaultImpl().onOpen(packageName);
                        }
                    }
                    if (!resolved) {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Dispatches an incoming call by its code. Each case checks the interface token, reads the
         * arguments in the order the Proxy wrote them, calls the local method, and writes a
         * success marker so that the Proxy's readException returns normally.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with DESCRIPTOR, without checking a
                // token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onStart: {
                    // enforceInterface throws a SecurityException when the caller's token is not
                    // DESCRIPTOR, so no handler runs for a mismatched interface.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onStart(_arg0);
                    // Marks the reply as exception-free, which lets the Proxy's readException
                    // return without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    // readInt follows readString to mirror the Proxy's write order for onProgress.
                    _arg1 = data.readInt();
                    this.onProgress(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPause: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onPause(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancel: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onCancel(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    // The second readString yields errorInfo, the second string the Proxy wrote.
                    _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onFinish(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onInstall: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onInstall(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onOpen: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onOpen(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder's own handling; when that returns false, the Proxy's
                // transact sees false and falls back to the default implementation.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The Proxy and onTransact share these codes. Each method's number must be identical on
         * both ends, so renumbering breaks communication with any peer that uses different
         * numbers.
         */
        public static final int TRANSACTION_onStart = 1;
        public static final int TRANSACTION_onProgress = 2;
        public static final int TRANSACTION_onPause = 3;
        public static final int TRANSACTION_onCancel = 4;
        public static final int TRANSACTION_onError = 5;
        public static final int TRANSACTION_onFinish = 6;
        public static final int TRANSACTION_onInstall = 7;
        public static final int TRANSACTION_onOpen = 8;

        /**
         * Installs the local fallback that every Proxy uses when the receiver does not handle a
         * code. A second call while a default is already present throws IllegalStateException.
         * Passing null changes nothing and returns false.
         */
        public static boolean setDefaultImpl(com.norrinix.DownloadAppListener impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.norrinix.DownloadAppListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Each callback identifies the download by package name, and it may throw RemoteException when
     * called through a Proxy.
     */
    public void onStart(java.lang.String packageName) throws android.os.RemoteException;

    public void onProgress(java.lang.String packageName, int progress) throws android.os.RemoteException;

    public void onPause(java.lang.String packageName) throws android.os.RemoteException;

    public void onCancel(java.lang.String packageName) throws android.os.RemoteException;

    public void onError(java.lang.String packageName, java.lang.String errorInfo) throws android.os.RemoteException;

    public void onFinish(java.lang.String packageName) throws android.os.RemoteException;

    public void onInstall(java.lang.String packageName) throws android.os.RemoteException;

    public void onOpen(java.lang.String packageName) throws android.os.RemoteException;

    /**
     * A listener whose callbacks do nothing, for code that needs a DownloadAppListener but ignores
     * download events.
     */
    class NoOpDownloadAppListener implements com.norrinix.DownloadAppListener {

        @Override
        public void onStart(String packageName) throws RemoteException {

        }

        @Override
        public void onProgress(String packageName, int progress) throws RemoteException {

        }

        @Override
        public void onPause(String packageName) throws RemoteException {

        }

        @Override
        public void onCancel(String packageName) throws RemoteException {

        }

        @Override
        public void onError(String packageName, String errorInfo) throws RemoteException {

        }

        @Override
        public void onFinish(String packageName) throws RemoteException {

        }

        @Override
        public void onInstall(String packageName) throws RemoteException {

        }

        @Override
        public void onOpen(String packageName) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            // It has no Binder, so this listener cannot be handed to another process as a binder.
            return null;
        }
    }

}
