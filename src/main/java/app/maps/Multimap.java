/*
 * Interface whose asMap presents each key with a collection of its values.
 */
package app.maps;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Collection;
import java.util.Map;

@DoNotMock("Use ImmutableMultimap, HashMultimap, or another implementation")
public abstract interface Multimap<K, V> {
    public Map<K, Collection<V>> asMap();

}
