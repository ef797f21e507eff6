// Stand-in for Crashlytics' deferred proxy of the native component.
package zzggobzo;

import java.util.concurrent.atomic.AtomicReference;

public final class nnzzzhh_2 {
    public final AtomicReference<zbzoz_2> nnzzzhh = new AtomicReference<>(null);
}
