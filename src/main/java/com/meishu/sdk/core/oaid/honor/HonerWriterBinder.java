/*
 * Declares a binder interface for passing a result callback to a remote service, together with a
 * client-side proxy that sends each call over an IBinder. Each proxy call writes an interface
 * token and then the callback as a binder, transacts synchronously with a method-specific code,
 * and recycles both parcels on every path. Any exception, including one the service writes into
 * the reply, is caught and dropped, so callers get no sign of failure.
 */
package com.meishu.sdk.core.oaid.honor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface HonerWriterBinder extends IInterface {
    void registerCallback(IHonorBinder.HonorOaidResultBinder callback);

    void unregisterCallback(IHonorBinder.HonorOaidResultBinder callback);

    /**
     * Serves as a holder for the client-side proxy and the FLAG_NONE constant.
     */
    abstract class HonerWriterBinderStub extends Binder implements HonerWriterBinder {
        public static final int FLAG_NONE = 0;

        public static class HonerWriterBinderProxy implements HonerWriterBinder {
            /**
             * Binder from the service connection; it is public and reassignable, so each call goes
             * to whatever binder it holds at that moment.
             */
            public IBinder remote;

            public HonerWriterBinderProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(IHonorBinder.HonorOaidResultBinder callback) {
                // Parcels come from a shared pool and must be recycled exactly once, which the
                // finally block does.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The receiving side checks this token against the interface it implements.
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    // Flags 0 makes a blocking two-way call: the thread waits until the service
                    // replies.
                    this.remote.transact(3, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply; the empty catch
                    // then swallows it.
                    reply.readException();
                } catch (Exception e) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void unregisterCallback(IHonorBinder.HonorOaidResultBinder callback) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    // Same sequence as registerCallback but with a different transaction code,
                    // which selects the method on the service side.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } catch (Exception e) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
