// Stand-in for the SDK view/dimension utility: screen size and dp/px conversion from the display metrics; null-safe view setters
package app.lifecycle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ads.model.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;

public final class DimensionUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float toPixels(Context context, float dp, boolean round) {
        return dp * context.getResources().getDisplayMetrics().density + (round ? 0.5f : 0f);
    }

    public static int fromPixels(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dp, boolean round) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return round ? (int) (px + 0.5f) : px;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) dp2px(context, dp, true);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public static void setAlpha(View view, float alpha) {
        if (view != null) view.setAlpha(alpha);
    }

    public static void setClickListener(View view, View.OnClickListener listener, String tag) {
        if (view != null) view.setOnClickListener(listener);
    }

    public static void setTouchListener(View view, View.OnTouchListener listener, String tag) {
        if (view != null) view.setOnTouchListener(listener);
    }

    public static void bindRating(Object owner, TTRatingBar2 bar, MaterialMeta meta, Context context) {
    }

    public static void bindCommentCount(TextView view, MaterialMeta meta, Context context, String name) {
    }
}
