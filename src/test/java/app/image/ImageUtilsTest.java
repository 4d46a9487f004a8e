/*
 * Checks ImageUtils.computeBoundedSize on a simulated 360x640 dp display. The cases cover a
 * request that fits, a request scaled down in proportion or clamped per side depending on the size
 * type, and a negative-size fallback. A further case passes a null context, which falls back to
 * the static s_2.context.
 */
package app.image;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Point;

import com.bytedance.sdk.openadsdk.core.s_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A 1080x1920 px display at density 3 (360x640 dp). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ImageUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The field is static, so it is reset after each test to keep the value set in
        // nullContextUsesTheSdkContext from reaching other tests.
        s_2.context = null;
    }

    @Test
    public void boundedSizeFitsTheDisplay() {
        // {width dp, height dp, sizeType, expected width dp, expected height dp}
        int[][] cases = {
            {100, 100, 0, 100, 100},    // fits: returned unconverted
            {720, 640, 0, 360, 320},    // the comment's 2160x1920 px request -> 1080x960 px
            {720, 640, 1, 360, 640},    // type 1 clamps each side on its own
            {300, 1280, 0, 150, 640},   // height overflows more: height pinned
            {-10, 1280, 1, -10, 1280},  // a negative result falls back to the request
        };
        for (int[] c : cases) {
            // For {720, 640, 0} the width overflows 360 dp by a factor of 2 and the height fits,
            // so both sides are halved to 360x320. Type 1 clamps only the width to 360 and keeps
            // 640. For {300, 1280, 0} the height overflows by 2, so the width becomes 150.
            assertEquals(new Point(c[3], c[4]), ImageUtils.computeBoundedSize(ctx, c[0], c[1], c[2]));
        }
    }

    @Test
    public void nullContextUsesTheSdkContext() {
        s_2.context = ctx;
        // The same 720x640 request still yields 360x320 with no context argument, so the display
        // metrics come from the s_2.context set just above.
        assertEquals(new Point(360, 320), ImageUtils.computeBoundedSize(null, 720, 640, 0));
    }
}
