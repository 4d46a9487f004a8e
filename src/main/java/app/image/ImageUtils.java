/*
 * Fits a requested view size to the default display and holds two sets of MIME type strings.
 * computeBoundedSize converts the request to pixels with DimensionUtils, compares it with the
 * display's pixel width and height, and passes only a shrunk result back through
 * DimensionUtils.fromPixels.
 */
package app.image;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.lifecycle.DimensionUtils;

import com.bytedance.sdk.openadsdk.core.s_2;

import java.util.HashSet;

public final class ImageUtils {

    /**
     * Scales the requested size down so that it fits the display.
     * A sizeType of 1 clamps each side on its own, any other value keeps the aspect ratio.
     */
    @NonNull
    public static Point computeBoundedSize(Context context, int width, int height, int sizeType) {
        if (context == null) {
            context = s_2.a();
        }

        Point point = new Point(width, height);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int maxW = display.getWidth();
        int maxH = display.getHeight();
        // Both sides are converted to pixels so they can be compared with the display size read
        // above, which Display reports in pixels.
        int reqW = (int) DimensionUtils.toPixels(context, width, true);
        int reqH = (int) DimensionUtils.toPixels(context, height, true);

        // When both sides fit, the caller's original width and height are returned unchanged, not
        // the converted pixel values.
        if (reqW <= maxW && reqH <= maxH) {
            return point;
        }

        Point realPoint = new Point();
        if (1 == sizeType) {
            realPoint.x = Math.min(maxW, reqW);
            realPoint.y = Math.min(maxH, reqH);
        } else {
            // Example: a 1080x1920 display and a 2160x1920 pixel request give wr 2.0 and hr 1.0,
            // so width wins, x becomes 1080 and y becomes 1920 / 2.0 = 960, keeping the 9:8 ratio.
            float wr = reqW / (float) maxW;
            float hr = reqH / (float) maxH;
            if (wr >= hr) {
                realPoint.x = maxW;
                realPoint.y = (int) (reqH / wr);
            } else {
                realPoint.x = (int) (reqW / hr);
                realPoint.y = maxH;
            }
        }
        // If either side came out negative, the unscaled request is returned instead.
        if (realPoint.x < 0 || realPoint.y < 0) {
            return point;
        }

        // Only the shrunk size goes through fromPixels; the early returns above hand back the
        // caller's input as it was.
        realPoint.x = DimensionUtils.fromPixels(context, realPoint.x);
        realPoint.y = DimensionUtils.fromPixels(context, realPoint.y);
        return realPoint;
    }

    /**
     * Filled by an instance initializer of an anonymous HashSet subclass; lookups are exact,
     * case-sensitive string matches.
     */
    public static final HashSet<String> imageMimeTypes = new HashSet<String>() {
        {
            add("image/jpeg");
            add("image/png");
            add("image/bmp");
            add("image/gif");
            add("image/jpg");
        }
    };

    public static HashSet<String> scriptMimeTypes = new HashSet<String>() {
        {
            add("application/x-javascript");
        }
    };
}
