/*
 * Helpers for map-backed views. mapEquals compares maps by their entry sets. The nested classes
 * are live views whose reads and writes go straight to a backing map. EntrySetView and ViewedMap
 * are tied to MapBasedMultimap.EntryMap by casts, while ValuesView and KeySetView wrap any Map.
 * The bulk-removal methods first try the inherited behavior and, when that throws
 * UnsupportedOperationException, fall back to changing the backing map through its key set.
 * ViewedMap creates its entry-set and values views lazily and caches them.
 */
package app.maps;

import app.base.Equality;

import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapViews {
    /**
     * Returns true for the same object, or for any Map whose entry set is equal. A non-Map,
     * including null, gives false.
     */
    public static boolean mapEquals(Map<?, ?> a, @CheckForNull Object o) {
        if (a == o) {
            return true;
        }
        if (o instanceof Map) {
            return a.entrySet().equals(((Map<?, ?>) o).entrySet());
        }
        return false;
    }

    // Its only subclass is MapBasedMultimap.EntryMap.EntrySet, so the casts reach that entry set's backing map.
    public abstract static class EntrySetView<K, V> extends Sets.ImprovedAbstractSet<Map.Entry<K, V>> {
        /**
         * size, clear and isEmpty act on the backing map directly, so each mapping counts as one
         * element and clearing the view empties the map.
         */
        @Override
        public final int size() {
            return ((MapBasedMultimap.EntryMap.EntrySet)(Object)this).map.size();
        }

        @Override
        public final void clear() {
            ((MapBasedMultimap.EntryMap.EntrySet)(Object)this).map.clear();
        }

        @Override
        public final boolean isEmpty() {
            return ((MapBasedMultimap.EntryMap.EntrySet)(Object)this).map.isEmpty();
        }

        /**
         * Left to the subclass. The retainAll fallback uses it to decide which elements keep their
         * key.
         */
        @Override
        public abstract boolean contains(@CheckForNull Object object);

        @Override
        public final boolean removeAll(Collection<?> c) {
            // requireNonNull throws on a null collection before anything is removed, and that
            // exception is not caught.
            try {
                return super.removeAll(Objects.requireNonNull(c));
            } catch (UnsupportedOperationException e) {
                boolean changed = false;
                for (Object o : c) {
                    // In the fallback, each element goes through remove and the results are OR-ed,
                    // so true means at least one element was removed.
                    changed |= ((MapBasedMultimap.EntryMap.EntrySet)(Object)this).remove(o);
                }
                return changed;
            }
        }

        @Override
        public final boolean retainAll(Collection<?> c) {
            try {
                return super.retainAll(Objects.requireNonNull(c));
            } catch (UnsupportedOperationException e) {
                // Size the key set so that all expected keys fit without rehashing.
                int capacity = c.size();
                // Worked sizes: 2 gives capacity 3, 12 gives 12 / 0.75 + 1 = 17, and sizes at or
                // above 2^30 give Integer.MAX_VALUE.
                if (capacity < 3) {
                    Preconditions.checkNonnegative(capacity, "expectedSize");
                    capacity++;
                } else if (capacity < 1073741824) {
                    capacity = (int) (capacity / 0.75F + 1.0F);
                } else {
                    capacity = Integer.MAX_VALUE;
                }
                Set<Object> keys = new HashSet<>(capacity);
                for (Object o : c) {
                    // Only elements that are Map.Entry and that contains accepts add their key.
                    // Other objects in c are ignored.
                    if (contains(o) && (o instanceof Map.Entry)) {
                        keys.add(((Map.Entry<?, ?>) o).getKey());
                    }
                }
                // Retaining on the key set drops every mapping whose key was not collected, and
                // returns whether any was dropped.
                return ((MapBasedMultimap.EntryMap.EntrySet)(Object)this).map.keySet().retainAll(keys);
            }
        }
    }

    /**
     * Live collection of the backing map's values. Apart from the map reference it holds no state.
     */
    public static final class ValuesView<K, V> extends AbstractCollection<V> {
        /**
         * Marked weak for J2ObjC translation. On the JVM it is an ordinary strong reference.
         */
        @Weak
        public final Map<K, V> backingMap;

        public ValuesView(Map<K, V> backingMap) {
            this.backingMap = Objects.requireNonNull(backingMap);
        }

        @Override
        public final Iterator<V> iterator() {
            return (Iterator<V>) new ValueIterator(backingMap.entrySet().iterator());
        }

        @Override
        public final boolean remove(@CheckForNull Object o) {
            try {
                return super.remove(o);
            } catch (UnsupportedOperationException e) {
                for (Map.Entry<K, V> entry : backingMap.entrySet()) {
                    if (Equality.equal(o, entry.getValue())) {
                        backingMap.remove(entry.getKey());
                        return true;
                    }
                }
                return false;
            }
        }

        @Override
        public final boolean removeAll(Collection<?> c) {
            try {
                return super.removeAll(Objects.requireNonNull(c));
            } catch (UnsupportedOperationException e) {
                // Keys are gathered first and removed afterwards, so the entry set is not modified
                // while it is being iterated.
                Set<K> toRemove = new HashSet<>();
                for (Map.Entry<K, V> entry : backingMap.entrySet()) {
                    if (c.contains(entry.getValue())) {
                        toRemove.add(entry.getKey());
                    }
                }
                return backingMap.keySet().removeAll(toRemove);
            }
        }

        @Override
        public final boolean retainAll(Collection<?> c) {
            try {
                return super.retainAll(Objects.requireNonNull(c));
            } catch (UnsupportedOperationException e) {
                Set<K> toRetain = new HashSet<>();
                for (Map.Entry<K, V> entry : backingMap.entrySet()) {
                    if (c.contains(entry.getValue())) {
                        toRetain.add(entry.getKey());
                    }
                }
                // Any mapping whose value is absent from c loses its key here. An empty c
                // therefore empties the backing map.
                return backingMap.keySet().retainAll(toRetain);
            }
        }

        @Override
        public final int size() {
            return backingMap.size();
        }

        @Override
        public final boolean isEmpty() {
            return backingMap.isEmpty();
        }

        @Override
        public final boolean contains(@CheckForNull Object o) {
            // Uses containsValue, so the time depends on how the backing map implements it, often
            // a full scan.
            return backingMap.containsValue(o);
        }

        @Override
        public final void clear() {
            backingMap.clear();
        }
    }

    /**
     * Live set of the backing map's keys. Unlike the other methods, iterator is not final.
     */
    public static class KeySetView<K, V> extends Sets.ImprovedAbstractSet<K> {
        @Weak
        public final Map<K, V> backingMap;

        public KeySetView(Map<K, V> backingMap) {
            this.backingMap = Objects.requireNonNull(backingMap);
        }

        @Override
        public final int size() {
            return backingMap.size();
        }

        @Override
        public final boolean isEmpty() {
            return backingMap.isEmpty();
        }

        @Override
        public final boolean contains(@CheckForNull Object o) {
            return backingMap.containsKey(o);
        }

        @Override
        public Iterator<K> iterator() {
            // Uses the backing map's own key-set iterator, so iteration order and removal behavior
            // are that map's.
            return backingMap.keySet().iterator();
        }
    }

    // Views are created on first use and cached; the only subclass is MapBasedMultimap.EntryMap.
    public abstract static class ViewedMap<K, V> extends AbstractMap<K, V> {
        @CheckForNull
        public transient MapBasedMultimap.EntryMap.EntrySet entrySetCache;
        @Override
        public final Set<Entry<K, V>> entrySet() {
            // The field is read once and written only while it is null, so later calls return the
            // same EntrySet instance.
            MapBasedMultimap.EntryMap.EntrySet result = entrySetCache;
            if (result == null) {
                // EntrySet is an inner class of EntryMap and is created through this map. A
                // subclass other than EntryMap would throw ClassCastException here.
                result = ((MapBasedMultimap.EntryMap) this).new EntrySet();
                entrySetCache = result;
            }
            return (Set<Entry<K, V>>) (Set) result;
        }

        @CheckForNull
        public transient ValuesView valuesCache;

        @Override
        public final Collection<V> values() {
            ValuesView result = valuesCache;
            if (result == null) {
                // The view wraps this map itself, so it reflects later changes to the map.
                result = new ValuesView(this);
                valuesCache = result;
            }
            return result;
        }
    }
}
