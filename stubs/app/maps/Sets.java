// Stand-in for the collections library's set helpers: the abstract set base that the views extend.
package app.maps;

import java.util.AbstractSet;

final class Sets {
    private Sets() {
    }

    /**
     * Empty body here; the library's version overrides removeAll and retainAll.
     */
    abstract static class ImprovedAbstractSet<E> extends AbstractSet<E> {
    }
}
