/*
 * Sets up app-wide services at process start. onCreate decides whether it is in the main process
 * by finding the running-process entry with its own pid and comparing that entry's name to the
 * package name. Only in that process does it start billing, initialize ads, register the open-ad
 * manager and load interstitials. Analytics activation follows in every process.
 */
package app.program.amingtowch

import a9.p2_2
import a9.q2_2
import a9.r2_2
import a9.r_2
import a9.s2_2
import app.ads.AdManager
import ads.AdMobInitListener
import app.ads.InterstitialEventCallback
import ads.YandexAdsInitListener
import android.app.ActivityManager
import android.app.Application
import android.os.Process
import android.os.RemoteException
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.mobile.ads.common.MobileAds
import d9.a_2
import ea.d80
import ea.dq
import ea.l80
import ea.or
import ea.yz
import connection.BillingConnectionListener
import purchases.TextJoiner
import triplicata.maps.R
import u8.e_2

class TheApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // This stays false when no entry matches the pid, which skips billing and ads entirely.
        var mainProcess = false
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                mainProcess = processInfo.processName == packageName
                break
            }
        }
        // Billing and ads are only set up in the app's main process
        if (mainProcess) {
            // Billing starts only while it is not connected. An existing billingClient is reused.
            // A new client, with TextJoiner.INSTANCE as listener and pending purchases enabled, is
            // built only when the holder has none.
            if (!BillingManager.isConnected) {
                if (BillingManager.billingClient == null) {
                    val holder = BillingManager.clientHolder
                    val purchasesListener = TextJoiner.INSTANCE
                    if (holder.client == null) {
                        val builder = BillingClient.newBuilder(this)
                        holder.client = builder.setListener(purchasesListener)
                            .enablePendingPurchases().build()
                    }
                    // holder.client cannot be null here, because it was built just above if
                    // missing.
                    BillingManager.billingClient = holder.client!!
                }
                val billingClient = BillingManager.billingClient
                billingClient?.startConnection(BillingConnectionListener())
            }
            val initListener = AdMobInitListener
            val settingManager = s2_2.b()
            // return@initialization leaves only this block, so the Yandex initialization and the
            // later steps still run.
            run initialization@{
                synchronized(settingManager.a) {
                    // Under lock a there are three cases. If c is set, the listener is only queued
                    // in b. If d is set, a() is called instead. Otherwise c is set, the listener
                    // is queued and the setup below runs.
                    if (settingManager.c) {
                        settingManager.b.add(initListener)
                        return@initialization
                    }
                    if (settingManager.d) {
                        settingManager.a()
                        return@initialization
                    }
                    settingManager.c = true
                    settingManager.b.add(initListener)
                }
                synchronized(settingManager.e) {
                    // A RemoteException from e, K2 or E2 is logged, and setup continues with dq.c.
                    try {
                        settingManager.e(this)
                        settingManager.f.K2(r2_2(settingManager))
                        settingManager.f.E2(yz())
                    } catch (e: RemoteException) {
                        l80.h("MobileAdsSettingManager initialization failed", e)
                    }
                    dq.c(this)
                    // If or.a's value and the dq.r8 setting are both true, a p2_2 runs on d80.a.
                    // If instead or.b's value and dq.r8 hold, a q2_2 runs on d80.b. Otherwise
                    // d(this) runs on this thread.
                    if (or.a.e() as Boolean && r_2.d.c.a(dq.r8) as Boolean) {
                        l80.b("Initializing on bg thread")
                        d80.a.execute(p2_2(settingManager, this))
                    } else if (or.b.e() as Boolean && r_2.d.c.a(dq.r8) as Boolean) {
                        d80.b.execute(q2_2(settingManager, this))
                    } else {
                        l80.b("Initializing on calling thread")
                        settingManager.d(this)
                    }
                }
            }
            MobileAds.initialize(this, YandexAdsInitListener)
            // The constructor registers the instance with the application and process lifecycle,
            // so no reference needs to be kept.
            ApplicationOpenManager(this)
            // No interstitial is requested if one is already held or the user is premium.
            if (AdManager.interstitialAd == null && !BillingManager.isPremium) {
                val idInterstitial = resources.getString(R.string.interstitial_ad_unit_id)
                a_2.b(
                    this, idInterstitial,
                    e_2(e_2.a_2()),
                    InterstitialEventCallback()
                )
            }
            // This load runs even for premium users, since it sits outside the check above.
            AdManager.interstitialLoader.load(this)

        }
        val key = applicationContext.getString(R.string.app_metrica_key)
        val config = YandexMetricaConfig.newConfigBuilder(key).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
