// Stand-in for a div-schema helper type.
package mf;

public final class a_2 {}
