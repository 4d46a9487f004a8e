/*
 * Holds one shared b0_2 instance, created when the class initializes.
 */
package app.config;

import com.bytedance.sdk.openadsdk.core.b0_2;

public final class Globals {

    public static final b0_2 DEFAULT_INSTANCE = new b0_2();
}
