/*
 * Tracks whether the app has any started activity and moves most lifecycle work onto a background
 * HandlerThread named "lifecycle". Started activities are kept by hash code; when that set
 * empties, the monitor flags background, clears the resume flag, stamps the background time and
 * posts a SessionStatsTask carrying the first-resume and background timestamps. A pause posts
 * DelayedPvTask, which schedules a background page-view report 30 seconds later under message code
 * 1001 on the handler from k.b(); a resume posts ResumeTask, which removes that message and may
 * refresh the TncUpdater network state. Listeners in activityListeners are notified and removed
 * when their matching activity is destroyed.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.bytedance.sdk.openadsdk.ApmHelper;
import com.bytedance.sdk.openadsdk.core.k;
import com.bytedance.sdk.openadsdk.core.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.FeatureFlags;
import app.eventstats.EventStats;
import app.listener.ActivityListener;
import app.logging.Logger;
import ad.json.NetworkStateChecker;
import app.settings.SdkConstants;
import app.stats.SessionDurationEvent;
import app.stats.StatsReporter;
import app.threads.NamedTask;
import app.threads.TaskThreadPool;
import app.threads.ThreadPools;
import app.tnc.TncManager;
import app.tnc.TncUpdater;

public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to true when the last started activity stops and back to false as soon as any activity
     * starts.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean(false);
    public final PvReportTask backgroundReportTask = new PvReportTask();
    public final ResumeTask resumeTask = new ResumeTask();
    public final DelayedPvTask pauseTask = new DelayedPvTask();

    public HandlerThread lifecycleThread = null;
    public Handler lifecycleHandler = null;

    /**
     * Untyped list of ActivityListener objects, matched to activities by hash code and dropped
     * once their activity is destroyed.
     */
    public final ArrayList activityListeners = new ArrayList();

    public AppLifecycleMonitor() {
        startLifecycleThread();
    }

    /**
     * Restarts the lifecycle thread if it has died, replacing the handler with it, so the runnable
     * is not posted to a handler whose looper has stopped.
     */
    public final void post(Runnable r) {
        if (!lifecycleThread.isAlive()) {
            startLifecycleThread();
        }
        lifecycleHandler.post(r);
    }

    public final void startLifecycleThread() {
        // Background priority keeps lifecycle work from competing with the UI thread.
        lifecycleThread = new HandlerThread("lifecycle", Process.THREAD_PRIORITY_BACKGROUND);
        lifecycleThread.start();
        lifecycleHandler = new Handler(lifecycleThread.getLooper());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException; any Throwable from a listener is swallowed so this
            // callback does not throw.
            if (activityListeners != null && activityListeners.size() > 0) {
                Iterator iterator = activityListeners.iterator();
                while (iterator.hasNext()) {
                    ActivityListener listener = (ActivityListener) iterator.next();
                    if (activity != null && listener != null && activity.hashCode() == listener.getActivityHash()) {
                        listener.onActivityDestroyed(activity);
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // No delayed report is scheduled unless ApmHelper reports itself initialized;
        // DelayedPvTask checks this again when it runs on the lifecycle thread.
        if (ApmHelper.isIsInit()) {
            post(pauseTask);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        post(resumeTask);

        // Only the first resume after start or after going to the background records
        // firstResumeTime, so later resumes keep the session start.
        if (!hasResumed) {
            firstResumeTime = System.currentTimeMillis();
            hasResumed = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public final HashSet<Integer> startedActivities = new HashSet<>();

    @Override
    public final void onActivityStarted(Activity activity) {
        // Hash codes stand for activities, so the set counts distinct started activities without
        // holding references to them.
        startedActivities.add(activity.hashCode());
        inBackground.set(false);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities.remove(activity.hashCode());
        // Example: with two activities started, one stopping leaves size 1 and the app stays in
        // the foreground; when the second stops, size reaches 0 and the background flag is set.
        if (startedActivities.size() <= 0) {
            inBackground.set(true);
        }

        // Entering the background ends the session: hasResumed is cleared so the next resume
        // starts a new one, and the current time becomes the session end.
        if (isInBackground()) {
            hasResumed = false;
            k.a.set(false);
            lastBackgroundTime = System.currentTimeMillis();
        }

        // Posted on every stop, but the task only reports a duration when the app went to the
        // background; it logs event stats either way.
        post(new SessionStatsTask(firstResumeTime, lastBackgroundTime, isInBackground()));
    }

    public final boolean isInBackground() {
        return inBackground.get();
    }

    /**
     * Static, so the session timestamps are shared by every instance and read when each
     * SessionStatsTask is built.
     */
    public static long firstResumeTime = 0;
    public static long lastBackgroundTime = 0;
    public static boolean hasResumed = false;

    public static final class PvReportTask implements Runnable {

        /**
         * Hands the report to the default executor so it runs off the thread of the handler that
         * delivered the delayed message.
         */
        @Override
        public final void run() {
            ((TaskThreadPool) ThreadPools.getDefaultExecutor()).execute(new PvReportJob());
        }

        private static final class PvReportJob extends NamedTask {

            public PvReportJob() {
                super("reportPvFromBackGround");
            }

            @Override
            public final void run() {
                ApmHelper.reportPvFromBackGround();
            }
        }
    }

    public final class DelayedPvTask implements Runnable {

        @Override
        public final void run() {
            if (ApmHelper.isIsInit()) {
                // Reports the page view from background unless a resume removes the message within 30 seconds
                Handler handler = k.b();
                // Using the task as the message callback and tagging it 1001 lets ResumeTask
                // cancel it by that code.
                Message message = Message.obtain(handler, backgroundReportTask);
                message.what = 1001;
                handler.sendMessageDelayed(message, 30000L);
            }
        }
    }

    public final class ResumeTask implements Runnable {

        @Override
        public final void run() {
            // Cancels a background report still pending from a pause less than 30 seconds ago, so
            // a quick pause and resume reports nothing.
            k.b().removeMessages(1001);
            if (s_2.a() == null) {
                return;
            }
            if (FeatureFlags.enabled) {
                // A stored support_tnc of 0 turns off the network refresh; a missing key defaults
                // to 1, which keeps it on.
                if (SdkConstants.SettingsHolder.settings.store.getInt("support_tnc", 1) == 0) {
                    return;
                }
                final Context context = s_2.a();
                if (context == null) {
                    return;
                }
                int appId = FeatureFlags.appId;
                // The updater is only told the current network availability once TncUpdater has
                // been initialized.
                if (TncUpdater.initialized) {
                    TncUpdater updater = TncManager.getInstance().getUpdater(appId, context);
                    if (NetworkStateChecker.isNetworkAvailable(context)) {
                        updater.onNetworkChanged(true);
                    } else {
                        updater.onNetworkChanged(false);
                    }
                }

            }
        }
    }

    public final class SessionStatsTask implements Runnable {
        public long startTime;
        public long endTime;
        public boolean shouldReport;

        public SessionStatsTask(long startTime, long endTime, boolean shouldReport) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.shouldReport = shouldReport;
        }

        @Override
        public final void run() {
            if (shouldReport) {
                StatsReporter reporter = StatsReporter.getInstance();
                // Example: startTime 12,500 ms and endTime 45,900 ms become 12 s and 45 s, a 33
                // second duration; millisecond remainders are truncated before subtracting.
                long startSeconds = startTime / 1000L;
                long endSeconds = endTime / 1000L;
                // Throws NullPointerException when getInstance returns null, so no event is
                // submitted in that case.
                Objects.requireNonNull(reporter);
                s_2.e().c(new SessionDurationEvent(startSeconds, endSeconds, endSeconds - startSeconds));
            }
            logStats();
        }
    }

    /**
     * Writes a summary for each of the six EventStats groups whose changed flag is set; the flags
     * are read but not reset here, and any Throwable is swallowed so logging cannot break the
     * posted task.
     */
    private void logStats() {
        try {
            if (EventStats.netAd.changed.get()) {
                Logger.write("tt_sdk_event_net_ad", "tt_sdk_event_net_ad", EventStats.netAd.netSummary().toString());
            }
            if (EventStats.netState.changed.get()) {
                Logger.write("tt_sdk_event_net_state", "tt_sdk_event_net_state", EventStats.netState.netSummary().toString());
            }
            if (EventStats.netTrail.changed.get()) {
                Logger.write("tt_sdk_event_net_trail", "tt_sdk_event_net_trail", EventStats.netTrail.netSummary().toString());
            }
            if (EventStats.dbAd.changed.get()) {
                Logger.write("tt_sdk_event_db_ad", "tt_sdk_event_db_ad", EventStats.dbAd.dbSummary().toString());
            }
            if (EventStats.dbState.changed.get()) {
                Logger.write("tt_sdk_event_db_state", "tt_sdk_event_db_state", EventStats.dbState.dbSummary().toString());
            }
            if (EventStats.dbTrail.changed.get()) {
                Logger.write("tt_sdk_event_db_trail", "tt_sdk_event_db_trail", EventStats.dbTrail.dbSummary().toString());
            }
        } catch (Throwable t) {
        }

    }
}
