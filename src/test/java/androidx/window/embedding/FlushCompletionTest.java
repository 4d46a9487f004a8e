/*
 * Runs f_2 with a target, a list and a kind number. With kind 1 and a CodecStartGate, the tests
 * expect pendingFlushCount to drop by one per run and flushCount to rise only when that count
 * reaches zero. With kind 0, the list is expected to reach a split listener wrapper.
 */
package androidx.window.embedding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import mediacodec.CodecStartGate;

import org.junit.Test;

public class FlushCompletionTest {

    @Test
    public void codecRestartsOnlyWhenTheLastPendingFlushCompletes() {
        CodecStartGate gate = new CodecStartGate();
        // Two flushes are outstanding. The first run leaves 1 with no restart, and the second
        // reaches 0 and counts one restart.
        gate.pendingFlushCount = 2;
        f_2 completion = new f_2(gate, null, 1);

        completion.run();
        assertEquals(1, gate.pendingFlushCount);
        assertEquals(0, gate.flushCount);

        completion.run();
        assertEquals(0, gate.pendingFlushCount);
        assertEquals(1, gate.flushCount);
        assertNull(gate.internalException);
    }

    @Test
    public void moreCompletionsThanFlushesRecordAnErrorAndShutdownIgnoresThem() {
        CodecStartGate gate = new CodecStartGate();
        f_2 completion = new f_2(gate, null, 1);

        // With nothing pending, the count goes to -1, an IllegalStateException is stored in
        // internalException, and flushCount stays 0.
        completion.run();
        assertEquals(-1, gate.pendingFlushCount);
        assertTrue(gate.internalException instanceof IllegalStateException);
        assertEquals(0, gate.flushCount);

        CodecStartGate stopped = new CodecStartGate();
        // Once shutDown is set, a completion changes neither count.
        stopped.shutDown = true;
        stopped.pendingFlushCount = 1;
        new f_2(stopped, null, 1).run();
        assertEquals(1, stopped.pendingFlushCount);
        assertEquals(0, stopped.flushCount);
    }

    @Test
    public void kindZeroForwardsTheListToTheSplitListener() {
        ExtensionEmbeddingBackend.SplitListenerWrapper wrapper = new ExtensionEmbeddingBackend.SplitListenerWrapper();
        List<Object> splits = Collections.singletonList("split");
        new f_2(wrapper, splits, 0).run();
        // The expected array holds the wrapper itself and the same list instance that was passed
        // in.
        assertArrayEquals(new Object[]{wrapper, splits}, ExtensionEmbeddingBackend.SplitListenerWrapper.last);
    }
}
