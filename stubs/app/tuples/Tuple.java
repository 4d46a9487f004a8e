// Stand-in for the pair type of the app helpers.
package app.tuples;

public class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) { this.first = first; this.second = second; }
}
