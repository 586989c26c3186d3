// Stand-in for Firebase instance-id interop (not in the build): the token listener project files implement.
package com.google.firebase.iid.internal;

public interface FirebaseInstanceIdInternal {
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
