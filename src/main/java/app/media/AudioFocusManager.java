/*
 * Requests and releases Android audio focus for a player and turns focus changes into player
 * updates. The player calls updateFocus with its play-when-ready flag and playback state. That
 * call either abandons focus or requests it, through an AudioFocusRequest on API 26 and up or the
 * older stream-type call below that, and returns 1 or -1 to say whether playback may go on. Grants
 * and losses pass through setFocusState, which recomputes volumeMultiplier and sends player.volume
 * times that multiplier to the renderers. System callbacks reach FocusListener, which posts them
 * to the supplied Handler, and the listener must be a PlayerImpl.EventListener because both
 * notifying methods cast it to that type.
 */
package app.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;

import audio.AudioAttributesHolder;
import util.Util;

import java.util.Objects;

public final class AudioFocusManager {
    /**
     * Attributes used to build focus requests; updateFocus needs them non-null whenever it
     * actually asks for focus, and resetAttributes clears them.
     */
    @Nullable
    public AudioAttributesHolder audioAttributes;
    public final AudioManager audioManager;
    public final FocusListener changeListener;
    /**
     * Only AudioManager.AUDIOFOCUS_GAIN lets updateFocus hold focus; any other value, including
     * the 0 left by resetAttributes, makes it abandon focus instead.
     */
    public int focusGain;
    /**
     * 0 means no focus is held and makes abandonFocus do nothing, 1 is set when a request is
     * granted, and 3 lowers volumeMultiplier to 0.2.
     */
    public int focusState = 0;
    /**
     * Built lazily by updateFocus on API 26 and up, then reused both for later requests and for
     * abandonAudioFocusRequest.
     */
    public AudioFocusRequest focusRequest;
    @Nullable
    public PlayerCallback listener;
    /**
     * Factor applied to player.volume before it is sent to the renderers; it is 1.0 in every focus
     * state except 3.
     */
    public float volumeMultiplier = 1.0f;

    /**
     * Looks up AudioManager through the application context, and construction fails with a
     * NullPointerException if that lookup returns null.
     */
    public AudioFocusManager(Context context, Handler eventHandler, PlayerCallback listener) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.listener = listener;
        this.changeListener = new FocusListener(eventHandler);
    }

    public final void abandonFocus() {
        if (this.focusState != 0) {
            // On API 26 and up focus was requested with focusRequest, so that same object is
            // handed back; older releases identify the holder by the listener.
            if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest audioFocusRequest = this.focusRequest;
                if (audioFocusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } else {
                this.audioManager.abandonAudioFocus(this.changeListener);
            }
            // Resetting to 0 also puts the multiplier back to 1.0 if focus was in state 3, which
            // re-sends the full volume.
            setFocusState(0);
        }
    }

    public final void notifyPlayerState(int playerCommand) {
        PlayerCallback playerCallback = this.listener;
        if (playerCallback != null) {
            PlayerImpl.EventListener eventListener = (PlayerImpl.EventListener) playerCallback;
            // Re-applies the player's current play-when-ready flag unchanged, so only the command,
            // and the reason derived from the flag and command, are new to updatePlayWhenReady.
            boolean playWhenReady = eventListener.this$0.getPlayWhenReady();
            eventListener.this$0.updatePlayWhenReady(playWhenReady, playerCommand, PlayerImpl.playWhenReadyChangeReason(playWhenReady, playerCommand));
        }
    }

    public final void resetAttributes() {
        if (!Util.areEqual(this.audioAttributes, null)) {
            this.audioAttributes = null;
            // With the gain no longer AUDIOFOCUS_GAIN, the next updateFocus call abandons focus
            // rather than requesting it.
            this.focusGain = 0;
        }
    }

    public final void setFocusState(int state) {
        if (this.focusState != state) {
            this.focusState = state;
            float multiplier = 1.0f;
            // Example: state 3 with player.volume 0.5 sends 0.1 to the renderers, and a later move
            // to state 0 or 1 sends 0.5 again.
            if (state == 3) {
                multiplier = 0.2f;
            }
            // Renderers are told only when the multiplier actually changes, so a move between
            // states 0 and 1 sends nothing.
            if (this.volumeMultiplier != multiplier) {
                this.volumeMultiplier = multiplier;
                PlayerCallback playerCallback = this.listener;
                if (playerCallback != null) {
                    PlayerImpl player = ((PlayerImpl.EventListener) playerCallback).this$0;
                    player.sendRendererMessage(1, 2, Float.valueOf(player.volume * player.audioFocusManager.volumeMultiplier));
                }
            }
        }
    }

    /**
     * Returns 1 to let playback proceed and -1 to hold it. Focus is kept only when the gain is
     * AUDIOFOCUS_GAIN and the playback state is not 1.
     */
    public final int updateFocus(boolean playWhenReady, int playbackState) {
        boolean shouldAbandon = true;
        if (playbackState != 1 && this.focusGain == AudioManager.AUDIOFOCUS_GAIN) {
            shouldAbandon = false;
        }
        if (shouldAbandon) {
            abandonFocus();
            // Example: playbackState 1 with playWhenReady true abandons focus yet returns 1, so
            // playback is not held back for lack of focus.
            return !playWhenReady ? -1 : 1;
        }
        if (!playWhenReady) {
            return -1;
        }
        int result = 1;
        // Already holding focus (state 1) skips the system call and returns 1; states 0 and 3 both
        // lead to a new request.
        if (this.focusState != 1) {
            int requestResult;
            if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                // The request is built once and then reused, so attribute changes made after the
                // first build do not reach it while it stays non-null.
                if (this.focusRequest == null) {
                    AudioFocusRequest audioFocusRequest = this.focusRequest;
                    AudioFocusRequest.Builder builder = audioFocusRequest == null ? new AudioFocusRequest.Builder(this.focusGain) : new AudioFocusRequest.Builder(audioFocusRequest);
                    AudioAttributesHolder attributes = this.audioAttributes;
                    // Only speech content asks the system to pause rather than duck; the
                    // requireNonNull that follows throws if no attributes were set.
                    boolean pauseWhenDucked = attributes != null && attributes.contentType == AudioAttributes.CONTENT_TYPE_SPEECH;
                    Objects.requireNonNull(attributes);
                    this.focusRequest = builder.setAudioAttributes(attributes.toAudioAttributes()).setWillPauseWhenDucked(pauseWhenDucked).setOnAudioFocusChangeListener(this.changeListener).build();
                }
                requestResult = this.audioManager.requestAudioFocus(this.focusRequest);
            } else {
                FocusListener focusListener = this.changeListener;
                AudioAttributesHolder attributes = this.audioAttributes;
                Objects.requireNonNull(attributes);
                // Requests before API 26 carry a legacy stream type derived from the attributes'
                // usage, so attributes must be set on this path too.
                requestResult = this.audioManager.requestAudioFocus(focusListener, Util.streamTypeForUsage(attributes.usage), this.focusGain);
            }
            // Any answer other than granted, a delayed grant included, drops the state to 0 and
            // holds playback with -1.
            if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                setFocusState(1);
            } else {
                setFocusState(0);
                result = -1;
            }
        }
        return result;
    }

    /**
     * Bridges system focus callbacks to the Handler given at construction, so FocusChangeTask runs
     * on that handler's thread rather than inside the callback.
     */
    public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;
        public final AudioFocusManager manager = AudioFocusManager.this;

        public FocusListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            handler.post(new FocusChangeTask(this, focusChange));
        }
    }

    /**
     * Carries no methods; the code here casts it to PlayerImpl.EventListener to reach the player.
     */
    public interface PlayerCallback {}
}
