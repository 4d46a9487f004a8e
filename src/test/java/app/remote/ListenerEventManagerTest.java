package app.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListenerEventManagerTest {
    private static final String DESCRIPTOR = "com.bytedance.sdk.component.log.impl.IListenerEventManager";

    /** Records what the stub side received, as text. */
    private static final class Recorder extends ListenerEventManager.EventManagerStub {
        final List<String> received = new ArrayList<>();

        @Override
        public Map queryMap(Uri uri, String[] projection, String selection, String[] args, String sort) {
            received.add("query " + uri + " " + Arrays.toString(projection) + " " + selection + " " + Arrays.toString(args) + " " + sort);
            Map<String, Object> result = new HashMap<>();
            result.put("k", "v");
            return result;
        }

        @Override
        public String getType(Uri uri) {
            received.add("type " + uri);
            return "type/x";
        }

        @Override
        public String insertRecord(Uri uri, ContentValues values) {
            received.add("insert " + uri + " " + values.getAsString("col"));
            return "inserted";
        }

        @Override
        public int deleteRecords(Uri uri, String selection, String[] args) {
            received.add("delete " + uri + " " + selection + " " + Arrays.toString(args));
            return 3;
        }

        @Override
        public int updateRecords(Uri uri, ContentValues values, String selection, String[] args) {
            received.add("update " + uri + " " + values.getAsString("col") + " " + selection + " " + Arrays.toString(args));
            return 4;
        }
    }

    @Test
    public void proxyAndStubRoundTripAllFiveCalls() throws Exception {
        Recorder stub = new Recorder();
        ListenerEventManager proxy = new ListenerEventManager.EventManagerStub.EventManagerProxy(stub);
        Uri uri = Uri.parse("content://a/b");
        ContentValues values = new ContentValues();
        values.put("col", "val");

        assertEquals(Map.of("k", "v"), proxy.queryMap(uri, new String[] {"p"}, "s=?", new String[] {"1"}, "order"));
        assertEquals("type/x", proxy.getType(null));
        assertEquals("inserted", proxy.insertRecord(uri, values));
        assertEquals(3, proxy.deleteRecords(uri, "d=?", new String[] {"2"}));
        assertEquals(4, proxy.updateRecords(uri, values, "u=?", new String[] {"3"}));

        assertEquals(Arrays.asList(
                // the projection and the sort order are always sent as null
                "query content://a/b null s=? [1] null",
                "type null",
                "insert content://a/b val",
                "delete content://a/b d=? [2]",
                "update content://a/b val u=? [3]"), stub.received);
    }

    @Test
    public void stubAnswersItsDescriptorAndIsItsOwnLocalInterface() throws Exception {
        Recorder stub = new Recorder();
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        assertEquals(DESCRIPTOR, reply.readString());

        assertEquals(0, stub.received.size());
    }
}
