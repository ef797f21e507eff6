// Stand-in for DataTransport's event store interface (the members the app's copies call).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    // cleans up old events
    Object cleanUp();

    // records a batch of events as sent
    void recordSuccess(Iterable events);

    // the transport contexts that have pending events
    Iterable<TransportContext> loadActiveContexts();
}
