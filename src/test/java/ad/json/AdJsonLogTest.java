package ad.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.AdJsonArray;
import sdk.AdJsonObject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdJsonLogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        AdJsonLog.enabled = true;
        AdJsonLog.logLevel = Log.INFO;
        AdJsonLog.tagPrefix = "";
        ShadowLog.reset();
    }

    @After
    public void tearDown() {
        AdJsonLog.enabled = false;
        AdJsonLog.logLevel = Log.INFO;
        AdJsonLog.tagPrefix = "";
    }

    @Test
    public void typedPutsAndGetsRoundTripAndJsonErrorsReturnFalse() throws Exception {
        AdJsonObject o = new AdJsonObject();
        assertTrue(AdJsonLog.putInteger2(o, "i", 7));
        assertTrue(AdJsonLog.putBoolean2(o, "b", true));
        assertTrue(AdJsonLog.putDouble2(o, "d", 1.5));
        assertTrue(AdJsonLog.putString2(o, "s", "v"));
        assertTrue(AdJsonLog.putArray2(o, "a", new AdJsonArray(new JSONArray("[\"x\",2]"))));
        assertTrue(AdJsonLog.putObject2(o, "o", new AdJsonObject("{\"n\":3}")));

        assertEquals(7, AdJsonLog.getInt(o, "i"));
        assertTrue(AdJsonLog.getBoolean(o, "b"));
        assertEquals(1.5, o.json.getDouble("d"), 0);
        assertEquals("v", AdJsonLog.getString(o, "s"));
        assertArrayEquals(new String[] {"x", "2"}, AdJsonLog.toStringArray(AdJsonLog.getArray(o, "a")));
        assertEquals(3, o.json.getJSONObject("o").getInt("n"));
        assertEquals(9, AdJsonLog.getIntOrDefault(o, "missing", 9));
        assertEquals(7, AdJsonLog.getIntOrDefault(o, "i", 9));
        assertEquals(9L, AdJsonLog.getLongOrDefault(o, "missing", 9L));

        // org.json rejects a null name with a JSONException: every helper reports false
        assertFalse(AdJsonLog.putInteger2(o, null, 1));
        assertFalse(AdJsonLog.putBoolean2(o, null, true));
        assertFalse(AdJsonLog.putString2(o, null, "v"));
        assertFalse(AdJsonLog.putArray2(o, null, new AdJsonArray()));
        assertFalse(AdJsonLog.putObject2(o, null, new AdJsonObject()));
        // NaN and infinite doubles are rejected and not stored
        assertFalse(AdJsonLog.putDouble2(o, "nan", Double.NaN));
        assertFalse(AdJsonLog.putDouble2(o, "inf", Double.POSITIVE_INFINITY));
        assertFalse(o.json.has("nan") || o.json.has("inf"));
    }

    @Test
    public void getStringAndGetArrayFollowTheirDocumentedCases() throws Exception {
        AdJsonObject o = new AdJsonObject("{\"n\":null,\"i\":5,\"b\":true,\"s\":\"t\"}");
        assertNull(AdJsonLog.getString(o, "missing"));
        assertNull(AdJsonLog.getString(o, "n"));
        assertEquals("5", AdJsonLog.getString(o, "i"));
        assertEquals("true", AdJsonLog.getString(o, "b"));
        assertEquals(0, AdJsonLog.getArray(o, "missing").array.length());
        assertEquals(0, AdJsonLog.getArray(o, "s").array.length());
    }

    @Test
    public void parseMergeSaveAndLoad() throws Exception {
        assertEquals(0, AdJsonLog.parseObject("{broken", "desc").json.length());
        assertEquals(0, AdJsonLog.parseObject("{broken", null).json.length());
        assertEquals(1, AdJsonLog.parseObject("{\"a\":1}", "desc").json.getInt("a"));

        AdJsonObject first = new AdJsonObject("{\"x\":1,\"y\":1}");
        AdJsonObject merged = AdJsonLog.mergeObjects(first, null, new AdJsonObject("{\"y\":2}"));
        assertNotSame(first, merged);
        assertEquals(1, merged.json.getInt("x"));
        assertEquals(2, merged.json.getInt("y"));
        assertEquals(1, first.json.getInt("y"));

        String path = new File(tmp.getRoot(), "obj.json").getPath();
        assertTrue(AdJsonLog.saveObject(merged, path));
        AdJsonObject loaded = AdJsonLog.loadObject(path);
        assertEquals(2, loaded.json.getInt("y"));
        assertEquals(1, loaded.json.getInt("x"));
        // a missing file loads as an empty object; a write into a missing folder fails
        assertEquals(0, AdJsonLog.loadObject(new File(tmp.getRoot(), "none.json").getPath()).json.length());
        assertFalse(AdJsonLog.saveObject(merged, new File(tmp.getRoot(), "no/dir.json").getPath()));
    }

    @Test
    public void concatObjectsWritesEachArgumentThenASpace() {
        assertEquals("a  null  1 ", AdJsonLog.concatObjects("a", null, 1));
        assertEquals("", AdJsonLog.concatObjects());
    }

    @Test
    public void loggingIsGatedByEnabledAndLevel() {
        AdJsonLog.logInfo("T", "info");
        AdJsonLog.logDebug("T", "debug");
        AdJsonLog.logVerbose("T", "verbose");
        AdJsonLog.logWarning("T", "warn");
        AdJsonLog.logErrorTag("T", "error");
        AdJsonLog.logInfo("T", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(3, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("info", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals(Log.ERROR, logs.get(2).type);

        // logAdEvent passes at level 5 and is written at verbose priority
        AdJsonLog.logLevel = Log.WARN;
        AdJsonLog.logAdEvent("x", 1);
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("AdEvent").get(0).type);
        assertEquals("x 1 ", ShadowLog.getLogsForTag("AdEvent").get(0).msg);

        // disabled: nothing at all, yet isDebugEnabled looks only at the level
        ShadowLog.reset();
        AdJsonLog.enabled = false;
        AdJsonLog.logLevel = Log.DEBUG;
        AdJsonLog.logErrorTag("T", "error");
        AdJsonLog.logLoggerError("error");
        assertTrue(ShadowLog.getLogs().isEmpty());
        assertTrue(AdJsonLog.isDebugEnabled());
    }

    @Test
    public void tagsCarryThePrefixOnlyWhenOneIsSet() {
        assertEquals("T", AdJsonLog.buildTag("T"));
        AdJsonLog.tagPrefix = null;
        assertEquals("T", AdJsonLog.buildTag("T"));
        assertEquals("T", AdJsonLog.buildPrefixedTag("T", "P"));
        AdJsonLog.tagPrefix = "P";
        assertTrue(AdJsonLog.buildTag("T").startsWith("[P]-[T]"));
        AdJsonLog.logInfo("T", "m");
        assertEquals("m", ShadowLog.getLogs().get(0).msg);
        assertTrue(ShadowLog.getLogs().get(0).tag.startsWith("[P]-[T]"));
    }

    @Test
    public void visibleRatioIsVisibleAreaOverFullAreaOrMinusOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(ctx);
        View child = new View(ctx);
        parent.addView(child);
        parent.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 200);
        assertEquals(0.5f, AdJsonLog.getVisibleRatio(child), 0.0001f);

        assertEquals(-1f, AdJsonLog.getVisibleRatio(null), 0f);
        View detached = new View(ctx);
        detached.layout(0, 0, 10, 10);
        assertEquals(-1f, AdJsonLog.getVisibleRatio(detached), 0f);
        child.setVisibility(View.INVISIBLE);
        assertEquals(-1f, AdJsonLog.getVisibleRatio(child), 0f);
        child.setVisibility(View.VISIBLE);
        child.layout(0, 0, 0, 0);
        assertEquals(-1f, AdJsonLog.getVisibleRatio(child), 0f);
    }

    @Test
    public void isViewVisibleChecksWindowSizeRatioAndExpressAncestor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context ctx = activity;
        FrameLayout root = new FrameLayout(ctx);
        View plain = new View(ctx);
        root.addView(plain, new FrameLayout.LayoutParams(100, 100));
        NativeExpressView express = new NativeExpressView(ctx);
        View tiny = new View(ctx);
        express.addView(tiny, new FrameLayout.LayoutParams(1, 1));
        FrameLayout.LayoutParams expressParams = new FrameLayout.LayoutParams(100, 100);
        expressParams.topMargin = 150;
        root.addView(express, expressParams);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric leaves the app window hidden until told otherwise
        assertFalse(AdJsonLog.isViewVisible(plain, 50, 0));
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdJsonLog.isViewVisible(plain, 50, 0));
        // mode 3 wants 70% of the screen width and half its height
        assertFalse(AdJsonLog.isViewVisible(plain, 50, 3));
        // a 1x1 view is too small, but mode 1 checks the express ancestor instead
        assertFalse(AdJsonLog.isViewVisible(tiny, 0, 0));
        assertTrue(AdJsonLog.isViewVisible(tiny, 50, 1));
        // without an express ancestor the mode-1 walk runs off the root and fails
        assertFalse(AdJsonLog.isViewVisible(plain, 50, 1));
        express.setVisibility(View.INVISIBLE);
        assertFalse(AdJsonLog.isViewVisible(tiny, 50, 1));
        // a view outside any window is never visible
        View detached = new View(ctx);
        detached.layout(0, 0, 100, 100);
        assertFalse(AdJsonLog.isViewVisible(detached, 0, 0));
    }
}
