// Stand-in for the ads SDK's copy of the dependency-injection SetFactory: a set of each provider's value.
package ads.bridge;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class bbgoghn<T> implements onzbz<Set<T>> {
    private final List<gzzozn<T>> providers;

    public bbgoghn(List<gzzozn<T>> providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> zbzoz() {
        Set<T> set = new LinkedHashSet<>();
        for (gzzozn<T> provider : providers) {
            set.add(provider.zbzoz());
        }
        return set;
    }
}
