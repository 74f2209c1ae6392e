/*
 * Defines a Binder interface for a download listener that can be called across processes. The stub
 * checks the interface token on each incoming transaction, reads the arguments from the Parcel and
 * calls the matching implementation method. The proxy writes the token and arguments into a Parcel
 * and transacts with the remote binder. asInterface returns the local object when the binder lives
 * in the same process, and a proxy otherwise. EmptyWebViewDownloadListener does nothing.
 */
package com.norrinix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 浏览器下载监听者
 */

public interface WebViewDownloadListener extends IInterface {
    /**
     * 设置url
     */
    void setUrl(String url) throws RemoteException;

    /**
     * 获取当前url
     */
    String getUrl() throws RemoteException;

    /**
     * 下载监听
     */
    void onDownloadStart() throws RemoteException;

    /**
     * 是否启动通知
     */
    void setNotifyEnabled(boolean enabledNotify) throws RemoteException;

    /**
     * 空的回调
     */
    class EmptyWebViewDownloadListener implements WebViewDownloadListener {

        /**
         * Returns null, so this listener has no binder and cannot be sent through Binder calls.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setUrl(String url) throws RemoteException {

        }

        @Override
        public String getUrl() throws RemoteException {
            return null;
        }

        @Override
        public void onDownloadStart() throws RemoteException {

        }

        @Override
        public void setNotifyEnabled(boolean enabledNotify) throws RemoteException {
        }
    }

    /**
     * Stub
     */
    abstract class WebViewDownloadListenerStub extends Binder implements WebViewDownloadListener {
        /**
         * The proxy writes this as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must use the same string.
         */
        public static final String DESCRIPTOR = "com.norrinix.aidl.IWebViewDownloadListener";
        /**
         * Proxy and stub agree on these codes. They do not follow the order in which the methods
         * are declared.
         */
        public static final int TRANSACTION_getUrl = 1;
        public static final int TRANSACTION_setUrl = 2;
        public static final int TRANSACTION_onDownloadStart = 3;
        public static final int TRANSACTION_setNotifyEnabled = 4;
        /**
         * Throws once a default has been set, whatever the argument is. A null argument returns
         * false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(WebViewDownloadListener impl) {
            if(WebViewDownloadListenerStub.WebViewDownloadListenerProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                WebViewDownloadListenerStub.WebViewDownloadListenerProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }
        public static WebViewDownloadListener getDefaultImpl() {
            return WebViewDownloadListenerStub.WebViewDownloadListenerProxy.sDefaultImpl;
        }

        /**
         * Registers this object under DESCRIPTOR so queryLocalInterface can find it in the same
         * process.
         */
        public WebViewDownloadListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the same process, the real object is returned and calls skip parceling. Otherwise a
         * proxy wraps the binder.
         */
        public static WebViewDownloadListener asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof WebViewDownloadListener?(WebViewDownloadListener)iin:new WebViewDownloadListenerStub.WebViewDownloadListenerProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token and then reads the arguments in the same order the proxy
         * wrote them. INTERFACE_TRANSACTION answers with the descriptor, and unknown codes go to
         * Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
            case TRANSACTION_getUrl:
                data.enforceInterface(DESCRIPTOR);
                String _result = this.getUrl();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            case TRANSACTION_setUrl:
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                this.setUrl(_arg0);
                reply.writeNoException();
                return true;
            case TRANSACTION_onDownloadStart:
                data.enforceInterface(DESCRIPTOR);
                this.onDownloadStart();
                reply.writeNoException();
                return true;
            case TRANSACTION_setNotifyEnabled:
                data.enforceInterface(DESCRIPTOR);
                // A boolean travels as an int: the proxy writes 1 or 0, and any nonzero value
                // reads as true.
                boolean _arg1 = data.readInt() != 0;
                this.setNotifyEnabled(_arg1);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static class WebViewDownloadListenerProxy implements WebViewDownloadListener {
            public IBinder mRemote;
            /**
             * Static, so it is shared by every proxy. It is used only when transact returns false.
             */
            public static WebViewDownloadListener sDefaultImpl;

            public WebViewDownloadListenerProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getUrl() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, on every path
                // including exceptions.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_getUrl, _data, _reply, 0);
                    // When transact returns false and a default implementation exists, the call is
                    // served locally. Otherwise readException rethrows any exception recorded by
                    // the remote side before the result is read.
                    if(!_status && WebViewDownloadListenerStub.getDefaultImpl() != null) {
                        return WebViewDownloadListenerStub.getDefaultImpl().getUrl();
                    } else {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    boolean _status = this.mRemote.transact(TRANSACTION_setUrl, _data, _reply, 0);
                    if(!_status && WebViewDownloadListenerStub.getDefaultImpl() != null) {
                        WebViewDownloadListenerStub.getDefaultImpl().setUrl(url);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDownloadStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_onDownloadStart, _data, _reply, 0);
                    if(!_status && WebViewDownloadListenerStub.getDefaultImpl() != null) {
                        WebViewDownloadListenerStub.getDefaultImpl().onDownloadStart();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNotifyEnabled(boolean enabledNotify) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0 to match the readInt != 0 check in onTransact.
                    _data.writeInt(enabledNotify?1:0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setNotifyEnabled, _data, _reply, 0);
                    if(!_status && WebViewDownloadListenerStub.getDefaultImpl() != null) {
                        WebViewDownloadListenerStub.getDefaultImpl().setNotifyEnabled(enabledNotify);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
