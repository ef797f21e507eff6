// Stand-in for the VPN core's subscription service. App.onCreate only reads its companion (where the core keeps the
// subscription notification channel); the stand-in fetches no subscriptions.
package com.github.shadowsocks.subscription;

public final class SubscriptionService {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
