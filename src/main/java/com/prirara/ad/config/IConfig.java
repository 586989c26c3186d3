package com.prirara.ad.config;

/**
 * A key-value store the ad module writes its capping times to.
 */
public interface IConfig {
    void putLong(String name, long newValue);
}
