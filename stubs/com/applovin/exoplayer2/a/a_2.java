// Stand-in for the ExoPlayer-fork analytics internals of the AppLovin SDK: the analytics collector dispatch helpers (each records its call in last).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static Object[] last;
    public static void i0(b_2 l, m_2 f) { last = new Object[]{"i0", l, f}; }
    public static void g0(b_2.a_2 t, ak f, b_2 l) { last = new Object[]{"g0", t, f, l}; }
    public static void u(b_2.a_2 t, an.a_2 p, b_2 l) { last = new Object[]{"u", t, p, l}; }
    public static void G(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 c, b_2 l) { last = new Object[]{"G", t, c, l}; }
    public static void h0(b_2.a_2 t, com.applovin.exoplayer2.h.m_2 d, b_2 l) { last = new Object[]{"h0", t, d, l}; }
    public static void r(b_2.a_2 t, com.applovin.exoplayer2.h.j_2 i, com.applovin.exoplayer2.h.m_2 d, b_2 l) { last = new Object[]{"r", t, i, d, l}; }
    public static void w(b_2.a_2 t, int v, b_2 l) { last = new Object[]{"w", t, v, l}; }
    public static void q(b_2.a_2 t, b_2 l) { last = new Object[]{"q", t, l}; }
    public static void m(b_2.a_2 t, b_2 l) { last = new Object[]{"m", t, l}; }
    public static void K(b_2.a_2 t, Exception e, b_2 l) { last = new Object[]{"K", t, e, l}; }
    public static void P(b_2.a_2 t, b_2 l) { last = new Object[]{"P", t, l}; }
    public static void x(b_2.a_2 t, Exception e, b_2 l) { last = new Object[]{"x", t, e, l}; }
    public static void k(b_2.a_2 t, am p, b_2 l) { last = new Object[]{"k", t, p, l}; }
    public static void R(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 c, b_2 l) { last = new Object[]{"R", t, c, l}; }
    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m, b_2 l) { last = new Object[]{"d0", t, m, l}; }
    public static void j0(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 c, b_2 l) { last = new Object[]{"j0", t, c, l}; }
    public static void n(b_2.a_2 t, int v, b_2 l) { last = new Object[]{"n", t, v, l}; }
    public static void I(b_2.a_2 t, b_2 l) { last = new Object[]{"I", t, l}; }
    public static void M(a_2 c, an p, b_2 l, m_2 f) { last = new Object[]{"M", c, p, l, f}; }
}
