/*
 * Static helpers used around the full-screen ad: filling its launch Intent, joining an exception's
 * cause chain into text, forming avc1 and hvc1 codec strings, and converting the case of ASCII
 * letters only. The helpers share no state, and the class implements DataListener without adding
 * members for it.
 */
package ads.reward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import ad.json.ProcessInfo;
import common.DataListener;
import media.TextFormats;
import model.AdModel;

public final class RewardFullDataManager implements DataListener {


    /**
     * 向Intent中写入启动全屏相关参数
     */
    public static void putIntentExtras(Intent intent, Activity activity, boolean isShow, String sceneName, boolean cacheVideo, String videoPath, AdModel adModel, String md5) {
        // Rotation stays 0 when there is no activity or the display lookup throws, so the extra is
        // always written.
        int orientation = 0;
        if (activity == null) {
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity without an Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            try {
                orientation = activity.getWindowManager().getDefaultDisplay().getRotation();
            } catch (Exception e) {
                Log.e("RewardFullDataManager", "", e);
            }
        }
        intent.putExtra("orientation_angle", orientation);
        intent.putExtra("show_download_bar", isShow);
        if (!TextUtils.isEmpty(sceneName)) {
            intent.putExtra("rit_scene", sceneName);
        }
        if (cacheVideo) {
            intent.putExtra("video_cache_url", videoPath);
        }
        // With several processes the model cannot be passed as an object, so it travels as JSON
        // together with its md5. Otherwise a0_2.a().b() is called and adModel is assigned to that
        // object's b field.
        if (ProcessInfo.isMultiProcess()) {
            intent.putExtra("multi_process_materialmeta", adModel.toJson().toString());
            intent.putExtra("multi_process_meta_md5", md5);
        } else {
            com.bytedance.sdk.openadsdk.core.a0_2.a().b();
            com.bytedance.sdk.openadsdk.core.a0_2.a().b = adModel;
        }
    }

    /**
     * Joins the message of th and of each cause in order, one per line, e.g. "outer\ninner"; a
     * null message appears as "null".
     */
    public static final String getExceptionMessages(Throwable th) {
        StringBuilder builder = new StringBuilder();
        builder.append(th.getMessage());
        for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
            builder.append('\n');
            builder.append(cause.getMessage());
        }
        return builder.toString();
    }

    public static final byte[] annexBStartCode = { 0x00, 0x00, 0x00, 0x01 };

    /**
     * Indexed by profileSpace in buildHevcCodec, so only 0 to 3 are valid; other values throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpacePrefixes = { "", "A", "B", "C" };

    public static String buildAvcCodec(int profile, int constraintFlags, int level) {
        // Each value is printed as two uppercase hex digits, e.g. profile 100, flags 0 and level
        // 31 give "avc1.64001F".
        return String.format("avc1.%02X%02X%02X", profile, constraintFlags, level);
    }

    public static String buildHevcCodec(
            int profileSpace, boolean tierFlag, int profile,
            int profileCompatibility, int[] constraintFlags, int level) {
        StringBuilder sb = new StringBuilder(
                TextFormats.format("hvc1.%s%d.%X.%c%d",
                        profileSpacePrefixes[profileSpace], profile, profileCompatibility,
                        (tierFlag) ? 'H' : 'L', level));

        // omit all trailing zeros
        int flagIndex = constraintFlags.length;
        while (flagIndex > 0 && constraintFlags[flagIndex - 1] == 0) {
            flagIndex--;
        }

        // For example, flags {0xB0, 0, 0, 0, 0, 0} leave flagIndex 1, so only ".B0" is appended;
        // all-zero flags append nothing.
        for (int i = 0; i < flagIndex; i++) {
            sb.append(String.format(".%02X", constraintFlags[i]));
        }

        return sb.toString();
    }

    /**
     * Returns str itself when it has no A–Z letter, avoiding a copy; other characters, including
     * non-ASCII letters, are kept as they are.
     */
    public static String toLowerCase(String str) {
        final int length = str.length();
        boolean uppercaseExists = false;
        for (int i = 0; i < length; ++i) {
            if (isUpperCase(str.charAt(i))) {
                uppercaseExists = true;
                break;
            }
        }
        if (!uppercaseExists) {
            return str;
        }
        char[] newStr = new char[length];
        for (int i = 0; i < length; ++i) {
            char c = str.charAt(i);
            if (isUpperCase(c)) {
                // Flipping bit 0x20 turns an ASCII capital into its lowercase form, e.g. 'A' 0x41
                // becomes 'a' 0x61.
                c ^= 0x20;
            }
            newStr[i] = c;
        }
        return String.valueOf(newStr);
    }

    public static String toUpperCase(String str) {
        final int length = str.length();
        boolean lowercaseExists = false;
        for (int i = 0; i < length; ++i) {
            if (isLowerCase(str.charAt(i))) {
                lowercaseExists = true;
                break;
            }
        }
        if (!lowercaseExists) {
            return str;
        }
        char[] newStr = new char[length];
        for (int i = 0; i < length; ++i) {
            char c = str.charAt(i);
            // The same bit flip in reverse turns 'a' 0x61 into 'A' 0x41; as in toLowerCase, input
            // with no letter to change is returned as is.
            if (isLowerCase(c)) {
                c ^= 0x20;
            }
            newStr[i] = c;
        }
        return String.valueOf(newStr);
    }

    private static boolean isLowerCase(char c) {
        return ((c >= 'a') && (c <= 'z'));
    }

    private static boolean isUpperCase(char c) {
        return ((c >= 'A') && (c <= 'Z'));
    }

}
