// Stand-in for DataTransport's event store interface (the members the app's copies call).
package nhhnnb;

import zo.bngozzzo_2;

public interface zb_2 {
    // cleans up old events
    Object znzhg();

    // records a batch of events as handled
    void nhb(Iterable events);

    // the transport contexts that have pending events
    Iterable<bngozzzo_2> bobzbgz();
}
