/*
 * When run, applies one audio focus change to an AudioFocusManager. Each of four AudioManager
 * focus codes maps to a focus state, a player-state notification, or giving focus up. The manager
 * is read through listener.manager when the task runs, not when it is built. Any other code, such
 * as a transient gain, changes nothing.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.AudioManager;

import audio.AudioAttributesHolder;

public final class FocusChangeTask implements Runnable {
    public final AudioFocusManager.FocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusManager.FocusListener listener, int focusChange) { this.listener = listener; this.focusChange = focusChange; }

    @Override
    public void run() {
        AudioFocusManager manager = listener.manager;
        // Ducking falls through into the transient-loss branch for speech content. The break
        // inside its if is what keeps non-speech playback going at the ducked volume.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // A request that pauses when ducked (speech content, as updateFocus sets it) takes
                // this as a transient loss; otherwise playback goes on at the ducked volume.
                AudioAttributesHolder attributes = manager.audioAttributes;
                if (attributes == null || attributes.contentType != AudioAttributes.CONTENT_TYPE_SPEECH) {
                    manager.setFocusState(3);
                    break;
                }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // The player is notified before state 2 is recorded; the gain branch does the
                // reverse, recording state 1 first.
                manager.notifyPlayerState(0);
                manager.setFocusState(2);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss notifies -1 and gives focus up instead of recording a focus
                // state.
                manager.notifyPlayerState(-1);
                manager.abandonFocus();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                manager.setFocusState(1);
                manager.notifyPlayerState(1);
                break;
        }
    }
}
