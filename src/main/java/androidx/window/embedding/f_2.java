/*
 * A Runnable that picks its work from an integer kind. Kind 0 hands a list to a split-listener
 * wrapper. Any other kind finishes one pending codec flush under a gate's lock and, when the count
 * reaches zero, flushes the gate and restarts the codec.
 */
package androidx.window.embedding;

import android.media.MediaCodec;

import java.util.List;

import mediacodec.CodecStartGate;

public final class f_2 implements Runnable {

    /**
     * Chooses the branch in run: 0 delivers to the split listener, and every other value handles
     * codec flush completion.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public f_2(Object target, Object payload, int kind) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                        (ExtensionEmbeddingBackend.SplitListenerWrapper) d,
                        (List) e);
                return;
            default:
                CodecStartGate gate = (CodecStartGate) d;
                MediaCodec codec = (MediaCodec) e;
                // Holding the gate's lock keeps the decrement, the check and the restart together
                // relative to other code that takes this lock.
                synchronized (gate.lock) {
                    if (!gate.shutDown) {
                        // One pending flush is done; the codec restarts once none remain.
                        long remaining = gate.pendingFlushCount - 1;
                        gate.pendingFlushCount = remaining;
                        if (remaining <= 0) {
                            // A count of 1 becomes 0 and restarts the codec; a count of 0 becomes
                            // -1 and is recorded as an exception instead.
                            if (remaining < 0) {
                                gate.setInternalException(new IllegalStateException());
                            } else {
                                gate.flushInternal();
                                // With a null codec the internal flush still runs, but nothing is
                                // started.
                                if (codec != null) {
                                    try {
                                        codec.start();
                                    } catch (IllegalStateException ex) {
                                        gate.setInternalException(ex);
                                    } catch (Exception ex) {
                                        // Other failures are wrapped, so the gate is always given
                                        // an IllegalStateException.
                                        gate.setInternalException(new IllegalStateException(ex));
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
