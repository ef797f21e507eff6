// Stand-in for the ads SDK's copy of the dependency-injection SetFactory: a set of each provider's value.
package ads.bridge;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetFactory<T> implements Factory<Set<T>> {
    private final List<Provider<T>> providers;

    public SetFactory(List<Provider<T>> providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
