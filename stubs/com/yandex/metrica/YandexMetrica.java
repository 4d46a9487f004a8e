/* Stand-in for the AppMetrica (Yandex Metrica) SDK: records the activation, sends nothing. */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    public static YandexMetricaConfig activeConfig;
    public static boolean autoTracking;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        // Only stores the config; the real SDK starts sending reports.
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        autoTracking = true;
    }
}
