/*
 * Forwards a click on the view it is set on to the landing page handler's clickView by calling
 * performClick on it.
 */
package app.reward;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final RewardEndCardBase controller;

    @Override
    public final void onClick(View view) {
        controller.model.landingPageHandler.clickView.performClick();
    }

    public ButtonClickListener(RewardEndCardBase endCard) {
        controller = endCard;
    }
}
