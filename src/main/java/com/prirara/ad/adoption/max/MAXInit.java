/*
 * Holds a static init hook whose body is empty.
 */
package com.prirara.ad.adoption.max;

public class MAXInit {
    public static void init() {
    }
}
