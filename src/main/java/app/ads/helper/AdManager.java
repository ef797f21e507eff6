/*
 * Holds the ad configuration and an in-memory cache of loaded ads, and schedules coroutines that
 * wait for an ad of a given type. parseAdConfigs reads a JSON object, or
 * AppDefaults.defaultAdsJson when the input is empty, updating the two static limits and giving
 * each AdType found a queue of ClientConfig entries. findCachedAd and removeAd share cachedAds
 * under its own lock, and findCachedAd returns nothing once isLimitReached is true. checkoutAd
 * launches a GlobalScope coroutine that enqueues the type for reporting, polls findCachedAd, then
 * runs the caller's callback on the main dispatcher.
 */
package app.ads.helper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import app.agreement.XorText;
import login.model.CachedAd;
import login.model.ClientConfig;

import kotlin.jvm.internal.Intrinsics;

import concurrent.GlobalScope;
import concurrent.Task;
import coroutines.MainDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdManager {
    /**
     * Cap compared with PrefsStore.getPrefInt() in isLimitReached; a key in the config JSON can
     * overwrite it.
     */
    public static int maxAdCount = 5;
    /**
     * Cap compared with PrefsStore.getShownCount() in isLimitReached, so it acts as a count; the
     * config JSON can overwrite it.
     */
    public static int timeoutLimit = 30;
    public static final AdManager INSTANCE = null;
    /**
     * Shared cache of loaded ads; findCachedAd and removeAd both synchronize on the list itself.
     */
    public static final List<CachedAd> cachedAds = new ArrayList<>();

    /**
     * Top-level keys that are missing leave the current limits and queues unchanged, and a type
     * whose array is present gets its queue replaced wholesale. A parse error stops processing, so
     * types handled before it keep their new queues and later ones keep their old ones.
     */
    public static final void parseAdConfigs(String adsJson) {
        XorText.decode("", "");
        // Only a zero-length string switches to the default; a null argument throws here, outside
        // the try.
        if (adsJson.length() == 0) {
            Objects.requireNonNull(AppDefaults.INSTANCE);
            adsJson = AppDefaults.defaultAdsJson;
        }
        try {
            JSONObject object = new JSONObject(adsJson);
            if (object.has(XorText.decode("", ""))) {
                timeoutLimit = object.getInt(XorText.decode("", ""));
            }
            if (object.has(XorText.decode("", ""))) {
                maxAdCount = object.getInt(XorText.decode("", ""));
            }
            for (AdType type : AdType.values()) {
                if (object.has(type.key)) {
                    JSONArray jsonArray = object.getJSONArray(type.key);
                    ArrayList<ClientConfig> list = new ArrayList<>();
                    int length = jsonArray.length();
                    // Every item needs all four fields; a missing one throws JSONException, which
                    // ends the whole parse and leaves this type's queue as it was.
                    for (int i = 0; i < length; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString(XorText.decode("", ""));
                        String name = item.getString(XorText.decode("", ""));
                        String source = item.getString(XorText.decode("", ""));
                        int priority = item.getInt(XorText.decode("", ""));
                        Intrinsics.checkNotNullExpressionValue(id, XorText.decode("", ""));
                        Intrinsics.checkNotNullExpressionValue(source, XorText.decode("", ""));
                        Intrinsics.checkNotNullExpressionValue(name, XorText.decode("", ""));
                        // The constructor takes id, source, priority, name, which is not the order
                        // the fields are read above.
                        list.add(new ClientConfig(id, source, priority, name));
                    }
                    if (list.size() > 1) {
                        // highest priority first
                        kotlin.collections.CollectionsKt.sortWith(list, new Comparator<ClientConfig>() {
                            @Override
                            public final int compare(ClientConfig first, ClientConfig second) {
                                // Arguments are swapped to sort descending: priorities 1, 5, 3
                                // become 5, 3, 1.
                                return kotlin.jvm.internal.Intrinsics.compare(second.priority, first.priority);
                            }
                        });
                    }
                    XorText.decode("", "");
                    // Assigned only after the whole array has parsed, so a partly built list is
                    // never stored.
                    type.queue = list;
                }
            }
        } catch (Throwable e) {
            // The failure is discarded, so parseAdConfigs returns normally whatever went wrong.
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Checks the limit first, so when it is reached nothing is evicted and null comes back.
     * Otherwise expired ads of every type are evicted, not only the requested one, and the first
     * remaining ad of the requested type, in list order, is returned.
     */
    public static final CachedAd findCachedAd(AdType key) {
        Intrinsics.checkNotNullParameter(key, XorText.decode("", ""));
        boolean limitReached = isLimitReached();
        CachedAd found = null;
        if (limitReached) {
            return null;
        }
        synchronized (cachedAds) {
            // drop cached ads older than ten hours
            for (CachedAd ad : new ArrayList<>(cachedAds)) {
                // 36000000 ms is 10 × 60 × 60 × 1000; the test is strict, so an ad exactly ten
                // hours old is kept.
                if (System.currentTimeMillis() - ad.createdAt > 36000000L) {
                    XorText.decode("", "");
                    // The loop walks a copy, so removeAd can change cachedAds mid-loop; removeAd
                    // takes the same lock again, which Java monitors allow on the same thread.
                    removeAd(ad);
                }
            }
            for (CachedAd ad : new ArrayList<>(cachedAds)) {
                if (ad.type == key) {
                    found = ad;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Removes by equals under the cache lock and returns false when the ad was not cached.
     */
    public static final boolean removeAd(CachedAd ad) {
        XorText.decode("", "");
        boolean removed;
        synchronized (cachedAds) {
            removed = cachedAds.remove(ad);
        }
        return removed;
    }

    /**
     * True when either counter has reached its cap: with maxAdCount 5, a stored count of 5 gives
     * true even if the shown count is 0. Each true result also logs through AnalyticsLogger, so
     * repeated polling logs repeatedly.
     */
    public static final boolean isLimitReached() {
        if (PrefsStore.getPrefInt() < maxAdCount && PrefsStore.getShownCount() < timeoutLimit) {
            return false;
        }
        AnalyticsLogger.logMessage(XorText.decode("", ""));
        return true;
    }

    /**
     * Returns the launched Task at once; the work runs in GlobalScope, so it is not tied to any
     * caller's lifecycle. Once the wait ends, whether by a cached ad, the limit or key.inFlight
     * being false, the callback runs on the main dispatcher.
     */
    public static final Task checkoutAd(AdType key, long minInterval, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(key, XorText.decode("", ""));
        XorText.decode("", "");
        // Loads the ad, waits minInterval, then polls every second until the ad is cached,
        // the limit is reached or the type is disabled, and finally runs the callback on the main thread.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.helper.DogData$checkoutAd$1", f = "DogData.kt", l = {39, 44, 45, 47}, m = "invokeSuspend")
        final class CheckoutCoroutine extends coroutine.SuspendLambda implements kotlin.jvm.functions.Function2 {
            // Copy of firstWait kept across suspensions; it is set to 0 before every delay, so
            // after resuming only the one-second poll follows.
            public int first;
            // Resume point: 0 start, 1 after the report step, 2 after the first delay, 3 after a
            // poll delay, 4 after the callback step.
            public int label;

            @Override
            public Object invoke(Object scope, Object completion) {
                return new CheckoutCoroutine((continuation.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                int firstWait = 1;
                waiting: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2 && state != 3) {
                                // Any label outside 0 to 4 is an invalid resume and throws.
                                if (state != 4) {
                                    throw new IllegalStateException(XorText.decode("", ""));
                                }
                                kotlin.ResultKt.throwOnFailure(result);
                                return kotlin.Unit.INSTANCE;
                            }
                            // After either delay, the exit test runs here before control re-enters
                            // the do-while.
                            firstWait = first;
                            kotlin.ResultKt.throwOnFailure(result);
                            if (!key.inFlight) {
                                break waiting;
                            }
                            // Each findCachedAd call also evicts expired ads as a side effect of
                            // polling.
                            if (AdManager.isLimitReached() || AdManager.findCachedAd(key) != null) {
                                break waiting;
                            }
                        } else {
                            // After the report step, control falls into the loop with firstWait
                            // still 1, so the first wait is minInterval.
                            kotlin.ResultKt.throwOnFailure(result);
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The type is enqueued for reporting on the main dispatcher before any
                        // waiting starts.
                        MainDispatcher main = app.coroutine.MainDispatchers.main;
                        AdShowCoroutine show = new AdShowCoroutine(key, null);
                        this.label = 1;
                        if (builders.CoroutineBuilders.withContext(main, show, this) == suspended) {
                            return suspended;
                        }
                    }
                    // With minInterval 3000: wait 3 s, then check every 1 s until an ad of this
                    // type is cached, the limit is reached or key.inFlight turns false.
                    do {
                        if (firstWait != 0) {
                            firstWait = 0;
                            long interval = minInterval;
                            first = 0;
                            this.label = 2;
                            if (builders.CoroutineBuilders.delay(interval, this) == suspended) {
                                return suspended;
                            }
                        } else {
                            first = firstWait;
                            this.label = 3;
                            if (builders.CoroutineBuilders.delay(1000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        if (!key.inFlight) {
                            break;
                        }
                    } while (!AdManager.isLimitReached() && AdManager.findCachedAd(key) == null);
                }
                // Every exit from the wait block arrives here; label 4 marks the resume after the
                // callback step.
                MainDispatcher main = app.coroutine.MainDispatchers.main;
                AdDismissCoroutine dismiss = new AdDismissCoroutine(callback, null);
                this.label = 4;
                if (builders.CoroutineBuilders.withContext(main, dismiss, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }

            public CheckoutCoroutine(continuation.Continuation<?> completion) {
                super(2, completion);
            }

            @Override
            public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {
                return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new CheckoutCoroutine((continuation.Continuation) completion);
            }
        }
        // Each call starts its own coroutine, so two calls for the same type poll independently
        // and both callbacks run.
        return builders.CoroutineBuilders.launch(GlobalScope.INSTANCE, null, 0, new CheckoutCoroutine(null), 3, null);
    }
}
