/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The review manager over its service a; b launches the review flow for a request's result. */
public final class c_2 {
    public final f_2 a;

    public c_2(f_2 service) {
        a = service;
    }

    public Task<Void> b(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
