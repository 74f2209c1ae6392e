/*
 * Defines a Binder interface with six no-argument calls for download steps: start, pause, resume,
 * cancel, finish and install. Stub is the receiving side: asInterface returns a local object
 * directly or wraps a remote binder in Proxy, and onTransact maps each incoming transaction code
 * to the matching method. Proxy is the sending side: each call writes the interface token, makes a
 * blocking transact with its code, and rethrows any exception the other side reported. Both sides
 * must agree on DESCRIPTOR and on the order of the TRANSACTION_ codes. A static fallback, set once
 * through setDefaultImpl, is used by any proxy whose transact returns false.
 */
package com.norrinix;

/**
 * 确认框接口
 */
public interface ConfirmDownloadInterface extends android.os.IInterface {
  /**
   * Receiving side: a subclass supplies the six methods, and the Binder runtime calls onTransact
   * for each incoming call, which dispatches by transaction code.
   */
  public static abstract class Stub extends android.os.Binder implements com.norrinix.ConfirmDownloadInterface {
    /**
     * Proxy writes this token before each call and onTransact checks it. Both ends must use this
     * exact string or enforceInterface rejects the call, and asInterface also looks up the local
     * object by it.
     */
    public static final java.lang.String DESCRIPTOR = "com.norrinix.aidl.IConfirmDownloadInterface";

