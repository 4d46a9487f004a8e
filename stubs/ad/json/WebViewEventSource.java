// Stand-in for the ad SDK web view page event source.
package ad.json;

public class WebViewEventSource {
    public interface WebViewEventListener { void onPageEvent(int status); }
}
