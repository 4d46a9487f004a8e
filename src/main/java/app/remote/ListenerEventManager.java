/*
 * Defines a cross-process interface whose five calls mirror a content provider's query, getType,
 * insert, delete and update, except that query returns a Map instead of a cursor. EventManagerStub
 * is the receiving side: a Binder that decodes each incoming transaction and calls the matching
 * abstract method on its subclass. EventManagerProxy is the calling side: it wraps a remote
 * IBinder, writes the arguments into a Parcel in a fixed order and reads the reply. Proxy and stub
 * must agree on transaction codes 1 to 5 and on the order and encoding of every argument, so any
 * change must be made on both sides together.
 */
package app.remote;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface ListenerEventManager extends IInterface {

    Map queryMap(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException;

    String getType(Uri uri) throws RemoteException;

    String insertRecord(Uri uri, ContentValues contentValues) throws RemoteException;

    int deleteRecords(Uri uri, String selection, String[] selectionArgs) throws RemoteException;

    int updateRecords(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) throws RemoteException;

    /**
     * Subclasses supply the five operations; the constructor registers this object under the
     * descriptor so that queryLocalInterface can return it directly within the same process.
     */
    public static abstract class EventManagerStub extends Binder implements ListenerEventManager {

        public static final int DEFAULT_TRANSACTION = 0;

        /**
         * Marshals each call into a Parcel, sends it with a blocking transact (flags 0) and
         * unmarshals the reply.
         */
        public static final class EventManagerProxy implements ListenerEventManager {
            public IBinder remote;

            public EventManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final Map queryMap(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token lets the stub's enforceInterface reject a parcel meant
                    // for another interface.
                    data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    // A nullable Uri is written as a presence flag: 1 followed by the Uri, or just
                    // 0. The stub reads it back with the same readInt check.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // This order must match the reads for code 1 in onTransact: projection,
                    // selection, selectionArgs, sortOrder.
                    data.writeStringArray(projection);
                    data.writeString(selection);
                    data.writeStringArray(selectionArgs);
                    data.writeString(sortOrder);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    // Rethrows any exception the remote side wrote into the reply, before a result
                    // is read.
                    reply.readException();
                    // The reply holds a HashMap whose values are loaded with this class's loader.
                    return reply.readHashMap(EventManagerProxy.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getType(Uri uri) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 2 carries only the optional Uri and gets back a single string.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String insertRecord(Uri uri, ContentValues contentValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The flag is always 1, so contentValues must be non-null here; a null
                    // argument throws when writeToParcel is called on it.
                    data.writeInt(1);
                    contentValues.writeToParcel(data, 0);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int deleteRecords(Uri uri, String selection, String[] selectionArgs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(selection);
                    data.writeStringArray(selectionArgs);
                    // Code 4 sends selection, then selectionArgs, and reads back an int count.
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int updateRecords(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same always-present flag as in insertRecord, so contentValues must not be
                    // null; selection and selectionArgs follow in that order.
                    data.writeInt(1);
                    contentValues.writeToParcel(data, 0);
                    data.writeString(selection);
                    data.writeStringArray(selectionArgs);
                    if (!this.remote.transact(5, data, reply, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public EventManagerStub() {
            attachInterface(this, "com.bytedance.sdk.component.log.impl.IListenerEventManager");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String type;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 5) {
                                // Unknown codes fall through to Binder's default handling.
                                // INTERFACE_TRANSACTION is answered with the descriptor, so a
                                // caller can check which interface this binder implements.
                                if (code != IBinder.INTERFACE_TRANSACTION) {
                                    return super.onTransact(code, data, reply, flags);
                                }
                                reply.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                                return true;
                            }
                            // enforceInterface throws SecurityException if the token the proxy
                            // wrote is not this descriptor.
                            data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                            // Java evaluates arguments left to right, so the values are read in
                            // the proxy's write order: Uri flag and Uri, values flag and values,
                            // selection, then selectionArgs.
                            int updateRecords = updateRecords(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? ContentValues.CREATOR.createFromParcel(data) : null, data.readString(), data.createStringArray());
                            // The no-exception marker goes first so that the proxy's readException
                            // finds it before the result.
                            reply.writeNoException();
                            reply.writeInt(updateRecords);
                            return true;
                        }
                        data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                        int deleteRecords = deleteRecords(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readString(), data.createStringArray());
                        reply.writeNoException();
                        reply.writeInt(deleteRecords);
                        return true;
                    }
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    // Because the flag is read, the stub can pass null ContentValues, though the
                    // proxy always writes 1.
                    type = insertRecord(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? ContentValues.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeString(type);
                    return true;
                }
                data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                type = getType(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeString(type);
                return true;
            }
            data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
            // Reads uri, projection, selection, selectionArgs and sortOrder in the order queryMap
            // writes them, then sends the result back with writeMap.
            Map queryMap = queryMap(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.createStringArray(), data.readString(), data.createStringArray(), data.readString());
            reply.writeNoException();
            reply.writeMap(queryMap);
            return true;
        }
    }
}