    /**
     * Construct the stub at attach it to the interface.
     */
    public Stub() {
      // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the object
      // itself and asInterface can skip the Proxy when caller and callee share a process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.norrinix.ConfirmDownloadInterface interface,
     * generating a proxy if needed.
     */
    public static com.norrinix.ConfirmDownloadInterface asInterface(android.os.IBinder obj) {
      // A null binder gives null rather than a proxy around nothing.
      if ((obj == null)) {
        return null;
      }
      // This is non-null only when obj is a local Binder that attached an interface under the same
      // descriptor.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A local object is returned directly. Any other binder is wrapped in Proxy, which marshals
      // each call.
      if (((iin != null) && (iin instanceof com.norrinix.ConfirmDownloadInterface))) {
        return ((com.norrinix.ConfirmDownloadInterface) iin);
      }
      return new com.norrinix.ConfirmDownloadInterface.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    /**
     * Dispatches one incoming call by its code. Returning true tells Binder the code was handled,
     * and each handled call writes a no-exception header so the caller's readException returns
     * normally.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        // The descriptor query is answered without any interface token check.
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_confirmDownloadStart: {
          // Checks the token that Proxy wrote with writeInterfaceToken, so a client using another
          // descriptor fails here with an exception before the method runs.
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadStart();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_confirmDownloadPause: {
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadPause();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_confirmDownloadResume: {
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadResume();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_confirmDownloadCancel: {
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadCancel();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_confirmDownloadFinish: {
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadFinish();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_confirmDownloadInstall: {
          data.enforceInterface(DESCRIPTOR);
          this.confirmDownloadInstall();
          reply.writeNoException();
          return true;
        }
        // Codes other than the six call codes and the descriptor query fall back to Binder's own
        // handling.
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Client side: turns each method call into a transaction on the wrapped binder. The parcels
     * carry only the interface token because no method takes arguments or returns a value.
     */
    public static class Proxy implements com.norrinix.ConfirmDownloadInterface {
      /**
       * The binder that calls are sent to. asBinder returns it, so passing the proxy back over
       * Binder hands over the remote object.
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
       * Returns the same local descriptor the stub registers, not a value read from the remote
       * side.
       */
      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      /**
       * 开始下载
       */
      @Override
      public void confirmDownloadStart() throws android.os.RemoteException {
        // Both parcels come from the Parcel pool and are returned in the finally block on success,
        // on fallback, and when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes this a two-way call that blocks until the other side's onTransact
          // returns. A false result means the other side did not handle the code.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadStart, _data, _reply, 0);
          // If the remote did not handle the code and a fallback is registered, the fallback runs
          // instead and the reply is never read.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadStart();
            return;
          }
          // Rethrows an exception the other side wrote into the reply. After writeNoException it
          // returns normally.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * 暂停下载
       */
      @Override
      public void confirmDownloadPause() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same sequence as confirmDownloadStart; only the transaction code and the fallback
          // method differ.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadPause, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadPause();
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * 恢复下载
       */
      @Override
      public void confirmDownloadResume() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same sequence as confirmDownloadStart, using the resume code.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadResume, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadResume();
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * 取消下载
       */
      @Override
      public void confirmDownloadCancel() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same sequence as confirmDownloadStart, using the cancel code.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadCancel, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadCancel();
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * 下载完成
       */
      @Override
      public void confirmDownloadFinish() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same sequence as confirmDownloadStart, using the finish code.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadFinish, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadFinish();
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * 安装下载
       */
      @Override
      public void confirmDownloadInstall() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same sequence as confirmDownloadStart, using the install code.
          boolean _status = remote.transact(Stub.TRANSACTION_confirmDownloadInstall, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().confirmDownloadInstall();
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * One fallback shared by every proxy in the process. It stays null until setDefaultImpl
       * stores a non-null value, and getDefaultImpl reads it.
       */
      public static com.norrinix.ConfirmDownloadInterface sDefaultImpl;
    }

    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order. Sender and receiver must
     * use the same numbering, or a call arrives as a different method.
     */
    public static final int TRANSACTION_confirmDownloadStart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_confirmDownloadPause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static final int TRANSACTION_confirmDownloadResume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    public static final int TRANSACTION_confirmDownloadCancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    public static final int TRANSACTION_confirmDownloadFinish = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    public static final int TRANSACTION_confirmDownloadInstall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    /**
     * Installs the proxy fallback at most once: after a non-null install, any further call throws.
     * A null argument stores nothing and returns false, so it can be passed repeatedly without
     * tripping the check.
     */
    public static boolean setDefaultImpl(com.norrinix.ConfirmDownloadInterface impl) {
      if (Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Each proxy method reads this after a transact that returns false.
     */
    public static com.norrinix.ConfirmDownloadInterface getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * 开始下载
   */
  public void confirmDownloadStart() throws android.os.RemoteException;
  /**
   * 暂停下载
   */
  public void confirmDownloadPause() throws android.os.RemoteException;
  /**
   * 恢复下载
   */
  public void confirmDownloadResume() throws android.os.RemoteException;
  /**
   * 取消下载
   */
  public void confirmDownloadCancel() throws android.os.RemoteException;
  /**
   * 下载完成
   */
  public void confirmDownloadFinish() throws android.os.RemoteException;
  /**
   * 安装下载
   */
  public void confirmDownloadInstall() throws android.os.RemoteException;
  /**
   * Implements every call as a no-op and has no binder, so it can only be used inside the process,
   * for instance as the argument to setDefaultImpl.
   */
  public static class ConfirmDownloadDefaultImpl implements com.norrinix.ConfirmDownloadInterface {
    /**
     * 开始下载
     */
    @Override
    public void confirmDownloadStart() throws android.os.RemoteException {
    }

    /**
     * 暂停下载
     */
    @Override
    public void confirmDownloadPause() throws android.os.RemoteException {
    }

    /**
     * 恢复下载
     */
    @Override
    public void confirmDownloadResume() throws android.os.RemoteException {
    }

    /**
     * 取消下载
     */
    @Override
    public void confirmDownloadCancel() throws android.os.RemoteException {
    }

    /**
     * 下载完成
     */
    @Override
    public void confirmDownloadFinish() throws android.os.RemoteException {
    }

    /**
     * 安装下载
     */
    @Override
    public void confirmDownloadInstall() throws android.os.RemoteException {
    }

    @Override
    public android.os.IBinder asBinder() {
      // No binder backs this object, so callers that need one get null.
      return null;
    }
  }
}
