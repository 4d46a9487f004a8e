package app.media;

import audio.AudioAttributesHolder;

public final class FocusChangeTask implements Runnable {
    public final AudioFocusManager.FocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusManager.FocusListener listener, int focusChange) { this.listener = listener; this.focusChange = focusChange; }

    @Override
    public void run() {
        AudioFocusManager manager = listener.manager;
        switch (focusChange) {
            case -3:
                // A request that pauses when ducked (content type 1, as updateFocus sets it) takes
                // this as a transient loss; otherwise playback goes on at the ducked volume.
                AudioAttributesHolder attributes = manager.audioAttributes;
                if (attributes == null || attributes.contentType != 1) {
                    manager.setFocusState(3);
                    break;
                }
            case -2:
                manager.notifyPlayerState(0);
                manager.setFocusState(2);
                break;
            case -1:
                manager.notifyPlayerState(-1);
                manager.abandonFocus();
                break;
            case 1:
                manager.setFocusState(1);
                manager.notifyPlayerState(1);
                break;
        }
    }
}
