/*
 * Factory that hands out the Context held by a ContextModule. It fails fast with a
 * NullPointerException when that context is null, rather than returning null.
 */
package ads.bridge;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider
    implements Factory {

    public final ContextModule module;

    public final Context getContext() {
        final Context context = module.context;
        Objects.requireNonNull(context,
                               "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public final Object get() {
        // Same lookup and null check as getContext, reachable through the untyped Factory
        // interface.
        final Context context = module.context;
        Objects.requireNonNull(context,
                               "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider(ContextModule module) {
        this.module = module;
    }
}
