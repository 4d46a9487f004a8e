/* Stand-in for the Play in-app review library (obfuscated names kept). No store app is installed here, so no service connection exists and requests fail with a_2. */
package com.google.android.play.core.review;

/** The review request failed: the Play Store app is missing. */
public class a_2 extends RuntimeException {
    public a_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
