/*
 * Static helpers gate Android logcat output behind a global switch and a minimum level, and read
 * or write values on AdJsonObject wrappers while holding the lock on the wrapped JSONObject. They
 * also load and save such objects through the SDK file store and measure how much of a View is on
 * screen. The JSON getters fall back to defaults, null or empty wrappers instead of throwing, and
 * the put helpers turn a JSONException into a reported message and a false return. isViewVisible
 * builds on getVisibleRatio. Used as a JsSessionListener, an instance detaches the event handlers
 * a JavaScript session registered when that session ends.
 */
package ad.json;

import text.TextJoiner;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.lifecycle.DimensionUtils;

import sdk.SdkContext;
import sdk.AdJsonArray;
import sdk.AdJsonObject;

import logging.JsLogger;

import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import js.JsSessionListener;
import js.JsEventHandler;
import js.JsBridgeConfig;
import js.JsSession;
import js.JsSessionImpl;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Apart from the constructors and endSession, every member is static, so all callers share the
 * three mutable fields below.
 */
public final class AdJsonLog implements JsSessionListener {

    /**
     * Master switch checked first by every log method, so while it is false nothing reaches logcat
     * whatever logLevel holds.
     */
    public static boolean enabled = false;
    /**
     * Minimum android.util.Log priority: a call gated at priority P logs only when logLevel <= P,
     * so the INFO default suppresses the verbose and debug calls.
     */
    public static int logLevel = Log.INFO;
    /**
     * Optional global tag prefix applied by buildTag and buildPrefixedTag; when null or empty,
     * tags pass through unchanged.
     */
    public static String tagPrefix = "";

    public AdJsonLog() {
    }

    /**
     * TextUtils.isEmpty treats null like an empty prefix. Otherwise the bracketed pieces are
     * assembled and passed through concatObjects, which appends one trailing space to the tag.
     */
    public static String buildTag(String tag) {
        return TextUtils.isEmpty(tagPrefix) ? tag
            : concatObjects(TextJoiner.join(new StringBuilder("["), tagPrefix, "]-[", tag, "]"));
    }

    /**
     * With an empty tagPrefix, prefixedTag is dropped and only tag is returned. Otherwise the
     * result is prefixedTag + "]-[" + tag plus a trailing space, e.g. "Net", "Load" gives
     * "Net]-[Load ". The prefixed log methods pass this to a method that calls buildTag again, so
     * tagPrefix wraps it once more.
     */
    public static String buildPrefixedTag(String tag, String prefixedTag) {
        return TextUtils.isEmpty(tagPrefix) ? tag
            : concatObjects(prefixedTag + "]-[" + tag);
    }

