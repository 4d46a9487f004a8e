/*
 * Keeps a reference to a WriggleAnimListener while implementing the wriggle guide view's a_2
 * interface.
 */
package app.interaction.guide;

import com.bytedance.sdk.component.adexpress.widget.WriggleGuideView;

public final class WriggleListener implements WriggleGuideView.a_2 {
    public final WriggleAnimListener holder;

    public WriggleListener(final WriggleAnimListener holder) {
        this.holder = holder;
    }
}
