/*
 * Supplies a shared MediaCodecSelector that hands decoder lookups straight to MediaCodecUtil,
 * along with small static helpers. The helpers build a one-entry map or log a message followed by
 * an int, at warning level through android.util.Log or at error level through Logger.
 */
package app.media;

import android.util.Log;

import codec.MediaCodecSelector;
import codec.MediaCodecUtil;

import java.util.HashMap;
import java.util.List;

import logging.Logger;

public final class DecoderSelector implements MediaCodecSelector {
    /**
     * One shared instance serves every caller, since the selector holds no state.
     */
    public static final DecoderSelector INSTANCE = new DecoderSelector();

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunneledDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunneledDecoder);
    }

    /**
     * Returns a mutable HashMap with exactly one entry; HashMap accepts a null key or value, so
     * both are stored as given.
     */
    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The capacity only sizes the builder and never truncates. ("count=", 5) logs "count=5" under
     * the given tag.
     */
    public static void logWarning(int capacity, String message, int value, String tag) {
        StringBuilder logMessage = new StringBuilder(capacity);
        logMessage.append(message);
        logMessage.append(value);
        Log.w(tag, logMessage.toString());
    }

    /**
     * Same message layout as logWarning, but at error level through Logger with a default-sized
     * builder.
     */
    public static void logError(String message, int value, String tag) {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(message);
        logMessage.append(value);
        Logger.e(tag, logMessage.toString());
    }
}
