// Stand-in for Firebase data transport (transport-runtime): a store that project files name; it holds no metrics.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
