/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

/** Banner ad listener: c is called when the banner fails to load. */
public abstract class b_2 {
    public void c(j_2 error) {
    }
}
