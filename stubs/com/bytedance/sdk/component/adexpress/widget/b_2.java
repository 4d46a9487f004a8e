// Stand-in for an obfuscated SDK runnable posted to start the WriggleGuideAnimationView animation (no-op)
package com.bytedance.sdk.component.adexpress.widget;

public final class b_2 implements Runnable {
    public b_2(WriggleGuideAnimationView view) {
    }

    @Override
    public void run() {
    }
}
