// Stand-in for the SDK TNC manager: hands out the updater
package app.tnc;

import android.content.Context;

public final class TncManager {
    private static final TncManager INSTANCE = new TncManager();
    public TncUpdater updater = new TncUpdater();

    public static TncManager getInstance() {
        return INSTANCE;
    }

    public TncUpdater getUpdater(int appId, Context context) {
        return updater;
    }
}
