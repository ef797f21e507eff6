/*
 * Runs a waterfall of ad sources for each AdType and reports ad revenue. enqueue starts a load
 * only when no load is in flight, no limit is reached, no ad is cached for the type and
 * shouldDefer says no. It then copies the type's source list and calls processQueue, which takes
 * the first source and loads it by format: app open, interstitial or native. Success goes to
 * SendCallback, which caches the ad and clears inFlight; failure goes to LoadCallback, which calls
 * processQueue again with the shorter list. sendReport builds a JSON body from paid-event data,
 * posts it through NetworkHelper and logs the revenue as a purchase.
 */
package app.ads.helper;

import android.os.RemoteException;
import android.util.Log;

import com.model.talvano.App;

import logging.AdLog;

import ads.bridge.AdClientHolder;
import ads.bridge.AdListenerWrapper;
import ads.bridge.AdLoaderBuilderDelegate;
import ads.bridge.AdLoaderBuilderTask;
import ads.bridge.AdRequestData;
import ads.bridge.AdSizeSpec;
import ads.bridge.AdapterCreator;
import ads.bridge.AppOpenAdManager;
import ads.bridge.AppOpenAdManagerTask;
import ads.bridge.AppOpenConfig;
import ads.bridge.AppOpenLoadCallbackWrapper;
import ads.bridge.ClientFactory;
import ads.bridge.NativeAdListenerWrapper;
import ads.bridge.NativeAdOptionsParcel;
import ads.bridge.NoOpLoader;
import ads.bridge.NoOpLoaderDelegate;
import ads.bridge.RequestBuilder;
import ads.bridge.RequestConverter;

