// Stand-in for an obfuscated SDK runnable posted to start the ShakeAnimationView animation (no-op)
package com.bytedance.sdk.component.adexpress.widget;

public final class a_2 implements Runnable {
    public a_2(ShakeAnimationView view) {
    }

    @Override
    public void run() {
    }
}
