// Stand-in for Firebase Remote Config internals: the obfuscated fetch steps project files name; nothing is fetched.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

public class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    public static Task<FetchResponse> c(ConfigFetchHandler handler, Date fetchTime, Task task) {
        return Tasks.forResult(null);
    }

    public static Task<FetchResponse> d(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }

    public static class FetchResponse {
        private FetchResponse() {
        }
    }
}
