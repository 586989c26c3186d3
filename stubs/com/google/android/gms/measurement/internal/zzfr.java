// Stand-in for Firebase Analytics (play-services-measurement) internals: the obfuscated service whose logger a project helper names; it logs nothing.
package com.google.android.gms.measurement.internal;

public class zzfr {
    public Logger zzay() {
        return new Logger();
    }

    public static class Logger {
        public Sink zzk() {
            return new Sink();
        }
    }

    public static class Sink {
        public void zza(String message) {
        }
    }
}