    /**
     * On success returns true. On JSONException it builds a message from the exception, key and
     * value, hands it to a_2.f and returns false, so callers check the result instead of catching.
     */
    public static boolean putInteger2(AdJsonObject jsonObject, String key, int value) {
        try {
            jsonObject.putInt(key, value);
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putInteger(): ");
            message.append(e.toString());
            message.append(" with key: " + key);
            message.append(" and value: " + value);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    public static boolean putBoolean2(AdJsonObject jsonObject, String key, boolean value) {
        try {
            // Locking the wrapped JSONObject keeps this write from interleaving with the
            // synchronized getters and with mergeObjects on other threads.
            synchronized (jsonObject.json) {
                jsonObject.json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putBoolean(): ");
            message.append(e.toString());
            message.append(" with key: " + key);
            message.append(" and value: " + value);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Reads the file through the SdkContext file store and parses it with parseObject, passing the
     * path as the description for its log. An IOException while reading and malformed JSON both
     * end in a logged message and an empty AdJsonObject, not an exception.
     */
    public static AdJsonObject loadObject(String path) {
        try {
            return parseObject(SdkContext.getInstance().getFileStore().read(path, false).toString(), "loadObject from filepath " + path);
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("IOException in ADCJSON's loadObject: ");
            message.append(e.toString());
            SdkContext.getInstance().getLogger().log(0, 0, message.toString(), true);
            return new AdJsonObject();
        }
    }

    /**
     * Logs only when enabled, the message is non-null and logLevel is at or below INFO; null
     * messages are dropped silently.
     */
    public static void logInfo(String tag, String message) {
        if (enabled && message != null && logLevel <= Log.INFO) {
            Log.i(buildTag(tag), message);
        }
    }

    /**
     * Builds the two-part tag only when enabled; logErrorTag then repeats the enabled, null and
     * level checks.
     */
    public static void logErrorPrefixed(String tag, String prefix, String message) {
        if (enabled) {
            logErrorTag(buildPrefixedTag(tag, prefix), message);
        }
    }

    /**
     * Unlike logErrorTag there is no null-message check here; the throwable's stack trace goes to
     * logcat with the message.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (enabled && logLevel <= Log.ERROR) {
            Log.e(buildTag(tag), message, throwable);
        }
    }

    /**
     * Gated by the WARN threshold but written with Log.v under the tag "AdEvent", with all
     * arguments joined by concatObjects.
     */
    public static void logAdEvent(Object... args) {
        if (enabled && logLevel <= Log.WARN) {
            Log.v(buildTag("AdEvent"), concatObjects(args));
        }
    }

    /**
     * optInt gives 0 when the key is missing or its value cannot be coerced to a number, so 0
     * cannot be told apart from absence.
     */
    public static int getInt(AdJsonObject jsonObject, String key) {
        int optInt;
        synchronized (jsonObject.json) {
            optInt = jsonObject.json.optInt(key);
        }
        return optInt;
    }

    /**
     * Error text under the fixed tag "Logger".
     */
    public static void logLoggerError(String message) {
        if (enabled) {
            logErrorTag("Logger", message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (enabled && message != null && logLevel <= Log.WARN) {
            Log.w(buildTag(tag), message);
        }
    }

    public static void logErrorTag(String tag, String message) {
        if (enabled && message != null && logLevel <= Log.ERROR) {
            Log.e(buildTag(tag), message);
        }
    }

    /**
     * The lock covers both isNull and opt, so the two calls see the same state. A missing key or
     * JSONObject.NULL yields null. Strings are returned as stored, and other values are
     * stringified, e.g. a stored 42 becomes "42" and a nested object becomes its JSON text.
     */
    public static String getString(AdJsonObject jsonObject, String key) {
        synchronized (jsonObject.json) {
            String result = null;
            if (!jsonObject.json.isNull(key)) {
                Object opt = jsonObject.json.opt(key);
                if (opt instanceof String) {
                    result = (String) opt;
                } else if (opt != null) {
                    result = String.valueOf(opt);
                }
                return result;
            }
            return null;
        }
    }

    /**
     * Serialises with toString and writes through the file store. An IOException is reported
     * through a_2.f and turned into false.
     */
    public static boolean saveObject(AdJsonObject jsonObject, String path) {
        try {
            SdkContext.getInstance().getFileStore().write(path, jsonObject.toString(), false);
            return true;
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("IOException in ADCJSON's saveObject: ");
            message.append(e.toString());
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Returns the visible fraction of the view's area, or -1 for anything unmeasurable: a null
     * view, a view that is not VISIBLE, a detached view with no parent, no visible rect, a
     * non-positive size, or any Throwable. Example: a 1080x1920 view with a 1080x960 visible rect
     * gives 518400*2 / 2073600 = 0.5.
     */
    public static float getVisibleRatio(View view) {
        try {
            if (view != null) {
                if (view.getVisibility() == View.VISIBLE && view.getParent() != null) {
                    Rect rect = new Rect();
                    if (!view.getGlobalVisibleRect(rect)) {
                        return -1.0f;
                    }
                    // Casting the first factor to long makes the multiplication run in long, so
                    // large dimensions cannot overflow int.
                    long visibleArea = (long) rect.height() * rect.width();
                    long totalArea = (long) view.getHeight() * view.getWidth();
                    // A view that has not been laid out reports zero size; this guard keeps the
                    // division from running on it.
                    if (totalArea <= 0) {
                        return -1.0f;
                    }
                    return (float) visibleArea / totalArea;
                }
            }
            return -1.0f;
        } catch (Throwable ignored) {
            return -1.0f;
        }
    }

    /**
     * defaultValue is returned when the key is missing or its value cannot be coerced to a number.
     */
    public static int getIntOrDefault(AdJsonObject jsonObject, String key, int defaultValue) {
        int optInt;
        synchronized (jsonObject.json) {
            optInt = jsonObject.json.optInt(key, defaultValue);
        }
        return optInt;
    }

    public static long getLongOrDefault(AdJsonObject jsonObject, String key, long defaultValue) {
        long optLong;
        synchronized (jsonObject.json) {
            optLong = jsonObject.json.optLong(key, defaultValue);
        }
        return optLong;
    }

    /**
     * A missing key or a non-array value gives a fresh empty AdJsonArray rather than null, so
     * callers can iterate without a null check.
     */
    public static AdJsonArray getArray(AdJsonObject jsonObject, String key) {
        AdJsonArray adJsonArray;
        synchronized (jsonObject.json) {
            JSONArray optJSONArray = jsonObject.json.optJSONArray(key);
            adJsonArray = optJSONArray != null ? new AdJsonArray(optJSONArray) : new AdJsonArray();
        }
        return adJsonArray;
    }

    /**
     * On malformed text, logs "description: exception" through the SDK logger, or an empty string
     * when description is null, and returns an empty AdJsonObject.
     */
    public static AdJsonObject parseObject(String source, String description) {
        try {
            return new AdJsonObject(source);
        } catch (JSONException e) {
            String message;
            if (description == null) {
                message = "";
            } else {
                StringBuilder builder = new StringBuilder(description).append(": ");
                builder.append(e.toString());
                message = builder.toString();
            }
            SdkContext.getInstance().getLogger().log(0, 0, message, true);
            return new AdJsonObject();
        }
    }

    /**
     * Copies the keys of each non-null source, in argument order, into a new object. On a
     * duplicate key the later source wins, e.g. {a:1,b:2} merged with {b:3} yields {a:1,b:3}. Null
     * sources are skipped, and no arguments gives an empty object.
     */
    public static AdJsonObject mergeObjects(AdJsonObject... jsonObjects) {
        AdJsonObject jsonObject = new AdJsonObject();
        for (AdJsonObject source : jsonObjects) {
            if (source != null) {
                // The result is a local object no other thread can see, so only the lock on the
                // source matters for consistency while its keys are walked.
                synchronized (jsonObject.json) {
                    synchronized (source.json) {
                        Iterator<String> keys = source.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                // A key whose get or put fails is skipped instead of aborting the
                                // whole merge.
                                jsonObject.json.put(key, source.json.get(key));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                }
            }
        }
        return jsonObject;
    }

    /**
     * Each argument is followed by one space, and null is written as " null ", e.g. ("a", null, 3)
     * gives "a  null  3 ". Zero arguments return an empty string.
     */
    public static String concatObjects(Object... args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object obj : args) {
            if (obj != null) {
                builder.append(obj.toString());
            } else {
                builder.append(" null ");
            }
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * With the INFO default for logLevel this prints nothing until logLevel is lowered to VERBOSE.
     */
    public static void logVerbose(String tag, String message) {
        if (enabled && message != null && logLevel <= Log.VERBOSE) {
            Log.v(buildTag(tag), message);
        }
    }

    /**
     * Debug counterpart of logErrorPrefixed; the final gating happens in logDebug.
     */
    public static void logDebugPrefixed(String tag, String prefix, String message) {
        if (enabled) {
            logDebug(buildPrefixedTag(tag, prefix), message);
        }
    }

    public static void logDebugWithThrowable(String tag, String message, Throwable throwable) {
        if (enabled && logLevel <= Log.DEBUG) {
            Log.d(buildTag(tag), message, throwable);
        }
    }

    /**
     * Gated at DEBUG but written with Log.v, with the arguments joined by concatObjects.
     */
    public static void logDebugArgs(String tag, Object... args) {
        if (enabled && logLevel <= Log.DEBUG) {
            Log.v(buildTag(tag), concatObjects(args));
        }
    }

    /**
     * True only when the window is visible, the view is shown, it meets the size minimum and its
     * visible ratio is above zero and at least minVisiblePercent/100. Mode 1 first climbs the
     * parents, failing on any non-VISIBLE one and stopping at a NativeExpressView or
     * BannerExpressView, so the later checks run on that container. Any exception, including one
     * from climbing past the top of the hierarchy without finding a container, gives false.
     */
    public static boolean isViewVisible(View view, int minVisiblePercent, int mode) {
        // 0 means visible; any other value is the reason the view is not
        int state;
        try {
            if (mode == 1) {
                for (; view != null; view = (View) view.getParent()) {
                    if (view.getVisibility() != View.VISIBLE) {
                        return false;
                    }
                    if ((view instanceof NativeExpressView) || (view instanceof BannerExpressView)) {
                        break;
                    }
                }
            }
            int windowVisibility = view.getWindowVisibility();
            // 3 stays when the window, shown and size checks pass but the visible ratio is too
            // low.
            state = 3;
            if (windowVisibility != View.VISIBLE) {
                state = 4;
            } else if (!view.isShown()) {
                state = 1;
            } else {
                // Mode 3 requires 70% of the screen width and half its height; other modes require
                // 20x20 pixels. On a 1080x2340 screen, mode 3 needs a width of at least 756 and a
                // height of at least 1170.
                int minWidth = mode == 3
                    ? (int) (DimensionUtils.getScreenWidth(view.getContext().getApplicationContext()) * 0.7d) : 20;
                int minHeight = mode == 3
                    ? DimensionUtils.getScreenHeight(view.getContext().getApplicationContext()) / 2 : 20;
                boolean largeEnough = view.getWidth() >= minWidth && view.getHeight() >= minHeight;
                if (!largeEnough) {
                    state = 6;
                } else {
                    float visibleRatio = getVisibleRatio(view);
                    // Requiring a ratio above zero rejects the -1 sentinel, so even a
                    // minVisiblePercent of 0 needs some visible area. With 50 the ratio must reach
                    // 0.5.
                    if (visibleRatio > 0.0f && visibleRatio >= minVisiblePercent / 100.0f) {
                        state = 0;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        return state == 0;
    }

    /**
     * org.json rejects NaN and infinite doubles with a JSONException, which lands here and returns
     * false after a_2.f.
     */
    public static boolean putDouble2(AdJsonObject jsonObject, String key, double value) {
        try {
            synchronized (jsonObject.json) {
                jsonObject.json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putDouble(): ");
            message.append(" with key: " + key);
            message.append(" and value: " + value);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Stores the JSONArray held by the wrapper under key, with the lock taken on the target object
     * only.
     */
    public static boolean putArray2(AdJsonObject jsonObject, String key, AdJsonArray adJsonArray) {
        try {
            synchronized (jsonObject.json) {
                jsonObject.json.put(key, adJsonArray.array);
            }
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putArray(): ");
            message.append(e.toString());
            message.append(" with key: " + key);
            message.append(" and value: " + adJsonArray);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Nests the JSONObject held by value under key; only the target object is locked, not value.
     */
    public static boolean putObject2(AdJsonObject jsonObject, String key, AdJsonObject value) {
        try {
            synchronized (jsonObject.json) {
                jsonObject.json.put(key, value.json);
            }
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putObject(): ");
            message.append(e.toString());
            message.append(" with key: " + key);
            message.append(" and value: " + value);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Delegates to AdJsonObject.putString and maps its JSONException to false after reporting
     * through a_2.f.
     */
    public static boolean putString2(AdJsonObject jsonObject, String key, String value) {
        try {
            jsonObject.putString(key, value);
            return true;
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("JSON error in ADCJSON putString(): ");
            message.append(e.toString());
            message.append(" with key: " + key);
            message.append(" and value: " + value);
            androidx.browser.browseractions.a_2.f(0, 0, message.toString(), true);
            return false;
        }
    }

    /**
     * Holding the array's lock keeps its length fixed between sizing the result and filling it. An
     * empty array yields a zero-length String array.
     */
    public static String[] toStringArray(AdJsonArray adJsonArray) {
        String[] strings;
        synchronized (adJsonArray.array) {
            strings = new String[adJsonArray.array.length()];
            for (int i = 0; i < adJsonArray.array.length(); i++) {
                strings[i] = adJsonArray.getString(i);
            }
        }
        return strings;
    }

    /**
     * Debug text under the fixed tag "Logger".
     */
    public static void logDebugDefault(String message) {
        if (enabled) {
            logDebug("Logger", message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (enabled && message != null && logLevel <= Log.DEBUG) {
            Log.d(buildTag(tag), message);
        }
    }

    public static void logInfoPrefixed(String tag, String prefix, String message) {
        if (enabled) {
            logInfo(buildPrefixedTag(tag, prefix), message);
        }
    }

    public static void logErrorPrefixedWithThrowable(String tag, String prefix, String message, Throwable throwable) {
        if (enabled) {
            logErrorWithThrowable(buildPrefixedTag(tag, prefix), message, throwable);
        }
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        if (enabled && logLevel <= Log.WARN) {
            Log.w(buildTag(tag), message, throwable);
        }
    }

    /**
     * Gated at INFO but written with Log.v, with the arguments joined by concatObjects.
     */
    public static void logInfoArgs(String tag, Object... args) {
        if (enabled && logLevel <= Log.INFO) {
            Log.v(buildTag(tag), concatObjects(args));
        }
    }

    /**
     * optBoolean gives false when the key is missing or its value is not convertible to a boolean.
     */
    public static boolean getBoolean(AdJsonObject jsonObject, String key) {
        boolean optBoolean;
        synchronized (jsonObject.json) {
            optBoolean = jsonObject.json.optBoolean(key);
        }
        return optBoolean;
    }

    /**
     * The argument must be a JsSessionImpl, or a cast throws ClassCastException. Each handler
     * entry pairs an event name key with its JsEventHandler value, and each one is logged and
     * removed from the session's engine. Clearing the set afterwards means a second call on the
     * same session removes nothing.
     */
    @Override
    public void endSession(Object obj) {
        JsSession jsSession = (JsSession) obj;
        JsLogger.log("Ending javascript session.");
        JsSessionImpl jsSessionImpl = (JsSessionImpl) jsSession;
        Iterator it = ((HashSet<AbstractMap.SimpleEntry>) jsSessionImpl.handlers).iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) it.next();
            JsLogger.log("Unregistering eventhandler: " + ((JsEventHandler) simpleEntry.getValue()).toString());
            jsSessionImpl.engine.removeEventHandler((String) simpleEntry.getKey(), (JsEventHandler) simpleEntry.getValue());
        }
        jsSessionImpl.handlers.clear();
    }

    /**
     * Takes a JsBridgeConfig but keeps nothing from it, so it builds the same object as the
     * no-argument constructor.
     */
    public AdJsonLog(JsBridgeConfig config) {
    }

    /**
     * Reports only the level and ignores enabled, so it can return true while all logging is
     * switched off.
     */
    public static boolean isDebugEnabled() {
        return logLevel <= Log.DEBUG;
    }
}
