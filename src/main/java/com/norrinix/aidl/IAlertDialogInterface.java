/*
 * Defines a Binder interface through which another component supplies an alert dialog's title,
 * cancel text and message and receives the OK click. Stub is the receiving side: onTransact checks
 * the interface token, calls the local method and writes the result into the reply. Proxy is the
 * calling side: it writes the same token, sends a numbered transaction and reads the result back
 * in the order Stub wrote it. Default returns null from every getter and does nothing on click.
 * Proxy falls back to an installed default implementation when a transact call reports false.
 */
package com.norrinix.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAlertDialogInterface extends IInterface
{
    public static abstract class Stub extends Binder implements IAlertDialogInterface
    {
        /**
         * This string is written as the token on every call and checked by enforceInterface on
         * receipt; both ends must use the same string or the call is rejected.
         */
        public static final String DESCRIPTOR = "com.norrinix.aidl.IAlertDialogInterface";
        /**
         * Codes 1 to 4 must match between the switch in onTransact and the numbers Proxy passes to
         * transact.
         */
        public static final int TRANSACTION_getTitle = 1;
        public static final int TRANSACTION_getCancelText = 2;
        public static final int TRANSACTION_getMessage = 3;
        public static final int TRANSACTION_onClickOk = 4;
        
        /**
         * Attaching itself under the descriptor lets queryLocalInterface in asInterface return
         * this object directly when the caller and the Stub share a process.
         */
        public Stub()
        {
            this.attachInterface((IInterface)this, "com.norrinix.aidl.IAlertDialogInterface");
        }
        
        /**
         * Returns null for a null binder, and the local object when the binder carries one for
         * this descriptor. Otherwise it returns a Proxy that marshals each call.
         */
        public static IAlertDialogInterface asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.norrinix.aidl.IAlertDialogInterface");
            if (queryLocalInterface != null && queryLocalInterface instanceof IAlertDialogInterface) {
                return (IAlertDialogInterface)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public static IAlertDialogInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        
        /**
         * No method takes arguments, so each case reads only the token. It then writes the
         * no-exception marker before any result, so Proxy's readException and readString see them
         * in that order. Unknown codes go to Binder's own handling.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case 4: {
                    data.enforceInterface("com.norrinix.aidl.IAlertDialogInterface");
                    this.onClickOk();
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.norrinix.aidl.IAlertDialogInterface");
                    final String message = this.getMessage();
                    reply.writeNoException();
                    reply.writeString(message);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.norrinix.aidl.IAlertDialogInterface");
                    final String cancelText = this.getCancelText();
                    reply.writeNoException();
                    reply.writeString(cancelText);
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.norrinix.aidl.IAlertDialogInterface");
                    final String title = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                }
                // This code replies with the descriptor string only, without checking a token.
                case 1598968902: {
                    reply.writeString("com.norrinix.aidl.IAlertDialogInterface");
                    return true;
                }
            }
        }
        
        /**
         * Installs the fallback at most once. A null argument returns false and leaves it unset,
         * and any call after a successful one throws, even with null.
         */
        public static boolean setDefaultImpl(final IAlertDialogInterface sDefaultImpl) {
            if (Proxy.sDefaultImpl == null) {
                if (sDefaultImpl != null) {
                    Proxy.sDefaultImpl = sDefaultImpl;
                    return true;
                }
                return false;
            }
            else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
        }
        
        @Override
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        public static class Proxy implements IAlertDialogInterface
        {
            /**
             * The remote binder that every transaction goes through; asBinder hands it back.
             */
            public IBinder mRemote;
            /**
             * Shared by all Proxy instances and set only through Stub.setDefaultImpl.
             */
            public static IAlertDialogInterface sDefaultImpl;
            
            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return "com.norrinix.aidl.IAlertDialogInterface";
            }
            
            /**
             * Flags 0 makes transact wait for the reply. If transact returns false and a default
             * is installed, the call is answered locally. Otherwise readException rethrows any
             * exception the remote side wrote, and then the string is read.
             */
            @Override
            public String getTitle() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.norrinix.aidl.IAlertDialogInterface");
                    if (!this.mRemote.transact(1, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getTitle();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    // Both parcels go back to the pool on every path, including the early default
                    // return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public String getCancelText() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.norrinix.aidl.IAlertDialogInterface");
                    if (!this.mRemote.transact(2, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getCancelText();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMessage() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.norrinix.aidl.IAlertDialogInterface");
                    if (!this.mRemote.transact(3, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getMessage();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Follows the same pattern as the getters, but the reply carries only the exception
             * marker, so nothing is read after readException.
             */
            @Override
            public void onClickOk() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.norrinix.aidl.IAlertDialogInterface");
                    if (!this.mRemote.transact(4, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onClickOk();
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * An implementation that can be passed to setDefaultImpl: all getters return null, onClickOk
     * does nothing and asBinder returns null.
     */
    public static class Default implements IAlertDialogInterface
    {
        @Override
        public String getTitle() throws RemoteException {
            return null;
        }
        @Override
        public String getCancelText() throws RemoteException {
            return null;
        }
        @Override
        public String getMessage() throws RemoteException {
            return null;
        }
        @Override
        public void onClickOk() throws RemoteException {
        }
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    String getTitle() throws RemoteException;
    String getCancelText() throws RemoteException;
    String getMessage() throws RemoteException;
    void onClickOk() throws RemoteException;
}
