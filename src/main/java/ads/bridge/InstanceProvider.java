/*
 * Factory whose get returns a new ghbn_2 on every call, with no caching.
 */
package ads.bridge;

public final class InstanceProvider
        implements Factory {

    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.ghbn_2();
    }
}
