// Stand-in for the Yandex metrics SDK startup result type (lf.i_2).
package lf;

public class i_2 {}
