/*
 * Robolectric tests for AdJsonLog's static helpers. They cover typed JSON puts and gets and their
 * failure returns, parsing, merging, saving and loading files, log gating by the enabled flag,
 * level and tag prefix, and view visibility checks. enabled, logLevel and tagPrefix are static
 * fields, so setUp and tearDown reset them around each test, and ShadowLog captures what gets
 * written.
 */
package ad.json;

import static ad.json.AdJsonLog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.AdJsonArray;
import sdk.AdJsonObject;

@RunWith(RobolectricTestRunner.class)
public class AdJsonLogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts every test with logging on and the captured log empty, so counts such as the three
     * entries below come only from that test.
     */
    @Before
    public void setUp() {
        enabled = true;
        ShadowLog.reset();
    }

    @After
    public void tearDown() {
        // Restores the static settings the logging test changes, so a later test sees level INFO
        // and the same prefix whatever order JUnit picks.
        enabled = false;
        logLevel = Log.INFO;
        tagPrefix = "";
    }

    @Test
    public void typedPutsAndGetsRoundTripAndJsonErrorsReturnFalse() throws Exception {
        AdJsonObject o = new AdJsonObject();
        // Each typed put returns true when the underlying JSONObject accepted the value.
        assertTrue(putInteger2(o, "i", 7));
        assertTrue(putBoolean2(o, "b", true));
        assertTrue(putDouble2(o, "d", 1.5));
        assertTrue(putString2(o, "s", "v"));
        assertTrue(putArray2(o, "a", new AdJsonArray(new JSONArray("[\"x\",2]"))));
        assertTrue(putObject2(o, "o", new AdJsonObject("{\"n\":3}")));
        assertEquals(7, getInt(o, "i"));
        assertTrue(getBoolean(o, "b"));
        assertEquals("v", getString(o, "s"));
        // Array element 2 comes back as the text "2", so toStringArray turns numbers into strings.
        assertArrayEquals(new String[] {"x", "2"}, toStringArray(getArray(o, "a")));
        // Absent keys give the supplied default, here 9 and 9L.
        assertEquals(9, getIntOrDefault(o, "missing", 9));
        assertEquals(9L, getLongOrDefault(o, "missing", 9L));
        // getString: null for missing and JSON null, text for other values; getArray never null
        AdJsonObject g = new AdJsonObject("{\"n\":null,\"i\":5,\"b\":true}");
        assertArrayEquals(new String[] {null, null, "5", "true"}, new String[] {getString(g, "x"),
                getString(g, "n"), getString(g, "i"), getString(g, "b")});
        // A key holding a number rather than an array also yields an empty array, so the two
        // lengths add up to 0.
        assertEquals(0, getArray(g, "x").array.length() + getArray(g, "i").array.length());

        // org.json rejects a null name with a JSONException, and NaN or infinite doubles
        assertFalse(putInteger2(o, null, 1));
        assertFalse(putBoolean2(o, null, true));
        assertFalse(putString2(o, null, "v"));
        assertFalse(putArray2(o, null, new AdJsonArray()));
        assertFalse(putObject2(o, null, new AdJsonObject()));
        // Doubles are checked as well: NaN and positive infinity make putDouble2 return false.
        assertFalse(putDouble2(o, "nan", Double.NaN));
        assertFalse(putDouble2(o, "inf", Double.POSITIVE_INFINITY));
        // The failed puts left nothing behind. The text still holds just the six earlier keys in
        // insertion order, the order Android's org.json keeps.
        assertEquals("{\"i\":7,\"b\":true,\"d\":1.5,\"s\":\"v\",\"a\":[\"x\",2],\"o\":{\"n\":3}}", o.toString());
    }

    @Test
    public void parseMergeSaveAndLoad() throws Exception {
        // Unparseable text yields an empty object instead of throwing.
        assertEquals(0, parseObject("{broken", "desc").json.length());
        AdJsonObject first = parseObject("{\"x\":1,\"y\":1}", "desc");
        // A null argument is skipped and later objects win on shared keys, so y from the third
        // object replaces 1 with 2.
        AdJsonObject merged = mergeObjects(first, null, new AdJsonObject("{\"y\":2}"));
        // The merge builds a new object; the check below shows first still holds y = 1.
        assertNotSame(first, merged);
        assertEquals("{\"x\":1,\"y\":2}", merged.toString());
        assertEquals(1, first.json.getInt("y"));

        String path = new File(tmp.getRoot(), "obj.json").getPath();
        assertTrue(saveObject(merged, path));
        // Loading what was saved reproduces the same JSON text.
        assertEquals(merged.toString(), loadObject(path).toString());
        // a missing file loads as an empty object; a write into a missing folder fails
        assertEquals(0, loadObject(path + ".none").json.length());
        assertFalse(saveObject(merged, new File(tmp.getRoot(), "no/dir.json").getPath()));
    }

    @Test
    public void loggingIsGatedByEnabledAndLevelAndTagsCarryThePrefix() {
        // At level INFO, debug and verbose are filtered out and a null message writes nothing, so
        // these six calls leave three entries.
        logInfo("T", "info");
        logDebug("T", "debug");
        logVerbose("T", "verbose");
        logWarning("T", "warn");
        logErrorTag("T", "error");
        logInfo("T", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(3, logs.size());
        assertEquals(List.of(Log.INFO, Log.WARN, Log.ERROR), List.of(logs.get(0).type, logs.get(1).type, logs.get(2).type));

        // logAdEvent passes at level 5 and is written at verbose priority
        logLevel = Log.WARN;
        // An ad event still logs with the level raised to WARN. Its message is the arguments
        // joined as concatObjects joins them.
        logAdEvent("x", 1);
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("AdEvent").get(0).type);
        assertEquals("x 1 ", ShadowLog.getLogsForTag("AdEvent").get(0).msg);

        tagPrefix = null;
        // With a null prefix both tag builders return the tag unchanged, and buildPrefixedTag
        // ignores its second argument.
        assertEquals("T", buildTag("T"));
        assertEquals("T", buildPrefixedTag("T", "P"));
        tagPrefix = "P";
        // With prefix P, the written tag starts with the prefix and the tag, each in brackets,
        // joined by a dash.
        logErrorTag("T", "m");
        assertTrue(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).tag.startsWith("[P]-[T]"));

        // disabled: nothing at all, yet isDebugEnabled looks only at the level
        ShadowLog.reset();
        enabled = false;
        logLevel = Log.DEBUG;
        logErrorTag("T", "error");
        logLoggerError("error");
        assertTrue(ShadowLog.getLogs().isEmpty());
        assertTrue(isDebugEnabled());
        // concatObjects puts a space after each argument and writes null as " null "
        assertEquals("a  null  1 ", concatObjects("a", null, 1));
        assertEquals("", concatObjects());
    }

    @Test
    public void visibleRatioIsVisibleAreaOverFullAreaOrMinusOne() {
        // The parent is 100 by 100 and the child 100 by 200, so only the top half shows: 100*100 /
        // (100*200) = 0.5.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        parent.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 200);
        assertEquals(0.5f, getVisibleRatio(child), 0.0001f);

        // Null, the unattached parent itself, an invisible view and a zero-area view all report
        // -1.
        assertEquals(-1f, getVisibleRatio(null), 0f);
        assertEquals(-1f, getVisibleRatio(parent), 0f);
        child.setVisibility(View.INVISIBLE);
        assertEquals(-1f, getVisibleRatio(child), 0f);
        child.setVisibility(View.VISIBLE);
        child.layout(0, 0, 0, 0);
        assertEquals(-1f, getVisibleRatio(child), 0f);
    }

    @Test
    public void isViewVisibleChecksWindowSizeRatioAndExpressAncestor() {
        // A set-up activity gives the views a window and a decor view whose app visibility is
        // switched on below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View plain = new View(activity);
        root.addView(plain, new FrameLayout.LayoutParams(100, 100));
        // The express view holds a 1x1 child: too small on its own, but inside an express
        // ancestor.
        NativeExpressView express = new NativeExpressView(activity);
        View tiny = new View(activity);
        express.addView(tiny, new FrameLayout.LayoutParams(1, 1));
        root.addView(express, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // Idling the main looper runs the pending layout, so the views have their real sizes
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric leaves the app window hidden until told otherwise
        assertFalse(isViewVisible(plain, 50, 0));
        // Marks the app window visible; the looper must idle again for the change to apply.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(isViewVisible(plain, 50, 0));
        // mode 3 wants 70% of the screen width and half its height
        assertFalse(isViewVisible(plain, 50, 3));
        // a 1x1 view is too small, but mode 1 checks the express ancestor instead
        assertFalse(isViewVisible(tiny, 0, 0));
        assertTrue(isViewVisible(tiny, 50, 1));
        // without an express ancestor the mode-1 walk runs off the root and fails
        assertFalse(isViewVisible(plain, 50, 1));
        express.setVisibility(View.INVISIBLE);
        assertFalse(isViewVisible(tiny, 50, 1));
    }
}
