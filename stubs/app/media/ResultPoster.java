// Stand-in for the player internals the media helpers reach: the poster that hands results to its dispatcher.
package app.media;

import dispatch.Dispatcher;

public class ResultPoster {
    public final Dispatcher target;

    public ResultPoster(Dispatcher target) { this.target = target; }
}
