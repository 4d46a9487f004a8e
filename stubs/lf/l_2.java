// Stand-in for the div-schema single-value validator interface.
package lf;

public interface l_2 {
    boolean d(Object value);
}
