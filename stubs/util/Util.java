// Stand-in for the player utility class (SDK level, null-safe equality, stream type of a usage).
package util;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }

    public static int streamTypeForUsage(int usage) {
        switch (usage) {
            case AudioAttributes.USAGE_VOICE_COMMUNICATION: return AudioManager.STREAM_VOICE_CALL;
            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING: return AudioManager.STREAM_DTMF;
            case AudioAttributes.USAGE_ALARM: return AudioManager.STREAM_ALARM;
            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE: return AudioManager.STREAM_RING;
            case AudioAttributes.USAGE_NOTIFICATION:
            case AudioAttributes.USAGE_NOTIFICATION_EVENT: return AudioManager.STREAM_NOTIFICATION;
            default: return AudioManager.STREAM_MUSIC;
        }
    }
}
