// Stand-in for the player internals the media helpers reach: the posted audio focus change.
package app.media;

public final class FocusChangeTask implements Runnable {
    public final AudioFocusManager.FocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusManager.FocusListener listener, int focusChange) { this.listener = listener; this.focusChange = focusChange; }

    @Override
    public void run() {}
}
