// Stand-in for the ad SDK constants and settings holder.
package config;

import java.util.HashSet;
import java.util.Set;

public final class SdkConstants {
    public static final String NAME = "sdk";
    public static final String DISLIKE_SELECTED_TIP = "tt_dislike_feedback_success";
    public static final String DISLIKE_REPEATED_TIP = "tt_dislike_feedback_repeat";
    public static final class SettingsHolder {
        public static final SettingsHolder instance = new SettingsHolder();
        public boolean playableEnabled;
        public final Set<String> mutedTypes = new HashSet<>();
        public boolean isPlayableEnabled() { return playableEnabled; }
        public boolean isMutedByDefault(String type) { return mutedTypes.contains(type); }
    }
}
