/*
 * Robolectric tests of DislikeManager on a fresh RewardFullContext from Sessions: showing the
 * dislike UI, closing it, picking a reason, and a finishing activity. Each test gets its own
 * context, manager and VideoPageLayer end card, because the manager keeps the dialog and toast it
 * built.
 */
package ads.reward;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.FilterWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.reward.VideoPageLayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DislikeFlowTest {
    private RewardFullContext ctx;
    private DislikeManager manager;
    private VideoPageLayer endCard;

    @Before
    public void setUp() {
        ctx = Sessions.session();
        manager = ctx.dislikeManager;
        endCard = new VideoPageLayer(ctx);
    }

    @Test
    public void showingBuildsViewsOncePausesPlayerAndDropsMessage300() {
        // The player is marked playing so that the pause on show can be seen.
        ctx.playerController.playing = true;
        // A delayed message 300 is queued on the end card's handler so the test can see show
        // remove it.
        endCard.uiHandler.sendEmptyMessageDelayed(300, 1000L);
        manager.showDislike(endCard);

        ViewGroup content = ctx.activity.findViewById(android.R.id.content);
        // The toast is attached directly to the activity's content view.
        assertSame(content, manager.dislikeToast.getParent());
        assertTrue(ctx.dislikeShown.get());
        assertTrue(ctx.playerController.paused);
        assertFalse(endCard.uiHandler.hasMessages(300));

        // A second show keeps the first dialog, toast and end card.
        manager.showDislike(new VideoPageLayer(ctx));
        assertEquals(2, content.getChildCount());
        assertSame(endCard, ((DislikeCallback) manager.dislikeDialog.callback).endCard);
    }

    @Test
    public void closingResumesPausedPlayer() {
        manager.showDislike(endCard);
        // Marked paused by hand so that the resume after closing can be seen.
        ctx.playerController.paused = true;
        manager.dislikeDialog.callback.b();
        assertFalse(ctx.dislikeShown.get());
        // After callback.b the context flag is cleared, and the player records which end card
        // closed and is no longer paused.
        assertSame(endCard, ctx.playerController.dislikeClosedFor);
        assertFalse(ctx.playerController.paused);
    }

    @Test
    public void onlyFirstChoiceWithoutSecondOptionsShowsTip() {
        manager.showDislike(endCard);
        FilterWord withOptions = new FilterWord();
        withOptions.secondOptions = true;
        // A reason with secondOptions set marks no selection and shows no tip.
        manager.dislikeDialog.callback.a(withOptions);
        assertFalse(ctx.dislikeSelected.get());
        assertNull(manager.dislikeToast.lastTip);

        manager.dislikeDialog.callback.a(new FilterWord());
        assertTrue(ctx.dislikeSelected.get());
        assertEquals("Thanks for your feedback", manager.dislikeToast.lastTip);
        manager.dislikeToast.lastTip = null;
        // The thanks tip appears only for the first plain reason; a repeat leaves lastTip null.
        manager.dislikeDialog.callback.a(new FilterWord());
        assertNull(manager.dislikeToast.lastTip);

        // Once a choice was made, showing again only repeats the tip.
        ctx.dislikeShown.set(false);
        // dislikeShown stays false, since only the tip is shown.
        manager.showDislike(endCard);
        assertEquals("You have already sent feedback", manager.dislikeToast.lastTip);
        assertFalse(ctx.dislikeShown.get());
    }

    @Test
    public void finishingActivityShowsNothing() {
        // Once the activity is finishing, show builds neither the dialog nor the toast.
        ctx.activity.finish();
        manager.showDislike(endCard);
        assertNull(manager.dislikeDialog);
        assertNull(manager.dislikeToast);
    }
}
