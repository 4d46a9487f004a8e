// Stand-in for the div-schema expression value source.
package values;

public final class ValueSource<T> {}
