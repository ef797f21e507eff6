/*
 * Factory that builds a new ListenerRegistry around the listener set that the provider supplies on
 * each get call.
 */
package ads.bridge;

import java.util.Set;

public final class SetProvider
        implements Factory {

    public final Provider<Set<ListenerEntry<AdEventListener>>> listenersProvider;

    @Override
    public final Object get() {
        // The provider is cast to SetFactory, so any other Provider implementation fails with
        // ClassCastException.
        final Set listeners = ((SetFactory) this.listenersProvider).get();
        return new ListenerRegistry(listeners);
    }

    public SetProvider(Provider<Set<ListenerEntry<AdEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
}
