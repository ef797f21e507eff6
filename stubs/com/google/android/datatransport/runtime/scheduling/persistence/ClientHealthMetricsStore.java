// Stand-in for DataTransport's client health metrics store.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();

    void resetClientMetrics();
}
