/*
 * Checks the validator classes' callbacks that sit outside their rules: invoke reporting to a
 * player, PurchaseValidator's a() and evaluate, s0_2's accept and invoke, an extractor factory,
 * and a metrics call. An argument of the wrong type is expected to fail with ClassCastException.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.media.ValueValidator;
import app.media.p_2;

import com.applovin.exoplayer2.a.s0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The callbacks the validator classes serve besides their rules. */
public class ValidatorCallbacksTest {

    @Test
    public void productInvokeReportsRuntimeCheckErrorToPlayer() {
        List<p_2> errors = new ArrayList<>();
        // The player type has a single abstract method, so a method reference that collects errors
        // can serve as the player.
        a7.o1_2.c_2 player = errors::add;
        ProductValidator.validatorSku.invoke(player);
        assertEquals(1, errors.size());
        // The error code and the a field of the cause are compared as bare values.
        assertEquals(1003, errors.get(0).errorCode);
        assertEquals(1, ((app.media.s0_2) errors.get(0).cause).a);
        assertThrows(ClassCastException.class, () -> ProductValidator.validatorSku.invoke("player"));
    }

    @Test
    public void purchaseAIsTrueAndEvaluateForwardsInOrder() {
        // Kinds 0 through 30 are the range the other validator tests sweep, and a() is true for
        // every one of them.
        for (int kind = 0; kind <= 30; kind++) {
            assertTrue(new PurchaseValidator(kind).a());
        }
        // evaluate returns false and passes its five ints to the SDK call unchanged and in order,
        // and lastArgs keeps them.
        assertFalse(PurchaseValidator.validatorOrder.evaluate(4, 80, 82, 73, 86));
        assertArrayEquals(new int[]{4, 80, 82, 73, 86}, com.applovin.exoplayer2.g.e.g_2.lastArgs);
    }

    @Test
    public void playerLambdaAcceptAndExtractors() {
        int[] calls = {0};
        // Each accept adds one to calls[0]. The count lives in an array because a lambda cannot
        // assign a local variable.
        com.google.android.exoplayer2.drm.e_2.a_2 dispatcher = () -> calls[0]++;
        s0_2.d.accept(dispatcher);
        assertEquals(1, calls[0]);
        assertThrows(ClassCastException.class, () -> s0_2.d.accept("dispatcher"));
        com.applovin.exoplayer2.a.b_2 listener = new com.applovin.exoplayer2.a.b_2() {};
        com.applovin.exoplayer2.l.m_2 flags = new com.applovin.exoplayer2.l.m_2();
        s0_2.d.invoke(listener, flags);
        // invoke records the name i0, then the listener, then the flags.
        assertArrayEquals(new Object[]{"i0", listener, flags}, com.applovin.exoplayer2.a.a_2.last);
        assertThrows(ClassCastException.class, () -> s0_2.d.invoke("listener", flags));

        // Each call builds a new one-element array; uri and headers are ignored.
        f7.h_2[] first = s0_2.e.b(null, null);
        assertEquals(1, first.length);
        m7.e_2 extractor = (m7.e_2) first[0];
        assertEquals(0, extractor.a);
        assertSame(null, extractor.b);
        assertEquals(Collections.emptyList(), extractor.c);
        // The first array's slot is cleared, yet the second array still has a fresh element, so
        // the two arrays are not shared.
        first[0] = null;
        f7.h_2[] second = s0_2.e.b(null, null);
        assertNotSame(first, second);
        assertTrue(second[0] instanceof m7.e_2);
    }

    @Test
    public void valueValidatorMetricsNeedMetricsType() {
        // Passing a String where metrics are expected fails the cast.
        assertThrows(ClassCastException.class, () -> ValueValidator.EMPTY_CHECK_ALT.a("metrics"));
    }
}
