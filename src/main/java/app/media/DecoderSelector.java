package app.media;

import android.util.Log;

import codec.MediaCodecSelector;
import codec.MediaCodecUtil;

import java.util.HashMap;
import java.util.List;

import logging.Logger;

public final class DecoderSelector implements MediaCodecSelector {
    public static final DecoderSelector INSTANCE = new DecoderSelector();

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunneledDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunneledDecoder);
    }

    /**
     * Returns a mutable map with exactly one entry. Callers may add more entries.
     */
    public static HashMap createMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The capacity only sizes the builder and never truncates. ("count=", 5) logs "count=5" under
     * the tag passed as `exception`.
     */
    public static void logWarning(int capacity, String newValue, int size, String exception) {
        StringBuilder logMessage = new StringBuilder(capacity);
        logMessage.append(newValue);
        logMessage.append(size);
        Log.w(exception, logMessage.toString());
    }

    public static void logError(String newValue, int size, String exception) {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(newValue);
        logMessage.append(size);
        Logger.e(exception, logMessage.toString());
    }
}
