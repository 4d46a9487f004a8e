/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

/** An ad error: a code and a message. */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
