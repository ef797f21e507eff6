/*
 * Handles a loaded ad for one source. It logs the load, clears the type's inFlight flag, adds the
 * ad to AdManager.cachedAds, and then attaches a JsonPayload revenue listener holding the unit id,
 * the type label and the current endpoint. The mode number 0, 1 or 2 passed to JsonPayload follows
 * the ad's class: FullScreenAd, AdController or NativeAd. Ads of any other class are cached but
 * get no listener.
 */
package app.ads.helper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdController;
import ads.ServerStore;
import app.agreement.XorText;
import fullscreen.FullScreenAd;
import functions.ResultCallback;
import kotlin.Unit;
import login.model.CachedAd;
import login.model.ClientConfig;
import com.google.android.gms.ads.nativead.NativeAd;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import support.ObjRef;

import org.json.JSONObject;

// Nguồn hiện tại tải thành công: lưu quảng cáo vào bộ nhớ đệm và gắn trình nghe doanh thu
public final class SendCallback
        extends Lambda
        implements ResultCallback {

    public final AdType type;
    public final ClientConfig item;

    public SendCallback(AdType type, ClientConfig item) {
        super(1);
        this.type = type;
        this.item = item;
    }

    @Override
    public Object onResult(Object ad) {
        try {
            Checks.checkParameter(ad, XorText.xor("", ""));

            AnalyticsLogger.logMessage(type.label + XorText.xor("", "")
                    + item.adUnitId + "  " + item.name);

            // Clearing the flag lets enqueue start another load for this type, although enqueue
            // will still skip while findCachedAd returns an ad.
            type.inFlight = false;

            CachedAd cachedAd = new CachedAd(item, ad, type, 0L, 8);
            Checks.checkParameter(cachedAd, XorText.xor("", ""));
            List list = AdManager.cachedAds;
            // The cache list is shared with other readers, so the add happens under its monitor.
            synchronized (list) {
                ((ArrayList) list).add(cachedAd);
            }

            AdType adType = type;
            ClientConfig item = this.item;
            // Holds the default id, which is replaced by the server headline when a server is
            // active, matching how sendReport picks appId.
            ObjRef<String> overrideOpenId = new ObjRef<>();
            overrideOpenId.value = XorText.xor("", "");

            JSONObject json = new JSONObject();
            json.put(XorText.xor("", ""),
                    XorText.xor("", ""));
            json.put(XorText.xor("", ""), item.adUnitId);
            json.put(XorText.xor("", ""), adType.label);
            String endpointKey;
            String endpoint;
            if (ServerStore.INSTANCE.isActive()) {
                overrideOpenId.value = ServerStore.selectedServer.headline;
                endpointKey = XorText.xor("", "");
                endpoint = ServerStore.selectedServer.host;
            } else {
                endpointKey = XorText.xor("", "");
                endpoint = NetworkHelper.baseUrl;
            }

            json.put(endpointKey, endpoint);
            if (ad instanceof FullScreenAd) {
                ((FullScreenAd) ad).setPaidListener(new JsonPayload(json, overrideOpenId, ad, 0));
            } else if (ad instanceof AdController) {
                ((AdController) ad).attach(new JsonPayload(json, overrideOpenId, ad, 1));
            } else if (ad instanceof NativeAd) {
                ((NativeAd) ad).setPaidListener(new JsonPayload(json, overrideOpenId, ad, 2));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from json.put are rethrown unchanged
            // without wrapping; the throw statement is never reached because sneakyThrow always
            // throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Ném lại ngoại lệ kiểm tra mà không cần khai báo throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through without being declared.
        throw (T) thrown;
    }
}
