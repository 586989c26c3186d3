// Stand-in for Firebase Remote Config internals: the config type project files name; never filled.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    private ConfigContainer() {
    }
}
