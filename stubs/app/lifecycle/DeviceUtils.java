// Stand-in for the ad SDK device info helpers.
package app.lifecycle;

import android.content.Context;
import android.os.Build;

public final class DeviceUtils {
    public static String getOsVersion() { return Build.VERSION.RELEASE; }
    public static String getLanguage(Context context) { return context.getResources().getConfiguration().getLocales().get(0).getLanguage(); }
    public static boolean isChinese(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x4E00 && c <= 0x9FA5) return true;
        }
        return false;
    }
}
