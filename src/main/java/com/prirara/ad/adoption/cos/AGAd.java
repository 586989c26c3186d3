/*
 * Common contract for ad objects that select a promo through load().
 */
package com.prirara.ad.adoption.cos;

public interface AGAd {
    void load();
}
