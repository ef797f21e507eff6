// Stand-in for the ads SDK's ad info wrapper that keeps the mapper it came from.
package com.google.android.gms.internal.ads;

import ads.bridge.AdInfo;
import ads.bridge.UnifiedAdMapper;

public final class MappedAdInfo extends AdInfo {
    public final AdInfo adInfo;
    public final UnifiedAdMapper mapper;

    public MappedAdInfo(AdInfo adInfo, UnifiedAdMapper mapper) {
        this.adInfo = adInfo;
        this.mapper = mapper;
    }
}
