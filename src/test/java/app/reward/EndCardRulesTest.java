package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.model.LandingPageStyle;
import ads.reward.RewardFullContext;
import ads.reward.Sessions;
import model.AdModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndCardRulesTest {

    private static AdModel model(int layoutType, boolean playable) {
        AdModel model = new AdModel();
        model.layoutType = layoutType;
        model.playable = playable;
        return model;
    }

    @Test
    public void layoutNameAndContentHeightFollowLayoutType() {
        // {layout type, playable, layout name, height dp}
        Object[][] cases = {
                {1, false, "tt_reward_full_widget_video_no_bar_layout", 20},
                {1, true, "tt_reward_full_widget_default_layout", 100},
                {3, false, "tt_reward_full_widget_new_bar_layout", 100},
                {5, false, "tt_reward_full_widget_vast_bar_layout", 100},
                {9, false, "tt_reward_full_widget_default_layout", 100},
        };
        for (Object[] c : cases) {
            VideoPageLayer card = new VideoPageLayer(Sessions.session(model((Integer) c[0], (Boolean) c[1])));
            assertEquals(c[2], card.getLayoutName());
            assertEquals(c[3], card.getContentHeight());
        }
    }

    @Test
    public void landingPageLayerKindsAndLayouts() {
        // {landing page, video landing page, completed, layout name}
        Object[][] cases = {
                {false, false, true, "tt_reward_full_widget_default_layout"},
                {true, false, false, "tt_reward_full_widget_landingpage_layout"},
                {false, true, true, "tt_reward_full_widget_video_landingpage_layout"},
                {true, true, true, "tt_reward_full_widget_video_landingpage_layout"},
        };
        for (Object[] c : cases) {
            AdModel model = new AdModel();
            model.landingPage = (Boolean) c[0];
            model.videoLandingPage = (Boolean) c[1];
            LandingPageLayer layer = new LandingPageLayer(Sessions.session(model));
            assertEquals(c[2], layer.isCompleted());
            assertEquals(c[3], layer.getLayoutName());
            assertEquals(16, layer.getContentHeight());
        }
    }

    @Test
    public void landingPageResumeStretchesFullWidthOrFinishes() {
        AdModel model = new AdModel();
        model.videoLandingPage = true;
        RewardFullContext ctx = Sessions.session(model);
        ctx.landingPageHandler.pageStyle = new LandingPageStyle();
        ctx.landingPageHandler.pageStyle.fullWidth = true;
        View content = new View(ctx.activity);
        content.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        content.setVisibility(View.GONE);
        ctx.landingPageHandler.contentView = content;
        new LandingPageLayer(ctx).onResume();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().width);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(ctx.isSkipped.get());
        assertFalse(ctx.isLoading.get());

        ctx.landingPageHandler.pageStyle.fullWidth = false;
        ctx.isSkipped.set(false);
        new LandingPageLayer(ctx).onResume();
        assertTrue(ctx.isLoading.get());
        assertFalse(ctx.isSkipped.get());
        // tryFinish ran: not a plain landing page, so the backup page was set up.
        assertTrue(ctx.isDownloading.get());

        AdModel plain = new AdModel();
        plain.landingPage = true;
        RewardFullContext plainCtx = Sessions.session(plain);
        new LandingPageLayer(plainCtx).onResume();
        // A plain landing page always reaches tryFinish, which returns on the funnel path.
        assertTrue(plainCtx.landingPageHandler.videoCompleted);
        assertEquals(null, plainCtx.endCardView.skipShown);
        assertFalse(plainCtx.isDownloading.get());
    }

    @Test
    public void buttonTextFallsBackByInteractionType() {
        AdModel model = new AdModel();
        VideoPageLayer card = new VideoPageLayer(Sessions.session(model));
        assertEquals("tt_video_mobile_go_detail", card.getButtonText());
        model.interactionType = 4;
        assertEquals("tt_video_download_apk", card.getButtonText());
        model.buttonText = "Play";
        assertEquals("Play", card.getButtonText());
    }

    @Test
    public void downloadStyleIncludesRenderTypes5_15_50() {
        int[] renderTypes = {5, 15, 50, 0, 7};
        boolean[] expected = {true, true, true, false, false};
        for (int i = 0; i < renderTypes.length; i++) {
            AdModel model = new AdModel();
            model.renderType = renderTypes[i];
            assertEquals(expected[i], new VideoPageLayer(Sessions.session(model)).isDownloadStyle());
        }
        AdModel download = new AdModel();
        download.downloadType = true;
        assertTrue(new VideoPageLayer(Sessions.session(download)).isDownloadStyle());
    }

    @Test
    public void updateLayoutRules() {
        AdModel model = new AdModel();
        RewardFullContext ctx = Sessions.session(model);
        VideoPageLayer card = new VideoPageLayer(ctx);

        card.updateLayout(false);
        assertEquals(Boolean.FALSE, ctx.endCardController.skipVisible);
        assertEquals(Boolean.FALSE, ctx.endCardController.soundVisible);
        assertEquals(8, ctx.landingPageHandler.barVisibility);
        assertEquals(4, ctx.landingPageHandler.titleVisibility);
        assertEquals(8, ctx.landingPageHandler.descVisibility);

        // Visible, not download style: top bar, and title hidden until volume is exactly 100.
        model.skippable = true;
        card.updateLayout(true);
        assertEquals(Boolean.TRUE, ctx.endCardController.skipVisible);
        assertTrue(ctx.endCardController.topBarShown);
        assertEquals(0, ctx.landingPageHandler.barVisibility);
        assertEquals(8, ctx.landingPageHandler.titleVisibility);

        // Download style with volume 100 shows close, sound and title.
        model.renderType = 5;
        ctx.volume = 100.0f;
        card.updateLayout(true);
        assertEquals(Boolean.TRUE, ctx.endCardController.closeVisible);
        assertEquals(Boolean.TRUE, ctx.endCardController.soundVisible);
        assertEquals(0, ctx.landingPageHandler.titleVisibility);

        // A full-screen card always shows skip and hides close, title and description.
        model.fullScreenCard = true;
        model.skippable = false;
        card.updateLayout(false);
        assertEquals(Boolean.TRUE, ctx.endCardController.skipVisible);
        assertEquals(Boolean.FALSE, ctx.endCardController.closeVisible);
        assertEquals(8, ctx.landingPageHandler.titleVisibility);

        // Once rendered, nothing changes.
        ctx.isRendered.set(true);
        ctx.endCardController.skipVisible = null;
        card.updateLayout(true);
        assertEquals(null, ctx.endCardController.skipVisible);
    }
}
