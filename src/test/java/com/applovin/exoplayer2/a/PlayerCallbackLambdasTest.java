/*
 * Checks a family of small callback classes whose last constructor int picks which call they make
 * when invoked. row packs a case as varargs, and proxy builds a java.lang.reflect.Proxy that
 * reports each interface call's method name and arguments. Kind zero and t0_2 write a record to
 * the static a_2.last, other kinds call the listener directly in a fixed order, and a third group
 * writes to km.last. The last test reads the fields of m1_2 and a player into named listener
 * callbacks, ending with BannerAdListener passing tracksInfo to a tracks listener.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.adapters.CallbackPair;
import app.media.*;

import com.applovin.exoplayer2.*;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;

public class PlayerCallbackLambdasTest {

    /**
     * Returns the varargs array itself, so each row is an Object[] holding the callback first and
     * the expected values after it.
     */
    private static Object[] row(Object... values) {
        return values;
    }

    private static <T> T proxy(Class<T> type, BiConsumer<String, Object[]> calls) {
        // The handler always returns null, so only methods returning void or an object type can be
        // called; a primitive return would fail when unboxing null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            calls.accept(method.getName(), args);
            return null;
        }));
    }

    @Test
    public void kindZeroForwardsEventTimeAndCapturedValuesToTheCollector() {
        b_2 listener = new b_2() {};
        b_2.a_2 time = new b_2.a_2();
        ak format = new ak();
        an.a_2 position = new an.a_2();
        e_2 counters = new e_2();
        m_2 load = new m_2();
        j_2 info = new j_2();
        Exception error = new Exception();
        am parameters = new am();
        com.applovin.exoplayer2.g.a_2 metadata = new com.applovin.exoplayer2.g.a_2();
        Object[][] cases = {
                row(new c_2(time, format, 0), "g0", format), row(new c_2(time, position, 1), "u", position),
                row(new d0_2(time, counters, 0), "G", counters), row(new e0_2(time, load, 0), "h0", load),
                row(new f0_2(time, info, load, 0), "r", info, load), row(new g0_2(time, 7, 0), "w", 7),
                row(new h0_2(time, 0), "q"), row(new i0_2(time, 0), "m"), row(new k0_2(time, error, 0), "K", error),
                row(new l0_2(time, 0), "P"), row(new m0_2(time, error, 0), "x", error),
                row(new n0_2(time, parameters, 0), "k", parameters), row(new o0_2(time, counters, 0), "R", counters),
                row(new p0_2(time, metadata, 0), "d0", metadata), row(new p0_2(time, counters, 1), "j0", counters),
                row(new q0_2(time, 9, 0), "n", 9), row(new r0_2(time, 0), "I"),
        };
        for (Object[] c : cases) {
            // a_2.last is static, so it is cleared before each case; otherwise a stale record
            // could pass a case that recorded nothing.
            a_2.last = null;
            ((p_2.a_2) c[0]).invoke(listener);
            // The expected record is the method name, then the event time inserted at index 1,
            // then the captured values, then the listener. For the g0_2 row that gives w, time, 7,
            // listener.
            List<Object> expected = new ArrayList<>(Arrays.asList(c).subList(1, c.length));
            expected.add(1, time);
            expected.add(listener);
            // The message names the callback class and kind, so a failure points at its row.
            assertArrayEquals(c[0].getClass().getSimpleName() + " kind " + c[1], expected.toArray(), a_2.last);
        }
        a_2 collector = new a_2();
        an player = new an();
        com.applovin.exoplayer2.l.m_2 flags = new com.applovin.exoplayer2.l.m_2();
        // t0_2 records M with the collector and player it was built with, then the listener and
        // flags, and no event time.
        new t0_2(collector, player).invoke(listener, flags);
        assertArrayEquals(new Object[]{"M", collector, player, listener, flags}, a_2.last);
    }

    @Test
    public void otherKindsCallTheListenerInTheStatedOrder() {
        List<String> calls = new ArrayList<>();
        // The proxy records only method names, so each expected list checks which listener methods
        // ran and in what order, for example q then r for o0_2 kind 2.
        b7.b_2 listener = proxy(b7.b_2.class, (name, args) -> calls.add(name));
        Object[][] cases = {
                row(new d0_2(null, null, 1), "v0"), row(new e0_2(null, null, 1), "X"),
                row(new f0_2(null, null, null, 1), "s0"), row(new k0_2(null, null, 1), "l0"),
                row(new m0_2(null, null, 1), "o0"), row(new m0_2(null, null, 2), "q0"),
                row(new n0_2(null, null, 1), "U"), row(new o0_2(null, null, 1), "P"),
                row(new o0_2(null, null, 2), "q", "r"), row(new p0_2(null, null, 3), "W", "A"),
                row(new t0_2(null, null), "Z"),
        };
        for (Object[] c : cases) {
            // calls is cleared on each pass so every expectation covers a single invoke.
            calls.clear();
            ((q8.o.a_2) c[0]).invoke(listener);
            assertEquals(Arrays.asList(c).subList(1, c.length), calls);
        }
    }

    @Test
    public void remainingKindsForwardToTheAdsPlayerDispatcher() {
        i8_2 listener = new i8_2() {};
        i8_2.a_2 time = new i8_2.a_2();
        wc1 error = new wc1();
        po0 load = new po0();
        Metadata metadata = new Metadata();
        g51 tracks = new g51();
        yl format = new yl();
        so0 event = new so0();
        Object[][] cases = {
                row(new k0_2(time, error, 2), "T", error), row(new n0_2(time, load, 2), "M", load),
                row(new o0_2(time, metadata, 3), "s", metadata), row(new o0_2(time, tracks, -1), "i0", tracks),
                row(new p0_2(time, format, 4), "m", format), row(new q0_2(time, 5, 2), "H", 5),
                row(new CallbackPair(time, event), "I", event),
        };
        for (Object[] c : cases) {
            // km.last is static too, so it is reset before each case.
            km.last = null;
            ((com.yandex.mobile.ads.impl.h60.a_2) c[0]).invoke(listener);
            // The layout matches kind zero with one captured value: name, time, value, listener.
            // For CallbackPair that is I, time, event, listener.
            assertArrayEquals(new Object[]{c[1], time, c[2], listener}, km.last);
        }
    }

    @Test
    public void playerKindsReportTheHolderFieldsToTheListener() {
        List<List<Object>> events = new ArrayList<>();
        // Each event is stored as the method name followed by its arguments, giving the nested
        // lists compared below.
        o1_2.c_2 listener = proxy(o1_2.c_2.class, (name, args) -> {
            List<Object> event = new ArrayList<>(Arrays.asList(args));
            event.add(0, name);
            events.add(event);
        });
        // Each value set on info and player reappears in one expected event, which ties every
        // field to the callback that reports it.
        m1_2 info = new m1_2();
        info.l = true;
        info.m = 3;
        info.n = "speed";
        info.h = "groups";
        n8.q_2 selections = new n8.q_2();
        a7.a1_2 item = new a7.a1_2();
        a7.g0_2 player = new a7.g0_2();
        player.J = "commands";
        new g0_2(info, 2, 1).invoke(listener);
        new h0_2(info, 1).invoke(listener);
        new i0_2(info, 1).invoke(listener);
        new l0_2(info, 1).invoke(listener);
        new p0_2(info, selections, 2).invoke(listener);
        new q0_2(item, 4, 1).invoke(listener);
        new r0_2(player, 1).invoke(listener);
        // onIsPlayingChanged is compared with a7.g0_2.s(info) computed on the same info, so the
        // test does not fix that value itself.
        assertEquals(Arrays.asList(Arrays.asList("onPlayWhenReadyChanged", true, 2),
                Arrays.asList("onPlaybackSuppressionReasonChanged", 3), Arrays.asList("onPlaybackParametersChanged", "speed"),
                Arrays.asList("onIsPlayingChanged", a7.g0_2.s(info)), Arrays.asList("onTracksChanged", "groups", selections),
                Arrays.asList("onMediaItemTransition", item, 4), Arrays.asList("onAvailableCommandsChanged", "commands")), events);

        TrackHolder holder = new TrackHolder();
        holder.playbackInfo = info;
        info.tracksInfo = "tracksInfo";
        List<Object> tracksInfo = new ArrayList<>();
        // The method reference adds whatever tracks value it receives to the list, so the result
        // shows holder.playbackInfo.tracksInfo is passed on exactly once.
        new BannerAdListener(holder).invoke((PlayerApi.TracksListener) tracksInfo::add);
        assertEquals(Arrays.asList("tracksInfo"), tracksInfo);
    }
}
