/*
 * Checks that a ListenerEventManager proxy wrapped around an EventManagerStub passes each of the
 * five content-style calls to the stub unchanged and returns the stub's result. Recorder is that
 * stub: each override appends a line describing its arguments to received and returns a fixed
 * value. The single test first compares the return values, then compares the whole call log in
 * order.
 */
package app.remote;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.net.Uri;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerEventManagerTest {
    /**
     * Arrays.toString prints the contents of the array arguments, so the log lines can be compared
     * as plain text; ContentValues prints as col=val.
     */
    private static final class Recorder extends ListenerEventManager.EventManagerStub {
        final List<String> received = new ArrayList<>();

        @Override
        public Map queryMap(Uri uri, String[] projection, String selection, String[] args, String sort) {
            received.add("query " + uri + " " + Arrays.toString(projection) + " " + selection + " " + Arrays.toString(args) + " " + sort);
            // Map equality compares entries, so this HashMap copy still equals the Map.of("k",
            // "v") expected by the test.
            return new HashMap<>(Map.of("k", "v"));
        }

        @Override
        public String getType(Uri uri) {
            received.add("type " + uri);
            return "type/x";
        }

        @Override
        public String insertRecord(Uri uri, ContentValues values) {
            received.add("insert " + uri + " " + values);
            return "inserted";
        }

        @Override
        public int deleteRecords(Uri uri, String selection, String[] args) {
            received.add("delete " + uri + " " + selection + " " + Arrays.toString(args));
            return 3;
        }

        @Override
        public int updateRecords(Uri uri, ContentValues values, String selection, String[] args) {
            received.add("update " + uri + " " + values + " " + selection + " " + Arrays.toString(args));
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
        // A null Uri is passed to show that it reaches the stub as is and is logged as the text
        // null.
        assertEquals("type/x", proxy.getType(null));
        assertEquals("inserted", proxy.insertRecord(uri, values));
        assertEquals(3, proxy.deleteRecords(uri, "d=?", new String[] {"2"}));
        assertEquals(4, proxy.updateRecords(uri, values, "u=?", new String[] {"3"}));

        // The log order must match the call order above, which proves each proxy call reached the
        // matching stub method exactly once and in sequence.
        assertEquals(Arrays.asList(
                "query content://a/b [p] s=? [1] order",
                "type null",
                "insert content://a/b col=val",
                "delete content://a/b d=? [2]",
                "update content://a/b col=val u=? [3]"), stub.received);
    }
}
