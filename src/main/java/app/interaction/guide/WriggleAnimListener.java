/*
 * Links a WriggleHolder to its wriggle progress view and is registered by that holder as the
 * listener on its guide animation view.
 */
package app.interaction.guide;

import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideView;

public final class WriggleAnimListener implements WriggleGuideAnimationView.b_2 {
    public final WriggleHolder holder;
    public final WriggleGuideView view;

    public WriggleAnimListener(final WriggleHolder holder, final WriggleGuideView view) {
        this.holder = holder;
        this.view = view;
    }
}
