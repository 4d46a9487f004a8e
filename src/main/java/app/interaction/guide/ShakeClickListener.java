/*
 * Turns a shake callback into a tap: when the shake view reports a shake, this calls performClick
 * on the click view, which runs whatever click listener that view holds.
 */
package app.interaction.guide;

import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;
import com.bytedance.sdk.component.adexpress.widget.ShakeClickView;

public final class ShakeClickListener implements ShakeAnimationView.b_2 {
    public final ShakeClickView clickView;
    public final ClickSlideUpShakeHolder holder;

    public ShakeClickListener(final ClickSlideUpShakeHolder holder, ShakeClickView clickView) {
        this.holder = holder;
        this.clickView = clickView;
    }

    /**
     * 摇一摇回调，触发点击
     */
    @Override
    public final void a() {
        clickView.performClick();
    }
}
