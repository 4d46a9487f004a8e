/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

/** Full-screen content callback: b dismissed, d failed to show, g shown. */
public abstract class c_2 {
    public void b() {
    }

    public void d(a_2 error) {
    }

    public void g() {
    }
}
