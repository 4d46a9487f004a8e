/*
 * Drives VideoPageLayer, the end-card layer of a reward session, through its init, show, dismiss,
 * finish, pause and stop paths, and checks LandingPageLayer's layout choice. setUp builds a fresh
 * AdModel and session, gives the session's EndCardBackupLayout real views, hides the backup view
 * and creates the layer. Several tests call setUp again partway through to start a second scenario
 * from clean state. Each test sets model flags, calls one layer method, then reads the state it
 * left in the presenter, controllers and views. tearDown clears s_2.context and the
 * playableLoadH5Url setting so one test's playable URL base cannot reach another.
 */
package app.reward;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.s_2;
import com.bytedance.sdk.openadsdk.core.u_2;

import java.util.ArrayDeque;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.layout.EndCardBackupLayout;
import ads.layout.InfoClickListener;
import ads.model.AppInfo;
import ads.model.LandingPageStyle;
import ads.player.VideoPlayer;
import ads.reward.AdClickListener;
import ads.reward.RewardFullContext;
import ads.reward.Sessions;
import ads.reward.VastEndCardController;
import ads.settings.SdkSettings;
import ads.template.TemplateInfo;
import ads.vast.VastEndCard;
import ads.vast.VastInfo;
import model.AdModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndCardLifecycleTest {
    private AdModel model;
    private RewardFullContext ctx;
    private EndCardBackupLayout backup;
    private VideoPageLayer endCard;

    @After
    public void tearDown() {
        s_2.context = null;
        SdkSettings.Holder.INSTANCE.store.values.remove("playableLoadH5Url");
    }

    @Before
    public void setUp() {
        model = new AdModel();
        ctx = Sessions.session(model);
        s_2.context = ctx.activity;
        backup = ctx.layoutHolder.layoutView;
        backup.container = new FrameLayout(ctx.activity);
        backup.backupView = new View(ctx.activity);
        backup.actionButton = new TextView(ctx.activity);
        backup.infoView = new View(ctx.activity);
        backup.titleView = new TextView(ctx.activity);
        // The backup view starts hidden, so only the fallback path in
        // tryFinishFallsBackToBackupPageOnce can be what makes it VISIBLE.
        backup.backupView.setVisibility(View.GONE);
        endCard = new VideoPageLayer(ctx);
    }

    @Test
    public void initBuildsEndCardUrlTextsAndClickWiring() {
        // The end-card URL u gets orientation, height, width and aspect ratio appended as query
        // parameters. Orientation 1 becomes portrait, while 800, 400 and 0.5 are copied from the
        // presenter and model.
        model.endCardUrl = "u";
        model.aspectRatio = 0.5f;
        model.appInfo = new AppInfo();
        model.appInfo.appName = "App";
        model.buttonText = "Get it";
        ctx.presenter.orientation = 1;
        ctx.presenter.height = 800;
        ctx.presenter.width = 400;
        endCard.initEndCard(null);

        assertEquals("u?orientation=portrait&height=800&width=400&aspect_ratio=0.5", ctx.presenter.endCardUrl);
        assertTrue(ctx.presenter.endCardLoaded);
        u_2 js = ctx.presenter.jsEndCard;
        // The click_scence entry is 2 here and 3 in the playable test below, so its value follows
        // model.playableEndCard.
        assertEquals(5, js.k);
        assertEquals("fullscreen_endcard", js.e);
        assertEquals(2, js.B.get("click_scence"));
        assertEquals("App", backup.titleView.getText().toString());
        assertEquals("Get it", backup.actionButton.getText().toString());
        // FALSE rather than null shows that init actively set the end card's mute state instead of
        // leaving it untouched.
        assertEquals(Boolean.FALSE, ctx.endCardView.muted);
        View.OnClickListener action = shadowOf(backup.actionButton).getOnClickListener();
        // assertSame checks identity, so a new listener built during init would fail here even if
        // it had click type 5.
        assertSame(endCard.clickListener, action);
        assertEquals(5, ((AdClickListener) action).clickType);
        assertTrue(shadowOf(backup.infoView).getOnClickListener() instanceof InfoClickListener);
    }

    @Test
    public void playableEndCardStartsMutedOnlyAtVolumeZero() {
        // With volumeController.volume left at its default the session starts muted; the second
        // run sets volume 3 and stays unmuted.
        model.playableEndCard = true;
        endCard.initEndCard(null);
        assertTrue(ctx.isMuted);
        assertEquals(Boolean.TRUE, ctx.endCardView.muted);
        assertEquals(3, ctx.presenter.jsEndCard.B.get("click_scence"));

        // setUp rebuilds the model, session and layer, so the second run differs from the first
        // only in volume.
        setUp();
        model.playableEndCard = true;
        ctx.volumeListener.volumeController.volume = 3;
        endCard.initEndCard(null);
        assertFalse(ctx.isMuted);
    }

    @Test
    public void playableAdLoadsUrlBuiltFromAppInfo() {
        // The loaded URL is the playableLoadH5Url setting followed by the app details as query
        // parameters. Spaces are form-encoded, so My App becomes My+App, and the unset rating,
        // comment count and icon come out as 0.0, 0 and empty.
        model.playable = true;
        model.cid = "7";
        model.title = "T";
        model.appInfo = new AppInfo();
        model.appInfo.appName = "My App";
        model.appInfo.packageName = "p";
        model.appInfo.downloadUrl = "d";
        SdkSettings.Holder.INSTANCE.store.values.put("playableLoadH5Url", "https://p.test/");
        ctx.presenter.playableWebView = new SSWebView(ctx.activity);
        // The chained assignment keeps a handle on the WebView stored in m, so its shadow can
        // report the last URL loaded.
        WebView web = ctx.presenter.playableWebView.m = new WebView(ctx.activity);
        ctx.presenter.endCardWebView = new SSWebView(ctx.activity);
        ctx.playFinished = true;
        endCard.initEndCard(null);
        assertEquals("https://p.test/?appname=My+App&stars=0.0&comments=0&icon=&downloading=true&id=7"
                + "&packageName=p&downloadUrl=d&name=My+App&orientation=landscape&apptitle=T", shadowOf(web).getLastLoadedUrl());
        assertEquals("View details", backup.actionButton.getText().toString());
    }

    @Test
    public void playableUrlSendsMissingAppInfoAsEmpty() {
        // This is the same setup without app name, package or download URL. Those parameters are
        // sent with empty values rather than dropped, and name repeats the empty app name.
        model.playable = true;
        model.cid = "7";
        model.title = "T";
        model.appInfo = new AppInfo();
        SdkSettings.Holder.INSTANCE.store.values.put("playableLoadH5Url", "https://p.test/");
        ctx.presenter.playableWebView = new SSWebView(ctx.activity);
        WebView web = ctx.presenter.playableWebView.m = new WebView(ctx.activity);
        endCard.initEndCard(null);
        assertEquals("https://p.test/?appname=&stars=0.0&comments=0&icon=&downloading=true&id=7"
                + "&packageName=&downloadUrl=&name=&orientation=landscape&apptitle=T", shadowOf(web).getLastLoadedUrl());
    }

    /** Hands out the given views in turn, whatever id is asked for. */
    public static class Views extends Activity {
        /**
         * FIFO queue; poll returns null once it is empty, so a lookup beyond the queued views
         * yields null instead of throwing.
         */
        final ArrayDeque<View> found = new ArrayDeque<>();

        @Override
        public <T extends View> T findViewById(int id) {
            // The unchecked cast lets one queue serve any requested view type, so the queued order
            // must match the types the caller casts to.
            return (T) found.poll();
        }
    }

    @Test
    public void narrowVastImageFillsScreenHeight() {
        Views activity = Robolectric.buildActivity(Views.class).get();
        FrameLayout frame = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        frame.addView(image);
        // The frame is handed out first and the image second, whatever ids are asked for.
        activity.found.addAll(List.of(frame, image));
        backup.vastController = new VastEndCardController(activity);
        model.vast = true;
        model.vastInfo = new VastInfo();
        model.vastInfo.endCard = new VastEndCard();
        model.vastInfo.endCard.imageUrl = "i";
        // A 100 by 200 image is taller than wide, so it is sized to the screen height with its
        // width kept in ratio. On a 1000 px tall screen it would be 500 by 1000.
        model.vastInfo.endCard.width = 100;
        model.vastInfo.endCard.height = 200;
        endCard.initEndCard(null);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Integer division matches a whole-pixel width: a 1001 px screen expects a width of 500.
        assertEquals(List.of(height / 2, height), List.of(image.getLayoutParams().width, image.getLayoutParams().height));
    }

    @Test
    public void layoutThreeButtonTextFollowsLocaleRules() {
        // {call to action, interaction type, expected}; English locale
        Object[][] cases = {
                {"Download now", 0, "View"},
                {"Download now", 4, "Install"},
                {"", 4, "Install"},
                {"立即下载", 0, "View"},
        };
        // Under the English locale, interaction type 4 gives Install even with an empty call to
        // action. Type 0 gives View whatever the call-to-action text is, including text in another
        // script.
        for (Object[] c : cases) {
            // Each case rebuilds the session so the previous model and download button do not
            // carry over.
            setUp();
            model.layoutType = 3;
            model.callToAction = (String) c[0];
            model.interactionType = (Integer) c[1];
            TextView button = new TextView(ctx.activity);
            button.setLayoutParams(new android.widget.LinearLayout.LayoutParams(10, 10));
            ctx.landingPageHandler.downloadButton = button;
            endCard.initEndCard(null);
            assertEquals(c[2], button.getText().toString());
        }
    }

    @Test
    public void showReportsForUncompletedImageCardAndDismissesOthersOnFailedCheck() {
        // An image reward card shown before completion closes the session without releasing the
        // end card controller.
        new ImageRewardType(ctx).showEndCard();
        assertTrue(ctx.isClosed.get());
        assertFalse(ctx.endCardController.released);

        // The message is queued a second ahead, so its absence afterwards shows that showEndCard
        // removed it rather than that it had already run.
        endCard.uiHandler.sendEmptyMessageDelayed(300, 1000L);
        endCard.showEndCard();
        assertFalse(endCard.uiHandler.hasMessages(300));
        assertTrue(ctx.endCardController.released);
        assertTrue(ctx.isRendered.get());
        assertEquals("true/4", ctx.endCardController.reportedPlayState);
    }

    @Test
    public void dismissResetsVideoAndSchedulesOnlyWhenPlayableReady() {
        // In the default session, dismissEndCard releases the controller and marks the session
        // rendered, but the player controller's scheduled value stays -1.
        endCard.dismissEndCard();
        assertTrue(ctx.endCardController.released);
        assertTrue(ctx.isRendered.get());
        assertEquals(-1, ctx.playerController.scheduled);

        // The ready session is built directly with this test's model, so only the activity flags
        // differ from setUp's session; it gets a schedule of 10000.
        RewardFullContext ready = new RewardFullContext(Sessions.activity(true, false), null, model);
        new VideoPageLayer(ready).dismissEndCard();
        assertEquals(10000, ready.playerController.scheduled);
    }

    @Test
    public void tryFinishFallsBackToBackupPageOnce() {
        // The player is set so the fallback's effect on playback can be read from its playing
        // flag.
        ctx.endCardController.player = new VideoPlayer();
        // With the first argument true and no end-card web view, the backup path runs. Presenter
        // visibility becomes 8 (View.GONE), the backup view becomes VISIBLE, skip is hidden, the
        // top bar is shown, both session flags are set and the player plays.
        endCard.tryFinish(true, false, false);
        assertEquals(8, ctx.presenter.endCardVisibility);
        assertEquals(View.VISIBLE, backup.backupView.getVisibility());
        assertEquals(Boolean.FALSE, ctx.endCardView.skipShown);
        assertTrue(ctx.endCardView.topBarShown);
        assertTrue(ctx.isDownloading.get());
        assertTrue(ctx.isLoading.get());
        assertTrue(ctx.endCardController.player.playing);

        // A second call leaves isLoading set, so the first fallback's state is not undone.
        endCard.tryFinish(false, false, false);
        assertTrue(ctx.isLoading.get());
    }

    @Test
    public void tryFinishShowsLoadedWebEndCard() {
        // A web view, a u_2 instance and pageLoaded true make the web end card ready. Visibility 0
        // is View.VISIBLE, and with a template URL and a show delay both timer messages 600 and
        // 500 end up queued.
        ctx.presenter.endCardWebView = new SSWebView(ctx.activity);
        ctx.presenter.endCardWebView.m = new WebView(ctx.activity);
        ctx.presenter.jsEndCard = new u_2(ctx.activity);
        ctx.presenter.pageLoaded.set(true);
        model.renderInfo = new TemplateInfo();
        model.renderInfo.url = "https://t.test/";
        model.endCardShowDelay = 3000;
        endCard.tryFinish(false, false, false);
        assertEquals(0, ctx.presenter.endCardVisibility);
        assertEquals(Boolean.TRUE, ctx.presenter.pageVisible);
        assertTrue(ctx.presenter.endCardShown);
        assertTrue(ctx.timerHandler.hasMessages(600) && ctx.timerHandler.hasMessages(500));
    }

    @Test
    public void tryFinishEarlyExits() {
        // With finishDirectly set, the close button is shown and the activity finishes straight
        // away.
        model.finishDirectly = true;
        endCard.tryFinish(false, false, false);
        assertEquals(Boolean.TRUE, ctx.endCardView.closeShown);
        assertTrue(ctx.activity.isFinishing());

        // With the second argument true the call returns before marking the session rendered.
        endCard.tryFinish(false, true, false);
        assertFalse(ctx.isRendered.get());

        setUp();
        // For a landing page, the third argument true leaves skipShown null, meaning it was never
        // set. A plain call then sets it FALSE without setting isDownloading.
        model.landingPage = true;
        endCard.tryFinish(false, false, true);
        assertNull(ctx.endCardView.skipShown);
        endCard.tryFinish(false, false, false);
        assertEquals(Boolean.FALSE, ctx.endCardView.skipShown);
        assertFalse(ctx.isDownloading.get());

        setUp();
        // A VAST ad finishes the activity instead of showing an end card.
        model.vast = true;
        endCard.tryFinish(false, false, false);
        assertTrue(ctx.activity.isFinishing());
    }

    @Test
    public void pauseStopsPlayerUnlessReadyAndMutesEndCard() {
        // paused starts true to show that pauseAd clears it. The playing player is stopped,
        // pending message 300 is dropped and the page is marked not visible.
        ctx.paused = true;
        ctx.endCardController.player = new VideoPlayer();
        ctx.endCardController.player.playing = true;
        ctx.presenter.jsEndCard = new u_2(ctx.activity);
        endCard.uiHandler.sendEmptyMessageDelayed(300, 1000L);
        endCard.pauseAd();
        assertFalse(ctx.paused);
        assertFalse(ctx.endCardController.player.playing);
        assertFalse(endCard.uiHandler.hasMessages(300));
        assertFalse(ctx.presenter.jsEndCard.C);
        assertEquals(Boolean.FALSE, ctx.presenter.pageVisible);

        // Once isReady is set, pauseAd leaves the player playing.
        ctx.isReady.set(true);
        ctx.endCardController.player.playing = true;
        endCard.pauseAd();
        assertTrue(ctx.endCardController.player.playing);
    }

    @Test
    public void stopUnmutesMutedAdOnlyAfterPositiveVolume() {
        // While muted, stopAd records no mute change until the listener has seen a positive
        // volume; with lastVolume 5 it unmutes.
        ctx.isMuted = true;
        endCard.stopAd();
        assertNull(ctx.volumeListener.volumeController.lastMute);

        ctx.volumeListener.lastVolume = 5;
        endCard.stopAd();
        assertEquals(Boolean.FALSE, ctx.volumeListener.volumeController.lastMute);
    }

    @Test
    public void landingPageLayerKindsAndResume() {
        // {landing page, video landing page, completed, layout}
        Object[][] cases = {
                {true, false, false, "tt_reward_full_widget_landingpage_layout"},
                {true, true, true, "tt_reward_full_widget_video_landingpage_layout"},
                {false, false, true, "tt_reward_full_widget_default_layout"},
        };
        // isCompleted is false only for a plain landing page; a video landing page or no landing
        // page both count as completed. The layout name follows the same three-way choice.
        for (Object[] c : cases) {
            model.landingPage = (Boolean) c[0];
            model.videoLandingPage = (Boolean) c[1];
            // The same ctx and model are reused across cases, and only the two flags change
            // between passes.
            LandingPageLayer layer = new LandingPageLayer(ctx);
            assertEquals(c[2], layer.isCompleted());
            assertEquals(c[3], layer.getLayoutName());
        }
        // With a page style present and a video landing page, onResume sets both loading and
        // downloading.
        ctx.landingPageHandler.pageStyle = new LandingPageStyle();
        model.videoLandingPage = true;
        model.landingPage = false;
        new LandingPageLayer(ctx).onResume();
        assertTrue(ctx.isLoading.get() && ctx.isDownloading.get());
    }
}
