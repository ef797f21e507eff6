package ads.bridge;

import org.json.JSONObject;

public final class JsonCallbackDispatcher
    extends AdLoadListener {

    public final adevents.LoadFailureListener listener;

    @Override
    public final void dispatch(com.google.android.gms.internal.ads.nghn_2 loadError) {
        try {
            final adevents.LoadFailureListener listener = this.listener;
            if (listener != null) {
                final adevents.LoadFailure failure = new adevents.LoadFailure(loadError.hhhzz,
                                                                              loadError.gobog,
                                                                              loadError.go);
                final reporting.FailureHandler handler = (reporting.FailureHandler) listener;
                switch (handler.variant) {
                    case 0: {
                        final JSONObject payload = handler.payload;
                        final requests.PendingRequest request = handler.request;
                        final Object ad = handler.ad;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final String responseId =
                                ((banner.BannerAdHolder) ad).getResponseDetails().getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final reporting.FailureReporter reporter = reporting.FailureReporter.instance;
                        payload.put(key, reporter.wrapValue(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        reporter.report(failure, (String) request.value, payload);
                        break;
                    }
                    case 1: {
                        final JSONObject payload = handler.payload;
                        final requests.PendingRequest request = handler.request;
                        final Object ad = handler.ad;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final String responseId =
                                ((interstitial.InterstitialAdHolder) ad).getResponseDetails().getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final reporting.FailureReporter reporter = reporting.FailureReporter.instance;
                        payload.put(key, reporter.wrapValue(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        reporter.report(failure, (String) request.value, payload);
                        break;
                    }
                    default: {
                        final JSONObject payload = handler.payload;
                        final requests.PendingRequest request = handler.request;
                        final Object ad = handler.ad;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final adevents.ResponseDetails details =
                                ((rewarded.RewardedAdHolder) ad).getResponseDetails();
                        final String responseId = details == null ? null : details.getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final reporting.FailureReporter reporter = reporting.FailureReporter.instance;
                        payload.put(key, reporter.wrapValue(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        reporter.report(failure, (String) request.value, payload);
                        break;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonCallbackDispatcher(adevents.LoadFailureListener listener) {
        this.listener = listener;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
