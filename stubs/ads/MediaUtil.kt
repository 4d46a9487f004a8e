// Stand-in for the media library's utility holder: the device SDK level.
package ads

import android.os.Build

object MediaUtil {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
