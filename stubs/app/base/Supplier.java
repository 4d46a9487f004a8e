// Stand-in for the collections library's Supplier interface: get returns a value.
package app.base;

public interface Supplier<T> {
    T get();
}
