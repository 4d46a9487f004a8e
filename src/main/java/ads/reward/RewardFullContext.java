/*
 * Holds all state for one full-screen reward ad session and builds every helper module, handing
 * each one this object so they reach each other through it; DislikeManager, for example, reaches
 * playerController this way. The constructor reads the activity, model and SDK settings first,
 * then creates the helpers in a fixed order. The AtomicBoolean flags are switches that several
 * helpers set and test: DislikeCallback sets dislikeShown and dislikeSelected, and
 * RewardVolumeListener waits on isRendered.
 */
package ads.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.json.AdSlot;
import ads.layout.DynamicRenderHelper;
import config.SdkConstants;
import info.ExtraInfo;
import layout.EndCardView;
import layout.LandingPageHandler;
import layout.LandingPageHandlerAlt;
import model.AdModel;
import model.AdModelChecks;

public final class RewardFullContext {
    // 核心引用，构造时赋值
    public final TTBaseVideoActivity activity;  // 全屏激励Activity
    public final Context appContext;            // 应用级Context
    public final AdModel adModel;                // 广告数据模型
    public final String rit;                     // RIT场景
    public final AdSlot adSlotRef;               // 广告位配置
    /**
     * Taken from activity.n() at construction and never updated.
     */
    public final boolean isPlayableReady;
    public final boolean isPlayableSupported;    // 当前环境是否支持Playable
    public final int adType;                     // 广告类型
    public boolean isMuted;                      // 静音状态
    // 核心子模块，构造时初始化
    public final RewardFullBaseLayout rewardLayout;     // 广告卡片容器布局
    public final PlayerController playerController;     // 播放控制
    public final VideoStateHolder reportState;          // 播放状态报告
    public final VideoPlayHelper videoPlayHelper;       // 视频播放辅助
    public final EndCardView endCardView;               // end card创建/展示
    public final RewardPresenter presenter;             // 广告事件处理
    public final EndCardController endCardController;   // end card管理
    public final FullScreenLayoutHolder layoutHolder; // 全屏布局辅助
    public final EventHandler adapter;             // 事件处理
    public final LandingPageHandler landingPageHandler; // 着陆页处理
    public final CloseHandler closeHandler;            // 关闭处理
    public final TimerHandler timerHandler;            // 计时模块
    public final DislikeManager dislikeManager;        // dislike弹出逻辑
    public final RewardVolumeListener volumeListener;  // 音量监听
    /**
     * All flags start false; AtomicBoolean makes a value set in one callback visible to callbacks
     * on other threads.
     */
    public final AtomicBoolean isRendered = new AtomicBoolean(false);
    public final AtomicBoolean dislikeShown = new AtomicBoolean(false);
    public final AtomicBoolean dislikeSelected = new AtomicBoolean(false);
    public final AtomicBoolean isClosed = new AtomicBoolean(false);
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    public final AtomicBoolean isSkipped = new AtomicBoolean(false);
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public final AtomicBoolean isCompleted = new AtomicBoolean(false);
    public final AtomicBoolean isDownloading = new AtomicBoolean(false);
    public final AtomicBoolean isReady = new AtomicBoolean(false);
    public final AtomicBoolean forceClose = new AtomicBoolean(false);

    public ExtraInfo extraInfo;         // 广告额外信息
    /**
     * Stays null until a helper assigns a ratio, so readers must check it before unboxing.
     */
    public Double progressRatio = null;
    public String playUrl;
    public String extraText;
    public String tag;
    public DynamicRenderHelper dynamicRender;
    public boolean hasTopContainer;
    public boolean paused;
    public boolean landscape;
    public float volume;
    public boolean endCardShown;        // end card是否已展示
    public boolean playFinished;
    public int skipSeconds;
    public int closeButtonDelay;
    public boolean allowMuteSync;       // 是否允许用户调节音量时同步静音状态
    public int stepIndex = 1;
    public long startTimeMillis = 0;
    public int renderCount;

    // ── 构造与初始化 ──────────────────────────────────────────

    public RewardFullContext(@NonNull TTBaseVideoActivity activity, AdSlot adSlot, @NonNull AdModel adModel) {
        // Helper constructors below receive this before construction ends, so each may rely only
        // on fields assigned above its own line. VideoStateHolder, for example, copies adModel and
        // rit, and both are set first.
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.adModel = adModel;
        this.rit = activity.c;
        this.adSlotRef = adSlot;

        this.isPlayableReady = activity.n();
        // 读取静态字段，触发SdkConstants的类初始化
        String name = SdkConstants.NAME;
        // True only when settings enable playable ads, the model is playable and neither
        // AdModelChecks exclusion matches; any false term disables it.
        this.isPlayableSupported = SdkConstants.SettingsHolder.instance.isPlayableEnabled()
                && adModel.isPlayable()
                && !AdModelChecks.isExcludedByStyle(adModel)
                && !AdModelChecks.isExcludedByType(adModel);

        this.adType = adModel.getAdType();
        // The default mute setting is looked up by the ad type as text, so type 7 uses the key
        // "7".
        this.isMuted = SdkConstants.SettingsHolder.instance.isMutedByDefault(String.valueOf(adType));
        this.adapter = new EventHandler(this);
        // The result of activity.o() picks which landing page handler class the session uses.
        this.landingPageHandler = activity.o() ? new LandingPageHandler(this) : new LandingPageHandlerAlt(this);
        this.rewardLayout = new RewardFullBaseLayout(activity);
        this.playerController = new PlayerController(this);
        this.reportState = new VideoStateHolder(this);
        this.videoPlayHelper = new VideoPlayHelper(this);
        this.endCardView = new EndCardView(this);
        this.presenter = new RewardPresenter(this);
        this.endCardController = new EndCardController(this);
        this.layoutHolder = new FullScreenLayoutHolder(this);
        this.closeHandler = new CloseHandler(this);
        this.timerHandler = new TimerHandler(this);
        this.dislikeManager = new DislikeManager(this);
        this.volumeListener = new RewardVolumeListener(this);
    }

    // ── 状态操控方法 ──────────────────────────────────────────

    public final void setEndCardShown(boolean shown) {
        // Updates the flag and the end card controller together; writing endCardShown directly
        // would leave the controller unaware.
        endCardShown = shown;
        endCardController.onEndCardShown(shown);
    }

}
