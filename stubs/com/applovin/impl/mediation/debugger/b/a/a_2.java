// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
