// Stand-in for DataTransport's uploader: its event store and its client metrics store.
package bohnbnog;

public final class nzzbzoo_2 {
    public final nhhnnb.zb_2 gononhh;
    public final nhhnnb.gononhh_2 bbh;

    public nzzbzoo_2(nhhnnb.zb_2 eventStore, nhhnnb.gononhh_2 metricsStore) {
        this.gononhh = eventStore;
        this.bbh = metricsStore;
    }
}
