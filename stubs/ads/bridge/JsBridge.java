// Stand-in for the ad SDK JS bridge (registered methods, video control).
package ads.bridge;

import java.util.HashMap;
import java.util.Map;

public class JsBridge {
    public final Map<String, Object> methods = new HashMap<>();
    public Control control;
    public void registerMethod(String name, Object handler) { methods.put(name, handler); }
    public static class Control {
        public Long mutedAt, unmutedAt;
        public void notifyMuted(long position) { mutedAt = position; }
        public void notifyUnmuted(long position) { unmutedAt = position; }
    }
}
