/*
 * Contract for guide holders: start, stop, and supply the view to attach.
 */
package app.interaction.guide;

import android.view.ViewGroup;

public interface InteractHolder<T extends ViewGroup> {

    void start();

    void stop();

    T getView();
}
