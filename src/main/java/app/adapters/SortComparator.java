/*
 * Comparator with two orderings chosen by id. Id 0 delegates ScanResult comparison to e1_2.e_2.a,
 * and any other id orders GroupKey values. The two shared constants cover both ids. Because the
 * raw Comparator type is used, arguments are cast inside compare, and a wrong argument type throws
 * only when compared.
 */
package app.adapters;

import android.net.wifi.ScanResult;

import app.model.GroupKey;
import app.tuples.Tuple;

import com.my.target.e1_2;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static final SortComparator SCAN_RESULT_ORDER = new SortComparator(0);
    public static final SortComparator GROUP_KEY_ORDER = new SortComparator(1);
    public final int id;

    public SortComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.id) {
            case 0:
                return e1_2.e_2.a((ScanResult) first, (ScanResult) second);
            default:
                // By level, then part by part, then by number of parts.
                GroupKey left = (GroupKey) first;
                GroupKey right = (GroupKey) second;
                int leftLevel = left.level;
                int rightLevel = right.level;
                if (leftLevel != rightLevel) {
                    // The sign of the difference gives the order: levels 2 and 5 give -3, so the
                    // lower level sorts first.
                    return leftLevel - rightLevel;
                }
                int min = Math.min(left.parts.size(), right.parts.size());
                for (int index = 0; index < min; index++) {
                    Tuple leftPart = left.parts.get(index);
                    Tuple rightPart = right.parts.get(index);
                    String leftFirst = (String) leftPart.first;
                    String rightFirst = (String) rightPart.first;
                    // Parts are compared by their first string and, on a tie, by their second
                    // string, both lexicographically.
                    int firstOrder = leftFirst.compareTo(rightFirst);
                    if (firstOrder != 0) {
                        return firstOrder;
                    }
                    int secondOrder = ((String) leftPart.second).compareTo((String) rightPart.second);
                    if (secondOrder != 0) {
                        return secondOrder;
                    }
                }
                // When one parts list is a prefix of the other, the shorter sorts first. For
                // example, [(a,x)] against [(a,x),(b,y)] gives 1 - 2 = -1. Equal lists give 0.
                return left.parts.size() - right.parts.size();
        }
    }
}
