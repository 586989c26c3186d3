// Stand-in for Firebase components (not in the build): the provider interface project files name.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
