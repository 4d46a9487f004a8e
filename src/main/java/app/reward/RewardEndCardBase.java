/*
 * Runs the end-card phase of a rewarded or full-screen video ad. initEndCard builds the end-card
 * URL and JS bridges, fills the VAST or backup end card and the bottom bar, then calls
 * bindClickListeners and refreshViews. Later, showEndCard and dismissEndCard lead into tryFinish,
 * which shows the web end card, the VAST card or the backup layout, or finishes the activity.
 * State is shared through the context model, whose atomic flags (isRendered, isDownloading,
 * isLoading, isReady, isCompleted) make repeated calls behave differently. pauseAd and stopAd pass
 * lifecycle events on to the player, the web views, the bridges and the trackers.
 */
package app.reward;

import ad.json.AdJsonLog;
import ad.json.HandlerUtils;
import ad.json.MultiProcessUtils;
import ad.json.ResourceUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.core.u_2;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;

import ads.activity.ShowListener;
import ads.bridge.JsBridge;
import ads.chrome.PlayableChromeClient;
import ads.click.BaseClickListener;
import ads.extra.ExtraDataConfig;
import ads.fetch.ImageFetcher;
import ads.image.ImageLoader;
import ads.layout.BackupContainerClickListener;
import ads.layout.BottomBarManager;
import ads.layout.CloseClickListener;
import ads.layout.DynamicRenderHelper;
import ads.layout.EndCardBackupLayout;
import ads.layout.InfoClickListener;
import ads.layout.VastClickListener;
import ads.layout.VastCtaClickListener;
import ads.layout.VastIconClickListener;
import ads.layout.VastIconLoadCallback;
import ads.loader.ImageRequest;
import ads.model.AppInfo;
import ads.model.ImageInfo;
import ads.model.MaterialMeta;
import ads.model.PlayableUtils;
import ads.model.PrerenderManager;
import ads.monitor.ViewMonitor;
import ads.player.VideoPlayer;
import ads.report.EndCardEventReporter;
import ads.report.ReportBackupLoadRunnable;
import ads.report.ReportBackupShowRunnable;
import ads.report.ReportSkipRunnable;
import ads.report.ReportStopRunnable;
import ads.report.WebViewTracker;
import ads.reward.AdClickCallback;
import ads.reward.AdClickListener;
import ads.reward.AdClickTransferListener;
import ads.reward.BackupEndCardWebClient;
import ads.reward.BridgeEventListener;
import ads.reward.BridgeInitFailEvent;
import ads.reward.BridgeMethodHandler;
import ads.reward.BridgeWebListener;
import ads.reward.DownloadStartListener;
import ads.reward.DownloadStartListenerAlt;
import ads.reward.EndCardChromeClient;
import ads.reward.EndCardTouchListener;
import ads.reward.FullScreenLayoutHolder;
import ads.reward.PlayableHelper;
import ads.reward.PlayableWebClient;
import ads.reward.PresenterCallbackC;
import ads.reward.PresenterCallbackF;
import ads.reward.PresenterCallbackG;
import ads.reward.RewardFullAdapter;
import ads.reward.RewardFullContext;
import ads.reward.RewardFullVideoPlayerManager;
import ads.reward.RewardPresenter;
import ads.reward.TopBarController;
import ads.reward.VastChromeClient;
import ads.reward.VastEndCardController;
import ads.reward.VastImageClickListener;
import ads.reward.VastImageLoadCallback;
import ads.reward.VastWebClient;
import ads.settings.SdkSettings;
import ads.stats.StatsReporter;
import ads.stats.StatsTask;
import ads.storage.SpUtils;
import ads.template.TemplateInfo;
import ads.track.ClickTracker;
import ads.vast.VastEndCard;
import ads.vast.VastHtml;
import ads.vast.VastInfo;
import ads.video.VideoController;
import ads.web.WebBridgeConfig;
import ads.web.WebBridgeManager;
import ads.web.WebUtils;
import ads.widget.RewardDialog;
import ads.widget.ShadowDrawable;

