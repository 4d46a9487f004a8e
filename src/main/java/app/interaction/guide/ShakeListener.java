/*
 * Turns a shake on ShakeHolder's view into a click on the ad widget.
 */
package app.interaction.guide;

import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;

import android.view.View;

public final class ShakeListener implements ShakeAnimationView.b_2 {

    public final ShakeHolder holder;

    public ShakeListener(final ShakeHolder holder) {
        this.holder = holder;
    }

    /**
     * 摇一摇回调，触发点击
     */
    @Override
    public final void a() {
        // Set just before performClick so that the click runs the widget's listener.
        holder.shakeView.setOnClickListener((View.OnClickListener) holder.widget.getDynamicClickListener());
        holder.shakeView.performClick();
    }

}
