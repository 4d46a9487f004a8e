/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A review request: with no service to ask, it fails its source with a_2. */
public final class d_2 implements Runnable {
    private final TaskCompletionSource<Object> source;

    public d_2(f_2 service, TaskCompletionSource<Object> source, TaskCompletionSource<Object> result) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetException(new a_2());
    }
}
