// Stand-in for the SDK TNC config updater (no-op)
package app.tnc;

public class TncUpdater {
    public static boolean initialized;

    public void onNetworkChanged(boolean available) {
    }
}
