// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;

public class a_2 {
    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void v(b_2.a_2 eventTime, o format, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, am parameters, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, m loadEvent, b_2 listener) {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m flags) {
    }
}
