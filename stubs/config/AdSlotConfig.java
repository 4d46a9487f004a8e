// Stand-in for the SDK dynamic-view config: guide values and button text
package config;

public class AdSlotConfig {
    public final Values values = new Values();
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public static class Values {
        public String guideText;
        public int bottomDistance;
        public int slideType;
    }
}
