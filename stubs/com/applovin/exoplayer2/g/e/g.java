// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.g.e;

public class g {
    public interface a_2 {
        boolean evaluate(int first, int second, int third, int fourth, int fifth);
    }
}
