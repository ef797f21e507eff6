/*
 * Turns an ad value event into a report. The precision type, currency code and micros are wrapped
 * in a ReportData and handed to the shared ReportManager with a JSON payload and a request value.
 * The listener's code decides how the response id is read from the stored ad; otherwise the three
 * branches do the same work. Any throwable, checked or not, reaches the caller unchanged.
 */
package ads.bridge;

import org.json.JSONObject;

public final class JsonCallbackDispatcher
    extends AdLoadListener {

    /**
     * May be null, in which case dispatch does nothing at all.
     */
    public final events.Payload listener;

    @Override
    public final void dispatch(com.google.android.gms.internal.ads.AdValueParcel adValue) {
        try {
            final events.Payload listener = this.listener;
            if (listener != null) {
                // Built before the branch choice, so every branch reports the same value triple.
                final adsdk.ReportData value = new adsdk.ReportData(adValue.precisionType,
                                                                              adValue.currencyCode,
                                                                              adValue.valueMicros);
                // The listener must be a JsonPayload; any other Payload type throws
                // ClassCastException, which the catch passes on.
                final app.ads.helper.JsonPayload handler = (app.ads.helper.JsonPayload) listener;
                // Code 0 treats the stored ad as a FullScreenAd, code 1 as an AdController, and
                // any other code as a NativeAd. An ad of another type throws ClassCastException.
                switch (handler.code) {
                    case 0: {
                        final JSONObject payload = handler.json;
                        final support.ObjRef request = handler.responseHandler;
                        final Object ad = handler.extra;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final String responseId =
                                ((fullscreen.FullScreenAd) ad).getLoader().getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final app.ads.helper.ReportManager reporter = app.ads.helper.ReportManager.INSTANCE;
                        payload.put(key, reporter.normalize(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        // request.value is cast to String, so a non-String value throws
                        // ClassCastException after the payload has already been modified.
                        reporter.sendReport(value, (String) request.value, payload);
                        break;
                    }
                    case 1: {
                        final JSONObject payload = handler.json;
                        final support.ObjRef request = handler.responseHandler;
                        final Object ad = handler.extra;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final String responseId =
                                ((app.ads.AdController) ad).getLoader().getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final app.ads.helper.ReportManager reporter = app.ads.helper.ReportManager.INSTANCE;
                        payload.put(key, reporter.normalize(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        reporter.sendReport(value, (String) request.value, payload);
                        break;
                    }
                    default: {
                        final JSONObject payload = handler.json;
                        final support.ObjRef request = handler.responseHandler;
                        final Object ad = handler.extra;
                        checks.NullChecks.requireNotNull(payload, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(request, strings.StringDecoder.decode("", ""));
                        checks.NullChecks.requireNotNull(ad, strings.StringDecoder.decode("", ""));
                        final adkit.Loader details =
                                ((com.google.android.gms.ads.nativead.NativeAd) ad).getLoader();
                        // Only this branch tolerates a null loader: the id becomes null and is
                        // still passed to normalize, while the other branches call getId directly
                        // on the loader.
                        final String responseId = details == null ? null : details.getId();
                        final String key = strings.StringDecoder.decode("", "");
                        final app.ads.helper.ReportManager reporter = app.ads.helper.ReportManager.INSTANCE;
                        payload.put(key, reporter.normalize(responseId));
                        payload.put(strings.StringDecoder.decode("", ""),
                                strings.StringDecoder.decode("", ""));
                        strings.StringDecoder.decode("", "");
                        reporter.sendReport(value, (String) request.value, payload);
                        break;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing through the generic helper lets checked
            // exceptions, such as the JSONException that JSONObject.put can throw, leave a method
            // that does not declare them.
            throw rethrow(thrown);
        }
    }

    public JsonCallbackDispatcher(events.Payload listener) {
        this.listener = listener;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
