/*
 * Defers delivery of a request's result until run is called. The runnable keeps the poster,
 * request and callback it was given and then passes the request's value, with the callback, to the
 * poster's target.
 */
package app.media;

import dispatch.Dispatcher;
import tasks.TaskQueue;

public final class ResultRunnable implements Runnable {
    public final ResultPoster poster;
    public final TaskQueue.Request request;
    public final Dispatcher.Callback callback;

    public ResultRunnable(ResultPoster poster, TaskQueue.Request request, Dispatcher.Callback callback) {
        this.poster = poster;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // request.value() is read at run time, not when the runnable is built.
        this.poster.target.deliver(this.request.value(), this.callback);
    }
}
