package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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

        assertSame(activity, ctx.activity);
        assertSame(activity.getApplicationContext(), ctx.appContext);
        assertSame(model, ctx.adModel);
        assertEquals("rit-1", ctx.rit);
        assertTrue(ctx.isPlayableReady);
        assertEquals(7, ctx.adType);
        assertEquals(1, ctx.stepIndex);
        assertFalse(ctx.isRendered.get() || ctx.isClosed.get() || ctx.isDownloading.get() || ctx.isReady.get());
        // o() false picks the alternative landing page handler.
        assertTrue(ctx.landingPageHandler instanceof LandingPageHandlerAlt);
        assertSame(ctx, ctx.adapter.context);
        assertSame(ctx, ctx.layoutHolder.context);
        assertSame(ctx, ctx.presenter.context);
        assertSame(ctx, ctx.volumeListener.rewardContext);
        assertSame(ctx, ctx.dislikeManager.context);
        assertEquals("rit-1", ctx.reportState.ritScene);
        assertNotNull(ctx.layoutHolder.layoutView);
        assertNotNull(ctx.timerHandler);
        assertNotNull(ctx.closeHandler);

        ctx.setEndCardShown(true);
        assertTrue(ctx.endCardShown);
        assertTrue(ctx.endCardController.endCardShown);
    }

    @Test
    public void landingPageHandlerFollowsActivityMode() {
        RewardFullContext ctx = new RewardFullContext(Sessions.activity(false, true), null, new AdModel());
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
        settings.mutedTypes.add("5");
        AdModel five = new AdModel();
        five.adType = 5;
        AdModel fifty = new AdModel();
        fifty.adType = 50;
        assertTrue(Sessions.session(five).isMuted);
        assertFalse(Sessions.session(fifty).isMuted);
    }
}
