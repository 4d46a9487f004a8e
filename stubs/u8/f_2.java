/* Stand-in for the primary ad SDK (obfuscated name kept): no ads are loaded here, loads fail through their callbacks. */
package u8;

/** A banner size in dp; q is the preset banner size, d marks an adaptive size. */
public class f_2 {
    public static final f_2 q = new f_2(320, 50);
    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        a = width;
        b = height;
    }
}
