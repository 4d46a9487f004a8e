/*
 * Checks PlayerState equality and keyFor. Two states are equal only when both were set to the same
 * value or both were left unset, so an unset state differs from one set to false. keyFor writes a
 * number in base 36.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PlayerStateTest {

    @Test
    public void equalityCountsWhetherTheValueWasSet() {
        assertEquals(new PlayerState(true), new PlayerState(true));
        assertEquals(new PlayerState(true).hashCode(), new PlayerState(true).hashCode());
        assertEquals(new PlayerState(), new PlayerState());
        assertNotEquals(new PlayerState(), new PlayerState(false));
        assertNotEquals(new PlayerState(false), new PlayerState(true));
        assertNotEquals(new PlayerState(true), Boolean.TRUE);
    }

    @Test
    public void keysAreBase36() {
        assertEquals("0", PlayerState.keyFor(0));
        assertEquals("a", PlayerState.keyFor(10));
        // 36 is one 36 and no units, so it is written "10".
        assertEquals("10", PlayerState.keyFor(36));
    }
}
