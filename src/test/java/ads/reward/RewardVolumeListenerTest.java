/*
 * Tests RewardVolumeListener.onVolumeChanged: mute and unmute notices when the level crosses zero,
 * syncing the end card and player by volumeSyncMode, and changes the volume controller flagged as
 * its own. setUp wires a JsBridge control so mute and unmute times get recorded, with the player
 * position fixed at 1234 to check them.
 */
package ads.reward;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.bridge.JsBridge;
import model.AdModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVolumeListenerTest {
    private AdModel model;
    private RewardFullContext ctx;
    private RewardVolumeListener listener;

    @Before
    public void setUp() {
        model = new AdModel();
        model.jsBridge = new JsBridge();
        model.jsBridge.control = new JsBridge.Control();
        ctx = Sessions.session(model);
        ctx.playerController.position = 1234L;
        listener = ctx.volumeListener;
    }

    @Test
    public void notifiesMuteAndUnmuteOnCrossingZero() {
        // From the initial -1, a rise to 6 counts as unmuting: the presenter gets false, and the
        // unmute time is the player position.
        listener.onVolumeChanged(6);
        assertEquals(Boolean.FALSE, ctx.presenter.muteNotified);
        assertEquals(Long.valueOf(1234L), model.jsBridge.control.unmutedAt);

        // Dropping from 6 to 0 notifies mute and stamps mutedAt with the same 1234.
        listener.onVolumeChanged(0);
        assertEquals(Boolean.TRUE, ctx.presenter.muteNotified);
        assertEquals(Long.valueOf(1234L), model.jsBridge.control.mutedAt);
        assertEquals(0, listener.lastVolume);
    }

    @Test
    public void startsAtMinusOneSoFirstZeroIsSilentAndStayingAboveZeroOnlyRecords() {
        assertEquals(-1, listener.lastVolume);
        // Going from -1 straight to 0 sends no notice; only lastVolume updates.
        listener.onVolumeChanged(0);
        assertNull(ctx.presenter.muteNotified);
        assertEquals(0, listener.lastVolume);

        listener.onVolumeChanged(3);
        ctx.presenter.muteNotified = null;
        // Going from 3 to 9 stays above zero, so nothing is notified and only the level is
        // remembered.
        listener.onVolumeChanged(9);
        assertNull(ctx.presenter.muteNotified);
        assertEquals(9, listener.lastVolume);
    }

    @Test
    public void renderedSyncTypesWaitForRendering() {
        model.volumeSyncMode = 2;
        ctx.allowMuteSync = true;
        // In sync mode 2 the end card is not touched before rendering, even with allowMuteSync.
        listener.onVolumeChanged(0);
        assertNull(ctx.endCardController.muted);

        ctx.isRendered.set(true);
        listener.onVolumeChanged(0);
        assertEquals(Boolean.TRUE, ctx.endCardController.muted);
        assertTrue(ctx.isMuted);
    }

    @Test
    public void sdkMadeChangeClearsFlagAndKeepsContextMute() {
        model.volumeSyncMode = 1;
        listener.volumeController.muteFlag = true;
        listener.volumeController.volume = 4;
        // With the controller's flag set, the change is treated as the controller's own. The flag
        // is cleared, its stored level 4 is kept, the end card and player are muted, and context
        // mute stays false.
        listener.onVolumeChanged(0);
        assertFalse(listener.volumeController.muteFlag);
        assertEquals(4, listener.volumeController.volume);
        assertEquals(Boolean.TRUE, ctx.endCardController.muted);
        assertEquals(Boolean.TRUE, ctx.playerController.muted);
        assertFalse(ctx.isMuted);

        // The next change counts as the user's: the stored level is reset, but without
        // allowMuteSync the mute state stays.
        ctx.endCardController.muted = null;
        // The next change resets the stored level to -1; without allowMuteSync nothing is synced.
        listener.onVolumeChanged(5);
        assertEquals(-1, listener.volumeController.volume);
        assertNull(ctx.endCardController.muted);

        ctx.allowMuteSync = true;
        ctx.isMuted = true;
        // With allowMuteSync, a nonzero level unmutes the context, the end card and the player
        // together.
        listener.onVolumeChanged(7);
        assertFalse(ctx.isMuted);
        assertEquals(Boolean.FALSE, ctx.endCardController.muted);
        assertEquals(Boolean.FALSE, ctx.playerController.muted);
    }

    @Test
    public void withoutControllerMutingDoesNothingAndVolumeReadsZero() {
        listener.volumeController = null;
        // With no controller, setMuted changes nothing and the volume reads 0.
        listener.setMuted(false);
        assertEquals(0, listener.getVolume());
    }
}
