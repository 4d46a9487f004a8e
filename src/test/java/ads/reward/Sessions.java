/*
 * Builds test fixtures for reward sessions. activity() starts an activity through Robolectric and
 * makes its n() and o() return public fields that a test can set. session() wraps such an
 * activity, with both fields false, in a RewardFullContext with an AdModel.
 */
package ads.reward;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

import org.robolectric.Robolectric;

import model.AdModel;

/** A started video activity and a reward session on it. */
public final class Sessions {
    /** Activity whose n() and o() checks are settable. */
    public static class Activity extends TTBaseVideoActivity {
        public boolean n, o;

        @Override
        public boolean n() {
            return n;
        }

        @Override
        public boolean o() {
            return o;
        }
    }

    public static Activity activity(boolean n, boolean o) {
        // setup() takes the activity through its lifecycle before the fields are assigned, so
        // lifecycle code sees n and o as false.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.c = "rit-1";
        activity.n = n;
        activity.o = o;
        return activity;
    }

    public static RewardFullContext session(AdModel adModel) {
        return new RewardFullContext(activity(false, false), null, adModel);
    }

    public static RewardFullContext session() {
        return session(new AdModel());
    }

    private Sessions() {
    }
}
