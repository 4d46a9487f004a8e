/*
 * Checks two comparators. GROUP_KEY_ORDER sorts group keys by level, then by their tuples pair by
 * pair, then by how many tuples they have. SCAN_RESULT_ORDER hands its two arguments to an SDK
 * comparison.
 */
package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.model.GroupKey;
import app.tuples.Tuple;

import com.my.target.e1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortComparatorTest {

    /**
     * parts come in name-value pairs, and each pair becomes one Tuple in order.
     */
    private static GroupKey key(int level, String... parts) {
        List<Tuple> tuples = new ArrayList<>();
        for (int i = 0; i < parts.length; i += 2) {
            tuples.add(new Tuple(parts[i], parts[i + 1]));
        }
        return new GroupKey(level, tuples);
    }

    @Test
    public void groupKeysSortByLevelThenPartsThenPartCount() {
        GroupKey levelOne = key(1, "z", "z");
        GroupKey a1 = key(2, "a", "1");
        GroupKey a1b1 = key(2, "a", "1", "b", "1");
        GroupKey a2 = key(2, "a", "2");
        GroupKey b0 = key(2, "b", "0");
        List<GroupKey> keys = new ArrayList<>(Arrays.asList(b0, a2, a1b1, a1, levelOne));

        keys.sort(SortComparator.GROUP_KEY_ORDER);

        // a1 comes before a1b1 because it is a prefix of it. a1b1 comes before a2 because the
        // first tuples differ, which decides before the count does.
        assertEquals(Arrays.asList(levelOne, a1, a1b1, a2, b0), keys);
        assertEquals(0, SortComparator.GROUP_KEY_ORDER.compare(key(2, "a", "1"), a1));
    }

    @Test
    public void scanResultsAreComparedByTheSdkOrder() {
        e1_2.e_2.last = null;
        // The static last is cleared first, so the null pair seen comes from this compare.
        assertEquals(0, SortComparator.SCAN_RESULT_ORDER.compare(null, null));
        assertArrayEquals(new Object[]{null, null}, e1_2.e_2.last);
    }
}
