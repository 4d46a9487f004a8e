/*
 * Exercises two website click listeners, a button click listener and a width updater, all acting
 * on a Bundleable card inside a session from Sessions.session(). setUp points the static
 * s_2.context at the session activity and tags the card with rewarded_video. tearDown clears
 * s_2.context so a later test cannot see a stale activity. The website listeners must start a
 * website activity carrying the card's event tag. The button listener must pass the click on to
 * the landing page click view, and LayoutWidthUpdater must clamp the info view's width against its
 * container.
 */
package app.reward;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.s_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.reward.RewardFullContext;
import ads.reward.Sessions;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickListenersTest {
    private RewardFullContext ctx;
    private Bundleable card;

    @After
    public void tearDown() {
        s_2.context = null;
    }

    @Before
    public void setUp() {
        ctx = Sessions.session();
        s_2.context = ctx.activity;
        card = new Bundleable(ctx);
        card.eventTag = "rewarded_video";
    }

    @Test
    public void websiteClicksOpenWebsitePageForTheCardsAd() {
        View.OnClickListener[] listeners = {
                new CardWebsiteClickListener(card, ctx.activity),
                new VideoWebsiteClickListener(card, ctx.activity),
        };
        for (View.OnClickListener listener : listeners) {
            listener.onClick(null);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent started by its own listener.
            Intent started = shadowOf(ctx.activity).getNextStartedActivity();
            assertEquals(TTWebsiteActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("rewarded_video", started.getStringExtra("event_tag"));
        }
        // With a null activity neither listener starts anything, so the queue on the session
        // activity stays empty.
        new CardWebsiteClickListener(card, null).onClick(null);
        new VideoWebsiteClickListener(card, null).onClick(null);
        assertNull(shadowOf(ctx.activity).getNextStartedActivity());
    }

    @Test
    public void buttonClickIsForwardedToLandingPageClickView() {
        boolean[] clicked = {false};
        View clickView = new View(ctx.activity);
        clickView.setOnClickListener(v -> clicked[0] = true);
        ctx.landingPageHandler.clickView = clickView;
        // The listener gets a null view, so forwarding cannot depend on which view was clicked.
        new ButtonClickListener(card).onClick(null);
        assertTrue(clicked[0]);
    }

    @Test
    public void widthIsCappedAtHalfTheContainerOnlyForWideContainersAndFixedWidths() {
        // {container width px, info width, expected}, density 1
        int[][] cases = {
                {600, 450, 300},
                {600, 200, 200},
                {600, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT},
                {170, 450, 450},
                {0, 450, 450},
        };
        // A 600 px container caps 450 to 300, half its width, and leaves 200 alone because it is
        // already under the cap. MATCH_PARENT is never changed, and the 170 px and 0 px containers
        // are too narrow to cap, so 450 passes through.
        for (int[] c : cases) {
            FrameLayout container = new FrameLayout(ctx.activity);
            // layout gives the container a real width of c[0] px without attaching it to a window.
            container.layout(0, 0, c[0], 100);
            // A fresh info view on each pass keeps one case's width from leaking into the next.
            card.infoView = new View(ctx.activity);
            card.infoView.setLayoutParams(new ViewGroup.LayoutParams(c[1], 10));
            new LayoutWidthUpdater(card, container).run();
            assertEquals(c[2], card.infoView.getLayoutParams().width);
        }
    }
}
