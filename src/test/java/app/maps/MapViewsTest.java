/*
 * Exercises MapViews.mapEquals and the entry-set and values views of MapBasedMultimap.EntryMap,
 * which read and write straight through to the HashMap they wrap. The tests mutate the views and
 * check the backing map. They cover single and bulk removal, retainAll, clear, null values and
 * duplicate values.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class MapViewsTest {
    private static Map<String, Integer> abc() {
        Map<String, Integer> m = new HashMap<>();
        m.put("a", 1);
        m.put("b", 2);
        m.put("c", 3);
        return m;
    }

    @Test
    public void mapEqualsComparesEntrySets() {
        Map<String, Integer> m = abc();
        assertTrue(MapViews.mapEquals(m, m));
        assertTrue(MapViews.mapEquals(m, abc()));
        // Equality goes by entries, so a wrapping EntryMap equals a plain map with the same
        // contents.
        assertTrue(MapViews.mapEquals(new MapBasedMultimap.EntryMap<>(abc()), m));
        Map<String, Integer> other = abc();
        other.put("c", 4);
        assertFalse(MapViews.mapEquals(m, other));
        assertFalse(MapViews.mapEquals(m, null));
        // A Set of the same entries does not count as equal because it is not a Map.
        assertFalse(MapViews.mapEquals(m, m.entrySet()));
    }

    @Test
    public void entrySetViewActsOnTheBackingMap() {
        Map<String, Integer> backing = abc();
        MapBasedMultimap.EntryMap<String, Integer> map = new MapBasedMultimap.EntryMap<>(backing);
        Set<Map.Entry<String, Integer>> entries = map.entrySet();
        // The view is created once and then returned again.
        assertSame(entries, map.entrySet());
        assertEquals(3, entries.size());
        // Fewer elements than the set: removed one at a time through remove.
        assertTrue(entries.removeAll(List.of(new SimpleEntry<>("a", 1))));
        assertEquals(Set.of("b", "c"), backing.keySet());
        // As many elements as the set: the bulk removal needs the read-only iterator and falls back.
        assertTrue(entries.removeAll(Arrays.asList(new SimpleEntry<>("b", 2), new SimpleEntry<>("c", 9), "x")));
        assertEquals(Map.of("c", 3), backing);
        // retainAll keeps the keys whose entries in c are contained here; other elements are ignored.
        backing.putAll(abc());
        assertTrue(entries.retainAll(Arrays.asList(new SimpleEntry<>("a", 1), new SimpleEntry<>("b", 9), "c")));
        assertEquals(Map.of("a", 1), backing);
        assertFalse(entries.isEmpty());
        entries.clear();
        assertTrue(backing.isEmpty() && entries.isEmpty());
    }

    @Test
    public void valuesViewActsOnTheBackingMap() {
        Map<String, Integer> backing = abc();
        backing.put("d", 2);
        // A null value checks that value matching handles null.
        backing.put("n", null);
        MapBasedMultimap.EntryMap<String, Integer> map = new MapBasedMultimap.EntryMap<>(backing);
        Collection<Integer> values = map.values();
        assertSame(values, map.values());
        assertTrue(values.contains(null) && values.contains(3));
        // Only the first entry with a matching value goes, and null matches null.
        assertTrue(values.remove(2));
        // Keys b and d both held 2, and one of them remains.
        assertEquals(1, values.stream().filter(v -> v != null && v == 2).count());
        assertTrue(values.remove(null));
        assertFalse(values.remove(7));
        // Five entries minus one 2 and the null leave three: 1, 3 and one 2.
        assertEquals(3, values.size());
        assertTrue(values.removeAll(List.of(1, 3)));
        // Every entry valued 1 or 3 goes, leaving only the remaining 2.
        assertEquals(1, backing.size());
        backing.putAll(abc());
        backing.put("d", 2);
        // Every entry whose value is in the list is kept, duplicates included, so b, c and d stay.
        assertTrue(values.retainAll(List.of(2, 3)));
        assertEquals(Set.of("b", "c", "d"), backing.keySet());
        values.clear();
        assertTrue(backing.isEmpty() && values.isEmpty());
    }
}
