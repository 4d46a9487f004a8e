/*
 * Checks that TaskKey equality and hash code follow only the wrapped task's description. Two
 * separate tasks that both describe "report" give equal keys, a different description gives a
 * different key, and neither a bare string nor null equals a key.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.yandex.metrica.networktasks.api.NetworkTask;

import org.junit.Test;

public class TaskKeyTest {

    @Test
    public void keysAreEqualByDescriptionOnly() {
        TaskKey key = new TaskKey(new NetworkTask(() -> "report"));
        TaskKey sameDescription = new TaskKey(new NetworkTask(() -> "report"));

        assertEquals(key, sameDescription);
        assertEquals(key.hashCode(), sameDescription.hashCode());
        assertNotEquals(key, new TaskKey(new NetworkTask(() -> "startup")));
        assertNotEquals(key, "report");
        assertNotEquals(key, null);
    }
}
