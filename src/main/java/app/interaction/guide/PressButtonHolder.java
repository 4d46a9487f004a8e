/*
 * Builds a press-button guide view sized from the ad widget rather than the slot config and docks
 * it at the right, vertically centred, in a FrameLayout parent; start starts its f and stop
 * cancels f when present.
 */
package app.interaction.guide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.PressButtonInteractView;

public final class PressButtonHolder implements InteractHolder<ViewGroup> {

    public PressButtonInteractView buttonView;

    public PressButtonHolder(final Context context, final DynamicBaseWidget widget) {

        buttonView = new PressButtonInteractView(context);

        // Both sides use the widget's dynamic height as pixels, so a height of 150 gives a
        // 150-by-150 square.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widget.getDynamicHeight(), widget.getDynamicHeight());

        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        buttonView.setLayoutParams(layoutParams);
    }

    @Override
    public final void start() {
        buttonView.f.start();
    }

    @Override
    public final void stop() {
        if (buttonView.f != null) {
            buttonView.f.cancel();
        }
    }

    @Override
    public final ViewGroup getView() {
        return buttonView;
    }
}