import app.lifecycle.DeviceUtils;
import app.lifecycle.DimensionUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public abstract class RewardEndCardBase extends RewardCardController {
    /**
     * The main AdClickListener built by bindClickListeners. It is stored only at the end of that
     * method, so it stays null until the first binding finishes.
     */
    public AdClickListener clickListener;
    /**
     * Dialog that tryFinish dismisses if it is still showing when the backup or web end card takes
     * over.
     */
    public RewardDialog dialog;
    /**
     * Extra top container. tryFinish makes it visible when the web end card shows and
     * hasTopContainer is set, and hides it again on the backup path.
     */
    public LinearLayout containerLayout;
    /**
     * The context's timerHandler, taken in the constructor. This class removes message 300 on
     * dismiss and pause, posts message 500 for landing-page end cards, and posts the delayed
     * playable-loading message.
     */
    public final android.os.Handler uiHandler;

    /**
     * Attaches click handling to every clickable view of the bottom bar, banners, video frame and
     * backup end card. Two listeners are used: the full AdClickListener gets both click and touch
     * events, and AdClickTransferListener gets click only. For each area, a true clickArea flag
     * picks the full listener and a false flag picks the transfer one. For example, in layout 3
     * with clickArea.button false and bar true, the download button gets transfer clicks and the
     * download bar gets the full listener. Call it after the views are filled, because the VAST
     * branch checks whether the title and description text is empty.
     */
    public final void bindClickListeners() {
        RewardFullAdapter adapter = this.model.adapter;
        RewardFullContext ctx = adapter.context;
        // The last argument is 7 when the context is playable-ready and 5 otherwise. The transfer
        // listener below uses the same rule, so both listeners report with the same value.
        AdClickListener listener = new AdClickListener(adapter, ctx.activity, ctx.adModel, ctx.rit, ctx.isPlayableReady ? 7 : 5);
        // The listener gets the activity content root and the top dislike view, looked up by
        // resource name.
        listener.setRootView(adapter.context.activity.findViewById(android.R.id.content));
        listener.setDislikeView(adapter.context.activity.findViewById(ResourceUtil.getId(com.bytedance.sdk.openadsdk.core.s_2.a(), "tt_top_dislike")));
        // rit_scene is attached only for a non-empty tag. With an empty tag the listener gets no
        // extra params at all.
        if (!TextUtils.isEmpty(adapter.context.tag)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("rit_scene", adapter.context.tag);
            listener.setExtraParams(map);
        }
        // A tracker already on the listener is replaced only when the report state has one.
        ClickTracker tracker = adapter.context.reportState.tracker;
        if (tracker != null) {
            listener.tracker = tracker;
        }
        PlayableHelper videoPlayHelper = adapter.context.videoPlayHelper;
        PlayableLoadingView playableLoadingView = videoPlayHelper.loadingView;
        // The playable loading view's play button becomes clickable only when the loading view and
        // its play view exist and the ad is playable.
        if ((playableLoadingView != null && playableLoadingView.getPlayView() != null) && PlayableUtils.isPlayable(videoPlayHelper.adModel)) {
            videoPlayHelper.loadingView.getPlayView().setOnClickListener(listener);
            videoPlayHelper.loadingView.getPlayView().setOnTouchListener(listener);
        }
        AdClickTransferListener listenerTransfer = new AdClickTransferListener(adapter, adapter.context.activity, adapter.context.adModel, adapter.context.rit, adapter.context.isPlayableReady ? 7 : 5);
        // Only the full listener gets the AdClickCallback. Transfer clicks do not go through it.
        listener.setClickCallback(new AdClickCallback(adapter));
        BottomBarManager handler = ctx.landingPageHandler;
        RewardFullVideoPlayerManager ctrl = ctx.endCardController;
        // The whole bottom-bar block is skipped when the ad model or its clickArea is null, so no
        // views are wired in that case.
        if (handler.adModel != null && handler.adModel.clickArea != null) {
            // The download button is wired here for every layout except 5. Layout 5 wires its
            // button in its own branch further down, with VAST wrappers.
            if (handler.adModel.getLayoutType() != 5) {
                if (handler.adModel.clickArea.button) {
                    handler.downloadButton.setOnClickListener(listener);
                    handler.downloadButton.setOnTouchListener(listener);
                } else {
                    handler.downloadButton.setOnClickListener(listenerTransfer);
                }
            }
            // Layout 1 makes the whole download bar clickable as one unit: title, comment, score
            // and icon all follow the single downloadBar flag.
            if (handler.adModel.getLayoutType() == 1) {
                if (handler.adModel.clickArea.downloadBar) {
                    DimensionUtils.setClickListener(handler.downloadBar, listener, "TTBaseVideoActivity#mRlDownloadBar");
                    DimensionUtils.setTouchListener(handler.downloadBar, listener, "TTBaseVideoActivity#mRlDownloadBar");
                    handler.titleView.setOnClickListener(listener);
                    handler.titleView.setOnTouchListener(listener);
                    handler.commentView.setOnClickListener(listener);
                    handler.commentView.setOnTouchListener(listener);
                    handler.scoreView.setOnClickListener(listener);
                    handler.scoreView.setOnTouchListener(listener);
                    handler.iconView.setOnClickListener(listener);
                    handler.iconView.setOnTouchListener(listener);
                } else {
                    DimensionUtils.setClickListener(handler.downloadBar, listenerTransfer, "TTBaseVideoActivity#mRlDownloadBar");
                    handler.titleView.setOnClickListener(listenerTransfer);
                    handler.commentView.setOnClickListener(listenerTransfer);
                    handler.scoreView.setOnClickListener(listenerTransfer);
                    handler.iconView.setOnClickListener(listenerTransfer);
                }
            } else if (handler.adModel.getLayoutType() != 5) {
                if (handler.adModel.clickArea.bar) {
                    DimensionUtils.setClickListener(handler.downloadBar, listener, "TTBaseVideoActivity#mRlDownloadBar");
                    DimensionUtils.setTouchListener(handler.downloadBar, listener, "TTBaseVideoActivity#mRlDownloadBar");
                } else {
                    DimensionUtils.setClickListener(handler.downloadBar, listenerTransfer, "TTBaseVideoActivity#mRlDownloadBar");
                }
            } else if (handler.adModel.clickArea.button) {
                VastCtaClickListener ctaListener = new VastCtaClickListener(handler.adModel.getVastInfo(), listener);
                VastIconClickListener iconListener = new VastIconClickListener(handler.adModel.getVastInfo(), listener);
                if (handler.downloadButton != null) {
                    handler.downloadButton.setOnClickListener(ctaListener);
                    handler.downloadButton.setOnTouchListener(ctaListener);
                }
                if (handler.iconView != null) {
                    handler.iconView.setOnClickListener(iconListener);
                    handler.iconView.setOnTouchListener(iconListener);
                }
                if (handler.titleView != null && !TextUtils.isEmpty(handler.titleView.getText())) {
                    handler.titleView.setOnClickListener(ctaListener);
                    handler.titleView.setOnTouchListener(ctaListener);
                }
                if (handler.descView != null && !TextUtils.isEmpty(handler.descView.getText())) {
                    handler.descView.setOnClickListener(ctaListener);
                    handler.descView.setOnTouchListener(ctaListener);
                }
            } else {
                VastClickListener listenerVast = new VastClickListener(handler, listenerTransfer, ctrl);
                if (handler.downloadButton != null) {
                    handler.downloadButton.setOnClickListener(listenerVast);
                }
                if (handler.titleView != null && !TextUtils.isEmpty(handler.titleView.getText())) {
                    handler.titleView.setOnClickListener(listenerVast);
                }
                if (handler.descView != null && !TextUtils.isEmpty(handler.descView.getText())) {
                    handler.descView.setOnClickListener(listenerVast);
                }
                if (handler.iconView != null) {
                    // The icon is tagged "VAST_ICON" under this tag key before it gets the plain
                    // transfer listener.
                    handler.iconView.setTag(570425345, "VAST_ICON");
                    handler.iconView.setOnClickListener(listenerTransfer);
                }
            }
        }
        // The video frame gets the full listener only when videoArea is set and the ad is not a
        // landing page. In every other case it takes transfer clicks.
        if (handler.videoNativeFrame != null && handler.adModel != null && handler.adModel.clickArea != null) {
            if (handler.adModel.clickArea.videoArea && !PrerenderManager.isLandingPage(handler.adModel)) {
                DimensionUtils.setClickListener(handler.videoNativeFrame, listener, "TTBaseVideoActivity#mVideoNativeFrame");
                DimensionUtils.setTouchListener(handler.videoNativeFrame, listener, "TTBaseVideoActivity#mVideoNativeFrame");
            } else {
                DimensionUtils.setClickListener(handler.videoNativeFrame, listenerTransfer, "TTBaseVideoActivity#mVideoNativeFrame");
            }
        }
        // The banners exist only in layout 1. Each one is made visible and sized to bannerHeight
        // before it gets its listener.
        if (handler.adModel != null && handler.adModel.getLayoutType() == 1) {
            if (handler.adModel.clickArea != null && handler.bannerTop != null) {
                DimensionUtils.setVisibility(handler.bannerTop, View.VISIBLE);
                RelativeLayout.LayoutParams backupBannerLayoutParams = (RelativeLayout.LayoutParams) handler.bannerTop.getLayoutParams();
                backupBannerLayoutParams.height = handler.bannerHeight;
                handler.bannerTop.setLayoutParams(backupBannerLayoutParams);
                if (handler.adModel.clickArea.bannerTop) {
                    handler.bannerTop.setOnClickListener(listener);
                    handler.bannerTop.setOnTouchListener(listener);
                } else {
                    handler.bannerTop.setOnClickListener(listenerTransfer);
                }
            }
            if (handler.adModel.clickArea != null && handler.bannerBottom != null) {
                DimensionUtils.setVisibility(handler.bannerBottom, View.VISIBLE);
                RelativeLayout.LayoutParams backupBannerLayoutParams = (RelativeLayout.LayoutParams) handler.bannerBottom.getLayoutParams();
                backupBannerLayoutParams.height = handler.bannerHeight;
                handler.bannerBottom.setLayoutParams(backupBannerLayoutParams);
                if (handler.adModel.clickArea.bannerBottom) {
                    handler.bannerBottom.setOnClickListener(listener);
                    handler.bannerBottom.setOnTouchListener(listener);
                } else {
                    handler.bannerBottom.setOnClickListener(listenerTransfer);
                }
            }
        }
        // The close view gets its own listener, whatever the clickArea flags are.
        if (handler.closeView != null) {
            handler.closeView.setOnClickListener(new CloseClickListener(handler));
        }
        // The backup end card: its container gets a separate listener, and its action button
        // always gets the full listener with touch.
        EndCardBackupLayout layoutView = adapter.context.layoutHolder.layoutView;
        DimensionUtils.setClickListener(layoutView.container, new BackupContainerClickListener(), "TTBaseVideoActivity#mFLEndCardBackupContainer");
        layoutView.actionButton.setOnClickListener(listener);
        layoutView.actionButton.setOnTouchListener(listener);
        // The VAST controller is created lazily. initEndCard creates it too for VAST ads, so
        // whichever call runs first creates it and the other reuses it.
        if (layoutView.vastController == null) {
            layoutView.vastController = new VastEndCardController(layoutView.activity);
        }
        // Clicks on the VAST end-card image are passed to the same full listener, provided
        // initEndCard already set a click listener on the controller.
        BaseClickListener vastClickListener = layoutView.vastController.clickListener;
        if (vastClickListener != null) {
            vastClickListener.delegate = listener;
        }
        layoutView.infoView.setOnClickListener(new InfoClickListener(layoutView, adapter.context.adModel, adapter.context.rit));
        this.clickListener = listener;
    }

    /**
     * For image or landing-page types that are not completed, this reports an end-card show with a
     * root-view snapshot and returns. For everything else, it dismisses the card when the state
     * handler's check on the helper state returns false, then reports play state with code 4. The
     * first condition reads as "not completed and image or landing-page type".
     */
    public final void showEndCard() {
        if (!(isCompleted() || !(this instanceof ImageRewardType || this instanceof LandingPageRewardType))) {
            RewardFullAdapter adapter = this.model.adapter;
            boolean isDynamic = false;
            HashMap<String, Object> map = new HashMap<>();
            // The dynamic_show_type entry is added, and isDynamic becomes true, only when
            // activity.o() is true and a dynamic render helper exists.
            if (adapter.context.activity.o()) {
                DynamicRenderHelper renderHelper = adapter.context.dynamicRender;
                if (renderHelper != null) {
                    map.put("dynamic_show_type", renderHelper.getShowType());
                    isDynamic = true;
                }
            }
            if (!TextUtils.isEmpty(adapter.context.tag)) {
                map.put("rit_scene", adapter.context.tag);
            }
            // The content view's width, height and alpha are packed as JSON under root_view. A
            // failure in put is swallowed, so the string may hold only the fields written before
            // the failure.
            View view = adapter.context.activity.findViewById(android.R.id.content);
            JSONObject json = new JSONObject();
            try {
                json.put("width", view.getWidth());
                json.put("height", view.getHeight());
                json.put("alpha", view.getAlpha());
            } catch (Throwable ignored) {
            }
            map.put("root_view", json.toString());
            // isClosed is set before the show report is sent.
            adapter.context.isClosed.set(true);
            com.bytedance.sdk.openadsdk.c.c_2.a(adapter.context.activity, adapter.context.adModel, adapter.context.rit, map, adapter.context.extraInfo);
            TTBaseVideoActivity activity = adapter.context.activity;
            // Activities that implement ShowListener are notified through s() after the report.
            if (activity instanceof ShowListener) {
                ((ShowListener) activity).s();
            }
            // t5Report sends a view-monitor report built from the same dynamic decision.
            t5Report(adapter, isDynamic);
            return;
        }
        // The message-300 removal, the dismissal and the play-state report all run only when the
        // state check fails. reportPlayState gets true when playback has not completed.
        if (!stateHandler.check(endCardHelper.state, false)) {
            uiHandler.removeMessages(300);
            dismissEndCard();
            RewardFullVideoPlayerManager manager = endCardHelper;
            manager.reportPlayState(!manager.isPlayComplete(), 4);
        }
    }

    /**
     * Sends the content view to ViewMonitor with the dynamic show type, or -1 when the show was
     * not dynamic. isDynamic is true only when dynamicRender was non-null, so the dereference in
     * the true case has a value.
     */
    private static void t5Report(RewardFullAdapter adapter, boolean isDynamic) {
        View content = adapter.context.activity.findViewById(android.R.id.content);
        ViewMonitor.report(content, adapter.context.adModel, isDynamic ? adapter.context.dynamicRender.getShowType() : -1);
    }

    /**
     * Resets the player's video view if there is one, releases the helper, and runs tryFinish with
     * handleNext set, which marks the context as rendered. For playable-ready contexts, the state
     * handler is also scheduled with 10000.
     */
    public final void dismissEndCard() {
        RewardFullVideoPlayerManager ctrl = endCardHelper;
        VideoPlayer player = ctrl.player;
        if (!(player == null || player.getVideoView() == null)) {
            ctrl.player.getVideoView().reset();
        }
        endCardHelper.release();
        tryFinish(false, true, false);
        if (model.isPlayableReady) {
            stateHandler.schedule(10000);
        }
    }

    /**
     * Prepares every end-card surface before the video ends. For non-VAST ads it builds the
     * end-card URL, the two JS bridges, the web clients and the playable page. For VAST ads it
     * prepares the VAST image or web card. In both cases it then fills the backup layout and the
     * bottom bar and binds click listeners. videoController is handed to the bridge event listener
     * and to jsEndCard.
     */
    public final void initEndCard(VideoController videoController) {
        boolean loadingShown;
        PlayableHelper helper = this.model.videoPlayHelper;
        // loadingShown is true only when the loading view exists and the model is playable and has
        // playable loading. In every other case the loading view's a() is called.
        if (helper.loadingView != null) {
            if (helper.adModel == null || !helper.adModel.hasPlayableLoading() || !PlayableUtils.isPlayable(helper.adModel)) {
                helper.loadingView.a();
                loadingShown = false;
            } else {
                helper.loadingView.setVisibility(View.VISIBLE);
                loadingShown = true;
            }
        } else {
            loadingShown = false;
        }
        // The loading-timeout message (what code 2 yields) is posted after 10 seconds, only when
        // the loading view was shown and the ad is playable with the timeout flag set.
        if (loadingShown && PlayableUtils.isPlayable(this.model.adModel) && PlayableUtils.isLoadingTimeout(this.model.adModel)) {
            uiHandler.sendMessageDelayed(PlayableHelper.obtainMessage(2), 10000L);
        }
        // A playable end card opened at zero volume forces isMuted on. This method never clears it
        // again, and the end-card view takes that mute state on the next line.
        if (PlayableUtils.isPlayableEndCard(this.model.adModel) && this.model.volumeListener.getVolume() == 0) {
            this.model.isMuted = true;
        }
        this.model.endCardView.setMute(this.model.isMuted);
        // Only non-VAST ads get a web end card. VAST ads skip straight to the backup and VAST
        // setup further down.
        if (!this.model.adModel.isVast()) {
            RewardPresenter rewardWebViewCtrl = this.model.presenter;
            rewardWebViewCtrl.endCardUrl = PlayableUtils.getEndCardUrl(rewardWebViewCtrl.adModel);
            float aspectRatio = rewardWebViewCtrl.adModel.getAspectRatio();
            if (!TextUtils.isEmpty(rewardWebViewCtrl.endCardUrl)) {
                // Orientation 1 adds orientation=portrait. Every non-empty URL then gets the size
                // parameters, joined with '?' or '&' depending on whether it already has a query.
                // For example, a URL without '?' in portrait at 1080x1920 with ratio 0.5625 ends
                // in "?orientation=portrait&height=1920&width=1080&aspect_ratio=0.5625".
                if (rewardWebViewCtrl.orientation == 1) {
                    if (rewardWebViewCtrl.endCardUrl.contains("?")) {
                        rewardWebViewCtrl.endCardUrl += "&";
                    } else {
                        rewardWebViewCtrl.endCardUrl += "?";
                    }
                    rewardWebViewCtrl.endCardUrl += "orientation=portrait";
                }
                if (rewardWebViewCtrl.endCardUrl.contains("?")) {
                    rewardWebViewCtrl.endCardUrl += "&";
                } else {
                    rewardWebViewCtrl.endCardUrl += "?";
                }
                rewardWebViewCtrl.endCardUrl = rewardWebViewCtrl.endCardUrl + "height=" + rewardWebViewCtrl.height + "&width=" + rewardWebViewCtrl.width + "&aspect_ratio=" + aspectRatio;
            }
            // For non-playable end cards with debug logging enabled, the extra query from the
            // config is added. The config comes from the shared preferences file in multi-process
            // mode and from the in-memory field otherwise.
            if (!PlayableUtils.isPlayableEndCard(rewardWebViewCtrl.adModel)) {
                String endCardUrl = rewardWebViewCtrl.endCardUrl;
                if (AdJsonLog.isDebugEnabled() && !TextUtils.isEmpty(endCardUrl)) {
                    com.bytedance.sdk.openadsdk.core.i_2 sdkConfig = com.bytedance.sdk.openadsdk.core.i_2.b_2.a;
                    String extraData = MultiProcessUtils.isEnabled() ? SpUtils.getString("sp_global_file", "extra_data", null) : sdkConfig.f;
                    ExtraDataConfig extraConfig = new ExtraDataConfig(extraData);
                    StringBuilder urlBuilder = new StringBuilder(endCardUrl);
                    // Append the extra query to the URL when it matches one of the configured hosts
                    for (String host : (List<String>) extraConfig.hosts) {
                        if (urlBuilder.toString().contains(host)) {
                            if (urlBuilder.toString().contains("?")) {
                                urlBuilder.append("&");
                                urlBuilder.append((String) extraConfig.query);
                                continue;
                            }
                            urlBuilder.append("?");
                            urlBuilder.append((String) extraConfig.query);
                        }
                    }
                    endCardUrl = urlBuilder.toString();
                }
                rewardWebViewCtrl.endCardUrl = endCardUrl;
            }
            Log.d("RewardFullWebViewManage", "initEndCardUrl: " + rewardWebViewCtrl.endCardUrl);
            String reportSource;
            // The report tag is reward_endcard for playable-ready contexts and fullscreen_endcard
            // otherwise. Landing pages override it with landingpage_endcard below.
            if (this.model.isPlayableReady) {
                reportSource = "reward_endcard";
            } else {
                reportSource = "fullscreen_endcard";
            }
            RewardPresenter webViewCtrl = this.model.presenter;
            boolean isScreenOrientation = this.model.activity.n();
            HashMap<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(webViewCtrl.context.tag)) {
                map.put("rit_scene", webViewCtrl.context.tag);
            }
            // Playable end cards report click_scence 3 and render type 3. Other cards use 2 for
            // both.
            if (PlayableUtils.isPlayableEndCard(webViewCtrl.adModel)) {
                map.put("click_scence", 3);
            } else {
                map.put("click_scence", 2);
            }
            int renderType = PlayableUtils.isPlayableEndCard(webViewCtrl.adModel) ? 3 : 2;
            String source = webViewCtrl.isReward ? "rewarded_video" : "fullscreen_interstitial_ad";
            // One EndCardEventReporter is shared by both bridge objects and by the later skip,
            // stop and backup reports.
            webViewCtrl.eventReporter = new EndCardEventReporter(renderType, source, webViewCtrl.adModel);
            // jsEndCard drives the end-card WebView. Its k value is 7 when activity.n() is true
            // and 5 otherwise. It also gets the ad identity, the listener, the report tag and the
            // extra params map.
            webViewCtrl.jsEndCard = new u_2(webViewCtrl.context.activity);
            String url = webViewCtrl.adModel.getMaterialUrl();
            webViewCtrl.jsEndCard.e(webViewCtrl.endCardWebView);
            webViewCtrl.jsEndCard.n = webViewCtrl.adModel;
            webViewCtrl.jsEndCard.h = webViewCtrl.adModel.cid;
            webViewCtrl.jsEndCard.j = webViewCtrl.adModel.logExtra;
            webViewCtrl.jsEndCard.k = isScreenOrientation ? 7 : 5;
            webViewCtrl.jsEndCard.s = webViewCtrl.endCardListener;
            webViewCtrl.jsEndCard.l = url;
            webViewCtrl.jsEndCard.b(webViewCtrl.endCardWebView);
            webViewCtrl.jsEndCard.e = webViewCtrl.isLandingPage() ? "landingpage_endcard" : reportSource;
            webViewCtrl.jsEndCard.B = map;
            webViewCtrl.jsEndCard.E = webViewCtrl.eventReporter;
            // jsPlayable is set up the same way for the playable WebView, but without the
            // listener, the tag or the params map.
            webViewCtrl.jsPlayable = new u_2(webViewCtrl.context.activity);
            webViewCtrl.jsPlayable.e(webViewCtrl.playableWebView);
            webViewCtrl.jsPlayable.n = webViewCtrl.adModel;
            webViewCtrl.jsPlayable.h = webViewCtrl.adModel.cid;
            webViewCtrl.jsPlayable.j = webViewCtrl.adModel.logExtra;
            webViewCtrl.jsPlayable.k = isScreenOrientation ? 7 : 5;
            webViewCtrl.jsPlayable.b(webViewCtrl.playableWebView);
            webViewCtrl.jsPlayable.l = url;
            webViewCtrl.jsPlayable.E = webViewCtrl.eventReporter;
            // Only playable end cards get a WebBridgeManager. It is created, configured and
            // initialised inside the try, and stored on the controller only after init and
            // setMuted succeed.
            if (PlayableUtils.isPlayableEndCard(webViewCtrl.adModel)) {
                boolean muted = webViewCtrl.context.isMuted;
                if (com.bytedance.sdk.openadsdk.core.i_2.b_2.a.p()) {
                    WebBridgeConfig.logLevel = RewardPresenter.LOG_LEVEL;
                }
                BridgeEventListener eventListener = new BridgeEventListener(webViewCtrl, videoController);
                BridgeWebListener materialWebListener = new BridgeWebListener(webViewCtrl);
                JSONObject json = new JSONObject();
                try {
                    json.put("cid", webViewCtrl.adModel.cid);
                    json.put("log_extra", webViewCtrl.adModel.logExtra);
                    Context context = com.bytedance.sdk.openadsdk.core.s_2.a();
                    // bridgeManager stays null when the end card has no WebView.
                    WebBridgeManager bridgeManager = null;
                    WebView webView = webViewCtrl.endCardWebView.getWebView();
                    if (webView != null) {
                        bridgeManager = new WebBridgeManager(context, webView, materialWebListener, eventListener);
                    }
                    // For example, ".../ec?height=1920&width=1080" is stored as ".../ec". A URL
                    // without '?' is kept unchanged.
                    String bridgeUrl = webViewCtrl.endCardUrl;
                    // The bridge only keeps the URL without its query
                    if (bridgeUrl != null) {
                        try {
                            int indexOf = bridgeUrl.indexOf("?");
                            if (indexOf != -1) {
                                bridgeUrl = bridgeUrl.substring(0, indexOf);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    bridgeManager.url = bridgeUrl;
                    bridgeManager.appInfo = com.bytedance.sdk.openadsdk.core.j_2.b(com.bytedance.sdk.openadsdk.core.s_2.a());
                    bridgeManager.eventTag = "open_news";
                    bridgeManager.adInfo = json;
                    bridgeManager.params.put("sdkEdition", "4.9.0.6");
                    bridgeManager.sdkVersion = WebUtils.getVersion();
                    bridgeManager.deviceInfo = DeviceUtils.getOsVersion();
                    // init runs before setMuted, so the mute state taken from the context applies
                    // to the initialised bridge.
                    bridgeManager.init();
                    bridgeManager.setMuted(muted);
                    webViewCtrl.bridgeManager = bridgeManager;
                } catch (Throwable throwable) {
                    if (webViewCtrl.bridgeManager == null) {
                        StatsReporter.getInstance().report(new BridgeInitFailEvent());
                    }
                }
                // Playable extra data is passed on only when a bridge exists and the extra is
                // non-empty.
                if (webViewCtrl.bridgeManager != null && !TextUtils.isEmpty(PlayableUtils.getPlayableExtra(webViewCtrl.adModel))) {
                    webViewCtrl.bridgeManager.setPlayableExtra(PlayableUtils.getPlayableExtra(webViewCtrl.adModel));
                }
                // Every bridge method except the four listed names is registered on jsEndCard's
                // JsBridge. The handlers hold the manager through a WeakReference, so the
                // registrations alone do not keep it reachable. Nothing is registered when
                // jsEndCard has no bridge.
                WebBridgeManager bridgeManager = webViewCtrl.bridgeManager;
                if (bridgeManager != null) {
                    Set<String> keys = bridgeManager.bridge.methods.keySet();
                    WeakReference<WebBridgeManager> weakReference = new WeakReference<>(webViewCtrl.bridgeManager);
                    for (String key : keys) {
                        if (!("subscribe_app_ad".equals(key) || "adInfo".equals(key) || "webview_time_track".equals(key) ||
                                "download_app_ad".equals(key))) {
                            JsBridge jsBridge = webViewCtrl.jsEndCard.F;
                            if (jsBridge != null) {
                                jsBridge.registerMethod(key, new BridgeMethodHandler(weakReference));
                            }
                        }
                    }
                }
            }
            // The end-card bridge gets its callbacks, a weak reference to the bottom bar's root
            // layout, the video controller and the player listener.
            u_2 jsEndCard = webViewCtrl.jsEndCard;
            jsEndCard.x = new PresenterCallbackF(webViewCtrl);
            jsEndCard.i = new WeakReference<>(webViewCtrl.context.landingPageHandler.rootLayout);
            jsEndCard.t = videoController;
            jsEndCard.u = webViewCtrl.playerListener;
            jsEndCard.w = new PresenterCallbackG(webViewCtrl);
            TTBaseVideoActivity ttBaseVideoActivity = this.model.activity;
            RewardPresenter endCardPresenter = webViewCtrl.context.presenter;
            PresenterCallbackC listener = new PresenterCallbackC(webViewCtrl);
            // The tracker, web and chrome clients, touch handling and layer setup are applied only
            // when the end-card SSWebView wraps a real WebView. loadEndCard runs either way.
            if (!(endCardPresenter.endCardWebView == null || endCardPresenter.endCardWebView.getWebView() == null)) {
                WebViewTracker webTracker = new WebViewTracker(endCardPresenter.adModel, endCardPresenter.endCardWebView.getWebView());
                webTracker.enabled = true;
                endCardPresenter.webTracker = webTracker;
                webTracker.setTag(endCardPresenter.isLandingPage() ? "landingpage_endcard" : reportSource);
                SSWebView endCardWebView = endCardPresenter.endCardWebView;
                // Interactive ads and playable end cards get the interactive flag. Both web
                // clients share the same PresenterCallbackC.
                endCardWebView.setWebViewClient(new BackupEndCardWebClient(endCardPresenter, com.bytedance.sdk.openadsdk.core.s_2.a(), endCardPresenter.jsEndCard, endCardPresenter.adModel.cid, endCardPresenter.webTracker, endCardPresenter.adModel.isInteractive() || PlayableUtils.isPlayableEndCard(endCardPresenter.adModel), listener));
                // Only interactive ads route WebView touches through EndCardTouchListener.
                if (endCardPresenter.adModel.isInteractive() && !(endCardPresenter.endCardWebView == null || endCardPresenter.endCardWebView.getWebView() == null)) {
                    endCardPresenter.endCardWebView.getWebView().setOnTouchListener(new EndCardTouchListener(endCardPresenter));
                }
                endCardPresenter.endCardWebView.setWebChromeClient(new EndCardChromeClient(endCardPresenter.jsEndCard, endCardPresenter.webTracker, listener));
                endCardPresenter.setupWebView(endCardPresenter.endCardWebView);
                // API 24 and up switch the end card WebView to a software layer. The background is
                // opaque white.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    endCardPresenter.endCardWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                endCardPresenter.endCardWebView.setBackgroundColor(Color.WHITE);
                endCardPresenter.endCardWebView.setDisplayZoomControls(false);
            }
            // The end card starts loading now, long before tryFinish decides whether to show it.
            endCardPresenter.loadEndCard();
            // Playable ads also load an H5 page into the playable WebView, using a base URL from
            // the SDK settings.
            if (PlayableUtils.isPlayable(webViewCtrl.context.adModel)) {
                webViewCtrl.context.presenter.setupWebView(webViewCtrl.context.presenter.playableWebView);
                PlayableHelper videoPlayHelper = webViewCtrl.context.videoPlayHelper;
                DownloadStartListener downloadListener = new DownloadStartListener(webViewCtrl, ttBaseVideoActivity);
                if (videoPlayHelper.webViewManager.playableWebView != null) {
                    String loadH5Url = SdkSettings.Holder.INSTANCE.store.getString("playableLoadH5Url", "");
                    AdJsonLog.logDebug("Playable", "getPlayableLoadH5Url->loadH5Url=" + loadH5Url);
                    if (!TextUtils.isEmpty(loadH5Url)) {
                        MaterialMeta mAdModel = videoPlayHelper.adModel;
                        // The query is added only when app info is present. Without it, a
                        // non-empty base URL is loaded bare. For example, app name "My Game" is
                        // written as appname=My+Game, stars=4.5 for a score of 4.5, and
                        // orientation=portrait when orientation is 1. The single-argument
                        // URLEncoder.encode uses the platform default charset.
                        if (mAdModel != null && mAdModel.appInfo != null) {
                            AppInfo appInfo = mAdModel.appInfo;
                            String appName = appInfo.appName != null ? appInfo.appName : "";
                            double score = appInfo.score;
                            int commentCount = appInfo.commentCount;
                            ImageInfo icon = mAdModel.icon;
                            String iconUrl = icon != null && !TextUtils.isEmpty(icon.url) ? videoPlayHelper.adModel.icon.url : "";
                            String id = mAdModel.cid;
                            String packageName = appInfo.packageName != null ? appInfo.packageName : "";
                            String downloadUrl = appInfo.downloadUrl != null ? appInfo.downloadUrl : "";
                            String appTitle = mAdModel.title;
                            StringBuffer query = new StringBuffer();
                            query.append("appname=");
                            query.append(URLEncoder.encode(appName));
                            query.append("&stars=");
                            query.append(score);
                            query.append("&comments=");
                            query.append(commentCount);
                            query.append("&icon=");
                            query.append(URLEncoder.encode(iconUrl));
                            query.append("&downloading=");
                            // downloading is always sent as true.
                            query.append(true);
                            query.append("&id=");
                            query.append(URLEncoder.encode(id));
                            query.append("&packageName=");
                            query.append(URLEncoder.encode(packageName));
                            query.append("&downloadUrl=");
                            query.append(URLEncoder.encode(downloadUrl));
                            query.append("&name=");
                            query.append(URLEncoder.encode(appName));
                            query.append("&orientation=");
                            query.append(videoPlayHelper.orientation == 1 ? "portrait" : "landscape");
                            query.append("&apptitle=");
                            query.append(URLEncoder.encode(appTitle));
                            loadH5Url = loadH5Url + "?" + query.toString();
                            AdJsonLog.logDebug("Playable", "Playable-loadH5Url=" + loadH5Url);
                        }
                    }
                    // The playable page is wired and loaded only for a non-empty URL. An empty
                    // settings value leaves the playable WebView unloaded.
                    if (!TextUtils.isEmpty(loadH5Url)) {
                        videoPlayHelper.webViewManager.playableWebView.setWebViewClient(new PlayableWebClient(videoPlayHelper, videoPlayHelper.activity, videoPlayHelper.webViewManager.jsPlayable, videoPlayHelper.adModel.cid));
                        videoPlayHelper.webViewManager.playableWebView.e(loadH5Url);
                        videoPlayHelper.webViewManager.playableWebView.setDisplayZoomControls(false);
                        RewardPresenter playableManager = videoPlayHelper.webViewManager;
                        videoPlayHelper.webViewManager.playableWebView.setWebChromeClient(new PlayableChromeClient(playableManager.jsPlayable, playableManager.webTracker));
                        videoPlayHelper.webViewManager.playableWebView.setDownloadListener(downloadListener);
                    }
                }
            }
            PlayableHelper videoPlayHelper = webViewCtrl.context.videoPlayHelper;
            boolean playFinished = webViewCtrl.context.playFinished;
            // DOM storage on the end-card WebView is turned on only once playFinished is set.
            if (playFinished) {
                videoPlayHelper.webViewManager.endCardWebView.setDomStorageEnabled(true);
            }
            // Downloads started from the end-card page go through DownloadStartListenerAlt, and
            // only when that WebView exists.
            DownloadStartListenerAlt downloadListener = new DownloadStartListenerAlt(webViewCtrl, ttBaseVideoActivity);
            SSWebView endCardWebView = endCardPresenter.endCardWebView;
            if (endCardWebView != null) {
                endCardWebView.setDownloadListener(downloadListener);
            }
        }
        // Fills the backup end card: either the VAST end card for VAST ads, or icon, rating, title
        // and comments otherwise.
        FullScreenLayoutHolder holder = this.model.layoutHolder;
        String name = getButtonText();
        EndCardBackupLayout endCardLayout = holder.layoutView;
        MaterialMeta adModel = holder.context.adModel;
        if (adModel.isVast()) {
            if (endCardLayout.vastController == null) {
                endCardLayout.vastController = new VastEndCardController(endCardLayout.activity);
            }
            VastEndCardController vastCtrl = endCardLayout.vastController;
            Activity vastActivity = vastCtrl.activity;
            // With no activity, the controller is left without a model or container, and ready
            // stays false.
            if (vastActivity != null) {
                vastCtrl.adModel = adModel;
                vastCtrl.container = (FrameLayout) vastActivity.findViewById(ResourceUtil.getId(vastActivity, "tt_reward_full_endcard_vast"));
                if (vastCtrl.adModel.getVastInfo() != null) {
                    VastEndCard vastEndCard = vastCtrl.adModel.getVastInfo().endCard;
                    if (vastEndCard != null) {
                        String imageUrl = vastEndCard.getImageUrl();
                        // A VAST end card with an image URL is shown as a native image. Otherwise
                        // its resource is rendered in a WebView.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            vastCtrl.ready = true;
                            vastCtrl.imageView = (ImageView) vastCtrl.activity.findViewById(ResourceUtil.getId(vastCtrl.activity, "tt_reward_full_endcard_vast_image"));
                            int imageWidth = vastEndCard.width;
                            int imageHeight = vastEndCard.height;
                            VastInfo vastInfo = vastCtrl.adModel.getVastInfo();
                            // The image is scaled to fit the screen while keeping its aspect
                            // ratio. For example, a 1200x600 image (ratio 2.0) on a 1080x1920
                            // screen (ratio 0.5625) gets height ceil(1080/2.0)=540 at width 1080.
                            // A 600x1200 image (ratio 0.5) gets width ceil(1920*0.5)=960 at height
                            // 1920. A zero width or height skips sizing, and then no click
                            // listener is set either.
                            if (imageWidth != 0 && imageHeight != 0 && vastCtrl.imageView != null) {
                                if (vastCtrl.activity != null) {
                                    int width = DimensionUtils.getScreenWidth(vastCtrl.activity);
                                    int height = DimensionUtils.getScreenHeight(vastCtrl.activity);
                                    float ratio = (float) imageWidth / imageHeight;
                                    float screenWidth = width;
                                    if (ratio <= screenWidth / height) {
                                        width = (int) Math.ceil(height * ratio);
                                    } else {
                                        height = (int) Math.ceil(screenWidth / ratio);
                                    }
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vastCtrl.imageView.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                    vastCtrl.imageView.setLayoutParams(layoutParams);
                                    VastImageClickListener imageClickListener = new VastImageClickListener(vastInfo);
                                    vastCtrl.clickListener = imageClickListener;
                                    vastCtrl.imageView.setOnClickListener(imageClickListener);
                                    vastCtrl.imageView.setOnTouchListener(vastCtrl.clickListener);
                                }
                            }
                            // The image loads asynchronously, and the callback records whether it
                            // loaded. ready is already true before the result arrives.
                            ImageRequest.Builder imageRequest = ImageFetcher.fromUrl(imageUrl);
                            imageRequest.resultType = 2;
                            imageRequest.enqueue(new VastImageLoadCallback(vastCtrl, imageUrl));
                        } else {
                            vastCtrl.webView = (SSWebView) vastCtrl.activity.findViewById(ResourceUtil.getId(vastCtrl.activity, "tt_reward_full_endcard_vast_web"));
                            vastCtrl.webView.c();
                            vastCtrl.webView.setDisplayZoomControls(false);
                            vastCtrl.webView.setWebChromeClient(new VastChromeClient(vastCtrl));
                            vastCtrl.webView.setWebViewClient(new VastWebClient(vastCtrl));
                            String html;
                            // STATIC resources are wrapped as an img tag when creativeType is 2
                            // and as a script tag when it is 3. Any other STATIC type falls
                            // through into default and yields null. HTML is used as it is, and
                            // IFRAME is wrapped using the card's declared width and height.
                            switch (vastEndCard.resourceType) {
                                case STATIC: {
                                    int creativeType = vastEndCard.creativeType;
                                    if (creativeType == 2) {
                                        html = "<html><head></head><body style=\"margin:0;padding:0\"><img src=\"" + vastEndCard.resource
                                                + "\" width=\"100%\" style=\"max-width:100%;max-height:100%;\" /></body></html>";
                                        break;
                                    }
                                    if (creativeType == 3) {
                                        html = "<script src=\"" + vastEndCard.resource + "\"></script>";
                                        break;
                                    }
                                }
                                default:
                                    html = null;
                                    break;
                                case HTML:
                                    html = vastEndCard.resource;
                                    break;
                                case IFRAME:
                                    html = "<iframe frameborder=\"0\" scrolling=\"no\" marginheight=\"0\" marginwidth=\"0\" style=\"border: 0px; margin: 0px;\" width=\""
                                            + vastEndCard.width + "\" height=\"" + vastEndCard.height + "\" src=\"" + vastEndCard.resource + "\"></iframe>";
                                    break;
                            }
                            // A null html leaves ready false, and then tryFinish finishes the
                            // activity instead of showing the VAST card.
                            if (html != null) {
                                vastCtrl.ready = true;
                                // A string starting with "http" is loaded as a URL. Anything else
                                // goes through VastHtml.process, falls back to the raw text if the
                                // result is empty, and is loaded as UTF-8 content.
                                if (html.startsWith("http")) {
                                    vastCtrl.webView.e(html);
                                } else {
                                    String processed = VastHtml.process(html);
                                    String content = !TextUtils.isEmpty(processed) ? processed : html;
                                    vastCtrl.webView.setDefaultTextEncodingName("UTF-8");
                                    vastCtrl.webView.g(content);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (endCardLayout.iconView != null) {
                ImageInfo icon = adModel.icon;
                if (icon != null && !TextUtils.isEmpty(icon.url)) {
                    // The icon loads only for a non-empty URL. The title prefers the app name and
                    // falls back to the ad title.
                    ImageLoader.getInstance().load(adModel.icon, endCardLayout.iconView);
                }
            }
            TTRatingBar2 ratingBar = endCardLayout.ratingBar;
            if (ratingBar != null) {
                DimensionUtils.bindRating(null, ratingBar, adModel, endCardLayout.activity);
            }
            if (endCardLayout.titleView != null) {
                AppInfo appInfo = adModel.appInfo;
                if (appInfo != null && !TextUtils.isEmpty(appInfo.appName)) {
                    endCardLayout.titleView.setText(adModel.appInfo.appName);
                } else {
                    endCardLayout.titleView.setText(adModel.title);
                }
            }
            TextView commentView = endCardLayout.commentView;
            if (commentView != null) {
                DimensionUtils.bindCommentCount(commentView, adModel, endCardLayout.activity, "tt_comment_num_backup");
            }
        }
        // An empty getButtonText() leaves the action button's existing text.
        if (!TextUtils.isEmpty(name)) {
            TextView actionButton = endCardLayout.actionButton;
            if (actionButton != null) {
                actionButton.setText(name);
            }
        }
        // Landing-page end cards get message 500 on the UI handler after 100 ms.
        if (PrerenderManager.isLandingPageEndCard(this.model.adModel)) {
            uiHandler.sendEmptyMessageDelayed(500, 100L);
        }
        BottomBarManager bottomCtrl = this.model.landingPageHandler;
        String btnText = getButtonText();
        // muteEnable is true only when volume is exactly 100.0. It gates the landscape margin
        // adjustment further down.
        boolean muteEnable = this.model.volume == 100.0F;
        if (bottomCtrl.iconView != null && bottomCtrl.adModel.icon != null && !TextUtils.isEmpty(bottomCtrl.adModel.icon.url)) {
            // VAST icons load through ImageFetcher and report an icon show at position 0 when the
            // VAST info has an icon tracker. Other icons go through ImageLoader.
            if (bottomCtrl.adModel.isVast()) {
                ImageRequest.Builder circleRequest = ImageFetcher.fromImage(bottomCtrl.adModel.icon);
                circleRequest.resultType = 2;
                circleRequest.enqueue(new VastIconLoadCallback(bottomCtrl, bottomCtrl.adModel.icon.url));
                if (!(bottomCtrl.adModel.getVastInfo() == null || bottomCtrl.adModel.getVastInfo().iconTracker == null)) {
                    bottomCtrl.adModel.getVastInfo().iconTracker.reportShow(0L);
                }
            } else {
                ImageLoader.getInstance().load(bottomCtrl.adModel.icon, bottomCtrl.iconView);
            }
        }
        if (bottomCtrl.titleView != null) {
            // Portrait (orientation 1) prefers the app name for the title. Landscape always uses
            // the ad title.
            if (bottomCtrl.orientation == 1) {
                if (bottomCtrl.adModel.appInfo == null || TextUtils.isEmpty(bottomCtrl.adModel.appInfo.appName)) {
                    bottomCtrl.titleView.setText(bottomCtrl.adModel.title);
                } else {
                    bottomCtrl.titleView.setText(bottomCtrl.adModel.appInfo.appName);
                }
            } else {
                bottomCtrl.titleView.setText(bottomCtrl.adModel.title);
            }
        }
        if (bottomCtrl.descView != null) {
            bottomCtrl.descView.setText(bottomCtrl.adModel.description);
        }
        // The close view is hidden for playable ads and shown otherwise.
        DimensionUtils.setVisibility(bottomCtrl.closeView, PlayableUtils.isPlayable(bottomCtrl.adModel) ? View.GONE : View.VISIBLE);
        if (bottomCtrl.commentView != null) {
            DimensionUtils.bindCommentCount(bottomCtrl.commentView, bottomCtrl.adModel, bottomCtrl.activity, "tt_comment_num");
        }
        // A VAST ad whose call to action is empty hides the download button. VAST buttons keep
        // their text.
        if (bottomCtrl.adModel.isVast()) {
            if (bottomCtrl.adModel.getVastInfo() != null && TextUtils.isEmpty(bottomCtrl.adModel.getVastInfo().callToAction) && bottomCtrl.downloadButton != null) {
                DimensionUtils.setVisibility(bottomCtrl.downloadButton, View.GONE);
            }
        } else if (bottomCtrl.downloadButton != null) {
            TextView downloadButton = bottomCtrl.downloadButton;
            // Layout 3 computes its own button text, starting from "Install". A Chinese call to
            // action longer than 2 characters is used on non-English devices. On English devices
            // it becomes "View", or stays "Install" when interactionType is 4. A non-Chinese call
            // to action is used unless it is longer than 7 characters on an English device. For
            // example, "Download now" on an English device with interactionType 1 gives "View". An
            // empty call to action gives "View", or "Install" for interactionType 4. Other layouts
            // keep getButtonText().
            if (bottomCtrl.adModel.getLayoutType() == 3) {
                String language = DeviceUtils.getLanguage(bottomCtrl.activity);
                if (language == null) {
                    language = "";
                }
                boolean localEnglishDisplay = false;
                try {
                    localEnglishDisplay = language.equals(Locale.ENGLISH.getLanguage());
                } catch (Throwable ignored) {
                }
                btnText = "Install";
                if (bottomCtrl.adModel != null) {
                    if (!TextUtils.isEmpty(bottomCtrl.adModel.getCallToAction())) {
                        String callToAction = bottomCtrl.adModel.getCallToAction();
                        if (callToAction != null && DeviceUtils.isChinese(callToAction) && callToAction.length() > 2) {
                            if (!localEnglishDisplay) {
                                btnText = callToAction;
                            } else {
                                if (bottomCtrl.adModel != null) {
                                    if (bottomCtrl.adModel.interactionType != 4) {
                                        btnText = "View";
                                    }
                                } else {
                                    btnText = null;
                                }
                            }
                        } else if (callToAction == null || DeviceUtils.isChinese(callToAction) || callToAction.length() <= 7 || !localEnglishDisplay) {
                            btnText = callToAction;
                        } else {
                            if (bottomCtrl.adModel != null) {
                                if (bottomCtrl.adModel.interactionType != 4) {
                                    btnText = "View";
                                }
                            } else {
                                btnText = null;
                            }
                        }
                    } else if (bottomCtrl.adModel.interactionType != 4) {
                        btnText = "View";
                    }
                    // On English devices, non-Chinese button text gets a 4dp bottom margin.
                    if (localEnglishDisplay && !DeviceUtils.isChinese(btnText)) {
                        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams) bottomCtrl.downloadButton.getLayoutParams();
                        btnLayoutParams.bottomMargin = (int) DimensionUtils.dp2px(bottomCtrl.activity, 4.0F, true);
                        bottomCtrl.downloadButton.setLayoutParams(btnLayoutParams);
                    }
                }
            }
            downloadButton.setText(btnText);
        }
        // The title is capped at 153dp in portrait and 404dp in landscape.
        if (bottomCtrl.orientation == 1) {
            if (bottomCtrl.titleView != null) {
                bottomCtrl.titleView.setMaxWidth((int) DimensionUtils.dp2px(bottomCtrl.activity, 153.0F, true));
            }
        } else {
            if (bottomCtrl.titleView != null) {
                bottomCtrl.titleView.setMaxWidth((int) DimensionUtils.dp2px(bottomCtrl.activity, 404.0F, true));
            }
            // In landscape with muteEnable, the root layout's top margin is raised to the status
            // bar height, and its right margin to the navigation bar height, but only when those
            // heights are positive and larger than the current margin. The top bar view's top
            // margin becomes the status bar height minus 20dp.
            if (!(bottomCtrl.rootLayout == null || !muteEnable)) {
                ViewGroup.LayoutParams layoutParams = bottomCtrl.rootLayout.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    int statusBarHeight = bottomCtrl.getSystemDimension("status_bar_height");
                    int navigationBarHeight = bottomCtrl.getSystemDimension("navigation_bar_height");
                    if (statusBarHeight > 0 && statusBarHeight > ((ViewGroup.MarginLayoutParams) layoutParams).topMargin) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = statusBarHeight;
                        TopBarController topBar = bottomCtrl.topBar;
                        if (!(topBar.topView == null || !(topBar.topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))) {
                            ((ViewGroup.MarginLayoutParams) topBar.topView.getLayoutParams()).topMargin = (int) (statusBarHeight - DimensionUtils.dp2px(topBar.context, 20.0F, true));
                        }
                    }
                    if (navigationBarHeight > 0 && navigationBarHeight > ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = navigationBarHeight;
                    }
                }
            }
        }
        // Without delayShow the download bar is shown now. With delayShow it waits for the
        // show-mode check below.
        if (!bottomCtrl.delayShow) {
            DimensionUtils.setVisibility(bottomCtrl.downloadBar, View.VISIBLE);
        }
        // Layout 3 gives the download layout a rounded 17dp shadow background with a 3dp stroke,
        // drawn on a software layer.
        if (bottomCtrl.adModel.getLayoutType() == 3) {
            int[] colors = {Color.parseColor("#0070FF")};
            int radius = (int) DimensionUtils.dp2px(bottomCtrl.activity, 17.0F, true);
            int defaultStroke = Color.parseColor("#80000000");
            int defaultStrokeWith = (int) DimensionUtils.dp2px(bottomCtrl.activity, 3.0F, true);
            ResourceUtil.getColor(com.bytedance.sdk.openadsdk.core.s_2.a(), "tt_ssxinmian8");
            ResourceUtil.getColor(com.bytedance.sdk.openadsdk.core.s_2.a(), "tt_ssxinxian3");
            int solidColor = colors[0];
            View targetView = (LinearLayout) bottomCtrl.activity.findViewById(ResourceUtil.getId(bottomCtrl.activity, "tt_reward_ad_download_layout"));
            if (targetView != null) {
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ViewCompat.setBackground(targetView, new ShadowDrawable(solidColor, colors, defaultStroke, radius, 16, 0, defaultStrokeWith));
            }
        }
        // With delayShow, the ad's showMode is used, except that -200 means take barShowMode from
        // the slot settings. Mode -1 together with showOnFail shows the bar at once.
        if (bottomCtrl.delayShow) {
            bottomCtrl.showMode = bottomCtrl.adModel.showMode;
            if (bottomCtrl.showMode == -200) {
                bottomCtrl.showMode = SdkSettings.Holder.INSTANCE.getSlotSettings("" + bottomCtrl.adModel.getSlotId()).barShowMode;
            }
            if (bottomCtrl.showMode == -1 && bottomCtrl.showOnFail) {
                DimensionUtils.setVisibility(bottomCtrl.downloadBar, View.VISIBLE);
            }
        }
        // The backup icon always gets a 50dp top margin. This assumes its layout params are
        // LinearLayout params.
        View iconView = endCardLayout.iconView;
        if (iconView != null) {
            ViewGroup.MarginLayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconLayoutParams.setMargins(0, (int) DimensionUtils.dp2px(endCardLayout.activity, 50.0F, true), 0, 0);
            endCardLayout.iconView.setLayoutParams(iconLayoutParams);
        }
        // Binding runs after all texts are set, because the VAST branch of bindClickListeners
        // wires title and description only when they hold text.
        bindClickListeners();
        refreshViews();
    }

    /**
     * Moves from the video to whatever the end card should be. autoDownload is stored as isLoading
     * and can show the close button. handleNext marks the context as rendered. fromFunnel makes
     * landing-page ads return early. Most of the body runs only once: the isDownloading getAndSet
     * lets only the first call that reaches it go on to show the web end card or the backup.
     */
    public final void tryFinish(boolean autoDownload, boolean handleNext, boolean fromFunnel) {
        FullScreenLayoutHolder holder = this.model.layoutHolder;
        if (!holder.context.activity.isFinishing()) {
            holder.context.landingPageHandler.onVideoComplete();
            boolean show = true;
            // isRendered is set before the landing-page check below, so a dismissal counts as
            // rendered for that check.
            if (handleNext) {
                holder.context.isRendered.set(true);
            }
            // Unless the close was forced, or a landing page is already rendered and destroyed,
            // landing-page flows stop here. Funnel calls return at once, and landing pages or
            // landing-page end cards with a top bar only hide skip and refresh the bar.
            if (!holder.context.forceClose.get() && (!PrerenderManager.isLandingPage(holder.context.adModel) || !holder.context.isRendered.get() || !holder.context.isDestroyed.get())) {
                if (PrerenderManager.isLandingPage(holder.context.adModel) && fromFunnel) {
                    return;
                }
                if (PrerenderManager.isLandingPage(holder.context.adModel) || PrerenderManager.isLandingPageEndCard(holder.context.adModel)) {
                    TopBarController endCardView = holder.context.endCardView;
                    if (endCardView != null) {
                        endCardView.showSkip(false);
                        updateState();
                        return;
                    }
                }
            }
            if (!holder.context.activity.isDestroyed() && !holder.context.activity.isFinishing()) {
                // Ads that should finish directly show close and finish the activity without any
                // end card.
                if (holder.context.adModel.shouldFinishDirectly()) {
                    holder.context.endCardView.showClose(true);
                    holder.context.activity.finish();
                } else {
                    EndCardEventReporter reporter = holder.context.presenter.eventReporter;
                    if (reporter != null) {
                        HandlerUtils.getMainHandler().post(new ReportSkipRunnable(reporter));
                    }
                    // isReady and isCompleted are cleared, and the dislike toast is hidden with
                    // its pending messages dropped.
                    holder.context.isReady.set(false);
                    holder.context.isCompleted.set(false);
                    TTAdDislikeToast dislikeToast = holder.context.dislikeManager.dislikeToast;
                    if (dislikeToast != null) {
                        dislikeToast.setVisibility(View.GONE);
                        dislikeToast.c.removeCallbacksAndMessages(null);
                    }
                    holder.context.endCardView.setCloseStyle(holder.context.adModel.getCloseStyle());
                    // getAndSet makes this block run at most once per context. Later calls, for
                    // example from dismissEndCard after a timeout, do nothing beyond the steps
                    // above.
                    if (!holder.context.isDownloading.getAndSet(true)) {
                        if (holder.context.activity.o() && PlayableUtils.isPlayableEndCard(holder.context.adModel) && autoDownload) {
                            holder.context.endCardView.showClose(true);
                        }
                        // The end card is muted only when the ad asks for mute on end and the
                        // context is already muted.
                        if (PlayableUtils.isMuteOnEnd(holder.context.adModel) && holder.context.isMuted) {
                            holder.context.endCardView.setMute(true);
                            holder.context.volumeListener.setMuted(true);
                        }
                        if (!PlayableUtils.isPlayable(holder.context.adModel)) {
                            // autoDownload is kept in isLoading, and the player resume at the end
                            // of the backup path checks it.
                            holder.context.isLoading.set(autoDownload);
                            Dialog currentDialog = this.dialog;
                            if (currentDialog != null && currentDialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                            if (holder.context.adModel.isVast()) {
                                holder.context.endCardView.showClose(false);
                            } else {
                                holder.context.endCardView.showClose(PlayableUtils.isPlayable(holder.context.adModel));
                            }
                            holder.context.endCardView.showSkip(PlayableUtils.isPlayableEndCard(holder.context.adModel));
                            if (holder.context.activity.o() && PlayableUtils.isPlayableEndCard(holder.context.adModel) && autoDownload) {
                                holder.context.endCardView.showClose(true);
                            }
                            // The web tracker's show time is stamped here, before it is decided
                            // which end card shows.
                            WebViewTracker tracker = holder.context.presenter.webTracker;
                            if (tracker != null) {
                                tracker.showTime = System.currentTimeMillis();
                            }
                            // When a prerendered end-card layout exists, it is hidden and the
                            // landing-page container is shown in its place.
                            PrerenderManager prerenderCtrl = holder.context.landingPageHandler.prerenderManager;
                            if (prerenderCtrl != null) {
                                View prerenderEndCard = prerenderCtrl.endCardLayout;
                                if (prerenderEndCard != null) {
                                    prerenderEndCard.setVisibility(View.GONE);
                                    View landingPageContainer = prerenderCtrl.landingPageContainer;
                                    if (landingPageContainer != null) {
                                        landingPageContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // The web end card shows only when it has a WebView, no load failure,
                            // and a render URL. canShow starts from pageLoaded, but followJs 1
                            // replaces it with the helper's pageFinished. For example, pageLoaded
                            // true, followJs 1 and pageFinished false give false. A playable end
                            // card shows regardless.
                            if (!MaterialMeta.hasNoEndCard(holder.context.adModel)) {
                                SSWebView webView = holder.context.presenter.endCardWebView;
                                if (webView != null && webView.getWebView() != null) {
                                    MaterialMeta adModel = holder.context.adModel;
                                    boolean canShow = holder.context.presenter.pageLoaded.get();
                                    boolean playFinished = holder.context.videoPlayHelper.pageFinished;
                                    boolean failed = holder.context.presenter.loadFailed;
                                    if (!MaterialMeta.hasNoEndCard(adModel) && !failed && adModel != null) {
                                        TemplateInfo renderInfo = adModel.renderInfo;
                                        if (renderInfo != null && !TextUtils.isEmpty(renderInfo.url)) {
                                            if (renderInfo.followJs == 1) {
                                                AdJsonLog.logInfo("MaterialMeta", "can show end card follow js");
                                                canShow = playFinished;
                                            } else {
                                                AdJsonLog.logInfo("MaterialMeta", "can show end card follow js WebViewClient");
                                            }
                                        } else {
                                            canShow = false;
                                        }
                                    } else {
                                        canShow = false;
                                    }
                                    if (canShow || PlayableUtils.isPlayableEndCard(holder.context.adModel)) {
                                        // A load success is reported unless time tracking is
                                        // skipped or the card is playable.
                                        if (!MaterialMeta.skipTimeTrack(holder.context.adModel) && !PlayableUtils.isPlayableEndCard(holder.context.adModel)) {
                                            AdJsonLog.logInfo("TTAD.RFEndM", "TimeTrackLog report Success from Android");
                                            holder.context.presenter.reportLoadResult(true, 0, null);
                                        }
                                        // The WebView, video and bottom-bar root are set to alpha
                                        // 0 before the end card is made visible.
                                        DimensionUtils.setAlpha(holder.context.presenter.endCardWebView, 0.0F);
                                        BottomBarManager bottomCtrl = holder.context.landingPageHandler;
                                        DimensionUtils.setAlpha(bottomCtrl.videoLayout, 0.0F);
                                        DimensionUtils.setAlpha(bottomCtrl.rootLayout, 0.0F);
                                        holder.context.presenter.setEndCardVisibility(View.VISIBLE);
                                        // With a top container, that container replaces the top
                                        // view and the bar.
                                        if (holder.context.hasTopContainer) {
                                            DimensionUtils.setVisibility(this.containerLayout, View.VISIBLE);
                                            holder.context.endCardView.topView.setVisibility(View.GONE);
                                            holder.context.landingPageHandler.setBarVisibility(View.GONE);
                                        }
                                        if (PlayableUtils.isPlayableEndCard(holder.context.adModel)) {
                                            MaterialMeta meta = holder.context.adModel;
                                            int showDelay = meta.playableShowDelay;
                                            if (PlayableUtils.isPlayable(meta)) {
                                                showDelay = (holder.context.adModel.getVideoDuration() + 1) * 1000;
                                            }
                                            // A delay of -1 updates the top bar at once. A delay
                                            // of 0 or more posts message 600 after that many
                                            // milliseconds. Any other negative value does neither.
                                            if (showDelay == -1) {
                                                updateState();
                                            } else if (showDelay >= 0) {
                                                holder.context.timerHandler.sendEmptyMessageDelayed(600, showDelay);
                                            }
                                        } else {
                                            RewardFullContext context = holder.context;
                                            int showDelay = context.adModel.endCardShowDelay;
                                            if (showDelay == -1) {
                                                updateState();
                                            } else if (showDelay >= 0) {
                                                context.timerHandler.sendEmptyMessageDelayed(600, showDelay);
                                            }
                                        }
                                        // Message 500 follows after 100 ms whichever delay branch
                                        // ran.
                                        holder.context.timerHandler.sendEmptyMessageDelayed(500, 100L);
                                        holder.context.presenter.updateMute(holder.context.isMuted, true);
                                        holder.context.presenter.setPageVisible(true);
                                        holder.context.landingPageHandler.setTopVisibility(View.GONE);
                                        holder.context.presenter.onEndCardShow();
                                        holder.context.presenter.jsEndCard.c("prerender_page_show", null);
                                        // Returning here skips the backup path below.
                                        return;
                                    }
                                }
                            }
                            // Reaching this point means the web end card was not usable. Unless
                            // time tracking is skipped, that is reported as error 408 with
                            // end_card_timeout.
                            if (!MaterialMeta.skipTimeTrack(holder.context.adModel)) {
                                AdJsonLog.logInfo("TTAD.RFEndM", "TimeTrackLog report 408 from backup page");
                                holder.context.presenter.reportLoadResult(false, 408, "end_card_timeout");
                            }
                            RewardPresenter presenter = holder.context.presenter;
                            // The backup show and backup load reports are posted to the main
                            // thread, one after the other.
                            EndCardEventReporter backupReporter = presenter.eventReporter;
                            if (backupReporter != null) {
                                HandlerUtils.getMainHandler().post(new ReportBackupShowRunnable(backupReporter));
                                HandlerUtils.getMainHandler().post(new ReportBackupLoadRunnable(presenter.eventReporter));
                            }
                            holder.context.presenter.setEndCardVisibility(View.GONE);
                            if (holder.context.hasTopContainer) {
                                DimensionUtils.setVisibility(this.containerLayout, View.GONE);
                                holder.context.endCardView.topView.setVisibility(View.VISIBLE);
                                holder.context.landingPageHandler.setBarVisibility(View.VISIBLE);
                            }
                            holder.context.landingPageHandler.setTopVisibility(View.GONE);
                            // For VAST ads, the VAST card shows only when its controller exists
                            // and is ready. The loaded image is preferred, otherwise its WebView
                            // is shown. The show is reported at the player's position, or -1
                            // without a player. If not shown, the activity finishes.
                            if (holder.context.adModel.isVast()) {
                                EndCardBackupLayout endCardLayout = holder.layoutView;
                                RewardFullVideoPlayerManager playerManager = holder.context.endCardController;
                                VastEndCardController vastController = endCardLayout.vastController;
                                if (vastController != null) {
                                    boolean vastShown;
                                    if (!vastController.ready) {
                                        vastShown = false;
                                    } else {
                                        vastController.playerManager = playerManager;
                                        ImageView imageView = vastController.imageView;
                                        if (imageView != null && vastController.imageLoaded) {
                                            imageView.setVisibility(View.VISIBLE);
                                        } else {
                                            SSWebView vastWebView = vastController.webView;
                                            if (vastWebView != null) {
                                                vastWebView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        DimensionUtils.setVisibility(vastController.container, View.VISIBLE);
                                        MaterialMeta vastMeta = vastController.adModel;
                                        if (vastMeta != null && vastMeta.getVastInfo() != null) {
                                            VastEndCard vastEndCard = vastController.adModel.getVastInfo().endCard;
                                            if (vastEndCard != null) {
                                                RewardFullVideoPlayerManager vastPlayerManager = vastController.playerManager;
                                                vastEndCard.reportShow(vastPlayerManager != null ? vastPlayerManager.getCurrentPosition() : -1L);
                                            }
                                        }
                                        vastShown = true;
                                    }
                                    if (vastShown) {
                                        DimensionUtils.setVisibility(endCardLayout.container, View.VISIBLE);
                                        DimensionUtils.setVisibility(endCardLayout.backupView, View.GONE);
                                    } else {
                                        show = false;
                                    }
                                } else {
                                    show = false;
                                }
                                if (!show) {
                                    holder.context.activity.finish();
                                }
                            } else {
                                // Non-VAST ads show the plain backup layout and hide any VAST
                                // container.
                                EndCardBackupLayout endCardLayout = holder.layoutView;
                                DimensionUtils.setVisibility(endCardLayout.container, View.VISIBLE);
                                DimensionUtils.setVisibility(endCardLayout.backupView, View.VISIBLE);
                                VastEndCardController vastController = endCardLayout.vastController;
                                if (vastController != null) {
                                    DimensionUtils.setVisibility(vastController.container, View.GONE);
                                }
                            }
                            updateState();
                            holder.context.endCardView.showSkip(false);
                            RewardFullAdapter adapter = holder.context.adapter;
                            // A show_backup_endcard stats event is sent with f set to 7 when
                            // activity.n() is true and 8 otherwise, plus the presenter's last
                            // error code and message.
                            boolean isScreenOrientation = holder.context.activity.n();
                            MaterialMeta adModel = adapter.context.adModel;
                            if (adModel != null) {
                                int slotId = adModel.getSlotId();
                                String extraInfo = adapter.context.adModel.getExtraInfo();
                                com.bytedance.sdk.openadsdk.h.a.b_2 backupEntrance = new com.bytedance.sdk.openadsdk.h.a.b_2<>();
                                backupEntrance.f = isScreenOrientation ? 7 : 8;
                                backupEntrance.b = String.valueOf(slotId);
                                backupEntrance.g = extraInfo;
                                backupEntrance.h = adapter.context.presenter.errorCode;
                                backupEntrance.i = adapter.context.presenter.errorMsg;
                                backupEntrance.j = adapter.context.adModel.logExtra;
                                backupEntrance.c = adapter.context.adModel.cid;
                                backupEntrance.a = "show_backup_endcard";
                                com.bytedance.sdk.openadsdk.core.s_2.e().b(new StatsTask(backupEntrance));
                            }
                            // The player is played and resumed only when activity.n() is false, a
                            // player exists and isLoading (the autoDownload argument) is true.
                            if (!holder.context.activity.n() && holder.context.endCardController.hasPlayer() && holder.context.isLoading.get()) {
                                RewardFullVideoPlayerManager endCardController = holder.context.endCardController;
                                VideoPlayer player = endCardController.player;
                                if (player != null) {
                                    player.play();
                                    endCardController.player.resume();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the widget layout resource from the layout type. Type 1 gets the no-bar layout unless
     * the ad is playable. Type 3 gets the new bar, and type 5 the VAST bar. Everything else,
     * including playable type 1, gets the default layout.
     */
    public String getLayoutName() {
        switch (adInfo.getLayoutType()) {
            case 1:
                if (!PlayableUtils.isPlayable(adInfo)) {
                    return "tt_reward_full_widget_video_no_bar_layout";
                }
                break;
            case 3:
                return "tt_reward_full_widget_new_bar_layout";
            case 5:
                return "tt_reward_full_widget_vast_bar_layout";
            default:
                break;
        }
        return "tt_reward_full_widget_default_layout";
    }

    /**
     * The content height is 20dp for non-playable layout 1 (the no-bar layout) and 100dp
     * otherwise, converted to pixels through dp2px.
     */
    public int getContentHeight() {
        float heightDp = (adInfo.getLayoutType() == 1 && !PlayableUtils.isPlayable(adInfo)) ? 20.0F : 100.0F;
        return (int) DimensionUtils.dp2px(model.appContext, heightDp, true);
    }

    /**
     * Without a top container, this shows the top bar and the bottom bar. With one, the container
     * handles both, so nothing changes.
     */
    public final void updateState() {
        if (!this.model.hasTopContainer) {
            this.model.endCardView.showTopBar();
            this.model.landingPageHandler.setBarVisibility(View.VISIBLE);
        }
    }

    /**
     * Pauses everything tied to the end card. It pauses the prerender bridge, the player (only
     * while isReady is false), the end-card WebView and its callback, and the JS and native
     * bridges, which are marked invisible and muted. It also drops pending message 300. Errors
     * from pausing the player or WebView are logged or swallowed, so the later steps still run.
     */
    public void pauseAd() {
        if (this.model == null) {
            return;
        }
        BottomBarManager bottomCtrl = this.model.landingPageHandler;
        if (bottomCtrl != null) {
            PrerenderManager prerenderCtrl = bottomCtrl.prerenderManager;
            if (prerenderCtrl != null) {
                com.bytedance.sdk.openadsdk.core.a0_2.a();
                u_2 jsBridge = prerenderCtrl.jsBridge;
                if (jsBridge != null) {
                    jsBridge.p();
                }
            }
        }
        this.model.paused = false;
        AdJsonLog.logInfo("TTAD.RFAdType", "onPause mIsActivityShow=" + this.model.paused + " mIsMute=" + this.model.isMuted);
        if (!this.model.isReady.get()) {
            RewardFullVideoPlayerManager endCardController = this.model.endCardController;
            try {
                if (endCardController.hasPlayer()) {
                    endCardController.player.pause();
                }
            } catch (Throwable throwable) {
                AdJsonLog.logLoggerError("RewardFullVideoPlayerManager onPause throw Exception :" + throwable.getMessage());
            }
        }
        uiHandler.removeMessages(300);
        RewardPresenter webViewCtrl = this.model.presenter;
        SSWebView endCardWebView = webViewCtrl.endCardWebView;
        if (endCardWebView != null) {
            try {
                endCardWebView.m.onPause();
                SSWebView.c_2 callback = endCardWebView.y;
                if (callback != null) {
                    callback.a();
                }
            } catch (Throwable ignored) {
            }
        }
        u_2 jsEndCard = webViewCtrl.jsEndCard;
        if (jsEndCard != null) {
            jsEndCard.p();
            // jsEndCard's C flag is cleared before the page is marked invisible and muted.
            // updateMute's second argument is false here, where tryFinish passes true.
            webViewCtrl.jsEndCard.C = false;
            webViewCtrl.setPageVisible(false);
            webViewCtrl.updateMute(true, false);
        }
        WebBridgeManager bridgeManager = webViewCtrl.bridgeManager;
        if (bridgeManager != null) {
            bridgeManager.setVisible(false);
        }
    }

    /**
     * Stops trackers and posts the stop report. If the ad was muted and a last volume above 0 was
     * recorded, it unmutes on the UI thread, so the device volume is not left muted after the ad.
     */
    public void stopAd() {
        if (this.model == null) {
            return;
        }
        BottomBarManager bottomCtrl = this.model.landingPageHandler;
        if (bottomCtrl != null) {
            PrerenderManager prerenderCtrl = bottomCtrl.prerenderManager;
            if (prerenderCtrl != null) {
                WebViewTracker prerenderTracker = prerenderCtrl.webTracker;
                if (prerenderTracker != null) {
                    prerenderTracker.onStop();
                }
            }
        }
        AdJsonLog.logInfo("TTAD.RFAdType", "onStop mIsMute=" + this.model.isMuted + " mLast=" + this.model.volumeListener.lastVolume + " mVolume=" + this.model.volumeListener.getVolume());
        RewardPresenter webViewCtrl = this.model.presenter;
        EndCardEventReporter reporter = webViewCtrl.eventReporter;
        if (reporter != null) {
            HandlerUtils.getMainHandler().post(new ReportStopRunnable(reporter));
        }
        WebViewTracker webTracker = webViewCtrl.webTracker;
        if (webTracker != null) {
            webTracker.onStop();
        }
        if (this.model.isMuted) {
            this.model.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (RewardEndCardBase.this.model.volumeListener.lastVolume > 0) {
                        RewardEndCardBase.this.model.volumeListener.setMuted(false);
                    }
                }
            });
        }
    }

    /**
     * uiHandler is the same object as context.timerHandler, so messages sent and removed through
     * either go to the same queue.
     */
    public RewardEndCardBase(RewardFullContext context) {
        super(context);
        this.uiHandler = context.timerHandler;
    }

    /**
     * Subclasses place their player view into the given container.
     */
    public abstract void attachView(FrameLayout playerContainer);

    /**
     * No hook by default. Subclasses may return one.
     */
    public Hook getHook() {
        return null;
    }

    public abstract boolean isRewardVideo();

    /**
     * showEndCard checks this to decide between its show report and the dismissal path.
     */
    public abstract boolean isCompleted();

    /**
     * Called last in initEndCard, after every view is filled and bound.
     */
    public abstract void refreshViews();

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onRelease() {
    }

    /**
     * Marker type with no members, returned by getHook.
     */
    public interface Hook {
    }
}
