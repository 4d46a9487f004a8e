// Stand-in for the div-schema list validator interface.
package lf;

public interface x_2 {
    boolean c(java.util.List list);
}
