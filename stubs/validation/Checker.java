// Stand-in for the div-schema single-value validator interface.
package validation;

public interface Checker {
    boolean check(Object item);
}
