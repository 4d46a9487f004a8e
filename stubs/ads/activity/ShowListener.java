// Stand-in for the ad SDK activity show callback.
package ads.activity;

public interface ShowListener {
    void s();
}
