/*
 * Names two cache directory kinds, EXTERNAL and INTERNAL.
 */
package com.prirara.ad.adoption.cos;

public enum CacheDirectoryType {
    EXTERNAL,
    INTERNAL;

    private CacheDirectoryType() {
    }
}
