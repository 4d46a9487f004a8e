/*
 * Checks how RewardFullContext derives its session state from the activity, the AdModel and the
 * shared SdkConstants settings. It covers identifiers and flags, the landing page handler choice,
 * playable support and default mute.
 */
package ads.reward;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import config.SdkConstants;
import layout.LandingPageHandlerAlt;
import model.AdModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardFullContextTest {
    private final SdkConstants.SettingsHolder settings = SdkConstants.SettingsHolder.instance;

    @After
    public void resetSettings() {
        settings.playableEnabled = false;
        settings.mutedTypes.clear();
    }

    @Test
    public void buildsSessionStateFromActivityAndModel() {
        AdModel model = new AdModel();
        model.adType = 7;
        Sessions.Activity activity = Sessions.activity(true, false);
        RewardFullContext ctx = new RewardFullContext(activity, null, model);

        assertSame(activity.getApplicationContext(), ctx.appContext);
        assertEquals("rit-1", ctx.rit);
        assertTrue(ctx.isPlayableReady);
        assertEquals(7, ctx.adType);
        // A new context starts at step 1, with rendered, closed and downloading all false.
        assertEquals(1, ctx.stepIndex);
        assertFalse(ctx.isRendered.get() || ctx.isClosed.get() || ctx.isDownloading.get());
        assertTrue(ctx.landingPageHandler instanceof LandingPageHandlerAlt);
        // The adapter and layout holder are built around this same context, and the layout view
        // keeps the activity.
        assertSame(ctx, ctx.adapter.context);
        assertSame(ctx, ctx.layoutHolder.context);
        assertSame(activity, ctx.layoutHolder.layoutView.activity);
        assertEquals("rit-1", ctx.reportState.ritScene);

        // setEndCardShown writes both the context's flag and the end card controller's flag.
        ctx.setEndCardShown(true);
        assertTrue(ctx.endCardShown && ctx.endCardController.endCardShown);
        // o() true picks the plain landing page handler.
        ctx = new RewardFullContext(Sessions.activity(false, true), null, model);
        // Comparing getClass demands exactly the plain handler, which is stricter than the
        // instanceof check above.
        assertEquals(layout.LandingPageHandler.class, ctx.landingPageHandler.getClass());
    }

    @Test
    public void playableSupportNeedsAllFourConditions() {
        // {setting, playable, excludedByStyle, excludedByType, expected}
        boolean[][] cases = {
                {true, true, false, false, true},
                {false, true, false, false, false},
                {true, false, false, false, false},
                {true, true, true, false, false},
                {true, true, false, true, false},
        };
        // Each row after the first turns off one condition, and any single missing one gives
        // false. For example, row 4 is excluded by style and fails even though setting and
        // playable are both true.
        for (boolean[] c : cases) {
            settings.playableEnabled = c[0];
            AdModel model = new AdModel();
            model.playable = c[1];
            model.excludedByStyle = c[2];
            model.excludedByType = c[3];
            assertEquals(c[4], Sessions.session(model).isPlayableSupported);
        }
    }

    @Test
    public void defaultMuteIsLookedUpByDecimalAdType() {
        // Muted types are stored as decimal strings and matched on the whole text: adType 5 hits
        // "5", but 50 does not, so there is no prefix matching.
        settings.mutedTypes.add("5");
        AdModel model = new AdModel();
        model.adType = 5;
        assertTrue(Sessions.session(model).isMuted);
        model.adType = 50;
        assertFalse(Sessions.session(model).isMuted);
    }
}
