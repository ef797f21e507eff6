package ads.bridge;

import java.util.Set;

public final class SetProvider
        implements onzbz {

    public final gzzozn<Set<ListenerEntry<AdEventListener>>> listenersProvider;

    @Override
    public final Object zbzoz() {
        final Set listeners = ((bbgoghn) this.listenersProvider).zbzoz();
        return new ListenerRegistry(listeners);
    }

    public SetProvider(gzzozn<Set<ListenerEntry<AdEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
}
