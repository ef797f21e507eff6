/*
 * Immutable record of a cache entry: its source, whether it was served from cache, and when it was
 * stored and when it expires.
 */
package ads.bridge;

public final class CacheEntryState {
    public final boolean fromCache;
    public final CacheSource source;
    public final long expiryTime;
    public final long storedTime;

    public CacheEntryState(CacheSource source, boolean fromCache, long storedTime, long expiryTime) {
        this.source = source;
        this.fromCache = fromCache;
        this.storedTime = storedTime;
        this.expiryTime = expiryTime;
    }
}
