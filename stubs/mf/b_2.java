// Stand-in for a div-schema typed parameter holder.
package mf;

public final class b_2<T> {}
