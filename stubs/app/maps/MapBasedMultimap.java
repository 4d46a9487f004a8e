// Stand-in for the collections library's map-based multimap: its map view (EntryMap) over a backing map,
// whose entry set iterates read-only and removes through the backing map.
package app.maps;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MapBasedMultimap {
    private MapBasedMultimap() {
    }

    static class EntryMap<K, V> extends MapViews.ViewedMap<K, V> {
        final Map<K, V> map;

        EntryMap(Map<K, V> map) {
            this.map = map;
        }

        @Override
        public V remove(Object key) {
            return map.remove(key);
        }

        @Override
        public Set<K> keySet() {
            return map.keySet();
        }

        final class EntrySet extends MapViews.EntrySetView<K, V> {
            final Map<K, V> map = EntryMap.this.map;

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                // Read-only here, so the iterator's remove throws; the library's map view iterator
                // supports remove and clears each removed value collection.
                return Collections.unmodifiableSet(map.entrySet()).iterator();
            }

            @Override
            public boolean contains(Object o) {
                return map.entrySet().contains(o);
            }

            @Override
            public boolean remove(Object o) {
                if (!contains(o)) {
                    return false;
                }
                map.remove(((Map.Entry<?, ?>) o).getKey());
                return true;
            }
        }
    }
}
