// Stand-in for Firebase components (not in the build): the deferred-handler interface project files implement.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
