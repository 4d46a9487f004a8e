/*
 * Tests AudioFocusManager against Robolectric's shadow AudioManager. A PlayerImpl records the
 * play-when-ready and renderer-message calls it receives, and a Handler captures posted runnables
 * instead of running them. Focus changes therefore take effect only when a test runs the captured
 * task itself, which keeps their effects in a known order. Each test starts with speech content,
 * media usage and full gain.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import audio.AudioAttributesHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioFocusManagerTest {
    /**
     * Each recorded call is stored as a list: a label followed by its arguments.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    private final List<Runnable> posted = new ArrayList<>();
    private AudioFocusManager manager;
    private ShadowAudioManager audio;
    private PlayerImpl player;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        audio = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        player = new PlayerImpl() {
            public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int reason) {
                calls.add(Arrays.asList("playWhenReady", playWhenReady, playerCommand));
            }

            public void sendRendererMessage(int trackType, int messageType, Object payload) {
                calls.add(Arrays.asList("renderer", trackType, messageType, payload));
            }
        };
        Handler handler = new Handler(Looper.getMainLooper()) {
            // Handler's post methods all pass through sendMessageAtTime, so overriding it catches
            // every post. The message callback is the posted Runnable.
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                posted.add(message.getCallback());
                return true;
            }
        };
        manager = new AudioFocusManager(context, handler, new PlayerImpl.EventListener(player));
        player.audioFocusManager = manager;
        manager.audioAttributes = new AudioAttributesHolder(AudioAttributes.CONTENT_TYPE_SPEECH, AudioAttributes.USAGE_MEDIA);
        manager.focusGain = AudioManager.AUDIOFOCUS_GAIN;
    }

    @Test
    public void focusIsRequestedOnceAndAbandonedWhenIdle() {
        // Playing with gain requested returns command 1 and sets focus state 1. The request
        // carries the media usage and, for speech content, pause-when-ducked.
        assertEquals(1, manager.updateFocus(true, 2));
        assertEquals(1, manager.focusState);
        ShadowAudioManager.AudioFocusRequest request = audio.getLastAudioFocusRequest();
        assertSame(manager.focusRequest, request.audioFocusRequest);
        assertEquals(AudioAttributes.USAGE_MEDIA, request.audioFocusRequest.getAudioAttributes().getUsage());
        assertTrue(request.audioFocusRequest.willPauseWhenDucked());

        // A refusal would drop the state, so an unchanged result shows no second request was made.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(1, manager.updateFocus(true, 3));
        // Not playing returns -1 but keeps focus while the second argument is 3. Only with 1 is
        // focus abandoned and focusState set back to 0.
        assertEquals(-1, manager.updateFocus(false, 3));
        assertEquals(1, manager.focusState);

        assertEquals(-1, manager.updateFocus(false, 1));
        assertEquals(0, manager.focusState);
        assertSame(manager.focusRequest, audio.getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void refusedRequestHoldsPlaybackAndZeroGainOnlyFollowsPlayWhenReady() {
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        // A refused request returns -1 and leaves focus state 0, so playback is held.
        assertEquals(-1, manager.updateFocus(true, 2));
        assertEquals(0, manager.focusState);

        // After resetAttributes the gain is 0 and no focus is requested. The result then only
        // follows playWhenReady: 1 when playing, -1 when not.
        manager.resetAttributes();
        assertNull(manager.audioAttributes);
        assertEquals(0, manager.focusGain);
        assertEquals(1, manager.updateFocus(true, 2));
        assertEquals(-1, manager.updateFocus(false, 2));
    }

    @Test
    public void duckingScalesTheRendererVolumeOnlyWhenTheMultiplierChanges() {
        player.volume = 0.5f;
        // State 3 sets the multiplier to 0.2, so the renderer gets 0.5 × 0.2 = 0.1. Of the moves
        // to 2 and then to 1, only one changes the multiplier back, so just one more message, 0.5,
        // is sent.
        manager.setFocusState(3);
        assertEquals(0.2f, manager.volumeMultiplier, 0f);
        manager.setFocusState(2);
        manager.setFocusState(1);
        assertEquals(2, calls.size());
        // Renderer message arguments are track type 1 and message type 2, followed by the volume.
        assertEquals(Arrays.asList("renderer", 1, 2), calls.get(0).subList(0, 3));
        assertEquals(0.1f, (Float) calls.get(0).get(3), 1e-6f);
        assertEquals(Arrays.asList("renderer", 1, 2, 0.5f), calls.get(1));
    }

    private void focusChange(int change) {
        manager.changeListener.onAudioFocusChange(change);
        // Runs the task the handler captured, as the looper would.
        posted.remove(0).run();
    }

    @Test
    public void focusChangesPauseResumeDuckAndAbandon() {
        manager.updateFocus(true, 2);
        player.volume = 0.5f;
        focusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1, manager.focusState);
        // Speech pauses when ducked, so a can-duck loss is taken as a transient one.
        focusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        manager.audioAttributes = new AudioAttributesHolder(AudioAttributes.CONTENT_TYPE_MUSIC, AudioAttributes.USAGE_MEDIA);
        focusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focusChange(AudioManager.AUDIOFOCUS_LOSS);
        // A transient loss sends command 0 and regaining focus sends 1. The speech can-duck loss
        // also sends 0, while the music can-duck loss ducks the volume to 0.1. A permanent loss
        // sends -1, restores 0.5 and abandons focus. playWhenReady stays false because the
        // player's flag was never set.
        assertEquals(Arrays.asList(Arrays.asList("playWhenReady", false, 0), Arrays.asList("playWhenReady", false, 1),
                Arrays.asList("playWhenReady", false, 0), Arrays.asList("renderer", 1, 2, 0.1f),
                Arrays.asList("playWhenReady", false, -1), Arrays.asList("renderer", 1, 2, 0.5f)), calls);
        assertSame(manager.focusRequest, audio.getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void focusChangesArePostedToTheHandlerAndCommandsReachThePlayer() {
        manager.changeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(1, posted.size());
        // The captured runnable is a FocusChangeTask that holds the listener and the change code.
        FocusChangeTask task = (FocusChangeTask) posted.get(0);
        assertSame(manager.changeListener, task.listener);
        assertEquals(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, task.focusChange);

        player.playWhenReady = true;
        // notifyPlayerState passes the player's own playWhenReady along with the given command.
        manager.notifyPlayerState(-1);
        assertEquals(Arrays.asList(Arrays.asList("playWhenReady", true, -1)), calls);
    }
}
