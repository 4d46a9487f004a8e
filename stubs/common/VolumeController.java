// Stand-in for the ad SDK system volume controller (volume, muteFlag for SDK-made changes).
package common;

import android.content.Context;

public class VolumeController {
    public int volume;
    public boolean muteFlag;
    public Boolean lastMute;
    public VolumeController(Context context) { }
    public void setMute(boolean mute, boolean fromUser) { lastMute = mute; }
}
