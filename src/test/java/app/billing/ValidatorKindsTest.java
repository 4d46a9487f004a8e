/*
 * Sweeps kinds 0 through 30 of four validator classes. Each kind's single-value rule is checked
 * against a table of boundary cases, and each kind's list rule against an empty and a one-element
 * list. rules() gives every kind a fallback rule and then overrides the kinds listed. checkValues
 * runs each rule's cases and a value of the wrong type. checkLists expects an empty list to pass
 * only for the kinds it is given.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.media.ValueValidator;

import com.applovin.exoplayer2.a.s0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import org.junit.Test;

/** Each kind's single-value and list rule, for the four validator classes. */
public class ValidatorKindsTest {

    // Rules: S non-empty String, P Integer > 0, N Integer >= 0, R Integer in 0..360,
    // DP Double > 0, DN Double >= 0, DU Double in 0..1.
    private static final Map<String, Object[][]> CASES = new HashMap<>();

    static {
        // Each row is a value and whether it should pass. A single space already counts as
        // non-empty.
        CASES.put("S", new Object[][]{{"", false}, {" ", true}, {"ab", true}});
        CASES.put("P", new Object[][]{{-1, false}, {0, false}, {1, true}});
        CASES.put("N", new Object[][]{{-1, false}, {0, true}, {5, true}});
        // R includes both ends, 0 and 360.
        CASES.put("R", new Object[][]{{-1, false}, {0, true}, {360, true}, {361, false}});
        // NaN rows expect rejection for every double rule, even DN and DU, which accept 0.
        CASES.put("DP", new Object[][]{{-0.5, false}, {0.0, false}, {0.5, true}, {Double.NaN, false}});
        CASES.put("DN", new Object[][]{{-0.1, false}, {0.0, true}, {2.5, true}, {Double.NaN, false}});
        CASES.put("DU", new Object[][]{{-0.1, false}, {0.0, true}, {1.0, true}, {1.0001, false}, {Double.NaN, false}});
    }

    /**
     * kindRule alternates a kind and a rule name. For example, rules("S", 5, "P") gives kind 5
     * rule P and the other 30 kinds rule S.
     */
    private static Map<Integer, String> rules(String fallback, Object... kindRule) {
        Map<Integer, String> map = new HashMap<>();
        for (int kind = 0; kind <= 30; kind++) {
            map.put(kind, fallback);
        }
        for (int i = 0; i < kindRule.length; i += 2) {
            map.put((Integer) kindRule[i], (String) kindRule[i + 1]);
        }
        return map;
    }

    private static void checkValues(String name, IntFunction<Predicate<Object>> byKind, Map<Integer, String> rules) {
        for (Map.Entry<Integer, String> entry : rules.entrySet()) {
            // A fresh validator is built for each kind. Each case row compares the predicate's
            // answer with the expected flag, and the message names the class, kind, rule and
            // value.
            Predicate<Object> validator = byKind.apply(entry.getKey());
            String where = name + " kind " + entry.getKey() + " rule " + entry.getValue();
            for (Object[] row : CASES.get(entry.getValue())) {
                assertEquals(where + " value " + row[0], row[1], validator.test(row[0]));
            }
            // A value of another type fails the cast.
            Object wrong = entry.getValue().equals("S") ? (Object) 1 : "1";
            assertThrows(where, ClassCastException.class, () -> validator.test(wrong));
        }
    }

    private static void checkLists(String name, IntFunction<Predicate<List>> byKind, int... acceptsEmpty) {
        for (int kind = 0; kind <= 30; kind++) {
            Predicate<List> validator = byKind.apply(kind);
            final int current = kind;
            // acceptsEmpty lists the kinds where an empty list passes. With none given, every kind
            // must reject it.
            boolean empty = Arrays.stream(acceptsEmpty).anyMatch(k -> k == current);
            assertEquals(name + " kind " + kind, empty, validator.test(Collections.emptyList()));
            // A one-element list passes for every kind, whatever its element is.
            assertTrue(name + " kind " + kind, validator.test(Collections.singletonList("x")));
        }
    }

    @Test
    public void productValidatorKinds() {
        checkValues("ProductValidator.d", kind -> new ProductValidator(kind)::d, rules("S",
                5, "P", 7, "N", 9, "N", 13, "N", 14, "N", 18, "R", 20, "N", 22, "N"));
        checkLists("ProductValidator.c", kind -> new ProductValidator(kind)::c);
    }

    @Test
    public void purchaseValidatorKinds() {
        checkValues("PurchaseValidator.d", kind -> new PurchaseValidator(kind)::d, rules("N",
                6, "S", 7, "DP", 10, "S", 11, "DU", 12, "S", 18, "DP", 20, "R"));
        checkLists("PurchaseValidator.c", kind -> new PurchaseValidator(kind)::c);
        // Unboxing a null throws instead of returning false.
        assertThrows(NullPointerException.class, () -> PurchaseValidator.validatorFlag.d(null));
    }

    @Test
    public void playerBundleLambdaKinds() {
        checkValues("s0_2.d", kind -> new s0_2(kind)::d, rules("S",
                6, "N", 10, "N", 13, "N", 19, "DP", 20, "N", 22, "N"));
        // Kind 4 accepts any list, the empty one included.
        checkLists("s0_2.c", kind -> new s0_2(kind)::c, 4);
        // s0_2.g is also expected to throw on null instead of returning false.
        assertThrows(NullPointerException.class, () -> s0_2.g.d(null));
    }

    @Test
    public void valueValidatorKinds() {
        checkValues("ValueValidator.check", kind -> new ValueValidator(kind)::check, rules("S",
                3, "DP", 5, "N", 6, "N", 7, "N", 12, "N", 14, "DP", 16, "N", 18, "DN", 19, "DU",
                20, "N", 22, "N", 24, "N"));
        checkLists("ValueValidator.validate", kind -> new ValueValidator(kind)::validate);
    }
}
