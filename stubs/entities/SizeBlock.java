// Stand-in for the div entity SizeBlock companion.
package entities;

public final class SizeBlock {
    public static final values.ValueSource<Integer> DEFAULT_VALUE = new values.ValueSource<>();
}
