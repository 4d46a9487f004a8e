// Stand-in for the ad SDK VAST html processing.
package ads.vast;

public final class VastHtml {
    public static String process(String html) { return html; }
}
