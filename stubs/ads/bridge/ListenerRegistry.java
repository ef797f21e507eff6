// Stand-in for the ads SDK's registry of ad-event listeners.
package ads.bridge;

import java.util.Set;

public final class ListenerRegistry {
    public final Set<ListenerEntry<AdEventListener>> listeners;

    public ListenerRegistry(Set<ListenerEntry<AdEventListener>> listeners) {
        this.listeners = listeners;
    }
}
