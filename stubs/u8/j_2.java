/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

/** A load error. */
public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
