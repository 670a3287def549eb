/*
 * Defines a one-way Binder interface that carries a MessageSnapshot between processes. Proxy
 * writes the interface token and the snapshot into a Parcel and sends it under
 * TRANSACTION_onMessage; Stub.onTransact checks the token, rebuilds the snapshot and calls the
 * receiver's onMessage. asInterface chooses between the local Stub object and a new Proxy.
 */
package unnamed;

import android.os.IBinder;

public interface MessageSnapshotReceiver extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements MessageSnapshotReceiver
    {
        private static final java.lang.String DESCRIPTOR = StringDecoder.decode("");
        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, StringDecoder.decode(""));
        }
        /**
         * Cast an IBinder object into a MessageSnapshotReceiver interface,
         * generating a proxy if needed.
         */
        public static MessageSnapshotReceiver asInterface(android.os.IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            // When the binder lives in this process, queryLocalInterface returns the Stub itself
            // and calls skip parceling; otherwise a Proxy wraps the remote binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof MessageSnapshotReceiver))) {
                return ((MessageSnapshotReceiver)iin);
            }
            return new MessageSnapshotReceiver.Stub.Proxy(obj);
        }
        @Override public android.os.IBinder asBinder()
        {
            return this;
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onMessage:
                {
                    // Rejects the call unless the Parcel starts with the token the Proxy wrote
                    // through writeInterfaceToken.
                    data.enforceInterface(descriptor);
                    com.liulishuo.filedownloader.message.MessageSnapshot _arg0;
                    // The int flag mirrors the Proxy: 1 means a snapshot follows, 0 means null.
                    if ((0!=data.readInt())) {
                        _arg0 = com.liulishuo.filedownloader.message.MessageSnapshot.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    // No reply is written, matching the one-way send.
                    this.onMessage(_arg0);
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy implements MessageSnapshotReceiver {
            private android.os.IBinder remote;
            public Proxy(android.os.IBinder remote)
            {
                this.remote = remote;
            }
            @Override public android.os.IBinder asBinder()
            {
                return remote;
            }
            public java.lang.String getInterfaceDescriptor()
            {
                return StringDecoder.decode("");
            }
            @Override public void onMessage(com.liulishuo.filedownloader.message.MessageSnapshot messageSnapshot) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(""));
                    if ((messageSnapshot!=null)) {
                        _data.writeInt(1);
                        messageSnapshot.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply makes transact return without waiting for the
                    // receiver, so exceptions thrown by the remote onMessage never reach this
                    // caller.
                    remote.transact(Stub.TRANSACTION_onMessage, _data, null, FLAG_ONEWAY);
                }
                finally {
                    // Returns the obtained Parcel to the pool even when writing or sending throws.
                    _data.recycle();
                }
            }
        }
        /**
         * Stub and Proxy both use this code; onTransact's default branch hands any other code to
         * Binder.
         */
        public static final int TRANSACTION_onMessage = (IBinder.FIRST_CALL_TRANSACTION);
    }
    public void onMessage(com.liulishuo.filedownloader.message.MessageSnapshot messageSnapshot) throws android.os.RemoteException;
}
