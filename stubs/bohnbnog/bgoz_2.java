// Stand-in for DataTransport's work initializer: its event store and the scheduler it hands contexts to.
package bohnbnog;

import zo.bngozzzo_2;

public final class bgoz_2 {
    public final nhhnnb.zb_2 nnzzzhh;
    public final Scheduler gononhh;

    public bgoz_2(nhhnnb.zb_2 eventStore, Scheduler scheduler) {
        this.nnzzzhh = eventStore;
        this.gononhh = scheduler;
    }

    public interface Scheduler {
        void nnzzzhh(bngozzzo_2 context, int attempt);
    }
}
