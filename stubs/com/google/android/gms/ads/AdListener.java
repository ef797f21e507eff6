// Stand-in for the Google Mobile Ads SDK's AdListener (the events of a native ad load).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(events.TextEvent error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
