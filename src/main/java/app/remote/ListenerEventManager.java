package app.remote;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface with five calls. The proxy and the stub must agree on the descriptor string, on
 * transaction codes 1 to 5, and on the exact order of every write and read.
 */
public interface ListenerEventManager extends IInterface {

    Map queryMap(Uri uri, String[] strArr, String str, String[] strArr2, String str2) throws RemoteException;

    String getType(Uri uri) throws RemoteException;

    String insertRecord(Uri uri, ContentValues contentValues) throws RemoteException;

    int deleteRecords(Uri uri, String str, String[] strArr) throws RemoteException;

    int updateRecords(Uri uri, ContentValues contentValues, String str, String[] strArr) throws RemoteException;

    public static abstract class EventManagerStub extends Binder implements ListenerEventManager {

        public static final int DEFAULT_TRANSACTION = 0;

        /**
         * Client side. It wraps a remote IBinder, packs each call's arguments into one parcel,
         * sends it with transact and unpacks the reply.
         */
        public static final class EventManagerProxy implements ListenerEventManager {
            public IBinder remote;

            public EventManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final Map queryMap(Uri uri, String[] strArr, String str, String[] strArr2, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // onTransact checks this token with enforceInterface and rejects the call if
                    // the string differs.
                    obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    // A nullable Uri is sent as a flag int (1 present, 0 null) followed by the Uri
                    // itself. The stub reads the flag first.
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // This write order must match the reads in onTransact code 1: Uri, string
                    // array, string, string array, string.
                    obtain.writeStringArray(strArr);
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr2);
                    obtain.writeString(str2);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    // This rethrows any exception the stub side wrote, so it must come before the
                    // result is read.
                    obtain2.readException();
                    // Map values are unmarshalled with this class's loader.
                    return obtain2.readHashMap(EventManagerProxy.class.getClassLoader());
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getType(Uri uri) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String insertRecord(Uri uri, ContentValues contentValues) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The present flag is always 1 and writeToParcel is called directly, so
                    // contentValues must not be null here.
                    obtain.writeInt(1);
                    contentValues.writeToParcel(obtain, 0);
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int deleteRecords(Uri uri, String str, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr);
                    if (!this.remote.transact(4, obtain, obtain2, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int updateRecords(Uri uri, ContentValues contentValues, String str, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // As in insertRecord, contentValues must be non-null. The selection and its
                    // arguments follow it in this order.
                    obtain.writeInt(1);
                    contentValues.writeToParcel(obtain, 0);
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr);
                    if (!this.remote.transact(5, obtain, obtain2, 0)) {
                        int unused = EventManagerStub.DEFAULT_TRANSACTION;
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registering the descriptor lets queryLocalInterface hand this object to callers in the
         * same process.
         */
        public EventManagerStub() {
            attachInterface(this, "com.bytedance.sdk.component.log.impl.IListenerEventManager");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String type;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != IBinder.INTERFACE_TRANSACTION) {
                                    return super.onTransact(i, parcel, parcel2, i2);
                                }
                                // This code is answered with the descriptor alone and carries no
                                // interface token to enforce.
                                parcel2.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                                return true;
                            }
                            // Reads follow the proxy's write order: Uri flag and Uri,
                            // ContentValues flag and values, selection, then selection arguments.
                            parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                            int updateRecords = updateRecords(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? ContentValues.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.createStringArray());
                            // The no-exception header must go first so that the proxy's
                            // readException passes before it reads the result.
                            parcel2.writeNoException();
                            parcel2.writeInt(updateRecords);
                            return true;
                        }
                        parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                        int deleteRecords = deleteRecords(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.createStringArray());
                        parcel2.writeNoException();
                        parcel2.writeInt(deleteRecords);
                        return true;
                    }
                    parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    type = insertRecord(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? ContentValues.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    parcel2.writeString(type);
                    return true;
                }
                parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                type = getType(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                parcel2.writeString(type);
                return true;
            }
            parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
            // Arguments are read in the order the proxy wrote them. A zero flag yields a null Uri.
            Map queryMap = queryMap(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.createStringArray(), parcel.readString(), parcel.createStringArray(), parcel.readString());
            parcel2.writeNoException();
            parcel2.writeMap(queryMap);
            return true;
        }
    }
}
