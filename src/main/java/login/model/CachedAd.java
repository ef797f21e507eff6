package login.model;

import app.ads.helper.AdType;

/** A loaded ad waiting to be shown: its source, the SDK's ad object, its position and when it loaded. */
public final class CachedAd {
    public final ClientConfig config;
    public final Object key;
    public final AdType type;
    public final long createdAt;

    public CachedAd(ClientConfig config, Object key, AdType type, long createdAt) {
        this.config = config;
        this.key = key;
        this.type = type;
        this.createdAt = createdAt;
    }

    // mask bit 8 leaves createdAt at its default, now
    public CachedAd(ClientConfig config, Object key, AdType type, long createdAt, int mask) {
        this(config, key, type, (mask & 8) != 0 ? System.currentTimeMillis() : createdAt);
    }
}
