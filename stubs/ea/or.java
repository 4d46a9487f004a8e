/* Stand-in for the primary ad SDK's internals (obfuscated name kept). */
package ea;

/** The SDK's feature switches a and b; e() reads one, off here. */
public final class or {
    public static final or a = new or();
    public static final or b = new or();

    public Object e() {
        return Boolean.FALSE;
    }
}
