// Stand-in for the asynchronous MediaCodec callback state (flush gate); records flushes and the internal exception.
package mediacodec;

public class CodecStartGate {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException internalException;
    public int flushCount;

    public void setInternalException(IllegalStateException e) { internalException = e; }

    public void flushInternal() { flushCount++; }
}
