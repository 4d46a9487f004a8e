/*
 * Rebuilds objects from Bundles through the static validator instances' fromBundle methods and
 * checks each field. Window keys are the strings "1" to "9" and then "a" to "d". A full bundle
 * fills every field, while an empty one gives null objects and TIME_UNSET times. Player state uses
 * key "0" for a type, "1" for whether a value is set and "2" for the value. The last test checks
 * which class each validator kind builds.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.media.PlayerState;
import app.media.ValueValidator;

import com.applovin.exoplayer2.a.s0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Objects rebuilt from a Bundle by the validator classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BundleRebuildTest {
    /**
     * This is one above Long.MIN_VALUE. An absent time key is expected to read back as this value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    @Test
    public void windowRoundTrip() {
        Bundle bundle = new Bundle();
        // An empty nested bundle under "1" and under "7" is enough for the mediaItem and
        // liveConfiguration objects to be built.
        bundle.putBundle("1", new Bundle());
        bundle.putLong("2", 20L);
        bundle.putLong("3", 30L);
        bundle.putLong("4", 40L);
        bundle.putBoolean("5", true);
        bundle.putBoolean("6", true);
        bundle.putBundle("7", new Bundle());
        bundle.putBoolean("8", true);
        bundle.putLong("9", 90L);
        bundle.putLong("a", 100L);
        bundle.putInt("b", 2);
        bundle.putInt("c", 5);
        bundle.putLong("d", 130L);

        a7.g2_2.d_2 window = (a7.g2_2.d_2) PurchaseValidator.validatorOrder.fromBundle_2(bundle);
        // uid is not in the bundle and is expected to be the identical static value u.
        assertSame(a7.g2_2.d_2.u, window.uid);
        assertTrue(window.mediaItem instanceof app.media.a1_2);
        assertNull(window.manifest);
        assertEquals(20L, window.presentationStartTimeMs);
        assertEquals(30L, window.windowStartTimeMs);
        assertEquals(40L, window.elapsedRealtimeEpochOffsetMs);
        assertTrue(window.isSeekable);
        assertTrue(window.isDynamic);
        assertTrue(window.liveConfiguration instanceof app.media.a1_2.f_2);
        assertTrue(window.n);
        assertEquals(90L, window.defaultPositionUs);
        assertEquals(100L, window.durationUs);
        assertEquals(2, window.firstPeriodIndex);
        assertEquals(5, window.lastPeriodIndex);
        assertEquals(130L, window.positionInFirstPeriodUs);
    }

    @Test
    public void windowFromEmptyBundleTakesDefaults() {
        // With every key missing, the objects are null, the times are TIME_UNSET, the flags are
        // false, and the positions and indexes are 0.
        a7.g2_2.d_2 window = (a7.g2_2.d_2) PurchaseValidator.validatorOrder.fromBundle_2(new Bundle());
        assertNull(window.mediaItem);
        assertNull(window.liveConfiguration);
        assertEquals(TIME_UNSET, window.presentationStartTimeMs);
        assertEquals(TIME_UNSET, window.windowStartTimeMs);
        assertEquals(TIME_UNSET, window.elapsedRealtimeEpochOffsetMs);
        assertEquals(TIME_UNSET, window.durationUs);
        assertFalse(window.isSeekable || window.isDynamic || window.n);
        assertEquals(0L, window.defaultPositionUs);
        assertEquals(0, window.firstPeriodIndex + window.lastPeriodIndex);
        assertEquals(0L, window.positionInFirstPeriodUs);
    }

    @Test
    public void playerStateFromBundle() {
        // Type 3 with isSet true takes its value from key "2". If "2" is missing, the value is
        // false.
        assertEquals(new PlayerState(true), ValueValidator.EMPTY_LIST_CHECK.fromBundle(state(3, true, true)));
        assertEquals(new PlayerState(false), ValueValidator.EMPTY_LIST_CHECK.fromBundle(state(3, true, null)));
        // Without key "1" the unset state comes back, whatever key "2" holds.
        assertEquals(new PlayerState(), ValueValidator.EMPTY_LIST_CHECK.fromBundle(state(3, null, true)));
        // A missing type, or any type other than 3, is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ValueValidator.EMPTY_LIST_CHECK.fromBundle(state(null, true, true)));
        assertThrows(IllegalArgumentException.class, () -> ValueValidator.EMPTY_LIST_CHECK.fromBundle(state(2, true, true)));
    }

    /**
     * A null argument leaves its key out, so each call can drop one key.
     */
    private static Bundle state(Integer type, Boolean isSet, Boolean value) {
        Bundle bundle = new Bundle();
        if (type != null) bundle.putInt("0", type);
        if (isSet != null) bundle.putBoolean("1", isSet);
        if (value != null) bundle.putBoolean("2", value);
        return bundle;
    }

    @Test
    public void fromBundleTypeByKind() {
        Bundle bundle = new Bundle();
        // One shared empty bundle yields a different class for each validator, so the class
        // follows the validator's kind and not the bundle.
        assertTrue(ProductValidator.validatorPrice.fromBundle(bundle) instanceof com.applovin.exoplayer2.ac_2);
        assertTrue(ProductValidator.validatorSku.fromBundle(bundle) instanceof com.applovin.exoplayer2.h.a.a_2);
        assertTrue(PurchaseValidator.validatorPositiveInt.fromBundle(bundle) instanceof com.applovin.exoplayer2.ab_2);
        assertTrue(s0_2.e.fromBundle(bundle) instanceof com.applovin.exoplayer2.ak);
        // Two calls return distinct objects, so each fromBundle builds a new instance.
        assertNotSame(s0_2.e.fromBundle(bundle), s0_2.e.fromBundle(bundle));
    }
}
