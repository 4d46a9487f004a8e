/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package d9;

/** Interstitial load callback: f loaded, c failed. */
public abstract class b_2 {
    public void f(Object ad) {
    }

    public void c(u8.j_2 error) {
    }
}
