// Stand-in for the ad SDK playable checks.
package ads.model;

public final class PlayableUtils {
    public static boolean isPlayable(AdInfo meta) { return meta != null && meta.playable; }
    public static boolean isLoadingTimeout(MaterialMeta meta) { return meta.loadingTimeout; }
    public static boolean isPlayableEndCard(MaterialMeta meta) { return meta != null && meta.playableEndCard; }
    public static boolean isMuteOnEnd(MaterialMeta meta) { return meta.muteOnEnd; }
    public static String getEndCardUrl(MaterialMeta meta) { return meta.endCardUrl; }
    public static String getPlayableExtra(MaterialMeta meta) { return meta.playableExtra; }
}
