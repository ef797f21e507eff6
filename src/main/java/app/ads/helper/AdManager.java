package app.ads.helper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import app.agreement.XorText;
import login.model.CachedAd;
import login.model.ClientConfig;

import nbhhb.zgghonn_2;

import ohghzh.nzngz_2;
import ohghzh.ohnzghnn_2;
import ohghzh.onhhoghbn_2;
import ohghzh.zbhggbo_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdManager {
    public static int maxAdCount = 5;
    public static int timeoutLimit = 30;
    public static final AdManager INSTANCE = null;
    public static final List<CachedAd> cachedAds = new ArrayList<>();

    public static final void parseAdConfigs(String adsJson) {
        XorText.decode("", "");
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
                    for (int i = 0; i < length; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString(XorText.decode("", ""));
                        String name = item.getString(XorText.decode("", ""));
                        String source = item.getString(XorText.decode("", ""));
                        int priority = item.getInt(XorText.decode("", ""));
                        zgghonn_2.ozhbo(id, XorText.decode("", ""));
                        zgghonn_2.ozhbo(source, XorText.decode("", ""));
                        zgghonn_2.ozhbo(name, XorText.decode("", ""));
                        list.add(new ClientConfig(id, source, priority, name));
                    }
                    if (list.size() > 1) {
                        // highest priority first
                        bzobo.bbh_2.bgo(list, new Comparator<ClientConfig>() {
                            @Override
                            public final int compare(ClientConfig first, ClientConfig second) {
                                return bbnzgogo.nnzzzhh_2.zbzoz(second.priority, first.priority);
                            }
                        });
                    }
                    XorText.decode("", "");
                    type.queue = list;
                }
            }
        } catch (Throwable e) {
            zgghz.zbzoz_2.zbzoz(e);
        }
    }

    public static final CachedAd findCachedAd(AdType key) {
        zgghonn_2.bz(key, XorText.decode("", ""));
        boolean limitReached = isLimitReached();
        CachedAd found = null;
        if (limitReached) {
            return null;
        }
        synchronized (cachedAds) {
            // drop cached ads older than ten hours
            for (CachedAd ad : new ArrayList<>(cachedAds)) {
                if (System.currentTimeMillis() - ad.createdAt > 36000000L) {
                    XorText.decode("", "");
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

    public static final boolean removeAd(CachedAd ad) {
        XorText.decode("", "");
        boolean removed;
        synchronized (cachedAds) {
            removed = cachedAds.remove(ad);
        }
        return removed;
    }

    public static final boolean isLimitReached() {
        PrefsStore prefs = PrefsStore.INSTANCE;
        if (PrefsStore.getPrefInt() < maxAdCount && PrefsStore.getShownCount() < timeoutLimit) {
            return false;
        }
        AnalyticsLogger.logMessage(XorText.decode("", ""));
        return true;
    }

    public static final onhhoghbn_2 checkoutAd(AdType key, long minInterval, zznbhozzn.zbzoz_2<gg.bgoz_2> callback) {
        zgghonn_2.bz(key, XorText.decode("", ""));
        XorText.decode("", "");
        // Loads the ad, waits minInterval, then polls every second until the ad is cached,
        // the limit is reached or the type is disabled, and finally runs the callback on the main thread.
        @bnbg.gon_2(c = "com.model.talvano.helper.DogData$checkoutAd$1", f = "DogData.kt", l = {39, 44, 45, 47}, m = "invokeSuspend")
        final class CheckoutCoroutine extends bnbg.gbnnbb_2 implements zznbhozzn.bngozzzo_2 {
            public int first;
            public int label;

            @Override
            public Object nzzbzoo(Object scope, Object completion) {
                return new CheckoutCoroutine((ognzg.zb_2) completion).bz(gg.bgoz_2.zbzoz);
            }

            @Override
            public final Object bz(Object result) {
                hgz.zbzoz_2 suspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
                int state = this.label;
                int firstWait = 1;
                waiting: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2 && state != 3) {
                                if (state != 4) {
                                    throw new IllegalStateException(XorText.decode("", ""));
                                }
                                zgghz.zbzoz_2.zb(result);
                                return gg.bgoz_2.zbzoz;
                            }
                            firstWait = first;
                            zgghz.zbzoz_2.zb(result);
                            if (!key.inFlight) {
                                break waiting;
                            }
                            AdManager manager = AdManager.INSTANCE;
                            if (AdManager.isLimitReached() || AdManager.findCachedAd(key) != null) {
                                break waiting;
                            }
                        } else {
                            zgghz.zbzoz_2.zb(result);
                        }
                    } else {
                        zgghz.zbzoz_2.zb(result);
                        ohghzh.zoonbbbh_2 dispatchers = ohnzghnn_2.zbzoz;
                        nzngz_2 main = nggzngb.bgoz_2.zbzoz;
                        AdShowCoroutine show = new AdShowCoroutine(key, null);
                        this.label = 1;
                        if (bbh.gononhh_2.nzzbzoo(main, show, this) == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        if (firstWait != 0) {
                            firstWait = 0;
                            long interval = minInterval;
                            first = 0;
                            this.label = 2;
                            if (zgghz.zbzoz_2.nnzzzhh(interval, this) == suspended) {
                                return suspended;
                            }
                        } else {
                            first = firstWait;
                            this.label = 3;
                            if (zgghz.zbzoz_2.nnzzzhh(1000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        if (!key.inFlight) {
                            break;
                        }
                        AdManager manager = AdManager.INSTANCE;
                    } while (!AdManager.isLimitReached() && AdManager.findCachedAd(key) == null);
                }
                ohghzh.zoonbbbh_2 dispatchers = ohnzghnn_2.zbzoz;
                nzngz_2 main = nggzngb.bgoz_2.zbzoz;
                AdDismissCoroutine dismiss = new AdDismissCoroutine(callback, null);
                this.label = 4;
                if (bbh.gononhh_2.nzzbzoo(main, dismiss, this) == suspended) {
                    return suspended;
                }
                return gg.bgoz_2.zbzoz;
            }

            public CheckoutCoroutine(ognzg.zb_2<?> completion) {
                super(2, (ognzg.zb_2) completion);
            }

            @Override
            public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
                return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new CheckoutCoroutine((ognzg.zb_2) completion);
            }
        }
        return bbh.gononhh_2.ozhbo(zbhggbo_2.bhzozozo, null, 0, new CheckoutCoroutine(null), 3, null);
    }
}
