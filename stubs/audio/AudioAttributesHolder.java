// Stand-in for the player audio attributes holder; builds the platform AudioAttributes.
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public final int contentType;
    public final int usage;

    public AudioAttributesHolder(int contentType, int usage) { this.contentType = contentType; this.usage = usage; }

    public AudioAttributes toAudioAttributes() { return new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build(); }
}
