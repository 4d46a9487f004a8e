// Stand-in for the collections library's argument check: a negative value fails.
package app.maps;

final class Preconditions {
    private Preconditions() {
    }

    static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