import adsdk.AdLoaderHandle;
import adsdk.LoadRequest;
import adsdk.ReportData;
import ads.ServerStore;
import app.agreement.XorText;
import app.model.ActionDispatcher;
import util.AppContextHolder;
import events.EventsLogger;
import fullscreen.FullScreenAd;
import kotlin.NoWhenBranchMatchedException;
import login.model.ClientConfig;
import runtime.Checks;
import safety.CrashShield;
import sdk.SdkState;
import support.BoolRef;
import text.StringMatch;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportManager {

    /**
     * Shared instance that LoadCallback uses to call back into processQueue.
     */
    public static final ReportManager INSTANCE = new ReportManager();

    // Cho phép thử lại hàng đợi loại PRIMARY thêm một lần khi đã hết nguồn
    public static boolean skipNext = true;

    // Gửi báo cáo doanh thu quảng cáo và ghi nhận giá trị giao dịch
    public final void sendReport(ReportData reportData, String traceId, JSONObject payload) throws JSONException {
        // Starts as a fixed default and is replaced by the selected server's headline when
        // ServerStore is active; it becomes the second field of the id object.
        String appId = XorText.xor("", "");
        payload.put(XorText.xor("", ""), reportData.valueMicros);
        payload.put(XorText.xor("", ""), reportData.currencyCode);
        String precisionKey = XorText.xor("", "");
        // precisionType 0 to 3 indexes the four-name list, so 2 picks the third name; 4 or more
        // takes the fallback name instead.
        int precisionType = reportData.precisionType;
        String precisionName;
        if (precisionType < 4) {
            Object name = AppContextHolder.listOf(
                    new String[]{
                            XorText.xor("", ""),
                            XorText.xor("", ""),
                            XorText.xor("", ""),
                            XorText.xor("", "")})
                    .get(precisionType);
            Checks.checkExpression(name, XorText.xor("", ""));
            precisionName = (String) name;
        } else {
            precisionName = XorText.xor("", "");
        }
        payload.put(precisionKey, precisionName);

        String endpointKey;
        String endpoint;
        // The active server's host is reported under one key and NetworkHelper.baseUrl under
        // another, so the receiver can tell which endpoint was in use.
        if (ServerStore.INSTANCE.isActive()) {
            appId = ServerStore.selectedServer.headline;
            endpointKey = XorText.xor("", "");
            endpoint = ServerStore.selectedServer.host;
        } else {
            endpointKey = XorText.xor("", "");
            endpoint = NetworkHelper.baseUrl;
        }
        payload.put(endpointKey, endpoint);

        NetworkHelper helper = NetworkHelper.INSTANCE;
        XorText.xor("", "");
        // traceId and appId are checked only after the payload has been filled, so a null traceId
        // fails after the caller's object has already been changed.
        Checks.checkParameter(traceId, XorText.xor("", ""));
        Checks.checkParameter(appId, XorText.xor("", ""));

        JSONObject payloadJson = helper.newPayload();
        String dataKey = XorText.xor("", "");
        JSONObject dfData = new JSONObject();
        // Makes a shallow copy of every key in payload, including the three added above, and nests
        // it under dataKey in the fresh body from newPayload.
        Iterator<String> keys = payload.keys();
        Checks.checkExpression(keys, XorText.xor("", ""));
        while (keys.hasNext()) {
            String k = keys.next();
            dfData.put(k, payload.get(k));
        }
        payloadJson.put(dataKey, dfData);

        String idKey = XorText.xor("", "");
        JSONObject df = new JSONObject();
        df.put(XorText.xor("", ""), traceId);
        df.put(XorText.xor("", ""), appId);
        payloadJson.put(idKey, df);

        // The whole body, with both the data object and the id object, is handed to
        // NetworkHelper's retrying post before any local logging happens.
        NetworkHelper.postWithRetry(NetworkHelper.INSTANCE, payloadJson, 0, null, 6);

        App app = (App) AppContextHolder.app;
        EventsLogger eventsLogger = new EventsLogger(app, null, null);
        // Micros are divided by one million, so 1,250,000 becomes 1.25. Building the BigDecimal
        // from String.valueOf keeps "1.25" rather than the binary expansion that new
        // BigDecimal(double) would give.
        double revenue = ((double) reportData.valueMicros) / 1.0E6;
        BigDecimal bigDecimalValueOf = new BigDecimal(String.valueOf(revenue));
        // Currency.getInstance throws IllegalArgumentException for an unknown code, and it runs
        // outside the guarded block, so the exception leaves sendReport after the post has already
        // been sent.
        Currency currency = Currency.getInstance(reportData.currencyCode);

        // logPurchase runs only while CrashShield has not flagged this logger, and any Throwable
        // it raises goes to handleThrowable instead of reaching the caller.
        if (!CrashShield.isObjectCrashing(eventsLogger)) {
            try {
                if (!CrashShield.isObjectCrashing(eventsLogger)) {
                    try {
                        if (SdkState.isDebugEnabled()) {
                            Log.w(EventsLogger.TAG,
                                    "");
                        }
                        eventsLogger.logPurchase(bigDecimalValueOf, currency, null, false);
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, eventsLogger);
                    }
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(e, eventsLogger);
            }
        }
    }

    // Thử lần lượt từng nguồn quảng cáo trong hàng đợi cho đến khi có nguồn tải được
    public final void processQueue(AdType type, List<ClientConfig> queue) {
        // The list must be a mutable list owned by this waterfall run, because the head is removed
        // in place and LoadCallback keeps the same reference.
        Checks.checkParameter(queue, "");

        // Takes the head source and shortens the list; an empty list gives null, which means the
        // round is exhausted.
        ClientConfig item = queue.isEmpty() ? null : queue.remove(0);

        // For PRIMARY, the first exhaustion (skipNext true) flips the flag and replays a fresh
        // copy of type.queue, and the second exhaustion resets the flag and clears inFlight. For
        // example, with two failing sources, four load attempts happen before inFlight becomes
        // false. Other types clear inFlight on the first exhaustion. If type.queue is empty, the
        // replay recurses once and then stops.
        if (item == null) {
            if (type == AdType.PRIMARY) {
                if (skipNext) {
                    skipNext = false;
                    List<ClientConfig> queueOpen = new ArrayList<>();
                    queueOpen.addAll(type.queue);
                    processQueue(type, queueOpen);
                } else {
                    skipNext = true;
                    type.inFlight = false;
                }
            } else {
                type.inFlight = false;
            }
            return;
        }

        AnalyticsLogger.logMessage(type.label + XorText.xor("", "") + item.adUnitId
                + "  " + item.name);

        // Both callbacks are bound to this source; only loadCallback keeps the rest of the queue,
        // so success ends the waterfall and failure continues it.
        SendCallback sendCallback = new SendCallback(type, item);
        LoadCallback loadCallback = new LoadCallback(type, item, queue);

        String format = item.format;
        if (Checks.areEqual(format, ConfigUtils.appOpenFormat)) {

            App app = (App) AppContextHolder.app;
            String adUnitId = item.adUnitId;

            RequestBuilder builder = new RequestBuilder();
            builder.entries.add("");

            AdRequestData request = new AdRequestData(builder);

            AppOpenLoadHandler loadHandler = new AppOpenLoadHandler(sendCallback, loadCallback);

            com.google.android.gms.common.internal.Preconditions.checkNotNull(adUnitId, "");
            AdapterCreator adapterCreator = new AdapterCreator();
            RequestConverter converter = RequestConverter.INSTANCE;

            try {
                AdSizeSpec adSize = AdSizeSpec.forAppOpen();
                ClientFactory clientFactory = AdClientHolder.INSTANCE.clientFactory;
                // The app-open manager comes from a task run against the shared client factory;
                // the load is set up only when that task returns a non-null manager.
                AppOpenAdManager adManager = (AppOpenAdManager) new AppOpenAdManagerTask(clientFactory, app, adSize,
                        adUnitId, adapterCreator, 1)
                        .execute(app, false);
                AppOpenConfig config = new AppOpenConfig(1);
                if (adManager != null) {
                    adManager.setRequestConfig(config);
                    adManager.setLoadCallback(new AppOpenLoadCallbackWrapper(loadHandler, adUnitId));
                    adManager.loadAd(converter.convert(app, request));
                }
            } catch (RemoteException e) {
                AdLog.logLoadError("", e);
                loadCallback.onResult(e.toString());
            }


        } else if (Checks.areEqual(format, ConfigUtils.interstitialFormat)) {
            // The analytics event fires only for PRIMARY loads while a server is active.
            if (ServerStore.INSTANCE.isActive()) {
                if (type == AdType.PRIMARY) {
                    AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
                }
            }

            App app = (App) AppContextHolder.app;
            String adUnitId = item.adUnitId;
            LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
            LoadRequest loadRequest = new LoadRequest(requestBuilder);
            // ValueDispatcher receives both callbacks, so FullScreenAd's result is routed to
            // SendCallback on success or LoadCallback on failure.
            FullScreenAd.load(app, adUnitId, loadRequest, new ValueDispatcher(sendCallback, loadCallback));
        } else if (Checks.areEqual(format, ConfigUtils.nativeFormat)) {
            if (ServerStore.INSTANCE.isActive()) {
                if (type == AdType.NATIVE) {
                    AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
                }
            }

            AdShowCallback adShowCallback = new AdShowCallback(type);
            AdEventAction adEventAction = new AdEventAction(type);
            BoolRef serverSideVerification = new BoolRef();
            serverSideVerification.value = true;
            App app = (App) AppContextHolder.app;
            String adUnitId = item.adUnitId;
            ClientFactory clientFactory = AdClientHolder.INSTANCE.clientFactory;

            AdapterCreator adapterCreator = new AdapterCreator();

            // Each setter below has its own try, so a RemoteException in one setter is logged and
            // the remaining setters still run.
            AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(clientFactory, app,
                    adUnitId, adapterCreator).execute(app, false);
            ActionDispatcher actionDispatcher = new ActionDispatcher(sendCallback);
            try {
                loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(actionDispatcher));
            } catch (RemoteException e) {
                AdLog.logCallError("", e);
            }
            // Load failures for native ads reach loadCallback through this listener; the native ad
            // itself reaches sendCallback through actionDispatcher.
            AdEventListener adEventListener = new AdEventListener(adShowCallback, serverSideVerification, adEventAction, loadCallback);

            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adEventListener));
            } catch (RemoteException e) {
                AdLog.logCallError("", e);
            }
            try {
                loaderBuilder.setNativeAdOptions(
                        new NativeAdOptionsParcel(4,
                                false,
                                -1,
                                false,
                                1,
                                null,
                                false, 0));
            } catch (RemoteException e) {
                AdLog.logCallError("", e);
            }
            AdLoaderHandle adLoader;
            // If build fails, a NoOpLoader-backed handle is used, so adLoader is always assigned
            // before requestAds.
            try {
                adLoader = new AdLoaderHandle(app,
                        loaderBuilder.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdLog.logBuildError("", e);
                NoOpLoaderDelegate noOpDelegate = new NoOpLoaderDelegate();
                adLoader = new AdLoaderHandle(app,
                        new NoOpLoader(noOpDelegate), RequestConverter.INSTANCE);
            }


            RequestBuilder builder = new RequestBuilder();
            builder.entries.add("");

            AdRequestData request = new AdRequestData(builder);


            try {
                adLoader.loader.requestAds(adLoader.converter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.logBuildError("", e);
                loadCallback.onResult(e.toString());
            }

        }

    }

    /**
     * Chooses one of two text/key pairs for XorText.xor depending on whether StringMatch.matches
     * accepts url; a null url takes the second pair.
     */
    public final String normalize(String url) {
        String text;
        String key;
        if (url != null && StringMatch.matches(url, XorText.xor("", ""), false, 2)) {
            text = "";
            key = "";
        } else {
            text = "";
            key = "";
        }
        return XorText.xor(text, key);
    }

    /**
     * Returns true for ordinals 1, 3 and 4 when InterstitialManager.isAdAllowed() is false, and
     * false for ordinals 0 and 2. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final boolean shouldDefer(AdType type) {

        XorText.xor("", "");
        switch (type.ordinal()) {
            // Loại 0 và 2 không bị hoãn
            case 0: {
                break;
            }

            case 1: {
                if (!InterstitialManager.isAdAllowed()) {
                    return true;
                }
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                if (!InterstitialManager.isAdAllowed()) {
                    return true;
                }
                break;
            }

            case 4: {
                if (!InterstitialManager.isAdAllowed()) {
                    return true;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return false;
    }

    public final void enqueue(AdType type) {
        Checks.checkParameter(type, XorText.xor("", ""));
        // The checks run from cheapest to most specific: an in-flight load or a reached limit
        // stops first, then an already cached ad, then the deferral rule.
        if (type.inFlight || AdManager.isLimitReached()) return;
        if (AdManager.findCachedAd(type) != null) {
            return;
        }
        if (shouldDefer(type)) {
            AnalyticsLogger.logMessage(" " + type + XorText.xor("", ""));
            return;
        }
        AnalyticsLogger.logMessage(XorText.xor("", "")
                + PrefsStore.prefs.getBoolean(PrefsStore.ADS_ON, true)
                + XorText.xor("", "") + type);


        // inFlight is set before the waterfall starts, so repeated enqueue calls return early
        // until SendCallback or queue exhaustion clears it.
        type.inFlight = true;
        // processQueue removes entries from the list it receives, so a copy keeps type.queue
        // intact for later rounds and for the PRIMARY replay.
        List<ClientConfig> queueOpen = new ArrayList<>();
        queueOpen.addAll(type.queue);
        processQueue(type, queueOpen);
    }

}
