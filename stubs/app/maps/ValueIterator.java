// Stand-in for the collections library's value iterator: walks an entry iterator, yielding each value.
package app.maps;

import java.util.Iterator;
import java.util.Map;

final class ValueIterator<K, V> implements Iterator<V> {
    private final Iterator<Map.Entry<K, V>> entries;

    ValueIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public V next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
