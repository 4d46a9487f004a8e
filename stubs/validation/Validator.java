// Stand-in for the div-schema list validator interface.
package validation;

public interface Validator {
    boolean validate(java.util.List list);
}
