/*
 * Builds a wriggle guide at the bottom of a FrameLayout parent, registers a WriggleAnimListener on
 * it, and on start posts a delayed task on the view. The template id decides whether the wriggle
 * layout is made clickable and given a top text; both templates use the same layout resource. stop
 * clears any View Animation and removes the pending task, so wriggleTask must hold the task posted
 * by the latest start.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideView;
import com.bytedance.sdk.component.adexpress.widget.b_2;

import ad.json.ResourceUtil;
import config.AdSlotConfig;
import util.DimensionUtil;

public final class WriggleHolder implements InteractHolder<ViewGroup> {

    public Context context;
    public DynamicBaseWidget widget;
    public WriggleGuideAnimationView animView;
    public AdSlotConfig config;
    public int guideType;
    public b_2 wriggleTask;

    public WriggleHolder(final Context context, final DynamicBaseWidget widget, final AdSlotConfig config, String templateId, int guideType) {
        this.context = context;
        this.widget = widget;
        this.config = config;
        this.guideType = guideType;


        // bottomDistance is used as given, with no fallback to 120, so 0 puts the guide right on
        // the parent's bottom edge.
        final int distance = config.values.bottomDistance;
        // Only "18" gets the click listener and the top text; the layout and guideType are the
        // same in both branches.
        if ("18".equals(templateId)) {

            animView = new WriggleGuideAnimationView(this.context, ResourceUtil.getLayoutId
                    (this.context, "tt_hand_wriggle_guide"), guideType);
            if (animView.getWriggleLayout() != null) {
                // The cast assumes the widget's listener is a View.OnClickListener; otherwise a
                // ClassCastException is thrown here.
                animView.getWriggleLayout().setOnClickListener((View.OnClickListener) this.widget.getDynamicClickListener());
            }
            if (animView.getTopTextView() != null) {
                animView.getTopTextView().setText(ResourceUtil.getString(this.context, "tt_splash_wriggle_top_text_style_17"));
            }
        } else {
            animView = new WriggleGuideAnimationView(this.context, ResourceUtil.getLayoutId
                    (this.context, "tt_hand_wriggle_guide"), guideType);
        }

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        layoutParams.bottomMargin = (int) DimensionUtil.dp2px(this.context, distance);
        animView.setLayoutParams(layoutParams);
        animView.setShakeText(this.config.values.guideText);
        animView.setClipChildren(false);

        WriggleGuideView progressView = animView.getWriggleProgressIv();

        // The listener is given this holder and the progress view fetched just above.
        animView.setOnShakeViewListener(new WriggleAnimListener(this, progressView));
    }

    @Override
    public final void start() {
        // The task runs 500 ms later unless stop removes it first.
        wriggleTask = new b_2(animView);
        animView.postDelayed(wriggleTask, 500L);
    }

    @Override
    public final void stop() {
        animView.clearAnimation();
        animView.removeCallbacks(wriggleTask);
    }

    @Override
    public final ViewGroup getView() {
        return animView;
    }
}
